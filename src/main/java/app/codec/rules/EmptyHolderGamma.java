/*
 * Final class holding no state, with only a public no-argument constructor.
 */
package app.codec.rules;

public final class EmptyHolderGamma {
    public EmptyHolderGamma() {
    }
}
