/*
 * Named callback that receives a map of string parameters.
 */
package app.sdk.service;

import java.util.Map;

public interface ServiceCallback {

    public String getServiceName();
    public void onServiceData(Map<String, String> params);
}
