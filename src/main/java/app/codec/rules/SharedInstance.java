/*
 * Keeps one SharedInstance in a static field, created by the first getInstance call.
 */
package app.codec.rules;

public final class SharedInstance {
    public static SharedInstance instance;

    // Lazy-initialized singleton instance
    public static synchronized SharedInstance getInstance() {
        
        // Because the method is static synchronized, this check and the assignment run under the
        // class lock, so concurrent first callers receive one object.
        if (instance == null) {
            instance = new SharedInstance();
        }
        return instance;
    }
}
