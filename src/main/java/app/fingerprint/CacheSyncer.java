package app.fingerprint;

import app.cache2.CacheStore;

/** Stamps the cache store with the time of its last sync, in seconds. */
public class CacheSyncer {

    public static final String SYNC_TIME = "sync_time";

    public void syncCache() {
        CacheStore.getInstance().setValue(SYNC_TIME, String.valueOf(System.currentTimeMillis() / 1000));
    }
}
