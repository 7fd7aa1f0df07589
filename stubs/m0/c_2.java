package m0;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for AndroidX ContentInfoCompat.BuilderCompat. */
public interface c_2 {
    f_2 build();

    void l(Uri linkUri);

    void m(int flags);

    void setExtras(Bundle extras);
}
