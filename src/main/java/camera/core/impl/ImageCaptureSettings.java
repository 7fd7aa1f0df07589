package camera.core.impl;

/**
 * Built image capture settings.
 */
public final class ImageCaptureSettings implements UseCaseSettings {
    public ImageCaptureSettings(OptionSnapshot config) {
    }
}
