/*
 * Callback that receives either a list of strings or an int response code.
 */
package app.sdk.config;

import java.util.List;

public interface ConfigListener {

    void onConfigLoaded(List<String> services);

    void onConfigError(int responseCode);
}
