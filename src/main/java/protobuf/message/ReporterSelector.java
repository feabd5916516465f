/*
 * Chooses one ThrowableReporter when the class initializes. The choice uses an integer static
 * field that readStaticInteger reads by reflection: 19 or above selects ModernReporter. Otherwise
 * a boolean system property named by StringDecoder selects PrintStackTraceReporter when set and
 * Globals when not. If anything thrown during selection is caught, a message and the stack trace
 * go to System.err and PrintStackTraceReporter is used.
 */
package protobuf.message;

import unnamed.StringDecoder;

public final class ReporterSelector {

    public static final ThrowableReporter reporter;

    public static final class PrintStackTraceReporter extends ThrowableReporter {
        @Override
        public final void report(Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    static {
        ThrowableReporter selected;
        Integer staticInteger = null;
        try {
            staticInteger = readStaticInteger();
            // A null result from a failed lookup takes the same branch as a value below 19.
            if (staticInteger != null && staticInteger >= 19) {
                selected = new ModernReporter();
            } else {
                int seed = StringDecoder.betaSeed();
                // Boolean.getBoolean is true only when the named system property equals true,
                // ignoring case.
                selected = Boolean.getBoolean(StringDecoder.betaDecode(29, 4,
                        seed * 2 % seed != 0 ? StringDecoder.gammaDecode(62, 87, "") : "")) ?
                        new PrintStackTraceReporter() :
                        new Globals();
            }
        } catch (Throwable throwable) {
            String name = PrintStackTraceReporter.class.getName();
            int prefixSeed = StringDecoder.betaSeed();
            String prefix = StringDecoder.betaDecode(30, 2,
                    prefixSeed * 5 % prefixSeed == 0 ? "" : StringDecoder.alphaDecode(113, 78, ""));
            int suffixSeed = StringDecoder.betaSeed();
            String suffix = StringDecoder.betaDecode(43, 3,
                    suffixSeed * 2 % suffixSeed != 0 ? StringDecoder.epsilonDecode(17, "") : "");
            System.err.println(prefix + name + suffix);
            throwable.printStackTrace(System.err);
            // Printing directly keeps reporting working even when selection itself failed.
            selected = new PrintStackTraceReporter();
        }
        reporter = selected;
        if (staticInteger != null) {
            staticInteger.intValue();
        }
    }

    public static Integer readStaticInteger() {
        try {
            int classSeed = StringDecoder.zetaSeed();
            Class<?> type = Class.forName(StringDecoder.zetaDecode(
                    classSeed * 5 % classSeed != 0 ? StringDecoder.thetaDecode("", 84, 68) : "", 2, 114));
            int fieldSeed = StringDecoder.zetaSeed();
            // get(null) reads a static field; an int field comes back boxed as Integer.
            return (Integer) type.getField(StringDecoder.zetaDecode(
                    fieldSeed * 3 % fieldSeed != 0 ? StringDecoder.etaDecode("", 124) : "", 4, 56)).get(null);
        } catch (Exception e) {
            int seed = StringDecoder.zetaSeed();
            System.err.println(StringDecoder.zetaDecode(
                    seed * 2 % seed != 0 ? StringDecoder.etaDecode("", 1) : "", 5, 10));
            e.printStackTrace(System.err);
            // Any failure, including a wrong field type, is printed to System.err and reported as
            // null.
            return null;
        }
    }
}
