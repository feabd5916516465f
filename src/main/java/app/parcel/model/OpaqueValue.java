package app.parcel.model;

public final class OpaqueValue {

  // Always throws a NullPointerException.
  @Override
  public boolean equals(Object aThat) {
    throw null;
  }

  // Always throws a NullPointerException.
  @Override
  public int hashCode() {
    throw null;
  }
}
