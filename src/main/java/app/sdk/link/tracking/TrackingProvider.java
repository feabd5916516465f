/*
 * Supplies a TrackingListener; SdkConfig stores one provider as serviceConfig.
 */
package app.sdk.link.tracking;

public interface TrackingProvider {

    TrackingListener getTracker();

}
