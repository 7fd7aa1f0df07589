package camera.core.impl;

/**
 * Builds the settings of a use case.
 */
public interface UseCaseBuilder {
    /**
     * Returns settings such as PreviewSettings, each of which holds the OptionSnapshot it was
     * given.
     */
    UseCaseSettings buildUseCaseConfig();
}
