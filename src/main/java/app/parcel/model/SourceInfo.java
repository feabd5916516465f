package app.parcel.model;

public enum SourceInfo {
}
