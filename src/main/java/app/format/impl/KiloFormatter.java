/*
 * Handles values written with a trailing K marker. edit normalizes the typed or raw text to at
 * most 9 characters and formats all but its last character as a whole number with '.' grouping and
 * ',' decimal separators. It derives hasContent and complete from the normalized length. configure
 * only fills the settings map with lowercased keys and values.
 */
package app.format.impl;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.provider.Codec;
import numeric.parsing.DoubleParser;
import unnamed.StringDecoder;

public class KiloFormatter implements Codec {

	public boolean changed;

	@Override
	public void configure(String value) {
		settings = new HashMap<>();

		if (value != null && !value.isEmpty()) {
			String[] avps = value.replaceAll(" ", "").split("");

			for (String avp : avps) {
				String[] vp = avp.split("");

				String key;
				String val;

				if (vp.length > 0) {
					key = vp[0];
					val = vp.length > 1 ? vp[1] : "";
				} else {
					key = "";
					val = "";
				}

				settings.put(key.toLowerCase(), val.toLowerCase());
			}

		}

	}

	@Override
	public boolean isAllowed() {
		return true;
	}

	@Override
	public EditResult edit(EditState state) {
		EditResult r = new EditResult();

		String formatted = "";

		// When rawText is empty, the typed text is reset as well and formatted stays empty.
		if (state.useCurrent) {
			formatted = normalizeKilo(state.text);
		} else {
			if (!state.rawText.isEmpty()) {
				formatted = normalizeKilo(state.rawText);
			} else
				state.text = "";
		}

		// changed is set here and cleared by formatExceptLast when its output is not empty, so
		// blank is true only for empty display text.
		changed = true;
		r.text = formatExceptLast(formatted);
		r.blank = changed;

		// hasContent needs at least 5 normalized characters. complete needs exactly 9, or a match
		// from contains.
		r.hasContent = formatted.length() >= 5;
		r.complete = formatted.length() == 9 || formatted.contains("");

		r.formattedText = formatted;

		// With no raw value, the typed cursor is kept and clamped to the new length unless it was
		// at the end. Otherwise the cursor goes to the end.
		if (state.rawText == null || state.rawText.isEmpty())
			if (state.cursor != state.text.length())
				r.cursor = Math.min(state.cursor, r.text.length());
			else
				r.cursor = r.text.length();
		else
			r.cursor = r.text.length();

		return r;
	}

	/**
	 * Uppercases k, applies the removals, then cuts the text at its first K. The K is kept only
	 * when more than 3 characters precede it, e.g. "1234K5" gives "1234K" and "12K" gives "12".
	 * The result is capped at 9 characters.
	 */
	public final String normalizeKilo(String txt) {
		txt = txt.replace('k', 'K');
		int seed = StringDecoder.n1();
		txt = txt.replaceAll(StringDecoder.o1(seed * 4 % seed == 0 ? "" : StringDecoder.k1("", 70, 101), 3), "");

		if (txt.length() > 1)
			txt = txt.substring(0, txt.length() - 1).replaceAll("", "") + txt.substring(txt.length() - 1);
		else
			txt = txt.replaceAll("", "");

		int index = txt.indexOf('K');

		if (index >= 0) {
			if (index > 3) {
				txt = txt.substring(0, index + 1);
			} else
				txt = txt.substring(0, index);
		}

		if (txt.length() > 9)
			txt = txt.substring(0, 9);

		return txt;
	}

	/**
	 * Formats all but the last character as a number with no decimals when DoubleParser.parseRange
	 * does not return Double.MIN_VALUE, then reattaches the last character. Text of 0 or 1
	 * characters passes through unchanged. Non-empty output clears changed.
	 */
	public final String formatExceptLast(String txt) {
		if (txt == null)
			txt = "";
		String wh;
		String valueStr = txt;

		if (txt.length() > 1) {
			wh = txt.substring(0, txt.length() - 1);

			double value = DoubleParser.parseRange(wh, 0, wh.length());

			if (value != Double.MIN_VALUE)
				wh = formatDecimal(Double.valueOf(wh), 0) + "";
			else
				wh += "";

			valueStr = wh + txt.substring(txt.length() - 1);
		}

		if (!valueStr.isEmpty())
			changed = false;

		return valueStr;
	}

	/**
	 * Filled by configure and null until then, so getSetting guards against null.
	 */
	public Map<String, String> settings;

	@Override
	public String getSetting(String key) {
		return settings != null ? settings.get(key) : "";
	}

	/**
	 * Builds a fresh DecimalFormat on each call, on Locale.US symbols with ',' as the decimal and
	 * '.' as the grouping separator. When decimals > 0, the pattern is extended once per decimal.
	 */
	public final String formatDecimal(double v, int decimals) {
		int seed = StringDecoder.x0();
		String formatStr = StringDecoder.y0(seed * 2 % seed != 0 ? StringDecoder.o1("", 17) : "", 69, 5);

		if (decimals > 0) {
			formatStr += "";
			for (int init = 0; init < decimals; ++init)
				formatStr += "";
		}

		final DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
		symbol.setDecimalSeparator(',');
		symbol.setGroupingSeparator('.');
		final DecimalFormat formatter = new DecimalFormat(formatStr, symbol);

		return formatter.format(v);
	}

	@Override
	public EditMode getEditMode() {
		return EditMode.KILO;
	}

	@Override
	public int getMaxLength() {
		return -1;
	}

	@Override
	public String getSuffix() {
		return null;
	}

}
