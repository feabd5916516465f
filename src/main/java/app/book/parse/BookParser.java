package app.book.parse;

import app.bridge4.AppSession;
import app.update.download.PackageUpdater;

/**
 * An answer of the update server, read from its text field by field (fixed-width numbers, length-prefixed texts).
 * createHandler reads the header (kind, title, author, chapter count, language, word count) and makes the part that
 * the kind names, which reads the rest: 1 a message (ConfigHeader), 2 a gate (ConfigGate), 3 entries and data blocks
 * (ItemLoader); another kind gives none.
 */
public abstract class BookParser {

    public static String title = "";
    public static String author = "";
    public static String language = "";
    public static int chapterCount;
    public static int wordCount;

    public static TextReader reader;

    public abstract boolean execute(PackageUpdater session);

    /** The answer has been read whole; what it holds is loaded when it is executed (execute). */
    public void loadEntries() {
    }

    public static BookParser createHandler(AppSession holder, StringBuffer payload, PackageUpdater updater) {
        reader = new TextReader(payload.toString());
        try {
            int kind = Integer.parseInt(reader.readChars(6, "kind"));
            title = reader.readChars(6, "title").trim();
            author = reader.readChars(Integer.parseInt(reader.readChars(8, "author length")), "author");
            chapterCount = Integer.parseInt(reader.readChars(6, "chapters"));
            language = reader.readChars(Integer.parseInt(reader.readChars(8, "language length")), "language");
            wordCount = Integer.parseInt(reader.readChars(6, "words"));
            switch (kind) {
                case 1:
                    return new ConfigHeader();
                case 2:
                    return new ConfigGate();
                case 3:
                    return new ItemLoader(holder);
                default:
                    return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Reads a text from its start onwards, a given number of characters at a time. */
    public static class TextReader {
        public final String text;
        public int position;

        public TextReader(String text) {
            this.text = text;
        }

        /** The next count characters (fewer at the end of the text); name says what they hold. */
        public String readChars(int count, String name) {
            int end = Math.min(text.length(), position + Math.max(0, count));
            String chars = text.substring(position, end);
            position = end;
            return chars;
        }
    }
}
