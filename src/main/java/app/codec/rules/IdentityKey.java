/*
 * Both equals and hashCode throw NullPointerException, so hashing an instance fails.
 */
package app.codec.rules;

public final class IdentityKey {

   @Override
   public final boolean equals(Object o) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
