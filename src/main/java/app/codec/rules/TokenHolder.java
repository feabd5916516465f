/*
 * Empty final class, constructed only through its public no-argument constructor.
 */
package app.codec.rules;

public final class TokenHolder {
    public TokenHolder() {
    }
}
