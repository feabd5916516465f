/*
 * lookup builds a Result2 from a name and calls resolve, which lazily creates the shared
 * RequestFactory and casts its result; both methods lock on the class.
 */
package app.parcel.model;

public final class ResourceCache {
    public static RequestFactory cache = null;

    public static synchronized WifiMetricsReporter lookup(String name) {
        return ResourceCache.resolve(Result2.forName(name).build());
    }

    public static synchronized WifiMetricsReporter resolve(Result2 request) {
        if(ResourceCache.cache == null) {
            ResourceCache.cache = new RequestFactory();
        }

        return (WifiMetricsReporter)ResourceCache.cache.get(request);
    }
}
