package j0;

import android.net.Uri;

/** Stand-in for AndroidX FontsContractCompat.FontInfo: one font file and its style. */
public class g_2 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;
    public final String e;

    /** Uri, ttc index, weight, italic, variation settings. */
    public g_2(Uri a, int b, int c, boolean d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
