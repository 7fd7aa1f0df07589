package camera.quirks;

public final class TaggedString {
    public final int wrap;
    public final String m;

    /**
     * Argument order is text first, then tag type.
     */
    public TaggedString(String values, int tagType) {
        this.wrap = tagType;
        this.m = values;
    }

    @Override
    public String toString() {
        // Only tag type 1 gets the angle-bracket form, for example "abc" becomes "<abc>"; other
        // types fall back to the identity string from Object.
        switch (wrap) {
            case 1: return "<" + m + ">";
            default: return super.toString();
        }
    }
}
