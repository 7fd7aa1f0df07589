package camera.core;

import camera.core.impl.EditableConfig;

/**
 * A builder whose config can be edited directly.
 */
public interface ExtendableConfigBuilder {
    /**
     * Callers edit the returned config directly rather than a copy of it.
     */
    EditableConfig getConfig();
}
