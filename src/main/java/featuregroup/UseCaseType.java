package featuregroup;

/**
 * The use case kinds that feature groups know.
 */
public enum UseCaseType {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, UNDEFINED;

    /**
     * The resolver gives UNDEFINED for any use case it cannot place.
     */
    public static final UseCaseTypeResolver Companion = new UseCaseTypeResolver();
}
