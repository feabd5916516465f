/*
 * Failure callback that, when the task fails, stores the time captured at construction into the
 * logger's lastLogTime holder.
 */
package app.parcel.model;

public final class FailureValueSetter implements app.tasks.OnFailureListener {
    public final TelemetryLogger logger;
    public final long time;

    public FailureValueSetter(TelemetryLogger logger, long time) {
        this.logger = logger;
        this.time = time;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.logger.lastLogTime.set(this.time);
    }
}
