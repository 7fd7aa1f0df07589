/*
 * Has no onSnapToItem, unlike AndroidX.
 */
package m0;

/** Stand-in for AndroidX ScrollFeedbackProviderCompat. */
public interface z_2 {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
