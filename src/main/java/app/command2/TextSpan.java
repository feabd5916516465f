package app.command2;

/** A placeholder found in a text: its characters start..end (end at the closing brace) and the kind of its content. */
public class TextSpan {
    public final String text;
    public final int start;
    public final int end;
    public final int index;

    public TextSpan(String source, int start, int end, int index) {
        this.text = source.substring(start, end + 1);
        this.start = start;
        this.end = end;
        this.index = index;
    }
}
