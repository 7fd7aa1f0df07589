/*
 * Wraps the option snapshot of a built preview use case as its settings.
 */
package camera.core.impl;

/**
 * Built preview settings.
 */
public final class PreviewSettings implements UseCaseSettings {
    public final OptionSnapshot config;

    public PreviewSettings(OptionSnapshot config) {
        this.config = config;
    }
}
