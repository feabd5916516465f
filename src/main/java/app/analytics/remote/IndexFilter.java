/*
 * Predicate over int indexes, where accept decides whether an index passes.
 */
package app.analytics.remote;

public interface IndexFilter {
  boolean accept(int index);
}
