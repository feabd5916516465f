/*
 * Makes equals and hashCode always throw NullPointerException, so instances cannot be compared or
 * used as hash keys.
 */
package app.parcel.model;

public final class NullGuard {

  @Override public final boolean equals(Object object) {
    throw new NullPointerException();
  }
  @Override public final int hashCode() {
    throw new NullPointerException();
  }
}
