package app.bridge3

/** The context provider of a script that adds nothing to its context. */
class NoopBridge() : app.request.option.RequestOptionD
