package app.persistence;

/**
 * Defines how the library-extracted data should be stored persistently.
 */
public enum StorageMode {
    /**
     * Standard mode will put the recognition result into intent as an extra item. Intent data has limited size of 65536
     * bytes. This mode will, therefore, work fine as long as that limit isn't hit during the save process.
     */
    STANDARD,
    /**
     * Optimised mode should be used when the limit caused by {@link #STANDARD} is reached. The data is kept in memory
     * only, so it is available while your application is alive in memory and lost once the application is killed.
     */
    OPTIMISED,
    /**
     * Persisted optimised mode should be used when the limit caused by {@link #STANDARD} is reached and
     * when you want to access recognition data in new user session. The data is kept in memory and is also
     * saved to disk, so it can be accessed in newer user sessions.
     */
    PERSISTED_OPTIMISED
}
