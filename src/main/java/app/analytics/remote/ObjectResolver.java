package app.analytics.remote;

/**
 * Maps a string key to an object through a single resolve method.
 */
public interface ObjectResolver {
   Object resolve(String key);
}
