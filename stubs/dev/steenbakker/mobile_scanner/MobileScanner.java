// Stand-in for the mobile_scanner plugin: gives the camera a preview surface of its own texture
// and closes the barcode scanner; the other statics hand values to callbacks.
package dev.steenbakker.mobile_scanner;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.core.CameraSurfaceRequest;

import camerautil.SurfaceReleaser;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.Executor;

public final class MobileScanner {
    public static void f(MobileScanner scanner, Executor executor, CameraSurfaceRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface surface = new Surface(texture);
        request.provideSurface(surface, executor, new SurfaceReleaser(0, surface, texture));
    }

    public static void i(BarcodeScanner barcodeScanner, Task task) {
        barcodeScanner.close();
    }

    public static void k(W2.l_2 f, Exception e) {
        f.invoke(e);
    }

    public static void b(c_2 f, Object o) {
        f.invoke(o);
    }

    public static void l(com.llfbandit.record.methodcall.a_2 f, Object o) {
        f.invoke(o);
    }
}
