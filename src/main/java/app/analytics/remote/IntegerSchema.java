/*
 * Marker interface that extends ProtoList and adds no members.
 */
package app.analytics.remote;

public abstract interface IntegerSchema
  extends ProtoList
{
}
