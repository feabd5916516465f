/*
 * Callback through which an implementer is handed a built BorderSpec.
 */
package app.border;

public interface BorderTarget {
    void setBorderAttributes(BorderSpec border);
}
