package app.parcel.model;

/** Collects the values of a {@link ViewSettings}. */
public final class ViewSettingsBuilder {
    public Object owner;
    public Boolean visible;
    public Object source;
    public ImmutableList primary;
    public ImmutableList secondary;
}
