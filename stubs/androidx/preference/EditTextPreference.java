package androidx.preference;

import android.content.Context;

/** Stand-in for AndroidX EditTextPreference. */
public class EditTextPreference extends Preference {
    public EditTextPreference(Context context) {
        super(context);
    }
}
