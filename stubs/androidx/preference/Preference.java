package androidx.preference;

import android.content.Context;

/** Stand-in for AndroidX Preference: the Context its summary is resolved through. */
public class Preference {
    public final Context N;

    public Preference(Context context) {
        N = context;
    }
}
