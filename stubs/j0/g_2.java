package j0;

import android.net.Uri;

/** Stand-in for AndroidX FontsContractCompat.FontInfo: one font file and its style. */
public class g_2 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;
    public final String e;

    public g_2(Uri uri, int ttcIndex, int weight, boolean italic, String variationSettings) {
        this.a = uri;
        this.b = ttcIndex;
        this.c = weight;
        this.d = italic;
        this.e = variationSettings;
    }
}
