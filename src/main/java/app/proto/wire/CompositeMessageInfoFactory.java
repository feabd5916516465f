/*
 * Combines several ClassRegistry instances and queries them in array order. supports is true if
 * any registry supports the class, and getAdapter returns the adapter of the first registry that
 * does. When none does, getAdapter throws UnsupportedOperationException with a StringCodec prefix
 * followed by the class name.
 */
package app.proto.wire;

import unnamed.StringCodec;

public final class CompositeMessageInfoFactory implements ClassRegistry {
    public ClassRegistry[] factories;

    public CompositeMessageInfoFactory(ClassRegistry... classRegistryArr) {
        // Keeps the varargs array itself; its order decides which registry wins when several
        // support a class.
        this.factories = classRegistryArr;
    }

    public final boolean supports(Class<?> cls) {
        for (ClassRegistry supports : this.factories) {
            if (supports.supports(cls)) {
                return true;
            }
        }
        return false;
    }

    public final MessageInfo getAdapter(Class<?> cls) {
        for (ClassRegistry classRegistry : this.factories) {
            if (classRegistry.supports(cls)) {
                return classRegistry.getAdapter(cls);
            }
        }
        int guard = StringCodec.guard();
        String valueOf = StringCodec.decode(2, guard * 3 % guard != 0 ? StringCodec.unscrambleRange("", 118, 74) : "");
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? valueOf.concat(name) : new String(valueOf));
    }
}
