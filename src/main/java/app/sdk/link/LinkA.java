/*
 * Empty interface; SdkConfig stores an instance of it as viewConfig.
 */
package app.sdk.link;

public interface LinkA {

}
