/*
 * Long-typed list interface that adds no members to ProtoList.
 */
package app.analytics.remote;

public interface LongList2 extends ProtoList<Long> {}
