package app.bridge3

import app.bridge4.AppSession

/** The tracking sink of a script, for the session's page. */
class ContextHolder(val session: AppSession) : app.request.option.RequestOptionG
