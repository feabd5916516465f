/*
 * Parcelable result item with a single finish hook defined by implementations.
 */
package app.scan.result.field;

import android.os.Parcelable;

public interface ResultItem extends Parcelable {
    void finish();
}
