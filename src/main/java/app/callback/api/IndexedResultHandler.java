/*
 * A ResultHandler that also exposes option and selected ids as integer lists.
 */
package app.callback.api;

import java.util.List;

public interface IndexedResultHandler extends ResultHandler {
    List<Integer> getOptionIds();

    List<Integer> getSelectedIds();
}
