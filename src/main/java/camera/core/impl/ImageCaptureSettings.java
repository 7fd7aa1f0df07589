/*
 * Wraps the option snapshot of a built image capture use case as its settings.
 */
package camera.core.impl;

/**
 * Built image capture settings.
 */
public final class ImageCaptureSettings implements UseCaseSettings {
    public final OptionSnapshot config;

    public ImageCaptureSettings(OptionSnapshot config) {
        this.config = config;
    }
}
