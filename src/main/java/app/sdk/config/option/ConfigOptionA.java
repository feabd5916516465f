/*
 * Empty interface with no methods, used only as a type.
 */
package app.sdk.config.option;

public interface ConfigOptionA {
}
