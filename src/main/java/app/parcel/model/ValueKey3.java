package app.parcel.model;

public final class ValueKey3 {
}
