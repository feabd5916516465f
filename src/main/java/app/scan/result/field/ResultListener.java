/*
 * Callback that is handed a ResultItem through onResult.
 */
package app.scan.result.field;

public interface ResultListener {
    void onResult(ResultItem item);
}
