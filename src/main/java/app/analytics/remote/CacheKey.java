package app.analytics.remote;

/** The context (and its override loader) that {@link FlagProperty} reads flags for. */
public abstract class CacheKey {
}
