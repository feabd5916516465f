/*
 * A RangeInfo that turns a session and two string lists into an integer.
 */
package app.callback.api;

import java.util.List;

import app.bridge4.AppSession;

public interface CountResult extends RangeInfo {
    int resolve(AppSession appSession, List<String> urlList, List<String> countList);
}
