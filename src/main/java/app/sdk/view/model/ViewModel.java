/*
 * Supplies text and a boxed Integer color by key, plus a backing View.
 */
package app.sdk.view.model;

import android.view.View;

public interface ViewModel {

    String getText2(String uniqueKey);

    Integer getColor(String uniqueKey);

    View getView();
}
