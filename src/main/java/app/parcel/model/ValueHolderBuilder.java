package app.parcel.model;

/** Collects the list of a {@link ValueHolder}. */
public final class ValueHolderBuilder {
    public ImmutableList value;
}
