package numeric.parsing;

/** Parses numbers out of a part of a text. */
public final class DoubleParser {

    private DoubleParser() {
    }

    /** The number that text[start, end) holds, or Double.MIN_VALUE when it holds none. */
    public static double parseRange(String text, int start, int end) {
        try {
            return Double.parseDouble(text.substring(start, end).trim());
        } catch (RuntimeException e) {
            return Double.MIN_VALUE;
        }
    }
}
