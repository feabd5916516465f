package app.bridge3

/** Console options of a script whose context snapshots are saved (debug runs). */
class SnapshotReporter() : app.request.option.RequestOptionC
