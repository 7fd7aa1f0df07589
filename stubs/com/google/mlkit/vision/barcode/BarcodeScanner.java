// Stand-in for ML Kit's barcode scanner: only closing it is used.
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {
    void close();
}
