package app.bridge3

import app.bridge4.AppSession

/** The error handler of a script run for the session. */
class ErrorReporter(val session: AppSession) : app.request.option.ErrorHandler
