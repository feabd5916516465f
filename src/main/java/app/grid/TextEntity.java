package app.grid;

/**
 * Entity carrying a text label.
 */
public class TextEntity extends Entity2 {
	public String label;
}
