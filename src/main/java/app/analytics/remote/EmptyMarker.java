/*
 * Empty final class with no members, so instances carry no state.
 */
package app.analytics.remote;

public final class EmptyMarker {}
