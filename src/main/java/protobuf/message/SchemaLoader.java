/*
 * Optionally loads a schema provider by reflection. loadedClass is resolved once when this class
 * initializes and stays null if the class cannot be found. createSchema then calls a static
 * no-argument method on it, named by StringDecoder. A missing class or any exception from the call
 * yields SchemaRegistry.DEFAULT instead.
 */
package protobuf.message;

import java.lang.reflect.InvocationTargetException;

import unnamed.StringDecoder;

public final class SchemaLoader {
    public static final Class<?> loadedClass = getClassForName();

    private static Class<?> getClassForName() {
        try {
            int seed = StringDecoder.zetaSeed();
            return Class.forName(StringDecoder.zetaDecode(
                    seed * 4 % seed != 0 ? StringDecoder.iotaDecode("", 54, 43) : "", 5, 23));
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public static SchemaRegistry createSchema() {
        if (loadedClass != null) {
            try {
                int seed = StringDecoder.alphaSeed();
                return instantiateSchema(StringDecoder.alphaDecode(70, 4,
                        seed * 2 % seed != 0 ? StringDecoder.thetaDecode("", 90, 58) : ""));
            } catch (Exception unused) {
            }
        }
        return SchemaRegistry.DEFAULT;
    }

    public static final SchemaRegistry instantiateSchema(String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The null receiver works only for a static method, and the result must be a
        // SchemaRegistry or the cast fails.
        return (SchemaRegistry) loadedClass.getDeclaredMethod(str, new Class[0]).invoke(null, new Object[0]);
    }
}
