/*
 * Lazily builds the entry-set and values views on first call, caches each in a transient field,
 * and returns that same instance on every later call.
 */
package app.parcel.model;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractMapViews extends AbstractMap {

   public transient Set entrySetCache;
   
   public transient Collection valuesCache;

   @Override
   public final Set entrySet() {
      Set result = entrySetCache;
      if (result == null) {
         // Any subclass that is not a WrappedMultimapMap fails this cast with ClassCastException.
         result = new PairMapKeySet((WrappedMultimapMap)((Object) this));
         entrySetCache = result;
      }

      return result;
   }

   @Override
   public final Collection values() {
      Collection result = valuesCache;
      if (result == null) {
         result = new MapValuesView(this);
         valuesCache = result;
      }
      return result;
   }
}
