package net.dorlevan.android.implementation.event_record_codi.data.local.room.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase

/** The event log's Room database: one table of stamps, read and written through [eventLogDao]. */
abstract class EventLogEntityDatabase(database: SQLiteDatabase) : RoomDatabase(database) {

    abstract fun eventLogDao(): EventLogDao

    companion object {
        private const val NAME = "event_log.db"

        /** A database held in memory for as long as the process lives. */
        @JvmStatic
        fun getDatabase(context: Context): EventLogEntityDatabase =
            EventLogEntityDatabase_Impl(SQLiteDatabase.create(null))

        /** A database kept in the app's database folder. */
        @JvmStatic
        fun getPersistentDatabase(context: Context): EventLogEntityDatabase =
            EventLogEntityDatabase_Impl(context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null))
    }
}
