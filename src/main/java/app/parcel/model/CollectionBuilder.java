package app.parcel.model;

/** Base of the builders of the read-only collections (TableAdapter builds an ImmutableList). */
public abstract class CollectionBuilder {
}
