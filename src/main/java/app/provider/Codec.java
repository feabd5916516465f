package app.provider;

import app.format.impl.EditResult;
import app.format.impl.EditState;

/**
 * An input formatter: it is configured from a settings text and turns each edit of a field into the text to show.
 * The formatters name some calls in two ways (edit/applyEdit, configure/setConfig, getEditMode/getMode,
 * isAllowed/isEnabled); each pair is one call, and a formatter writes one name of it.
 */
public interface Codec {

    enum EditMode { DECIMAL, KILO, MIXED, EDITABLE, FIXED }

    String getSetting(String key);

    default EditResult edit(EditState state) {
        return applyEdit(state);
    }

    default EditResult applyEdit(EditState state) {
        return edit(state);
    }

    default void configure(String settings) {
        setConfig(settings);
    }

    default void setConfig(String settings) {
        configure(settings);
    }

    default EditMode getEditMode() {
        return getMode();
    }

    default EditMode getMode() {
        return getEditMode();
    }

    default boolean isAllowed() {
        return isEnabled();
    }

    default boolean isEnabled() {
        return isAllowed();
    }

    /** Where the caret goes in an empty field; -1: no place of its own. */
    default int getCaretPosition() {
        return -1;
    }

    /** What an empty field shows; null: nothing. */
    default String getEmptyText() {
        return null;
    }

    /** -1: no limit. */
    default int getMaxLength() {
        return -1;
    }

    default String getSuffix() {
        return null;
    }

    /** Whether the user may move the cursor within the formatted text: not in a fixed mask. */
    default boolean allowsCursorChange() {
        return getEditMode() != EditMode.FIXED;
    }
}
