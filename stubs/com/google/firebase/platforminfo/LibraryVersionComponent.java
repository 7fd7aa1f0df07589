package com.google.firebase.platforminfo;

/** Stand-in for Firebase's LibraryVersionComponent, for its extractor interface. */
public class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
