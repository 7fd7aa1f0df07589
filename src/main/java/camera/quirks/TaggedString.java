/*
 * Pairs a string with a tag type. Only type 1 changes toString, wrapping the text, so "abc" prints
 * as "<abc>". Other types use Object.toString.
 */
package camera.quirks;

public final class TaggedString {
    public final int tagType;
    public final String text;

    public TaggedString(String text, int tagType) {
        this.tagType = tagType;
        this.text = text;
    }

    @Override
    public String toString() {
        switch (tagType) {
            case 1: return "<" + text + ">";
            default: return super.toString();
        }
    }
}
