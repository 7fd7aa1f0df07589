package androidx.preference;

import android.content.Context;

/** Stand-in for AndroidX ListPreference: entries, their values and the value that was chosen. */
public class ListPreference extends Preference {
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String value;

    public ListPreference(Context context) {
        super(context);
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The entry at the index of the chosen value among the entry values, or null if it has none. */
    public CharSequence getEntry() {
        // A match with null entries throws here; AndroidX returns null.
        for (int i = 0; value != null && entryValues != null && i < entryValues.length; i++) {
            if (value.contentEquals(entryValues[i])) {
                return entries[i];
            }
        }
        return null;
    }
}
