/*
 * Wraps the option snapshot of a built stream sharing use case; the snapshot is read through
 * config.
 */
package camera.core.streamsharing;

import camera.core.impl.OptionSnapshot;
import camera.core.impl.UseCaseSettings;

/**
 * Built stream sharing settings.
 */
public final class StreamSharingSettings implements UseCaseSettings {
    public final OptionSnapshot config;

    public StreamSharingSettings(OptionSnapshot config) {
        this.config = config;
    }
}
