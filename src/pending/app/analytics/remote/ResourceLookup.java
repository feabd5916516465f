/*
 * Accepts a code only when ResourceTable.find returns a non-null entry for it; INSTANCE is a
 * shared instance with no state of its own.
 */
package app.analytics.remote;

public final class ResourceLookup implements IndexFilter {
    public static final IndexFilter INSTANCE = new ResourceLookup();

    @Override
    public final boolean accept(int code) {
        return ResourceTable.find(code) != null;
    }
}
