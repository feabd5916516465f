/*
 * A Long FlagValue whose protected constructor passes null for all four superclass arguments.
 */
package app.proto.wire;

public final class LongFlag extends FlagValue<Long> {
    protected LongFlag() {
        super(null, null, null, null);
    }
}
