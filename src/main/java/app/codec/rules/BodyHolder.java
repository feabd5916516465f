/*
 * Empty final class; its only member is a public no-argument constructor.
 */
package app.codec.rules;

public final class BodyHolder {
    public BodyHolder() {
    }
}
