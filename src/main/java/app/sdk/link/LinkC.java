/*
 * Empty interface; SdkConfig stores an instance of it as trackingConfig.
 */
package app.sdk.link;

public interface LinkC {
}
