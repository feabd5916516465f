package app.scan.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * The texts and colours of the scan screen (app.lookup2.ScanStyle), handed to the scan activity: the nine texts in the
 * order the style reads them, the accent colour of an enabled button and the colour of a disabled one.
 */
public class Listing implements Serializable {

    public final List<String> texts;
    public final String accentColor;
    public final String disabledColor;

    public Listing(String text1, String text2, String text3, String text4, String text5, String text6, String text7,
                   String text8, String text9, String accentColor, String disabledColor) {
        this.texts = Arrays.asList(text1, text2, text3, text4, text5, text6, text7, text8, text9);
        this.accentColor = accentColor;
        this.disabledColor = disabledColor;
    }
}
