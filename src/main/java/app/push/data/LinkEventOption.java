/*
 * Empty interface; SdkConfig stores an instance of it in its securityConfig field.
 */
package app.push.data;

public interface LinkEventOption {
}
