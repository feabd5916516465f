/*
 * Contract for a counter that advances, reports and persists a long value, implemented by
 * BackupCounter and PersistentCounter.
 */
package app.counter;

public interface Sequence {
    public void save();
    public long next();
    public long current();
}
