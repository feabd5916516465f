// Stand-in for the code that Room's compiler generates for EventLogEntityDatabase and EventLogDao (room-compiler and
// room-runtime are not served as jars): the stamp table on the database's SQLite, and the DAO's queries over it, run
// on Room's dispatchers through room.coroutines.RoomCoroutines.
package net.dorlevan.android.implementation.event_record_codi.data.local.room.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.stamp.Stamp
import java.util.Date
import java.util.concurrent.Callable
import room.coroutines.RoomCoroutines

class EventLogEntityDatabase_Impl(database: SQLiteDatabase) : EventLogEntityDatabase(database) {

    private val dao = EventLogDao_Impl(this)

    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS event_log (timestamp INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "label TEXT NOT NULL, date INTEGER NOT NULL)"
        )
    }

    override fun eventLogDao(): EventLogDao = dao
}

class EventLogDao_Impl(private val room: RoomDatabase) : EventLogDao {

    private suspend fun select(where: String, args: Array<String>, descending: Boolean): List<Stamp> =
        RoomCoroutines.executeWithContext(room, false, Callable {
            val order = if (descending) "DESC" else "ASC"
            room.database.rawQuery("SELECT timestamp, label, date FROM event_log$where ORDER BY timestamp $order", args).use {
                val stamps = ArrayList<Stamp>(it.count)
                while (it.moveToNext()) {
                    stamps.add(Stamp(it.getString(1), Date(it.getLong(2)), it.getLong(0)))
                }
                stamps
            }
        })

    private suspend fun countWhere(where: String, args: Array<String>): Int =
        RoomCoroutines.executeWithContext(room, false, Callable {
            room.database.rawQuery("SELECT COUNT(*) FROM event_log$where", args).use {
                if (it.moveToFirst()) it.getInt(0) else 0
            }
        })

    override suspend fun queryAll(descending: Boolean) = select("", emptyArray(), descending)

    override suspend fun queryByRange(start: Long, end: Long, descending: Boolean) =
        select(" WHERE timestamp BETWEEN ? AND ?", arrayOf(start.toString(), end.toString()), descending)

    override suspend fun queryPage(start: Long, descending: Boolean) =
        select(" WHERE timestamp >= ?", arrayOf(start.toString()), descending)

    override suspend fun queryBatch(end: Long, descending: Boolean) =
        select(" WHERE timestamp <= ?", arrayOf(end.toString()), descending)

    // A timestamp of 0 is unset, so SQLite gives the next sequence number.
    override suspend fun insert(stamp: Stamp): Long =
        RoomCoroutines.executeWithContext(room, true, Callable {
            val values = ContentValues()
            if (stamp.timestamp != 0L) values.put("timestamp", stamp.timestamp)
            values.put("label", stamp.label)
            values.put("date", stamp.date.time)
            room.database.insertOrThrow("event_log", null, values)
        })

    override suspend fun countAll() = countWhere("", emptyArray())

    override suspend fun count(since: Long) = countWhere(" WHERE timestamp > ?", arrayOf(since.toString()))
}
