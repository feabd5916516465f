/*
 * Decides, by recursing through the java.lang.reflect Type forms, whether a type still refers to a
 * type variable anywhere inside it.
 */
package app.camera;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public abstract class GenericType<T> {
    /**
     * Checks whether the type is, or contains, a type that still has unresolved type parameters.
     */
    public static boolean hasParameter(Type t) {
        if (t == null) return false;
        if (t instanceof TypeVariable) return true;

        if (t instanceof Class) {
            final Class<?> clazz = (Class<?>) t;

            // A generic class such as List.class counts as unresolved by itself; otherwise the
            // check moves to the declaring class, so an inner class of a generic outer class also
            // gives true, and a top-level class ends at null, which gives false.
            TypeVariable<?>[] typeVariables = clazz.getTypeParameters();
            if (typeVariables.length != 0) return true;

            return hasParameter(clazz.getDeclaringClass());
        }

        if (t instanceof ParameterizedType) {
            // Map<String, T> gives true through its second argument, while Map<String, Integer>
            // gives false.
            for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                if (hasParameter(arg)) return true;
            }
            return false;
        }

        if (t instanceof WildcardType) {
            final WildcardType wildcardType = (WildcardType) t;
            boolean has = false;

            // For ? super T the lower bounds already give true; upper bounds are checked only if
            // no lower bound matched, and for a plain ? they hold only Object, which has no type
            // parameters and no declaring class, so the result is false.
            final Type[] lowerBounds = wildcardType.getLowerBounds();
            if (lowerBounds != null) {
                for (Type lower : lowerBounds) {
                    if (hasParameter(lower)) {
                        has = true;
                        break;
                    }
                }
            }
            if (!has) {
                final Type[] upperBounds = wildcardType.getUpperBounds();
                if (upperBounds != null) {
                    for (Type upper : upperBounds) {
                        if (hasParameter(upper)) {
                            has = true;
                            break;
                        }
                    }
                }
            }

            return has;
        }

        // T[] and List<T>[] give true, because their component type does.
        if (t instanceof GenericArrayType) {
            return hasParameter(((GenericArrayType) t).getGenericComponentType());
        }

        // Any other Type implementation counts as having no parameter.
        return false;
    }
}
