/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.codec.rules;

public final class KeyWrapper {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
