/*
 * Runs one named text operation: execute() lower-cases functionName, picks a branch, and that
 * branch reads its operands from args. Most operands are first expanded through
 * PlaceholderExpander against the session context. The single result string is stored through
 * Tracker in the slot whose number is parsed from position. Arguments are checked first by list
 * size and then by each NamedValue's code, which must equal its 1-based place in the list; a
 * mismatch throws through failWithMessage or failWithArgument. Empty or out-of-range operand
 * values do not throw; they store a fallback result. matchPattern backs one branch by searching
 * for runs of consecutive characters from the three character tables.
 */
package app.command2;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.activation.ArchiveTools;
import app.bridge4.AppSession;
import app.camera.AppUtils;
import app.config.lookup.Tracker;
import u.b.m0.error.AuthException;
import u.b.m0.error.StorageException;
import u.b.m0.error.TimeoutException2;
import app.text.format.PlaceholderExpander;
import regex.engine.PatternMatcher;
import unnamed.StringDecoder;

/**
 * A caller builds the instance with a session, a function name and a result position, fills args
 * in order, and then calls execute once all operands are present.
 */
public class TextFunction implements CommandHandler
{
	// Constants.
	public static final char[] DIGITS;

	public static final char[] LOWER_LETTERS;

	public static final char[] UPPER_LETTERS;
	static
	{
		// The final '0' repeats the first entry; matchPattern wraps around only when a table's
		// first and last entries are equal. Digit runs therefore continue 8,9,0,1 when ascending
		// and 1,0,9,8 when descending, while letter runs end at 'z' or 'a'.
		DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0' };
		LOWER_LETTERS = new char[] { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's',
				                         't', 'u', 'v', 'w', 'x', 'y', 'z' };
		UPPER_LETTERS = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
				                         'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
	}

	// Properties.
	public AppSession        context = null;

	/**
	 * Compared only after toLowerCase(), so the match ignores case; null or empty makes execute()
	 * throw before any branch runs.
	 */
	public String            functionName = null;

	/**
	 * Parsed with Integer.parseInt at every store. It must hold a decimal integer, otherwise the
	 * store throws NumberFormatException after the operands have already been evaluated.
	 */
	public String            position = null;

	/**
	 * Order matters: element i must carry code i + 1. Each branch checks this before reading the
	 * element's name.
	 */
	public ArrayList<NamedValue> args = null;

	// Public.
	public TextFunction(AppSession context, String functionName, String position)
	{
		this.context = context;
		this.functionName = functionName;
		this.position = position;
		// Starts empty, so calling execute() before adding arguments fails the argument-count
		// check of whichever branch is chosen.
		args = new ArrayList<NamedValue>();
	}

	/**
	 * Builds a StorageException whose detail text puts inMsg between two StringDecoder fragments,
	 * and throws it through sneakyThrow. It never returns normally, so code after a call to it
	 * runs only when the guarding check passed.
	 */
	public static void failWithMessage(String inMsg)
	{
		int seed;
		throw sneakyThrow(new StorageException(0,
				StringDecoder.Y0(3, (seed = StringDecoder.X0()) * 5 % seed == 0 ? "" : StringDecoder.D(98, "")),
				new StringBuilder(StringDecoder.Y0(2, (seed = StringDecoder.X0()) * 5 % seed != 0 ? StringDecoder.t1("", 68, 24) : ""))
						.append(inMsg)
						.append(StringDecoder.Y0(5, (seed = StringDecoder.X0()) * 5 % seed == 0 ? "" : StringDecoder.R("", 43)))
						.toString()));
	}

	/**
	 * Like failWithMessage, but the detail text ends with the string form of the offending
	 * NamedValue, so the wrong code or name shows up in the error.
	 */
	public static void failWithArgument(NamedValue arg)
	{
		int seed;
		throw sneakyThrow(new StorageException(0,
				StringDecoder.D(4, (seed = StringDecoder.C()) * 4 % seed == 0 ? "" : StringDecoder.t1("", 87, 14)),
				new StringBuilder(StringDecoder.D(5, (seed = StringDecoder.C()) * 4 % seed != 0 ? StringDecoder.y0("", 50, 31) : ""))
						.append(arg).toString()));
	}

