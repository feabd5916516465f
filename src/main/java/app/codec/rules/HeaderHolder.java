/*
 * Stateless final class whose only member is an empty public constructor.
 */
package app.codec.rules;

public final class HeaderHolder {
    public HeaderHolder() {
    }
}
