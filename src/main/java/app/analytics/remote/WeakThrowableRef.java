/*
 * Weak reference to a throwable, registered with a reference queue. It keeps the identity hash
 * taken at construction, so hashCode stays stable after the referent is cleared.
 */
package app.analytics.remote;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakThrowableRef extends WeakReference<Throwable> {
   public final int identityHash;

   public WeakThrowableRef(Throwable throwable, ReferenceQueue<Throwable> queue) {
      super(throwable, queue);
      this.identityHash = System.identityHashCode(throwable);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other.getClass() == this.getClass()) {
         if (this == other) {
            return true;
         } else {
            WeakThrowableRef ref = (WeakThrowableRef)other;
            // Refs match only when they share the identity hash and currently point at the same
            // object. Two cleared refs with equal hashes both return null and so compare equal.
            return this.identityHash == ref.identityHash && this.get() == ref.get();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.identityHash;
   }
}
