package app.encoding.bits;

/**
 * An input mask: its template (source), where '#' takes a digit, 'A' a letter, '*' any character and every other
 * character stands as it is. Characters are accepted into the next free slot; advance takes the last one back.
 */
public class BitTemplate {
    public final char[] source;
    protected final StringBuilder raw = new StringBuilder();

    public BitTemplate(String template) {
        this.source = template.toCharArray();
    }

    protected static boolean isSlot(char c) {
        return c == '#' || c == 'A' || c == '*';
    }

    private static boolean fits(char slot, char c) {
        return slot == '*' || (slot == '#' && Character.isDigit(c)) || (slot == 'A' && Character.isLetter(c));
    }

    /** Takes the character into the next free slot; false when it does not fit there or the mask is full. */
    public boolean accept(char c) {
        int index = 0;
        for (char slot : source) {
            if (isSlot(slot)) {
                if (index == raw.length()) {
                    if (!fits(slot, c)) {
                        return false;
                    }
                    raw.append(c);
                    return true;
                }
                index++;
            }
        }
        return false;
    }

    /** Takes the last accepted character back. */
    public void advance() {
        if (raw.length() > 0) {
            raw.setLength(raw.length() - 1);
        }
    }

    public String getRawText() {
        return raw.toString();
    }

    public boolean isEmpty() {
        return raw.length() == 0;
    }

    /** The template filled with the accepted characters, up to the first free slot. */
    public String render() {
        StringBuilder out = new StringBuilder();
        int index = 0;
        for (char slot : source) {
            if (isSlot(slot)) {
                if (index >= raw.length()) {
                    break;
                }
                out.append(raw.charAt(index++));
            } else {
                out.append(slot);
            }
        }
        return out.toString();
    }
}
