/*
 * Final class holding no fields; instances come only from its empty constructor.
 */
package app.codec.rules;

public final class ContextHolder {
    public ContextHolder() {
    }
}
