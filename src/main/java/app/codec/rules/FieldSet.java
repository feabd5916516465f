/*
 * Fixed-field copy of a MutableFieldSet, taking its typeInfo, wireType and options references when
 * constructed.
 */
package app.codec.rules;

public final class FieldSet {
    public final SessionConfig typeInfo;

    public final WireInfo wireType;

    public final SettingsHolder options;

    /**
     * A null argument throws NullPointerException; later reassignments on the mutable set leave
     * this object unchanged.
     */
    public FieldSet(MutableFieldSet mutable) {
        this.typeInfo = mutable.typeInfo;
        this.wireType = mutable.wireType;
        this.options = mutable.options;
    }
}
