/*
 * A RangeInfo that is bound to a Marker and started with a session and two string lists; start may
 * throw JSONException.
 */
package app.callback.api;

import java.util.List;

import org.json.JSONException;

import app.bridge4.AppSession;

public interface ResultHandler extends RangeInfo {
    void bind(Marker marker);

    void start(AppSession appSession, List<String> list, List<String> list2) throws JSONException;
}
