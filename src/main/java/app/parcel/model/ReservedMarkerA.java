package app.parcel.model;

public final class ReservedMarkerA {
}
