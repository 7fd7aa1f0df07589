package camera.core.impl;

/**
 * Options of an image output.
 */
public interface OutputSettings {
    /** Integer: -1 unset. */
    OptionKey MIRROR_MODE = new OptionKey("camerax.core.imageOutput.mirrorMode");
}
