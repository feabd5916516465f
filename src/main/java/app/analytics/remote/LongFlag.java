/*
 * A FlagProperty whose raw String values are read as long numbers. Values that do not parse give
 * null instead of an exception.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class LongFlag extends FlagProperty
{
    public LongFlag(final FlagFactory factory, final String name, final Long value) {
        super(factory, name, value);
    }
    
    @Override
    public final Object convert(final Object o) {
        Long value;
        try {
            // The cast assumes every raw value reaches convert as a String. A non-String throws
            // ClassCastException, which this catch does not handle.
            value = Long.parseLong((String)o);
        }
        catch (NumberFormatException ex) {
            // The values computed here are never used.
            String.valueOf(super.getName()).length();
            ((String)o).length();
            int seed = StringDecoder.logSeed();
            StringDecoder.decodeLogText(124, 5,
                    seed * 5 % seed == 0 ? ""
                    : StringDecoder.decodeText(73, 29, ""));
            seed = StringDecoder.logSeed();
            StringDecoder.decodeLogText(116, 3, seed * 5 % seed != 0 ? StringDecoder.decodeConfigKey(36, 113, "") : "");
            seed = StringDecoder.logSeed();
            StringDecoder.decodeLogText(78, 2,
                    seed * 2 % seed == 0 ? ""
                    : StringDecoder.decodeSchemaName("", 5));
            // Text that is not a number, or that overflows the long range, ends up as null.
            value = null;
        }
        return value;
    }
}
