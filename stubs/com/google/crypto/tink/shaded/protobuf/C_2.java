package com.google.crypto.tink.shaded.protobuf;

import androidx.preference.Preference;

/** Stand-in for AndroidX Preference.SummaryProvider: gives the summary shown for a preference. */
public interface C_2 {
    CharSequence getSummary(Preference preference);
}
