/*
 * Supplies an ExtensionSchema found by reflection: the static block instantiates a decoded class
 * name through its no-argument constructor, and getFactory hands that instance out.
 */
package app.analytics.remote;

import unnamed.StringCipher;

public final class ProviderFactoryHolder {
    public static final ExtensionSchema<?> defaultFactory = new UnknownFieldSetSchema();
    /**
     * Stays null if any exception occurs during class lookup, construction or the cast.
     */
    public static final ExtensionSchema<?> loadedFactory;

    static {
        ExtensionSchema<?> factory = null;
        try {
            int key = StringCipher.maskKey();
            factory = (ExtensionSchema) Class.forName(StringCipher.unmask(key * 5 % key == 0 ? ""
                : StringCipher.unspin("", 56, 3), 5)).getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {}
        loadedFactory = factory;
    }

    /**
     * Never returns null: with no loaded factory it throws IllegalStateException, and
     * defaultFactory is not consulted here.
     */
    public static ExtensionSchema<?> getFactory() {
        if (loadedFactory != null) {
            return loadedFactory;
        }
        int key = StringCipher.shiftKey();
        throw new IllegalStateException(StringCipher.unshift(67, 3,
            key * 3 % key != 0 ? StringCipher.unmask("", 37) : ""));
    }
}
