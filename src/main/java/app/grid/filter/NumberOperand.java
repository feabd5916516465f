/*
 * Compares text as a number parsed by AppUtils.parseAmount; compareTo2 needs both values to be
 * Double.
 */
package app.grid.filter;

import app.camera.AppUtils;

import unnamed.StringDecoder;

public class NumberOperand extends Operand {

	public NumberOperand(String text) {
		super(text);
	}

	public int compareTo2(Operand other) {
		if((Double)getValue() < ((Double)other.getValue()).doubleValue())
			return -1;
		else if((Double)getValue() > ((Double)other.getValue()).doubleValue())
			return 1;
		else return 0;
	}

	public Object getValue() {
		return AppUtils.parseAmount(text);
	}

	/**
	 * The whole non-null text must match a pattern from StringDecoder.
	 */
	public boolean isValid() {
		if(text == null) {
			return false;
		} else {
			int seed = StringDecoder.rangeSeed();
			return text.matches(StringDecoder.decodeRange(102, 5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeKeyed(86, "")));
		}
	}
}
