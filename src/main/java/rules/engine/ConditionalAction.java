/*
 * Picks one value from an ordered list of conditions and stores it in a numbered Tracker slot.
 * evaluate() compares the expanded expression against each NumericField in turn: numerically when
 * width is 78, as text when width is 83, with scale choosing the operator. The first condition
 * that holds writes its expanded format and stops. When none holds, the expanded elseValue is
 * written instead. An unknown width or scale, or a value that does not parse as a number, raises
 * an exception rather than counting as a miss.
 */
package rules.engine;

import java.util.Vector;

import u.b.m0.error.NetworkException;
import u.b.m0.error.TimeoutException2;
import app.command2.NumericField;
import app.text.format.PlaceholderExpander;
import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import unnamed.StringDecoder;
import app.camera.AppUtils;

public class ConditionalAction {

    public AppSession context;

    /**
     * Template that is expanded again for every condition, so each comparison sees the placeholder
     * values current at that moment.
     */
    public String expression = null;

    /**
     * Holds the target slot number as text; it is parsed at write time, whether a condition
     * matched or the fallback is used.
     */
    public String expected = null;

    public String elseValue = null;

    /**
     * Ordered NumericField entries; order matters because the first match wins.
     */
    public Vector conditions = null;

    public void evaluate() {
        for (int i = 0; i < this.conditions.size(); ++i) {
            Object object = this.conditions.elementAt(i);
            int n2 = ((NumericField)object).width;
            boolean bl = false;
            String comparisonResult;
            // Width selects the comparison mode; any other width throws before later conditions
            // are checked.
            switch (n2) {
                case 78:
                    bl = this.matchesNumeric((NumericField)object);
                    break;
                case 83:
                    String src = PlaceholderExpander.expandWithHandler(this.context, this.expression, null);
                    comparisonResult = PlaceholderExpander.expandWithHandler(this.context, ((NumericField)object).text, null);
                    // Text comparison uses String.compareTo, which is lexicographic. Comparing
                    // "10" with "9" gives a negative result, so scale 30 treats "10" as less than
                    // "9", while the numeric mode would not.
                    switch (((NumericField)object).scale) {
                        case 10:
                            bl = src.equals(comparisonResult);
                            break;
                        case 20:
                            bl = src.compareTo(comparisonResult) > 0;
                            break;
                        case 30:
                            bl = src.compareTo(comparisonResult) < 0;
                            break;
                        case 40:
                            bl = src.compareTo(comparisonResult) <= 0;
                            break;
                        case 50:
                            bl = src.compareTo(comparisonResult) >= 0;
                            break;
                        case 60:
                            // Scale 60 is a substring test: true when the condition text occurs
                            // anywhere in the expanded expression, and always true when that text
                            // is empty.
                            bl = src.indexOf(comparisonResult) >= 0;
                            break;
                        case 70:
                            bl = !src.equals(comparisonResult);
                            break;
                        default: {
                            int titleSeed;
                            int messageSeed;
                            int suffixSeed;
                            throw sneakyThrow(new TimeoutException2(0,
                                    StringDecoder.unshift((titleSeed = StringDecoder.salt()) * 4 % titleSeed != 0 ? StringDecoder.reveal("", 65) : "", 3),
                                    StringDecoder.unshift((messageSeed = StringDecoder.salt()) * 3 % messageSeed != 0 ? StringDecoder.unwrap(114, 22, "") : "", 2)
                                    + ((NumericField)object).scale
                                    + StringDecoder.unshift((suffixSeed = StringDecoder.salt()) * 5 % suffixSeed != 0 ? StringDecoder.deobfuscate("", 94, 36) : "", 4)));
                        }
                    }
                    break;
                default: {
                    int titleSeed;
                    int messageSeed;
                    int suffixSeed;
                    throw sneakyThrow(new TimeoutException2(0,
                            StringDecoder.unshift((titleSeed = StringDecoder.salt()) * 5 % titleSeed == 0 ? "" : StringDecoder.decrypt("", 121, 59), 2),
                            StringDecoder.unshift((messageSeed = StringDecoder.salt()) * 4 % messageSeed != 0 ? StringDecoder.decrypt("", 2, 104) : "", 3)
                            + ((NumericField)object).width
                            + StringDecoder.unshift((suffixSeed = StringDecoder.salt()) * 4 % suffixSeed != 0 ? StringDecoder.deobfuscate("", 6, 12) : "", 4)));
                }
            }
            // A false result moves on to the next condition.
            if (!bl) continue;
            comparisonResult = ((NumericField)object).format;
            comparisonResult = PlaceholderExpander.expandWithHandler(this.context, comparisonResult, null);
            int n3 = AppUtils.parseIntOrThrow(this.expected);
            Tracker.get().setValue(this.context, n3, comparisonResult);
            return;
        }
        // Reached only when no condition matched, including when the list is empty.
        int n4 = AppUtils.parseIntOrThrow(this.expected);
        Tracker.get().setValue(this.context, n4, PlaceholderExpander.expandWithHandler(this.context, this.elseValue, null));
    }

