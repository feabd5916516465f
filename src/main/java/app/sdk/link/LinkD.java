/*
 * Empty interface; SdkConfig stores an instance of it as resultConfig.
 */
package app.sdk.link;

public interface LinkD {
}
