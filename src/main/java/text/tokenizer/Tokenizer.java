package text.tokenizer;

import java.util.StringTokenizer;

/** Splits a text at one separator character. */
public class Tokenizer extends StringTokenizer {
    public Tokenizer(String text, char separator) {
        super(text, String.valueOf(separator));
    }
}
