package vision.image.convert;

import java.util.Set;

import app.inject.DependencySource;
import app.inject.EntryIterator;
import app.inject.InstanceFactory;

public final class TypeIndexFactory implements InstanceFactory {
  public static final TypeIndexFactory instance = new TypeIndexFactory();

  @Override
  public final Object newInstance(DependencySource container) {
    Set set = ((EntryIterator) container).lookupAll(TypeIndex.ComponentKey.class);
    return new TypeIndex(set);
  }
}
