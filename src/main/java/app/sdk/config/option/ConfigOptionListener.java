/*
 * Callback that receives an option name as a string and a changed int value.
 */
package app.sdk.config.option;

public interface ConfigOptionListener {

    void onOptionName(String name);

    void onOptionChanged(int value);
}
