// Stand-in for the CameraX OpenGL renderer: keeps its state (thread, texture, input format) and
// draws nothing.
package camera.core.processing;

import camera.core.DynamicRangeSpec;
import camera.core.opengl.GlChecks;
import camera.core.opengl.TextureInputFormat;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public TextureInputFormat inputFormat = TextureInputFormat.DEFAULT;
    public int textureId;
    public int boundTexture;

    public void init(DynamicRangeSpec range) {
        GlChecks.checkInitialized(initialized, false);
        glThread = Thread.currentThread();
        // Fixed id; CameraX generates a real GL texture here.
        textureId = 1;
        initialized = true;
    }

    public void useProgramWithTexture(int texture) {
        boundTexture = texture;
    }
}
