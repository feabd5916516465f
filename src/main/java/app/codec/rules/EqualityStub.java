package app.codec.rules;

/**
 * Overrides equals and hashCode from java.lang.Object for this final class.
 */
public final class EqualityStub {
 @Override // java.lang.Object
 public final boolean equals(Object obj) {
  throw null;
 }

 @Override // java.lang.Object
 public final int hashCode() {
  throw null;
 }
}
