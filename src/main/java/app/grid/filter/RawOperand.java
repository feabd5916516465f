/*
 * Uses the text unchanged; compareTo2 is other's string compared to this text.
 */
package app.grid.filter;

public class RawOperand extends Operand {

	public int compareTo2(Operand other) {
		return other.getValue().toString().compareTo(text.toString());
	}

	public RawOperand(String text) {
		super(text);
	}

	public Object getValue() {
		return text;
	}

	public boolean isValid() {
		return text != null;
	}

}
