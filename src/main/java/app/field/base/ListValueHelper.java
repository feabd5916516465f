/*
 * Adds or removes one option in a semicolon-separated selection string and returns the resulting
 * list of options.
 */
package app.field.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListValueHelper {

    /**
     * For example, ("a;b", "c", true) gives [a, b, c] and ("a;b", "a", false) gives [b]. An empty
     * value with shouldSelect gives a fixed-size one-item list. An empty value without it gives
     * [""], because "".split(";") yields one empty string. A null value throws
     * NullPointerException.
     */
    public List<String> toggleValue(final String value, final String option, final boolean shouldSelect) {
        if (value.isEmpty() && shouldSelect) {
            return Arrays.asList(option);
        } else {
            final List<String> currentSelection = new ArrayList<String>(Arrays.asList(value.split(";")));
            final boolean isSelected = currentSelection.contains(option);

            if (shouldSelect && !isSelected) {
                currentSelection.add(option);
            } else if (!shouldSelect && isSelected) {
                // Removes only the first matching entry, so a duplicated option leaves one copy
                // behind.
                currentSelection.remove(option);
            }

            return currentSelection;
        }
    }

}
