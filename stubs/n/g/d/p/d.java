// Stand-in for the firebase-encoders FieldDescriptor, under its obfuscated name n.g.d.p.d:
// a field name with its properties (annotations keyed by annotation type).
package n.g.d.p;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class d {
    /** The field name. */
    public final String a;
    /** The field's properties, keyed by annotation type. */
    public final Map<Class<?>, Object> b;

    public d(String name, Map properties, Object unused) {
        this.a = name;
        this.b = properties;
    }

    /** A descriptor with a name and no properties. */
    public static d b(String name) {
        return new d(name, Collections.emptyMap(), null);
    }

    public static b a(String name) {
        return new b(name);
    }

    /** Builds a descriptor one property at a time. */
    public static final class b {
        private final String name;
        private final Map<Class<?>, Object> properties = new HashMap<>();

        b(String name) {
            this.name = name;
        }

        public b b(Annotation property) {
            properties.put(property.annotationType(), property);
            return this;
        }

        public d a() {
            return new d(name, Collections.unmodifiableMap(new HashMap<>(properties)), null);
        }
    }
}
