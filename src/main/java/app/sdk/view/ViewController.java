/*
 * Reports whether a view exists for a sub-tag, and can refresh.
 */
package app.sdk.view;

public interface ViewController {

    boolean hasView(String subTag);
    void refresh();
}
