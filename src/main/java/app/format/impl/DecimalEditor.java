/*
 * Formats numeric input for editing, with a fixed number of integer and fraction digits. configure
 * fills the settings map, and loadSettings then sets the digit limits, the sign permission, the
 * separators and the DecimalFormat used everywhere else, so configure must run before edit. edit
 * either reformats the text being typed (applyGroupedEdit, which normalizes the digits, formats
 * them and places the cursor by comparing against the previous result) or formats a raw value in
 * one pass (buildResult). The last result is kept in current, and blank is state shared across one
 * edit: it is reset by edit and set by applyGroupedEdit and formatValue.
 */
package app.format.impl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.activation.ArchiveTools;
import app.config.BaseSettings;
import app.config.lookup.ServiceLocator;
import app.provider.Codec;
import expr.eval.ExpressionParser;
import unnamed.StringDecoder;

public class DecimalEditor implements Codec {

	public String decimalSeparator;
	public String groupSeparator;
	/**
	 * Result of the last edit. normalizeInput, formatGroupedText and both cursor resolvers compare
	 * new text against its text, and treat null as empty.
	 */
	public EditResult current;
	public boolean allowNegative;
	public boolean useGrouping;
	public DecimalFormat decimalFormat;
	/**
	 * Maximum integer digits, capped at 10 by loadSettings. The sum with decimalDigits bounds the
	 * digit string and decides whether a result is complete.
	 */
	public int integerDigits;
	/**
	 * Fraction digits, default 2, capped at 9 by loadSettings.
	 */
	public int decimalDigits;
	public Map<String, String> settings;
	/**
	 * Set during an edit when the input is empty or formats to nothing, or to zero in ungrouped
	 * mode. It is copied into each EditResult.
	 */
	public boolean blank;

	/**
	 * Rebuilds settings from the value with its spaces removed. Each entry's first piece becomes
	 * the lowercased key and its second piece the value, or an empty value when there is none. A
	 * repeated key keeps its last value. loadSettings runs even for a null or empty value, so the
	 * defaults still apply.
	 */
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

