/*
 * Final class with no members, so it holds no state.
 */
package app.cache.dao;

public final class StorageUtils {

}
