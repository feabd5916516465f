/*
 * Single-method interface that reports whether something is active.
 */
package app.analytics.remote;

public interface Toggle {
  boolean isActive() ;
}
