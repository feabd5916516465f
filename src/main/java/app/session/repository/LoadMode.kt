package app.session.repository

/** Which end of the event log a load starts from. */
enum class LoadMode {
    DEFAULT,
    INITIAL,
    LATEST,
    OLDEST,
}
