/*
 * Carries no data; the class declares just an empty public constructor.
 */
package app.codec.rules;

public final class RecordHolder {
    public RecordHolder() {
    }
}
