package androidx.preference;

import android.content.Context;

/** Stand-in for AndroidX EditTextPreference: holds the text that was set. */
public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    /**
     * Only stores the text; AndroidX also persists it and notifies listeners.
     */
    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
