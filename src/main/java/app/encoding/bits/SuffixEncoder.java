package app.encoding.bits;

/** A mask whose last two template characters are a suffix that is always shown. */
public class SuffixEncoder extends BitTemplate {
    public SuffixEncoder(String template) {
        super(template);
    }

    @Override
    public String render() {
        String rendered = super.render();
        String suffix = new String(source, Math.max(0, source.length - 2), Math.min(2, source.length));
        return rendered.endsWith(suffix) ? rendered : rendered + suffix;
    }
}
