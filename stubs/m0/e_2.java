package m0;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stand-in for AndroidX ContentInfoCompat.Compat: clip, flags, the wrapped ContentInfo, source. */
public interface e_2 {
    ClipData d();

    int v();

    ContentInfo w();

    int x();
}
