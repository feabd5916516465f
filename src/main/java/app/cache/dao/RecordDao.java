/*
 * Declares data access for Stamp records in the Kotlin coroutine calling shape: each method takes
 * a Continuation typed to its result and returns Object, so the result arrives through that
 * continuation or the returned value.
 */
package app.cache.dao;

import java.util.List;

import app.stamp.Stamp;
import kotlin.coroutines.Continuation;

// as dao stands for data access object
public interface RecordDao {

	public Object queryPage(long pageSize, boolean pageIndex, Continuation<? super List<Stamp>> $completion);

	public Object countAll(Continuation<? super Integer> $completion);

	/**
	 * Takes a start and end index plus a direction flag, and delivers the matching Stamp list.
	 */
	public Object queryByRange(long startIndex, long endIndex, boolean direction, Continuation<? super List<Stamp>> $completion);

	public Object queryAll(boolean direction, Continuation<? super List<Stamp>> $completion);

	public Object insert(Stamp coderGlobal, Continuation<? super Long> $completion);

	public Object count(long coroutineStep, Continuation<? super Integer> $completion);

	public Object queryBatch(long batchSize, boolean batchIndex, Continuation<? super List<Stamp>> $completion);
}
