package camera.core.impl;

/**
 * The built, read-only config of a use case.
 */
public interface UseCaseSettings {
    /**
     * Keys match by id alone, so this id must not be reused for another option.
     */
    OptionKey CAPTURE_TYPE = new OptionKey("camerax.core.useCase.captureType");
}
