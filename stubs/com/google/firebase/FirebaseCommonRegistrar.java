package com.google.firebase;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for Firebase's FirebaseCommonRegistrar: the version extractors it reads from a Context. */
public class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    public static String b(Context context) {
        // No API-level check; Firebase gives empty below API 24, lacking this field.
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }

    /** The form factor: tv, watch, auto, embedded or empty. */
    public static String c(Context context) {
        PackageManager pm = context.getPackageManager();
        String[] types = {"television", "tv", "watch", "watch", "automotive", "auto", "embedded", "embedded"};
        for (int i = 0; i < types.length; i += 2) {
            if (pm.hasSystemFeature("android.hardware.type." + types[i])) {
                return types[i + 1];
            }
        }
        return "";
    }

    /** The installer package, with spaces and slashes turned into underscores. */
    public static String d(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer.replace(' ', '_').replace('/', '_');
    }
}
