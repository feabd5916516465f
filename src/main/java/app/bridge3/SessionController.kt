package app.bridge3

import app.bridge4.AppSession

/** The service locator of a script, working on the session's context. */
class SessionController(val session: AppSession, val contextBridge: ContextBridge2) : app.request.option.RequestOptionF
