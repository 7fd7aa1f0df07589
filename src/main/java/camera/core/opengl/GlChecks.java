/*
 * Throws IllegalStateException when the renderer's init state or the calling thread does not match
 * what a method needs.
 */
package camera.core.opengl;

/**
 * State checks for the GL renderer.
 */
public final class GlChecks {
    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            // For example, expected true with initialized false gives the not-initialized message.
            throw new IllegalStateException(expected ? "GlRenderer is not initialized" : "GlRenderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
