package app.errors

/** Takes the errors that a part reports, with the kind of failure (written to the log under the LogTag of its name). */
interface ErrorHandler {

    enum class ErrorLevel { STORAGE }

    fun report(error: Throwable?, level: ErrorLevel)
}
