package A;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Kind 24: an opened APK and the native library entry found in it.
 */
public class g_2 {
    public ZipFile O_3;
    public ZipEntry P;

    /**
     * kind is not kept, and both fields start null until set from outside.
     */
    public g_2(int kind) {
    }
}
