/*
 * Callback that receives a ConfigCalculator through onReceive.
 */
package app.listen;

import app.sdk.config.ConfigCalculator;

public interface EventListener {


    public void onReceive(ConfigCalculator calculator);
}
