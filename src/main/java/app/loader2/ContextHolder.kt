package app.loader2

import android.content.Context
import constants.Constants
import app.session.repository.SessionRepository
import eventlog.cache.EventLogDatabaseHolder

class ContextHolder(

    private val context: Context,

    // Not stored; the repository is created lazily in getInstance().
    sessionRepository: SessionRepository? = null,

    private val helper: Constants = Constants()
) {

    private var cached: SessionRepository? = null

    fun getInstance(): SessionRepository {
        if (cached == null) {
            cached = EventLogDatabaseHolder.getInstance(context, false)
        }
        return cached!!
    }
}
