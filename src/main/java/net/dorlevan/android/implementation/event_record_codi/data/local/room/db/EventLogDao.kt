package net.dorlevan.android.implementation.event_record_codi.data.local.room.db

import app.stamp.Stamp

/** The event log's queries; a stamp's timestamp is its sequence number, given at insert. */
interface EventLogDao {

    suspend fun queryAll(descending: Boolean): List<Stamp>

    /** The stamps from [start] to [end], both included. */
    suspend fun queryByRange(start: Long, end: Long, descending: Boolean): List<Stamp>

    /** The stamps from [start] on. */
    suspend fun queryPage(start: Long, descending: Boolean): List<Stamp>

    /** The stamps up to [end]. */
    suspend fun queryBatch(end: Long, descending: Boolean): List<Stamp>

    /** Stores the stamp under a new sequence number and returns it. */
    suspend fun insert(stamp: Stamp): Long

    suspend fun countAll(): Int

    /** The number of stamps after [since]. */
    suspend fun count(since: Long): Int
}
