/*
 * Text-backed value that Comparison subclasses check through compareTo2 and isValid.
 */
package app.grid.filter;

public abstract class Operand {
	public String text;
	public abstract int compareTo2(Operand other);
	public abstract Object getValue();
	public abstract boolean isValid();
	public Operand(String text) {
		this.text = text;
	}
}
