/*
 * Builds a map from the component keys in the set given at construction. Every non-null key ends
 * up mapped to null. A null entry stops construction with a NullPointerException.
 */
package vision.image.convert;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Index built from a set of {@link ComponentKey} entries. */
@KeepForSdk
public class TypeIndex {
  @KeepForSdk
  public static class ComponentKey {

  }
  public final Map<ComponentKey, Integer> typeMap = new HashMap<>();

  public TypeIndex(Set<ComponentKey> imageProcessors) {
    Map<ComponentKey, Integer> typePriority = new HashMap<>();

    for (ComponentKey typeToken : imageProcessors) {
      if (typeToken == null) {
        throw null;
      }

      // Each key that is added gets priority 0, so this condition holds for any key already
      // present as well.
      if (!typeMap.containsKey(typeToken)
          || Preconditions.checkNotNull(typePriority.get(typeToken))
              <= 0) {
        typeMap.put(typeToken, null);
        typePriority.put(typeToken, 0);
      }
    }
  }

}
