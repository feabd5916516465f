/*
 * Stateless final class with only a public no-argument constructor.
 */
package app.codec.rules;

public final class ChecksumHolder {
    public ChecksumHolder() {
    }
}
