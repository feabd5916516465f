package app.parcel.model;

public final class Reserved10 {
}