				settings.put(key.toLowerCase(), val);
			}

		}

		loadSettings();
	}

	/**
	 * Reports allowNegative, which is true unless a configured condition evaluates to false.
	 */
	@Override
	public boolean isAllowed() {
		return allowNegative;
	}

	/**
	 * blank is cleared first so a flag from the previous edit does not carry over. The returned
	 * result becomes current, which the next call's cursor logic compares against.
	 */
	@Override
	public EditResult edit(EditState state) {
		blank = false;
		EditResult r = null;

		if (state.useCurrent)
			r = applyGroupedEdit(state);
		else
			r = buildResult(state.rawText);

		current = r;
		return r;
	}

	/**
	 * Normalizes the digits (grouped or plain), formats them with formatValue, sets the
	 * completeness flag and places the cursor using the previous result.
	 */
	public final EditResult applyGroupedEdit(EditState state) {
		EditResult r = new EditResult();
		String in = state.text;

		// Null or empty input is replaced with empty text and flagged blank, so the later steps
		// never see null.
		if (in == null || in.isEmpty()) {
			state.text = "";
			blank = true;
		}

		String normalized = null;

		if (useGrouping)
			normalized = formatGroupedText(state.text, state.cursor);
		else
			normalized = normalizeInput(state.text, state.cursor);

		// formattedText holds the normalized digit string, and text holds its display form.
		r.formattedText = normalized;
		String formatted = formatValue(normalized);
		r.text = formatted;
		r.blank = blank;
		r.hasContent = true;

		int seed = StringDecoder.m0();
		String tmp = r.text.replaceAll(StringDecoder.n0(86, 3, seed * 2 % seed == 0 ? "" : StringDecoder.y0("", 19, 100)), "");
		// complete is true only when the display text, with the pattern removed, has exactly
		// integerDigits + decimalDigits characters, e.g. 12 with the defaults 10 and 2.
		r.complete = !(tmp.length() != (Integer.valueOf(this.integerDigits) + Integer.valueOf(this.decimalDigits)));
		int cursor;

		if (useGrouping) {
			cursor = resolveCursorGrouped(state, r);
			r.cursor = cursor;
		} else {
			cursor = resolveCursorPlain(state, r);
			r.cursor = cursor;
		}

		// Keeps the cursor out of any suffix. Because getSuffixLength returns 0, this only clamps
		// the cursor to the text length.
		if (r.cursor > r.text.length() - getSuffixLength()) {
			r.cursor = r.text.length() - getSuffixLength();
		}

		return r;
	}

	/**
	 * Formats a whole raw value at once and puts the cursor at the end. A null value is treated as
	 * empty. When formatting yields nothing, the result falls back to the display of zero and to a
	 * zero digit string padded through String.format.
	 */
	public final EditResult buildResult(String in) {
		if (in == null)
			in = "";

		EditResult r = new EditResult();

		r.text = formatValue(in);

		if (r.text == null || r.text.isEmpty()) {
			StringBuilder fmt = new StringBuilder();
			int seed = StringDecoder.n1();
			fmt.append(StringDecoder.o1(seed * 2 % seed == 0 ? "" : StringDecoder.R("", 91), 2));
			// The field width appended is decimalDigits + 1, e.g. 3 for the default of 2 decimals.
			fmt.append(Integer.valueOf(this.decimalDigits) + 1);
			fmt.append("");
			r.formattedText = (Integer.valueOf(this.decimalDigits) + "") + String.format(fmt.toString(), 0);
			r.text = formatNumber(0);
		} else
			r.formattedText = in;

		r.blank = blank;
		r.hasContent = true;

		String tv = r.formattedText;
		// Uses the same completeness rule as applyGroupedEdit, but measures formattedText instead
		// of the display text.
		r.complete = !(tv.length() != (Integer.valueOf(this.integerDigits) + Integer.valueOf(this.decimalDigits)));

		r.cursor = r.text.length();
		return r;
	}

	/**
	 * Reduces typed text to a digit string for ungrouped mode. The pattern removals and the
	 * removal of the decimal separator leave only what is kept as digits. The result is then
	 * truncated and padded.
	 */
	public final String normalizeInput(String input, int cursorPos) {
		if (input == null)
			input = "";
		String prevStr = (current != null && current.text != null) ? current.text : "";
		String raw = input;

		// The text counts as an insertion when it is longer than the previous display text and
		// longer than 1 character, its second character is the decimal separator, and the cursor
		// is not at its end.
		boolean pasted = raw.startsWith("") && raw.length() > prevStr.length() && raw.length() > 1 && String.valueOf(raw.charAt(1)).equals(decimalSeparator) && raw.length() != cursorPos;

		// Keeps only the first previous-length characters: raw.length() - (raw.length() -
		// prev.length()) equals prev.length(), e.g. 7 characters against a previous 6 keeps 6.
		if (pasted)
			raw = raw.substring(0, raw.length() - (raw.length() - prevStr.length()));

		int seed = StringDecoder.l1();
		String txt = raw.replaceAll(StringDecoder.m1(43, 4, seed * 4 % seed != 0 ? StringDecoder.D(16, "") : "") + Pattern.quote(decimalSeparator) + "", "");
		seed = StringDecoder.l1();
		txt = txt.replaceAll(StringDecoder.m1(3, 2, seed * 4 % seed != 0 ? StringDecoder.t1("", 53, 64) : ""), "");
		txt = txt.replaceAll(Pattern.quote(decimalSeparator), "");

		// Example: with 10 and 2, a 14-character digit string keeps its first 12.
		if (txt.length() > Integer.valueOf(integerDigits) + Integer.valueOf(decimalDigits))
			txt = txt.substring(0, Integer.valueOf(integerDigits) + Integer.valueOf(decimalDigits));

		StringBuilder fmt = new StringBuilder();
		
		// The pad width is decimalDigits + 1 - length, e.g. 3 - 1 = 2 for one digit with two
		// decimals. The second branch handles empty text when decimalDigits is 0, and gives a
		// width of 1.
		if (txt.length() < Integer.valueOf(decimalDigits)) {
			seed = StringDecoder.l1();
			fmt.append(StringDecoder.m1(77, 2, seed * 4 % seed != 0 ? StringDecoder.o1("", 24) : ""));
			fmt.append((Integer.valueOf(decimalDigits) + 1) - txt.length());
			fmt.append("");
		} else if (txt.length() == 0 && Integer.valueOf(decimalDigits) == 0) {
			seed = StringDecoder.l1();
			fmt.append(StringDecoder.m1(80, 5, seed * 5 % seed == 0 ? "" : StringDecoder.n0(1, 106, "")));
			fmt.append((Integer.valueOf(decimalDigits) + 1) - txt.length());
			fmt.append("");
		}

		// The result is decimalDigits as text, then the pad built above, then the digits.
		return (Integer.valueOf(this.decimalDigits) + "") + String.format(fmt.toString(), 0) + txt;
	}

	/**
	 * Splits typed text at the decimal separator into integer and fraction parts for grouped mode,
	 * trims each part to its digit limit and joins them behind decimalDigits as text.
	 */
	public final String formatGroupedText(String input, int cursorPos) {
		if (input == null)
			input = "";
		String oldText = (current != null && current.text != null) ? current.text : "";
		boolean pasted = input.startsWith("") && input.length() > oldText.length() && input.length() > 1 && String.valueOf(input.charAt(1)).equals(decimalSeparator) && input.length() != cursorPos;
		String prepped = input;

		if (pasted)
			prepped = input.substring(0, input.length() - (input.length() - oldText.length()));

		// cursorPos must lie between 1 and the text length so that charAt(cursorPos - 1) stays in
		// range. A separator just typed at the cursor is deleted when the split shows more than
		// one separator.
		if (cursorPos >= 1 && prepped.length() >= cursorPos) {
			char at = prepped.charAt(cursorPos - 1);

			if (String.valueOf(at).equals(decimalSeparator)) {
				int count = prepped.split(Pattern.quote(decimalSeparator)).length - 1;
				if (count > 1)
					prepped = (new StringBuilder(prepped)).deleteCharAt(cursorPos - 1).toString();
			}
		}

		int sep = prepped.indexOf(decimalSeparator);
		String ival = "";
		String dc = "";
		String[] sp = prepped.split(Pattern.quote(decimalSeparator));

		if (sp.length > 0) {
			String tmp = sp[0];
			int seed = StringDecoder.Q();
			tmp = tmp.replaceAll(StringDecoder.R(seed * 5 % seed == 0 ? "" : StringDecoder.R("", 113), 4), "");
			seed = StringDecoder.Q();
			tmp = tmp.replaceAll(StringDecoder.R(seed * 4 % seed != 0 ? StringDecoder.y0("", 20, 96) : "", 2), "");
			if (!tmp.isEmpty())
				ival = tmp;
		}

		// Without any separator, the last decimalDigits characters of the integer part are
		// dropped, e.g. "12345" with 2 decimals keeps "123". This applies only when the text has
		// more than 2 characters.
		if (prepped.length() > 2 && !ival.isEmpty() && (ival.length() > Integer.valueOf(this.decimalDigits) && sep < 0)) {
			int lo = ival.length() - Integer.valueOf(this.decimalDigits);
			ival = ival.substring(0, lo);
		}

		if (sp.length > 1) {
			int seed = StringDecoder.Q();
			dc = sp[1].replaceAll(StringDecoder.R(seed * 3 % seed != 0 ? StringDecoder.D(61, "") : "", 4), "");
		}
		String digits = ival;

		// The integer part is cut to integerDigits and the fraction to decimalDigits, e.g. 11
		// integer digits keep their first 10.
		if (digits.length() > Integer.valueOf(integerDigits))
			digits = digits.substring(0, Integer.valueOf(integerDigits));
		if (dc.length() > Integer.valueOf(decimalDigits))
			dc = dc.substring(0, Integer.valueOf(decimalDigits));

		StringBuilder fmt = new StringBuilder();
		fmt.append(Integer.valueOf(this.decimalDigits) + "");
		fmt.append(digits);

		// pad the decimal part up to the configured number of digits
		for (int dd = Integer.valueOf(this.decimalDigits); dc != null && dc.length() < dd; dc = dc + "") {
		}

		fmt.append(dc);
		return fmt.toString();
	}

	/**
	 * Prefix and suffix lengths are both 0 here. The cursor resolvers and the clamp in
	 * applyGroupedEdit offset positions by them.
	 */
	public int getPrefixLength() {
		return 0;
	}

	public int getSuffixLength() {
		return 0;
	}

	/**
	 * Places the cursor after an ungrouped edit by comparing the new display text with
	 * current.text. Equal lengths keep the typed cursor, adjusted next to a separator. A longer
	 * result shifts the cursor by the growth and steps back off a separator. A shorter result
	 * moves it left by the shrinkage, never below 0. A cursor at the end of the typed text stays
	 * at the end.
	 */
	public final int resolveCursorPlain(EditState state, EditResult r) {
		// With no previous text or an empty new text, the cursor goes to the end.
		if (current == null || current.text.length() <= 0 || r.text.length() <= 0)
			return r.text.length();

		String[] prvChars = new String[current.text.length()];
		String[] chars = new String[r.text.length()];
		int cP = -1;

		for (int init = 0; init < current.text.length(); ++init)
			prvChars[init] = String.valueOf(current.text.charAt(init));

		for (int init = 0; init < r.text.length(); ++init)
			chars[init] = String.valueOf(r.text.charAt(init));

		int lenDiff = chars.length - prvChars.length;

		if (lenDiff == 0) // lengths are equal either grouped/ungrouped
			if (state.cursor >= state.text.length() - getSuffixLength())
				cP = r.text.length() - getSuffixLength();
			else if (chars.length > 1 && chars[0].equals("") && chars[1].equals(decimalSeparator))
				cP = state.cursor;
			else {
				cP = state.cursor;

				if (prvChars[0].equals("") && cP <= r.text.length() && cP > 0 && chars[cP - 1].equals(decimalSeparator))
					cP -= state.text.length() - chars.length;
				else if (cP > 1 && (chars[cP - 1].equals(decimalSeparator) || chars[cP - 1].equals(groupSeparator)))
					if (!useGrouping)
						--cP;
					else
						cP += state.text.length() - chars.length;
			}
		else if (lenDiff > 0)
			if (state.cursor != state.text.length()) {
				// Example: cursor 3, typed length 5 and new length 7 give 3 + 7 - 5 = 5.
				cP = state.cursor + r.text.length() - state.text.length();

				if (cP > 0 && (chars[cP - 1].startsWith(decimalSeparator) || chars[cP - 1].startsWith(groupSeparator)))
					--cP;
			} else
				cP = r.text.length();
		else if (state.cursor != state.text.length())
			cP = Math.max(state.cursor - (state.text.length() - r.text.length()), 0);
		else
			cP = r.text.length();

		// A value of -1 here, whether it was never replaced or was reached by an adjustment, maps
		// to the end of the text.
		if (cP == -1)
			cP = r.text.length();

		return cP;
	}

	/**
	 * Same approach as resolveCursorPlain for grouped text. It also uses getPrefixLength and the
	 * position of the decimal separator in the new text. With no earlier text, a single typed
	 * character puts the cursor just after it, past any prefix; otherwise the cursor goes to the
	 * end.
	 */
	public final int resolveCursorGrouped(EditState state, EditResult r) {
		if (current == null || current.text.length() <= 0 || r.text.length() <= 0)			
			return state.text.length() == 1 ? (getPrefixLength() + state.text.length()) : r.text.length();

		String[] prvChars = new String[current.text.length()];
		String[] chars = new String[r.text.length()];
		int cP = -1;

		for (int init = 0; init < current.text.length(); ++init)
			prvChars[init] = String.valueOf(current.text.charAt(init));

		for (int init = 0; init < r.text.length(); ++init)
			chars[init] = String.valueOf(r.text.charAt(init));

		int lenDiff = chars.length - prvChars.length;
		// separatorIndex is -1 when the new text has no separator, so the check against it then
		// passes for any cursor of 0 or more.
		int separatorIndex = r.text.indexOf(decimalSeparator);

		if (lenDiff == 0) // lengths are equal either grouped/ungrouped
			if (state.cursor == state.text.length() && state.text.length() == 1 && getPrefixLength() > 0)
				cP = getPrefixLength() + 1;
			else if (state.cursor == state.text.length() && state.text.length() == 1)
				cP = state.cursor;
			else if (state.cursor == state.text.length() && state.cursor > separatorIndex && state.text.length() < chars.length)
				cP = state.cursor;
			else if (state.cursor == state.text.length())
				cP = r.text.length();
			else if (chars.length > getPrefixLength() + 1 && chars[getPrefixLength()].equals("") && state.cursor == getPrefixLength() && chars[getPrefixLength() + 1].equals(decimalSeparator))
				cP = state.cursor + 1;
			else if (chars.length > getPrefixLength() + 1 && chars[getPrefixLength()].equals("") && chars[getPrefixLength() + 1].equals(decimalSeparator))
				cP = state.cursor;
			else {
				cP = state.cursor;

				if (prvChars[getPrefixLength()].equals("") && cP <= r.text.length() && cP > 0 && chars[cP - 1].equals(decimalSeparator))
					cP -= state.text.length() - chars.length;
				else if (cP > 1 && chars[cP - 1].equals(groupSeparator))
					cP += state.text.length() - chars.length;
			}
		else if (lenDiff > 0)
			if (state.cursor == state.text.length() && state.text.length() == 1 && getPrefixLength() > 0)
				cP = getPrefixLength() + 1;
			else if (state.cursor == state.text.length())
				cP = r.text.length();
			else {
				cP = state.cursor + r.text.length() - state.text.length();

				if (cP > 0 && (chars[cP - 1].startsWith(decimalSeparator) || chars[cP - 1].startsWith(groupSeparator)))
					--cP;
			}
		else if (state.cursor == state.text.length())
			cP = r.text.length();
		else
			cP = Math.max(state.cursor - (state.text.length() - r.text.length()), 0);

		if (cP == -1)
			cP = r.text.length();

		return cP;
	}

	/**
	 * Turns a normalized digit string into display text. Anything other than exactly two fields
	 * after the split yields empty text and sets blank. The first field's length, taken through
	 * ArchiveTools.Activator.lengthOf, gives the scale. The separator is inserted that many places
	 * from the end of the second field, and the result is parsed with decimalFormat and formatted
	 * again.
	 */
	public final String formatValue(String txt) {
		if (txt == null)
			txt = "";

		String formatted = "";
		int seed = StringDecoder.C();
		String[] fields = txt.split(StringDecoder.D(3, seed * 5 % seed == 0 ? "" : StringDecoder.n0(122, 53, "")));

		if (fields.length == 2) {
			StringBuffer wh = new StringBuffer(fields[0]);
			StringBuffer frac = new StringBuffer(fields[1]);
			// Double.MIN_VALUE marks "no value", so a parse result equal to it is treated as a
			// failure.
			double value = Double.MIN_VALUE;
			int scale = ArchiveTools.Activator.lengthOf(wh.toString());
			if (scale != Double.MIN_VALUE) {

				int diff = (frac.length() - scale);

				// A fraction shorter than the scale is padded at the front so the insert index is
				// not negative, and diff becomes 0.
				if (diff < 0) {
					int num = diff * -1;

					for (int init = 0; init < num; ++init)
						frac.insert(0, "");
					diff = 0;
				}

				// Example: fraction "12345" with scale 2 gives diff 3, so the separator goes
				// between "123" and "45".
				StringBuffer number = frac.insert(diff, decimalSeparator);

				try {
					Number nbr = decimalFormat.parse(number.toString());
					if (nbr != null)
						value = nbr.doubleValue();
				} catch (ParseException e) {
					int val = StringDecoder.C();
					StringDecoder.D(4, val * 2 % val == 0 ? "" : StringDecoder.t1("", 107, 121));
					val = StringDecoder.C();
					StringDecoder.D(5, val * 5 % val != 0 ? StringDecoder.Y0(11, "") : "");
					value = Double.MIN_VALUE;
				}

				if (value != Double.MIN_VALUE) {
					BigDecimal decimalValue = BigDecimal.valueOf(value);
					decimalValue.setScale(scale, RoundingMode.HALF_UP);

					// Ungrouped mode flags a zero value as blank; grouped mode does not.
					if (!blank) {
						if (!useGrouping)
							blank = decimalValue.doubleValue() == 0;
					}

					formatted = formatNumber(decimalValue.doubleValue());
				}
			}
		}

		if (!blank)
			blank = formatted == null ? true : formatted.isEmpty();

		return formatted;
	}

	/**
	 * Depends on the decimalFormat built by loadSettings.
	 */
	public String formatNumber(double value) {
		return decimalFormat.format(value);
	}

	/**
	 * Resets the defaults (10 integer digits, 2 decimals, negatives allowed) and then overrides
	 * each one from settings. A result of Integer.MIN_VALUE from ArchiveTools.Activator.parseInt
	 * counts as absent. The separators come from the BaseSettings context unless a setting
	 * overrides them.
	 */
	public void loadSettings() {
		integerDigits = 10;
		decimalDigits = 2;
		allowNegative = true;
		int seed = StringDecoder.j1();
		integerDigits = ArchiveTools.Activator.parseInt(settings.get(StringDecoder.k1(seed * 2 % seed == 0 ? "" : StringDecoder.R("", 53), 5, 12)));

		// Example: a setting of 15 becomes 10, and a missing one falls back to 10.
		integerDigits = integerDigits != Integer.MIN_VALUE ? Math.min(integerDigits, 10) : 10;

		seed = StringDecoder.j1();
		int decimals = ArchiveTools.Activator.parseInt(settings.get(StringDecoder.k1(seed * 2 % seed != 0 ? StringDecoder.t1("", 14, 13) : "", 4, 67)));
		// Example: 12 becomes 9, and a missing setting keeps the default of 2.
		decimalDigits = decimals != Integer.MIN_VALUE ? Math.min(decimals, 9) : decimalDigits;

		seed = StringDecoder.j1();
		String ne = settings.get(StringDecoder.k1(seed * 3 % seed == 0 ? "" : StringDecoder.Y0(56, ""), 2, 122));
		if (ne != null && !ne.isEmpty())
			allowNegative = ExpressionParser.evaluateCondition(ne);

		decimalSeparator = ((BaseSettings) ServiceLocator.getContext()).getDecimalSeparator();
		seed = StringDecoder.j1();
		String sp = settings.get(StringDecoder.k1(seed * 3 % seed == 0 ? "" : StringDecoder.n0(120, 30, ""), 4, 83));
		if (sp != null && !sp.isEmpty())
			decimalSeparator = sp;

		groupSeparator = ((BaseSettings) ServiceLocator.getContext()).getGroupSeparator();
		seed = StringDecoder.j1();
		sp = settings.get(StringDecoder.k1(seed * 4 % seed == 0 ? "" : StringDecoder.k1("", 111, 89), 5, 81));
		if (sp != null && !sp.isEmpty())
			groupSeparator = sp;

		// The Locale.US symbols get both separators replaced, so the output does not depend on the
		// default locale. charAt(0) requires non-empty separators, and only their first characters
		// are used.
		DecimalFormatSymbols s = new DecimalFormatSymbols(Locale.US);
		s.setDecimalSeparator(decimalSeparator.charAt(0));
		s.setGroupingSeparator(groupSeparator.charAt(0));

		StringBuilder formatString = new StringBuilder();

		seed = StringDecoder.j1();
		formatString.append(StringDecoder.k1(seed * 3 % seed != 0 ? StringDecoder.t1("", 74, 28) : "", 3, 69));
		for (int init = 0; init < decimalDigits; ++init) {
			if (init == 0)
				formatString.append("");
			formatString.append("");
		}

		decimalFormat = new DecimalFormat(formatString.toString(), s);

		// blank starts false after each configuration.
		blank = false;

		seed = StringDecoder.j1();
		sp = settings.get(StringDecoder.k1(seed * 2 % seed != 0 ? StringDecoder.o1("", 24) : "", 1, 111));

		// When this setting is absent, useGrouping keeps its previous value. When it is present,
		// grouping needs both a true condition and decimalDigits > 0.
		if (sp != null && !sp.isEmpty()) {
			useGrouping = ExpressionParser.evaluateCondition(sp);

			// only use group separator on decimal field.
			if (useGrouping)
				useGrouping = decimalDigits > 0;
		}

	}

	@Override
	public Codec.EditMode getEditMode() {
		return Codec.EditMode.DECIMAL;
	}

	/**
	 * Keys are stored lowercased by configure. This returns an empty string rather than null
	 * before configure has run; an absent key still gives null.
	 */
	@Override
	public String getSetting(String key) {
		return settings != null ? settings.get(key) : "";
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
