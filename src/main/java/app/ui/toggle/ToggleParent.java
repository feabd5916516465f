/*
 * An empty class that the toggle animation updaters take as a constructor argument.
 */
package app.ui.toggle;

public class ToggleParent {
}