    /**
     * Parses the expanded expression with Double.parseDouble and the condition through parseValue,
     * then applies the scale operator. For example, an expression of "12.5" with scale 20 against
     * 10 returns true. Scale 60 has no numeric form here and throws, as any other unlisted scale
     * does.
     */
    public final boolean matchesNumeric(NumericField numericField) {
        double d, d2;
        try {
            String src = PlaceholderExpander.expandWithHandler(this.context, this.expression, null);
            d = Double.parseDouble(src);
            d2 = numericField.parseValue(this.context);
        }
        catch (Exception ex) {
            // Any parse or lookup failure is rethrown as NetworkException, with the original
            // exception as its cause and the expression and condition text in its message.
            int titleSeed;
            int messageSeed;
            int suffixSeed;
            throw sneakyThrow(new NetworkException(0,
                    StringDecoder.decode((titleSeed = StringDecoder.seed()) * 3 % titleSeed != 0 ? StringDecoder.unscramble(122, 45, "") : "", 3, 36),
                    StringDecoder.decode((messageSeed = StringDecoder.seed()) * 5 % messageSeed == 0 ? "" : StringDecoder.unmask(73, ""), 2, 23)
                    + this.expression
                    + StringDecoder.decode((suffixSeed = StringDecoder.seed()) * 4 % suffixSeed != 0 ? StringDecoder.decrypt("", 6, 65) : "", 2, 41)
                    + numericField.text, ex));
        }
        switch (numericField.scale) {
            case 10:
                // Doubles are compared exactly, so values that differ only by rounding are not
                // equal.
                return d == d2;
            case 20:
                return d > d2;
            case 30:
                return d < d2;
            case 40:
                return d <= d2;
            case 50:
                return d >= d2;
            case 70:
                return d != d2;
        }
        int titleSeed;
        int messageSeed;
        int suffixSeed;
        throw sneakyThrow(new TimeoutException2(0,
                StringDecoder.decode((titleSeed = StringDecoder.seed()) * 3 % titleSeed == 0 ? "" : StringDecoder.deobfuscate("", 115, 62), 2, 75),
                StringDecoder.decode((messageSeed = StringDecoder.seed()) * 5 % messageSeed != 0 ? StringDecoder.reveal("", 35) : "", 3, 61)
                + numericField.scale
                + StringDecoder.decode((suffixSeed = StringDecoder.seed()) * 3 % suffixSeed == 0 ? "" : StringDecoder.restore(97, ""), 2, 65)));
    }

    /**
     * Arguments are, in order, the expression, the target slot number and the fallback value; the
     * condition list starts empty.
     */
    public ConditionalAction(AppSession appSession, String string, String string2, String string3) {
        this.context = appSession;
        this.expression = string;
        this.expected = string2;
        this.elseValue = string3;
        this.conditions = new Vector();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
