/*
 * Wraps text as a boolean operand: getValue maps listed strings to TRUE and everything else to
 * FALSE, and isValid accepts only an exact list of strings.
 */
package app.grid.filter;

import java.util.Arrays;
import java.util.List;

import unnamed.StringDecoder;

public class BooleanOperand extends Operand {

	public BooleanOperand(String text) {
		super(text);
	}

	/**
	 * Orders true above false; other must also yield a Boolean, or the cast throws.
	 */
	public int compareTo2(Operand other) {
		boolean ownValue = ((Boolean)getValue()).booleanValue();
		boolean otherValue = ((Boolean)other.getValue()).booleanValue();
		if(ownValue && !otherValue) return 1;
		if(!ownValue && otherValue) return -1;
		return 0;
	}

	/**
	 * Matching ignores case; unrecognized text counts as false.
	 */
	public Object getValue() {
		int seed;
		if (text.equalsIgnoreCase(StringDecoder.decodeString((seed = StringDecoder.stringSeed()) * 3 % seed != 0 ? StringDecoder.decodePair(36, 25, "") : "", 2))
				|| text.equalsIgnoreCase(StringDecoder.decodeString((seed = StringDecoder.stringSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(85, ""), 4))
				|| text
				.equalsIgnoreCase("")) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}

	/**
	 * Uses exact, case-sensitive list membership; null is rejected.
	 */
	public boolean isValid() {
		int seed;
		List accepted = Arrays.asList(
				StringDecoder.decodeOffset(89, 2, (seed = StringDecoder.offsetSeed()) * 5 % seed != 0 ? StringDecoder.decodeSection("", 1, 105) : ""),
				StringDecoder.decodeOffset(17, 5, (seed = StringDecoder.offsetSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeKeyed(66, "")),
				"",
				StringDecoder.decodeOffset(17, 5, (seed = StringDecoder.offsetSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeSegment("", 54, 26)),
				StringDecoder.decodeOffset(22, 5, (seed = StringDecoder.offsetSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRange(41, 95, "")),
				"");
		if (text == null) {
			return false;
		}
		return accepted.contains(text);
	}

}
