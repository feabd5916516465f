/*
 * No state or behavior here beyond a public empty constructor.
 */
package app.codec.rules;

public final class FooterHolder {
    public FooterHolder() {
    }
}
