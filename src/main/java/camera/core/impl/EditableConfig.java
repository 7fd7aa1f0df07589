package camera.core.impl;

/**
 * A config that can be changed.
 */
public interface EditableConfig extends ReadableConfig {
}