	/**
	 * Dispatches on the lower-cased function name. Some operations run inline and others are
	 * delegated to the public helpers below. Every path either stores one value via Tracker or
	 * throws; an unrecognised name throws AuthException.
	 */
	@Override
	public void execute()
	{
		int seed;

		// This must come before any toLowerCase() call on functionName, which would otherwise
		// throw NullPointerException.
		if ((functionName == null) || (functionName.length() == 0)) { //$NON-NLS-1$
			throw sneakyThrow(new TimeoutException2(0,
					StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed == 0 ? "" : StringDecoder.D(65, ""), 4),
					new StringBuilder(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed != 0 ? StringDecoder.o1("", 2) : "", 1))
							.append(functionName).toString()));
		}
		
		String value = null;

		// Substring branch: operand one is the source, operand two the start index and operand
		// three a length, not an end index despite the variable name.
		if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 3 % seed == 0 ? "" : StringDecoder.o1("", 47), 3))) {
			// Arguments: value source, value start, value length.
			if ((args == null) || (args.size() != 3)) {
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed != 0 ? StringDecoder.m1(37, 20, "") : "", 2)); //$NON-NLS-1$
			}
			
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}
			
			// Only the source is expanded; start and length are parsed straight from the argument
			// names without placeholder expansion.
			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			
			arg = args.get(1);
			if (arg.getCode() != 2) {
				failWithArgument(arg);
			}
			
			int indexStart = AppUtils.parseIntOrThrow(arg.getName());
			
			arg = args.get(2);
			if (arg.getCode() != 3) {
				failWithArgument(arg);
			}
			
			int indexEnd = AppUtils.parseIntOrThrow(arg.getName());

			// If argument problems, silently return.
			if ((value == null) || (indexStart >= value.length())) {
				// If the source is null or start is at or beyond its end, the source is stored
				// unchanged (possibly null) rather than throwing.
				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			} else {
				// Adjust 'length'
				if ((indexStart + indexEnd) > value.length()) {
					// Clamps the length so the substring ends at the string's end. Example:
					// "abcdef", start 2, length 10 gives 12 > 6, so the length becomes 4 and the
					// result is "cdef".
					indexEnd = value.length() - indexStart;
				}
				
				value = value.substring(indexStart, indexStart + indexEnd);
				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 3 % seed == 0 ? "" : StringDecoder.D(8, ""), 5))) {
			// Arguments: value source, value search, value replace, optional case flag.
			if ((args == null) || ((args.size() != 2) && (args.size() != 3) && (args.size() != 4))) {
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 3 % seed == 0 ? "" : StringDecoder.t1("", 91, 49), 4)); //$NON-NLS-1$
			}
			
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}

			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);

			arg = args.get(1);
			if (arg.getCode() != 2) {
				failWithArgument(arg);
			}
			
			String searchStr = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			
			// With only two arguments the replacement stays empty, so every occurrence of the
			// search text is deleted.
			String replaceStr = ""; //$NON-NLS-1$
			
			// Check optional arguments.
			if (args.size() > 2) {
				arg = args.get(2);
				if (arg.getCode() != 3) {
					failWithArgument(arg);
				}
				
				replaceStr = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
				// Post-processes the expanded replacement with a string from StringDecoder before
				// it is used in either replace path.
				replaceStr = replaceStr.replace("", StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed != 0 ? StringDecoder.k1("", 26, 67) : "", 4)); //$NON-NLS-1$
			}
			
			// Checking arguments finished.
			boolean caseSensitive = true;
			// Operand four is optional. The search stays case-sensitive unless the flag equals a
			// StringDecoder constant, ignoring case; an empty flag is replaced by another
			// StringDecoder value first.
			if (args.size() > 3) {
				arg = args.get(3);
				if (arg.getCode() != 4) {
					failWithArgument(arg);
				}
				
				String caseSensitiveStr = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
				
				if ((caseSensitiveStr == null) || (caseSensitiveStr.length() == 0)) {
					caseSensitiveStr = StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed != 0 ? StringDecoder.a1(32, 16, "") : "", 3); //$NON-NLS-1$
				}
				
				caseSensitive = caseSensitiveStr.equalsIgnoreCase(StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed != 0 ? StringDecoder.o1("", 82) : "", 1)); //$NON-NLS-1$
			}

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0) || (searchStr == null) || (searchStr.length() == 0) || searchStr.equals(replaceStr)) {
				// Stores the source unchanged when there is nothing to do: empty source, empty
				// search text, or search equal to replacement.
				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			} else {
				if (caseSensitive) {
					// String.replace works on literal text and replaces every non-overlapping
					// occurrence from left to right.
					value = value.replace(searchStr, replaceStr);
				} else {
					// Quoting makes regex metacharacters in the search text match literally before
					// it is handed to replaceAll.
					searchStr=Pattern.quote(searchStr);
					// A StringDecoder prefix is placed in front of the quoted search before
					// replaceAll runs; the replacement string still follows replaceAll's rules for
					// its own text.
					value = value.replaceAll(StringDecoder.o1((seed = StringDecoder.n1()) * 3 % seed != 0 ? StringDecoder.D(99, "") : "", 4) + searchStr, replaceStr); //$NON-NLS-1$
				}

				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed != 0 ? StringDecoder.D(106, "") : "", 4))) {
			// The delegated helpers read the same args, context and position fields, so they need
			// the same set-up as the inline branches.
			padLeft();
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed == 0 ? "" : StringDecoder.m1(40, 100, ""), 3))) {
			padRight();
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed != 0 ? StringDecoder.Y0(38, "") : "", 5))) {
			trimLeft();
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed == 0 ? "" : StringDecoder.m1(10, 15, ""), 3))) {
			trimRight();
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed == 0 ? "" : StringDecoder.a1(68, 92, ""), 3))) {
			trimChars();
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed == 0 ? "" : StringDecoder.t1("", 9, 27), 2))) {
			// Finds the n-th occurrence; see indexOf2 for the count handling.
			indexOf2();
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed == 0 ? "" : StringDecoder.R("", 5), 3))) {
			// Arguments: value source, value search, optional case flag.
			if ((args == null) || ((args.size() != 2) && (args.size() != 3))) {
				// Last-occurrence branch: needs a source and a search text, plus an optional case
				// flag.
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed != 0 ? StringDecoder.D(9, "") : "", 2)); //$NON-NLS-1$
			}

			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}
			
			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);

			arg = args.get(1);
			if (arg.getCode() != 2) {
				failWithArgument(arg);
			}
			
			String which = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			
			// Check for case sensitivity.
			boolean caseSensitive = true;
			if (args.size() > 2) {
				arg = args.get(2);
				if (arg.getCode() != 3) {
					failWithArgument(arg);
				}
				
				String insens = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
				
				if ((insens == null) || (insens.length() == 0)) {
					insens = StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed != 0 ? StringDecoder.m1(39, 66, "") : "", 1); //$NON-NLS-1$
				}
				
				// Note the negation: a flag equal to the StringDecoder constant turns case
				// sensitivity off.
				caseSensitive = !insens.equalsIgnoreCase(StringDecoder.o1((seed = StringDecoder.n1()) * 3 % seed != 0 ? StringDecoder.n0(93, 1, "") : "", 5)); //$NON-NLS-1$
			}

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0) || (which == null) || (which.length() == 0)) {
				// For empty operands this stores a StringDecoder fallback instead of an index.
				Tracker.getInstance().setValue(context, Integer.parseInt(position), StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed != 0 ? StringDecoder.t1("", 17, 35) : "", 2)); //$NON-NLS-1$
			} else {
				int lastIndex = -1;
				if (caseSensitive) {
					lastIndex = value.lastIndexOf(which);
				} else {
					// Lower-cases both sides so the index refers to the same position in the
					// original string. Example: "aXbx" searching "X" insensitively gives 3.
					lastIndex = value.toLowerCase().lastIndexOf(which.toLowerCase());
				}
				
				// lastIndexOf returns -1 when the text is absent, and that -1 is stored as the
				// string "-1".
				Tracker.getInstance().setValue(context, Integer.parseInt(position), String.valueOf(lastIndex));
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed == 0 ? "" : StringDecoder.m1(56, 117, ""), 4))) {
			// Arguments: value source, value word, optional case flag.
			if ((args == null) || ((args.size() != 2) && (args.size() != 3))) {
				// Occurrence-count branch: a source, the word to count, and an optional case flag.
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed != 0 ? StringDecoder.k1("", 102, 125) : "", 3)); //$NON-NLS-1$
			}
				
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}
				
			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			
			arg = args.get(1);
			if (arg.getCode() != 2) {
				failWithArgument(arg);
			}
			
			String occurenceStr = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
				
			boolean caseSensitive = true;
			
			// Check for case sensitivity.
			if (args.size() > 2) {
				arg = args.get(2);
				if (arg.getCode() != 3) {
					failWithArgument(arg);
				}
				
				String insens = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
				
				if ((insens == null) || (insens.length() == 0)) {
					insens = StringDecoder.o1((seed = StringDecoder.n1()) * 3 % seed == 0 ? "" : StringDecoder.y0("", 49, 11), 4); //$NON-NLS-1$
				}
				
				caseSensitive = !insens.equalsIgnoreCase(StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed != 0 ? StringDecoder.a1(21, 18, "") : "", 1)); //$NON-NLS-1$
			}

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0) || (occurenceStr == null) || (occurenceStr.length() == 0)) {
				// Empty operands store "" rather than "0".
				Tracker.getInstance().setValue(context, Integer.parseInt(position), ""); //$NON-NLS-1$
			} else {
				int occureneLength = occurenceStr.length();
				int count = 0;
				int occureneCount = 0;
				if (caseSensitive) {
					// Counts characters removed by deleting every occurrence. Example: "abcabc"
					// without "bc" is "aa", so 6 - 2 = 4 characters are removed.
					count = value.length() - value.replace(occurenceStr, "").length(); //$NON-NLS-1$
				} else {
					count = value.length() - value.toLowerCase().replace(occurenceStr.toLowerCase(), "").length(); //$NON-NLS-1$
				};
				
				// Dividing by the word length turns removed characters into occurrences: 4 / 2 =
				// 2. Occurrences are non-overlapping, so "aa" in "aaa" counts as 1.
				occureneCount = count/occureneLength;
				
				Tracker.getInstance().setValue(context, Integer.parseInt(position), String.valueOf(occureneCount));
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed == 0 ? "" : StringDecoder.R("", 21), 5))) {
			// Arguments: value source, value word, int position.
			if ((args == null) || (args.size() != 3)) {
				// Insert branch: source, text to insert, and an insert position. All three are
				// expanded, unlike the substring branch's numbers.
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed == 0 ? "" : StringDecoder.y0("", 86, 103), 1)); //$NON-NLS-1$
			}				
			
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}
			
			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			
			arg = args.get(1);
			if (arg.getCode() != 2) {
				failWithArgument(arg);
			}
			
			String inserted = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			
			arg = args.get(2);
			if (arg.getCode() != 3) {
				failWithArgument(arg);
			}
			
			String insPos = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			// Defaults to -1, so an empty position fails the range check below and leaves the
			// source unchanged.
			int insPosInt = -1;
			if ((insPos != null) && (insPos.length() != 0)) {
				insPosInt = AppUtils.parseIntOrThrow(insPos);
			}
			
			// Checking arguments finished.

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0) || (inserted == null) || (inserted.length() == 0) || (insPosInt < 0) || (insPosInt >= value.length())) {
				// Position must be within 0..length-1, so inserting exactly at the end is rejected
				// and the source is stored as is.
				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			} else {
				StringBuilder builder = new StringBuilder(value);
				// Example: source "abc", inserted "X", position 1 gives "aXbc".
				builder.insert(insPosInt, inserted);
				Tracker.getInstance().setValue(context, Integer.parseInt(position), builder.toString());
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed == 0 ? "" : StringDecoder.n0(26, 118, ""), 5))) {
			// Arguments: value source.
			if ((args == null) || (args.size() != 1)) {
				// Lower-case branch: exactly one operand.
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 3 % seed == 0 ? "" : StringDecoder.o1("", 21), 3)); //$NON-NLS-1$
			}
			
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}

			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0)) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			} else {
				value = value.toLowerCase();
				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed != 0 ? StringDecoder.y0("", 103, 28) : "", 2))) {
			// Arguments: value source.
			if ((args == null) || (args.size() != 1)) {
				// Upper-case branch: exactly one operand.
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed == 0 ? "" : StringDecoder.a1(71, 60, ""), 4)); //$NON-NLS-1$
			}
			
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}
				
			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0)) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			} else {
				value = value.toUpperCase();
				Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed != 0 ? StringDecoder.o1("", 124) : "", 1))) {
			// Arguments: value source.
			if ((args == null) || (args.size() != 1)) {
				// Length branch: exactly one operand.
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed != 0 ? StringDecoder.o1("", 40) : "", 3)); //$NON-NLS-1$
			}
			
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}
			
			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0)) {
				// An empty or null source stores "" rather than "0".
				Tracker.getInstance().setValue(context, Integer.parseInt(position), ""); //$NON-NLS-1$
			} else {
				int valueLength = value.length();
				Tracker.getInstance().setValue(context, Integer.parseInt(position), String.valueOf(valueLength));
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 3 % seed != 0 ? StringDecoder.a1(118, 79, "") : "", 3))) {
			// Arguments: value source, value pattern.
			if ((args == null) || (args.size() != 2)) {
				// Pattern branch: a source and a pattern handed to PatternMatcher.
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed != 0 ? StringDecoder.m1(88, 126, "") : "", 4)); //$NON-NLS-1$
			}
			
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}
			
			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0)) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
			} else {
				// The second argument's code is only checked when the source is non-empty, because
				// the empty case stores its result before reaching it.
				arg = args.get(1);
				if (arg.getCode() != 2) {
					failWithArgument(arg);
				}
				
				String pattern = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
				
				if ((pattern == null) || (pattern.length() == 0)) {
					Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
				} else {
					// PatternMatcher is built from the expanded pattern and asked whether it
					// matches the whole source value.
					PatternMatcher regex = new PatternMatcher(pattern);
					if (regex.matches(value)) {
						Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
					} else {
						Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
					}
				}
			}
		} else if (functionName.toLowerCase().equals(StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed != 0 ? StringDecoder.D(125, "") : "", 4))) {
			// Arguments: string source, int wordLength, string construct, string additionalParams.
			if ((args == null) || (args.size() != 4)) {
				// Run-detection branch: a source, a minimum run length, a direction word and a
				// character-class word.
				failWithMessage(StringDecoder.o1((seed = StringDecoder.n1()) * 5 % seed != 0 ? StringDecoder.k1("", 105, 9) : "", 5)); //$NON-NLS-1$
			}
				
			NamedValue arg = args.get(0);
			if (arg.getCode() != 1) {
				failWithArgument(arg);
			}
			
			value = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);

			// If argument problems, silently return.
			if ((value == null) || (value.length() == 0)) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
				// This branch returns right after each fallback store instead of falling through
				// like the other branches.
				return;
			}

			arg = args.get(1);
			if (arg.getCode() != 2) {
				failWithArgument(arg);
			}
			
			String wordLengthStr = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			if ((wordLengthStr == null) || (wordLengthStr.length() == 0)) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
				return;
			}
			
			// lengthOf reports an unparsable length as Integer.MIN_VALUE, which is treated as bad
			// input.
			int wordLength = ArchiveTools.Activator.lengthOf(wordLengthStr);
			if (wordLength == Integer.MIN_VALUE) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
				return;
			}

			arg = args.get(2);
			if (arg.getCode() != 3) {
				failWithArgument(arg);
			}
			
			String comparison = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			int comparisonType = -1;
				
			if ((comparison == null) || (comparison.length() == 0)) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
				return;
			} else {
				// Determine the operation.
				if (comparison.equalsIgnoreCase("")) { //$NON-NLS-1$
					comparisonType = 1;
				} else if (comparison.equalsIgnoreCase("")) { //$NON-NLS-1$
					comparisonType = 2;
				} else if (comparison.equalsIgnoreCase("")) { //$NON-NLS-1$
					comparisonType = 3;
				} else {
					Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
					return;
				}
			}

			// Get the additional argument.
			arg = args.get(3);
			if (arg.getCode() != 4) {
				failWithArgument(arg);
			}
			String additionalParam = PlaceholderExpander.expandWithHandler(context, arg.getName(), null);
			int occurence = -1;
				
			if ((additionalParam == null) || (additionalParam.length() == 0)) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
				return;
			} else {
				// Determine the operation.
				if (additionalParam.equalsIgnoreCase("")) { //$NON-NLS-1$
					occurence = 1;
				} else if (additionalParam.equalsIgnoreCase("")) { //$NON-NLS-1$
					occurence = 2;
				} else if (additionalParam.equalsIgnoreCase("")) { //$NON-NLS-1$
					occurence = 3;
				} else {
					Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
					return;
				}
			}
			
			// Hands the parsed codes to matchPattern in the order source, run length, direction,
			// class.
			if (matchPattern(value, wordLength, comparisonType, occurence)) {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
			} else {
				Tracker.getInstance().setValue(context, Integer.parseInt(position), "");
			}
		} else {
			// Bogus function.
			throw sneakyThrow(new AuthException(0,
					StringDecoder.o1((seed = StringDecoder.n1()) * 2 % seed == 0 ? "" : StringDecoder.Y0(43, ""), 3),
					new StringBuilder(StringDecoder.o1((seed = StringDecoder.n1()) * 4 % seed == 0 ? "" : StringDecoder.y0("", 64, 94), 3))
							.append(functionName).toString()));
		}
	}
	
	/**
	 * Returns true when pattern contains at least length characters in a row, each one table entry
	 * after (lowercaseUppercaseDigit 1) or before (2) its predecessor. The table is DIGITS for
	 * digitLetter 2, or LOWER_LETTERS or UPPER_LETTERS for 1, chosen by the case of the run's
	 * first character. Example: "xx3456", length 4, (1, 2) starts at '3' and reaches found = 4 at
	 * '6', so it returns true. A lone character never matches, even with length 1, because the
	 * count is tested only after a second character steps.
	 */
	public final boolean matchPattern(String pattern, int length, int lowercaseUppercaseDigit, int digitLetter) {

		// A value of 3 means either direction; each concrete direction is tried through recursion,
		// keeping digitLetter as given.
		if ((lowercaseUppercaseDigit == 3) && matchPattern(pattern, length, 1, digitLetter)) {
			return true;
		}

		if ((lowercaseUppercaseDigit == 3) && matchPattern(pattern, length, 2, digitLetter)) {
			return true;
		}

		// Likewise, digitLetter 3 tries letters and then digits. When both selectors are 3, the
		// nested calls cover all four combinations.
		if ((digitLetter == 3) && matchPattern(pattern, length, lowercaseUppercaseDigit, 1)) {
			return true;
		}

		if ((digitLetter == 3) && matchPattern(pattern, length, lowercaseUppercaseDigit, 2)) {
			return true;
		}

		// The scanning loop only handles concrete values 1 and 2, so once every variant has failed
		// the answer is false.
		if ((lowercaseUppercaseDigit == 3) || (digitLetter == 3)) {
			// Both variants have already been tried above.
			return false;
		}
		
		// Index in numbers of the previous run character; -1 means no run is in progress.
		int lastIndex = -1;
		// Number of characters in the current run, counting its first character as 1.
		int found = 1;
		// The table the current run belongs to; it is null whenever no run is in progress.
		char[] numbers = null;

		for (int x=0; x<pattern.length(); x++) {
			char currentChar = pattern.charAt(x);
			
			if (lastIndex != -1) {
				int increment;
				
				if (lowercaseUppercaseDigit == 1) {
					// Increment
					increment = lastIndex + 1;
				} else {
					// Decrement
					increment = lastIndex - 1;
				}
				
				// Check if a wrap-around is needed.
				if ((increment == -1) || (increment == numbers.length)) {
					// Wraps only for a table whose first and last entries are equal, which holds
					// just for DIGITS. Descending past index 0 jumps to length - 2 ('9'), and
					// ascending past the end jumps to 1 ('1').
					if (numbers[0] == numbers[numbers.length - 1]) {
						// Wrap around.
						if (increment == -1) {
							increment = numbers.length - 2;
						} else {
							increment = 1;
						}
					} else {
						// Start anew!
						lastIndex = -1;
						// For letter tables stepping past 'z' or before 'a' ends the run; the
						// current character is then tried as a new start below.
						numbers = null;
						found = 1;
					}
				}
				
				if (lastIndex != -1) {
					// Valid 'increment'.
					if (numbers[increment] == currentChar) {
						// Matches!
						lastIndex = increment;
						// Once found reaches the requested length the method returns immediately;
						// later characters are not examined.
						found++;
						
						// Check if done.
						if (found >= length) {
							return true;
						}
					} else {
						// No match.
						found = 1;
						lastIndex = -1;
						numbers = null;
						increment = lastIndex;
					}
				} else {
					increment = lastIndex;
				}
			}
			
			// Figure out what the next character might match; level 1).
			if (lastIndex == -1) {
				// No info available, don't know yet.
				if (digitLetter == 2) {
					// Numbers only.
					if ((currentChar >= '0') && (currentChar <= '9')) {
						// Characters outside the chosen class leave numbers null, so they can
						// never start a run.
						numbers = DIGITS;
					}
				} else if (digitLetter == 1) { 
					// Letters only.
					if ((currentChar >= 'a') && (currentChar <= 'z')) {
						numbers = LOWER_LETTERS;
					} else if ((currentChar >= 'A') && (currentChar <= 'Z')) {
						// Upper- and lower-case letters use separate tables, so "aBc" is not a
						// run.
						numbers = UPPER_LETTERS;
					}
				}
				
				if (numbers != null) {
					// Valid for the moment, check level 2)
					for (int y=0; y<numbers.length; y++) {
						// The linear search returns the first index, so '0' is found at 0 in
						// DIGITS; a descending run from '0' then relies on the wrap to continue at
						// '9'.
						if (currentChar == numbers[y]) {
							lastIndex = y;
							break;
						}
					}
					
					if (lastIndex == -1) {
						lastIndex = -1;
						numbers = null;
					}
				}
			}
		}
		
		return false;
	}	
	
	/**
	 * Pads the source on the left up to a total length taken from operand two, using operand three
	 * (default one space) as a repeating fill.
	 */
	public final void padLeft() {
		// Arguments: value source, int amount, optional value paddingChar.
		if ((args == null) || ((args.size() != 2) && (args.size() != 3))) {
			int seed = StringDecoder.X0();
			failWithMessage(StringDecoder.Y0(4, seed * 5 % seed != 0 ? StringDecoder.o1("", 86) : "")); //$NON-NLS-1$
		}
		
		NamedValue arg = args.get(0);
		if (arg.code != 1) {
			failWithArgument(arg);
		}
		
		String value = PlaceholderExpander.expandWithHandler(context, arg.name, null);
		
		arg = args.get(1);
		if (arg.code != 2) {
			failWithArgument(arg);
		}

		int amount = 0;
		String szAmount = PlaceholderExpander.expandWithHandler(context, arg.name, null);
		
		if ((szAmount != null) && (szAmount.length() != 0)) {
			// An empty amount keeps 0, which is never greater than a non-empty length, so the
			// source is stored unchanged.
			amount = AppUtils.parseIntOrThrow(szAmount);
		}
		
		String paddingChar = " ";
		
		// Check optional arguments.
		if (args.size() > 2) {
			arg = args.get(2);
			if (arg.code != 3) {
				failWithArgument(arg);
			}
				
			paddingChar = PlaceholderExpander.expandWithHandler(context, arg.name, null);
			if ((paddingChar == null) || (paddingChar.length() == 0)) {
				paddingChar = " "; //$NON-NLS-1$
			}
		}
			
		// Checking arguments finished.

		// If argument problems, silently return.
		if ((value == null) || (value.length() == 0) || (amount <= value.length()) || (paddingChar.length() == 0)) {
			// No padding when the source is null or empty, or already at least amount characters
			// long.
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		} else {
			// Create the amount of requested padding.
			amount -= value.length();
			String prefix = ""; //$NON-NLS-1$
			
			// Repeats the whole fill string until it covers the gap, then cuts it. Example: "42",
			// amount 5, fill "ab": the gap is 3, the loop builds "abab", it is cut to "aba", and
			// the result is "aba42".
			while (prefix.length() < amount) {
				prefix += paddingChar;
			}
			
			// Make sure the prefix truly has 'amount' number of characters.
			prefix = prefix.substring(0, amount);
			value = prefix + value;
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		}
	}

	/**
	 * Mirror of padLeft that appends the fill instead. Example: "42", amount 5, fill "ab" gives
	 * "42aba".
	 */
	public final void padRight() {
		// Arguments: value source, int amount, optional value paddingChar.
		if ((args == null) || ((args.size() != 2) && (args.size() != 3))) {
			int seed = StringDecoder.n1();
			failWithMessage(StringDecoder.o1(seed * 3 % seed == 0 ? "" : StringDecoder.t1("", 26, 40), 3)); //$NON-NLS-1$
		}

		// Get the required arguments.
		NamedValue arg = args.get(0); 
		if (arg.code != 1) {
			failWithArgument(arg);
		}
		
		String value = PlaceholderExpander.expandWithHandler(context, arg.name, null);
		
		arg = args.get(1);
		if (arg.code != 2) {
			failWithArgument(arg);
		}
		
		int amount = 0;
		String szAmount = PlaceholderExpander.expandWithHandler(context, arg.name, null);

		if ((szAmount != null) && (szAmount.length() != 0)) {
			// Same default as padLeft: an empty amount leaves the value unchanged.
			amount = AppUtils.parseIntOrThrow(szAmount);
		}
		
		String paddingChar = " ";
		
		// Check optional arguments.
		if (args.size() > 2) {
			arg = args.get(2);
			if (arg.code != 3) {
				failWithArgument(arg);
			}
				
			paddingChar = PlaceholderExpander.expandWithHandler(context, arg.name, null);
			if ((paddingChar == null) || (paddingChar.length() == 0)) {
				paddingChar = " "; //$NON-NLS-1$
			}
		}
			
		// Checking arguments finished.

		// If argument problems, silently return.
		if ((value == null) || (value.length() == 0) || (amount <= value.length()) || (paddingChar.length() == 0)) {
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		} else {
			// Create the amount of requested padding.
			amount -= value.length();
			String suffix = ""; //$NON-NLS-1$
			
			// Builds whole copies of the fill string; the substring below trims the overshoot to
			// exactly the gap.
			while (suffix.length() < amount) {
				suffix += paddingChar;
			}
			
			// Make sure the suffix truly has 'amount' number of characters.
			suffix = suffix.substring(0, amount);
			value += suffix;
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		}
	}

	/**
	 * Removes leading characters that appear anywhere in operand two. Each character of that
	 * string is a separate member of the set, not a substring to strip.
	 */
	public final void trimLeft() {
		// Arguments: value source, optional value trimChars.
		if ((args == null) || ((args.size() != 1) && (args.size() != 2))) {
			int seed = StringDecoder.n1();
			failWithMessage(StringDecoder.o1(seed * 4 % seed != 0 ? StringDecoder.m1(19, 107, "") : "", 4)); //$NON-NLS-1$
		}

		NamedValue arg = args.get(0);
		if (arg.code != 1) {
			failWithArgument(arg);
		}
		
		String value = PlaceholderExpander.expandWithHandler(context, arg.name, null);
		
		// Defaults to a single space. An expanded empty set also falls back to a space, so the set
		// is never empty.
		String trimChars = " ";
		
		// Check optional arguments.
		if (args.size() > 1) {
			arg = args.get(1);
			if (arg.code != 2) {
				failWithArgument(arg);
			}
				
			trimChars = PlaceholderExpander.expandWithHandler(context, arg.name, null);
			if ((trimChars == null) || (trimChars.length() == 0)) {
				trimChars = " "; //$NON-NLS-1$
			}
		}
			
		// Checking arguments finished.

		// If argument problems, silently return.
		if ((value == null) || (value.length() == 0)) {
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		} else {
			// Find the first character that is not in the list of 'trimChars'.
			boolean trimming = true;
			// The loop advances x past the first kept character before it exits, so that character
			// sits at x - 1.
			int x = 0;
			
			while ((trimming) && (x < value.length())) {
				char currentChar = value.charAt(x);

	        	// Assume the character stays until it is found in 'trimChars'.
	        	trimming = false;
				
	        	for (int y = 0; !trimming && (y < trimChars.length()); y++) {
					char trimChar = trimChars.charAt(y);
					
					if (trimChar == currentChar) {
						trimming = true;
					}
		        }
				
				x++;
			}
			
			// Trim.
			if (trimming) {
				// trimming still true means the loop ran off the end: every character was in the
				// set, so the result is empty.
				value = ""; //$NON-NLS-1$
			} else {
				// Example: "--ab" with set "-": x ends at 3 after reading 'a', so substring(2)
				// gives "ab".
				value = value.substring(x - 1);
			}
			
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		}
	}
	
	/**
	 * Removes trailing characters that appear anywhere in operand two, scanning from the end.
	 */
	public final void trimRight() {
		// Arguments: value source, optional value trimChars.
		if ((args == null) || ((args.size() != 1) && (args.size() != 2))) {
			int seed = StringDecoder.j1();
			failWithMessage(StringDecoder.k1(seed * 4 % seed == 0 ? "" : StringDecoder.o1("", 13), 5, 8)); //$NON-NLS-1$
		}

		NamedValue arg = args.get(0);
		if (arg.code != 1) {
			failWithArgument(arg);
		}
		
		String value = PlaceholderExpander.expandWithHandler(context, arg.name, null);
		
		String trimChars = " ";
		
		// Check optional arguments.
		if (args.size() > 1) {
			arg = args.get(1);
			if (arg.code != 2) {
				failWithArgument(arg);
			}
				
			trimChars = PlaceholderExpander.expandWithHandler(context, arg.name, null);
			if ((trimChars == null) || (trimChars.length() == 0)) {
				trimChars = " "; //$NON-NLS-1$
			}
		}
			
		// Checking arguments finished.

		// If argument problems, silently return.
		if ((value == null) || (value.length() == 0)) {
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		} else {
			// Find the last character that is not in the list of 'trimChars'.
			boolean trimming = true;
			// Starts at the last index and walks left until a character outside the set is read.
			int x = value.length() - 1;
			
			while ((trimming) && (x >= 0)) {
				char currentChar = value.charAt(x);

	        	// Assume the character stays until it is found in 'trimChars'.
	        	trimming = false;
				
	        	for (int y = 0; !trimming && (y < trimChars.length()); y++) {
					char trimChar = trimChars.charAt(y);
					
					if (trimChar == currentChar) {
						trimming = true;
					}
		        }
				
				x--;
			}
			
			// Trim.
			if (trimming) {
				value = ""; //$NON-NLS-1$
			} else {
				// x was decremented past the kept character, so x + 1 is its index and x + 2 the
				// exclusive end. Example: "ab--": 'b' is read at 1, x becomes 0, and substring(0,
				// 2) gives "ab".
				value = value.substring(0, x + 2);
			}
			
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		}
	}
	
	/**
	 * Trims set characters from both ends: a forward scan finds the first kept character, then a
	 * backward scan finds the last.
	 */
	public final void trimChars() {
		// Arguments: value source, optional value trimChars.
		if ((args == null) || ((args.size() != 1) && (args.size() != 2))) {
			int seed = StringDecoder.j1();
			failWithMessage(StringDecoder.k1(seed * 4 % seed != 0 ? StringDecoder.m1(65, 120, "") : "", 6, 22)); //$NON-NLS-1$
		}

		NamedValue arg = args.get(0);
		if (arg.code != 1) {
			failWithArgument(arg);
		}
		
		String value = PlaceholderExpander.expandWithHandler(context, arg.name, null);
		
		String trimChars = " ";
		
		// Check optional arguments.
		if (args.size() > 1) {
			arg = args.get(1);
			if (arg.code != 2) {
				failWithArgument(arg);
			}
				
			trimChars = PlaceholderExpander.expandWithHandler(context, arg.name, null);
			if ((trimChars == null) || (trimChars.length() == 0)) {
				trimChars = " "; //$NON-NLS-1$
			}
		}
			
		// Checking arguments finished.

		// If argument problems, silently return.
		if ((value == null) || (value.length() == 0)) {
			Tracker.getInstance().setValue(context, Integer.parseInt(position), value);
		} else {
			// Find the first character that is not in the list of 'trimChars'.
			boolean trimming = true;
			int x = 0;
			
			while ((trimming) && (x < value.length())) {
				char currentChar = value.charAt(x);

	        	// Assume the character stays until it is found in 'trimChars'.
	        	trimming = false;
				
	        	for (int y = 0; !trimming && (y < trimChars.length()); y++) {
					char trimChar = trimChars.charAt(y);
					
					if (trimChar == currentChar) {
						trimming = true;
					}
		        }
				
				x++;
			}
			
			// Stays empty when every character is in the set; in that case the backward scan is
			// skipped.
			String result = ""; //$NON-NLS-1$
			
			if (!trimming) {
				// Not everything has been trimmed; find the last character that is not in 'trimChars'.
				int start = x - 1;
				trimming = true;
				// The backward scan reuses x and trimming, so it must come after start has been
				// captured from the forward scan's x.
				x = value.length() - 1;
				
				while ((trimming) && (x >= 0)) {
					char currentChar = value.charAt(x);

		        	// Assume the character stays until it is found in 'trimChars'.
		        	trimming = false;
					
		        	for (int y = 0; !trimming && (y < trimChars.length()); y++) {
						char trimChar = trimChars.charAt(y);
						
						if (trimChar == currentChar) {
							trimming = true;
						}
			        }
					
					x--;
				}
				
				if (!trimming) {
					// x + 2 is the exclusive end, as in trimRight. Example: " -ab- " with set "
					// -": start is 2, the end is 4, and the result is "ab".
					result = value.substring(start, x + 2);
				}
			}
			
			// Write to "result".
			Tracker.getInstance().setValue(context, Integer.parseInt(position), result);
		}
	}
	
	/**
	 * Stores the index of the n-th occurrence of operand two in the source, where n comes from
	 * operand three (default 1). An optional flag turns off case sensitivity, and -1 is stored
	 * when there are fewer than n occurrences.
	 */
	public final void indexOf2() {
		// Arguments: string value, string searchValue, optional int index, optional case flag.
		if ((args == null) || ((args.size() != 2) && (args.size() != 3) && (args.size() != 4))) {
			int seed = StringDecoder.l1();
			failWithMessage(StringDecoder.m1(68, 4, seed * 4 % seed != 0 ? StringDecoder.m1(106, 64, "") : "")); //$NON-NLS-1$
		}
		
		NamedValue arg = args.get(0);
		if (arg.code != 1) {
			failWithArgument(arg);
		}
		
		String value = PlaceholderExpander.expandWithHandler(context, arg.name, null);

		arg = args.get(1);
		if (arg.code != 2) {
			failWithArgument(arg);
		}
		
		String which = PlaceholderExpander.expandWithHandler(context, arg.name, null);
		
		//now which index do we need?
		int whichIndex = 1;
		if (args.size() > 2) {
			arg = args.get(2);
			if (arg.code != 3) {
				failWithArgument(arg);
			}
				
			String index = PlaceholderExpander.expandWithHandler(context, arg.name, null);
				
			if ((index != null) && (index.length() != 0)) {
				// A count of 0 or less is raised to 1, so the method never searches for a zeroth
				// occurrence.
				whichIndex = AppUtils.parseIntOrThrow(index);
					
				if (whichIndex <= 0) { 
					// Not 0-based.
					// Making it 1-based.
					whichIndex = 1;
				}
			}
		}

		//case sensitivity?
		boolean caseSensitive = true;
		
		if (args.size() > 3) {
			arg = args.get(3);
			if (arg.code != 4) {
				failWithArgument(arg);
			}
				
			String insens = PlaceholderExpander.expandWithHandler(context, arg.name, null);
				
			if ((insens == null) || (insens.length() == 0)) {
				int seed = StringDecoder.l1();
				insens = StringDecoder.m1(28, 3, seed * 4 % seed == 0 ? "" : StringDecoder.m1(73, 42, "")); //$NON-NLS-1$
			}
			
			int seed = StringDecoder.l1();
			// As in the last-occurrence branch, matching the StringDecoder constant disables case
			// sensitivity.
			caseSensitive = !insens.equalsIgnoreCase(StringDecoder.m1(123, 1, seed * 4 % seed != 0 ? StringDecoder.y0("", 98, 43) : "")); //$NON-NLS-1$
		}

		// If argument problems, silently return.
		if ((value == null) || (value.length() == 0) || (which == null) || (which.length() == 0)) {
			int seed = StringDecoder.l1();
			// Empty source or search stores a StringDecoder fallback rather than an index.
			Tracker.getInstance().setValue(context, Integer.parseInt(position), StringDecoder.m1(64, 2, seed * 5 % seed == 0 ? "" : StringDecoder.R("", 69))); //$NON-NLS-1$
		} else {
			int currentIndex = -1;
			
			if (whichIndex == 1) {
				// Easiest case: just call the built-in function.
				if (caseSensitive) {
					currentIndex = value.indexOf(which);
				} else {
					// Lower-casing both strings keeps indexes aligned with the original value for
					// ordinary text.
					currentIndex = value.toLowerCase().indexOf(which.toLowerCase());
				};
			} else {
				// Need a loop.
				int count = 0;
				
				while (count < whichIndex) {
					int result = -1;
					
					if (caseSensitive) {
						// Each search restarts one past the previous hit, so overlapping
						// occurrences count. Example: "aaaa", "aa", n = 2 finds 0 and then 1, so 1
						// is stored.
						result = value.indexOf(which, currentIndex + 1);
					} else {
						result = value.toLowerCase().indexOf(which.toLowerCase(), currentIndex + 1);
					};
					
					if (result == -1) {
						// Fewer occurrences than requested.
						currentIndex = -1;
						break;
					} else {
						currentIndex = result;
						count++;
					}
				}
			}
			
			Tracker.getInstance().setValue(context, Integer.parseInt(position), String.valueOf(currentIndex));
		}
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to the erased type parameter is unchecked, so a checked exception leaves
		// without a throws clause. The RuntimeException return type lets callers write "throw
		// sneakyThrow(...)" so Java treats that path as ending.
		throw (T) thrown;
	}
}
