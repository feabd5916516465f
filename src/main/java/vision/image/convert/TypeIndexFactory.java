/*
 * A component factory that collects every registered TypeIndex.ComponentKey from the container and
 * builds a TypeIndex from them.
 */
package vision.image.convert;

import java.util.Set;

import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class TypeIndexFactory implements ComponentFactory {
  public static final TypeIndexFactory instance = new TypeIndexFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // The cast requires a ScopedContainer; any other container throws a ClassCastException.
    Set set = ((ScopedContainer) container).setOf(TypeIndex.ComponentKey.class);
    return new TypeIndex(set);
  }
}
