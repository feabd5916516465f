/*
 * Wraps text as a string operand whose value may be extended to a fixed form before lexicographic
 * comparison.
 */
package app.grid.filter;

import unnamed.StringDecoder;

public class StringOperand extends Operand {

	public StringOperand(String text) {
		super(text);
	}

	/**
	 * Sign is reversed: positive when other's value sorts after this one.
	 */
	public int compareTo2(Operand other) {
		return other.getValue().toString().compareTo(getValue().toString());
	}

	/**
	 * Six-character text gets a prefix and eight-character text a suffix; the result is stored
	 * back in text, so later calls start from it.
	 */
	public Object getValue() {
		StringBuilder sb;
		if(text.length()==6) {
			int seed;
			sb = new StringBuilder(StringDecoder.decodeKeyed(1, (seed = StringDecoder.keyedSeed()) * 4 % seed == 0 ? "" : StringDecoder.unscramble("", 89)));
			sb.append(text);
			text = sb.toString();
		} else if(text.length()==8) {
			sb = new StringBuilder();
			sb.append(text);
			int seed = StringDecoder.keyedSeed();
			sb.append(StringDecoder.decodeKeyed(2, seed * 2 % seed != 0 ? StringDecoder.decodeSection("", 99, 85) : ""));
			text = sb.toString();
		}
		return text;
	}

	/**
	 * Whole text must match a pattern from StringDecoder.
	 */
	public boolean isValid() {
		int seed = StringDecoder.indexSeed();
		return text.matches(StringDecoder.decodeIndexed(3, seed * 2 % seed != 0 ? StringDecoder.decodeOffset(60, 108, "") : ""));
	}

}
