package app.bridge3

import app.bridge4.AppSession

/** The API caller of a script, working on the session's context. */
class ContextFetcher(val session: AppSession, val contextBridge: ContextBridge2) : app.request.option.RequestOptionB
