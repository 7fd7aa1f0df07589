package d2;

import java.util.StringJoiner;

/**
 * Names the characteristic property bits.
 */
public final class f_2 {
    static final String[] NAMES = {"BROADCAST", "READ", "WRITE_NO_RESPONSE", "WRITE", "NOTIFY",
            "INDICATE", "SIGNED_WRITE", "EXTENDED_PROPS"};

    /** The names of the set bits, e.g. "[READ, WRITE]". */
    public String a(int properties) {
        // With no bits set the result is "[]".
        StringJoiner names = new StringJoiner(", ", "[", "]");
        for (int i = 0; i < NAMES.length; i++) {
            // Bit i names NAMES[i]. For example, 0x0A sets bits 1 and 3 and gives "[READ, WRITE]".
            // Bits from 8 up are ignored.
            if ((properties >> i & 1) != 0) {
                names.add(NAMES[i]);
            }
        }
        return names.toString();
    }
}
