/*
 * Empty interface; SdkConfig stores one instance as reportConfig, scripts and moduleRegistry.
 */
package app.sdk.link;

public interface LinkB {
}
