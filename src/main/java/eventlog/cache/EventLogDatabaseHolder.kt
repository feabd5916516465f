/*
 * Lazily builds one shared EventLogRepository, guarded by a lock on this holder, over either the
 * persistent or the regular Room database according to the flag passed on the first call.
 */
package eventlog.cache

import android.content.Context
import net.dorlevan.android.implementation.event_record_codi.data.local.room.db.EventLogEntityDatabase

object EventLogDatabaseHolder {
    var repo: EventLogRepository? = null
    fun getInstance(context: Context, persistent: Boolean): EventLogRepository {
        return synchronized(this) {
            // Only the first call chooses the database; later calls return the cached repository
            // and ignore persistent.
            if (repo == null) {
                if (persistent) {
                    repo = EventLogRepository(
                        context,
                        EventLogEntityDatabase.getPersistentDatabase(context)
                    )
                } else {
                    repo = EventLogRepository(
                        context,
                        EventLogEntityDatabase.getDatabase(context)
                    )
                }
            }
            repo!!
        }
    }
}
