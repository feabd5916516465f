package app.parcel.model;

/** What a barcode detector was asked and found, the key that its latencies are grouped under. */
public final class ViewSettings {
    public final Object owner;
    public final Boolean visible;
    public final Object source;
    public final ImmutableList primary;
    public final ImmutableList secondary;

    public ViewSettings(ViewSettingsBuilder builder) {
        this.owner = builder.owner;
        this.visible = builder.visible;
        this.source = builder.source;
        this.primary = builder.primary;
        this.secondary = builder.secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewSettings)) {
            return false;
        }
        ViewSettings other = (ViewSettings) obj;
        return java.util.Objects.equals(owner, other.owner) && java.util.Objects.equals(visible, other.visible)
                && java.util.Objects.equals(source, other.source) && java.util.Objects.equals(primary, other.primary)
                && java.util.Objects.equals(secondary, other.secondary);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(owner, visible, source, primary, secondary);
    }
}
