package camera.core;

/**
 * Encoding and bit depth of camera frames. Encodings: 1 SDR, 2 unspecified HDR, 3 HLG, 4 HDR10,
 * 5 HDR10+, 6 Dolby Vision.
 */
public final class DynamicRangeSpec {
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    /**
     * True from HLG (3) upward at 10 bits. For example, (4, 10) is true, while (2, 10), (1, 10)
     * and (4, 8) are false.
     */
    public boolean isTenBitHdr() {
        return encoding >= 3 && bitDepth == 10;
    }
}
