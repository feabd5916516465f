/*
 * Final class with no fields, only a public no-argument constructor.
 */
package app.codec.rules;

public final class PayloadHolder {
    public PayloadHolder() {
    }
}
