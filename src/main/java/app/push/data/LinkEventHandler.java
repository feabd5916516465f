/*
 * Single-method callback that receives a PushData value.
 */
package app.push.data;

public interface LinkEventHandler {

    void onLinkEvent(PushData data);
}
