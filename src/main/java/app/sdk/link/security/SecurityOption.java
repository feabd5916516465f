/*
 * Empty interface; SdkConfig keeps an instance of it as linkConfig.
 */
package app.sdk.link.security;

public interface SecurityOption {
}
