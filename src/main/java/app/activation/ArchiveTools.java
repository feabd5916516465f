package app.activation;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.core2.AppController;
import app.grid.filter.BooleanOperand;
import app.grid.filter.Comparison;
import app.grid.filter.NegativeComparison;
import app.grid.filter.NonNegativeComparison;
import app.grid.filter.NonPositiveComparison;
import app.grid.filter.NumberOperand;
import app.grid.filter.Operand;
import app.grid.filter.PositiveComparison;
import app.grid.filter.RawOperand;
import app.grid.filter.RegexComparison;
import app.grid.filter.ReverseComparison;
import app.grid.filter.StringOperand;
import app.grid.filter.ZeroComparison;

/** Shared helpers: hex text, fixed-width fields, number parsing, filter operands and numbered storage slots. */
public class ArchiveTools {

    public static final ArchiveTools instance = new ArchiveTools();

    /** The bytes as upper-case hex, two digits each. */
    public String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Numbered storage slots. A shared slot is kept in the application's preferences and outlives the process;
     * another lives as long as the process. A slot never written reads "0".
     */
    public static class SlotStore {
        public static final String PREFERENCES = "archive_slots";

        public final Map<Integer, String> memory = new HashMap<>();

        public SharedPreferences preferences() {
            return AppController.getInstance().application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }

        public String load(boolean shared, int slot) {
            String value = shared ? preferences().getString(String.valueOf(slot), null) : memory.get(slot);
            return value != null ? value : "0";
        }

        public void store(String value, boolean shared, int slot) {
            if (shared) {
                preferences().edit().putString(String.valueOf(slot), value).commit();
            } else {
                memory.put(slot, value);
            }
        }
    }

    public static class Activator {

        public static final SlotStore controller = new SlotStore();

        /** The text left-padded with zeros to the width. */
        public static String padWithZeros(String text, int width) {
            StringBuilder sb = new StringBuilder();
            for (int i = text.length(); i < width; i++) {
                sb.append('0');
            }
            return sb.append(text).toString();
        }

        /** The text's length as a zero-padded field of the width, followed by the text (no text counts as empty). */
        public static String padWithLength(String text, int width) {
            String value = text != null ? text : "";
            return padWithZeros(String.valueOf(value.length()), width) + value;
        }

        /** The whole number the text holds, or Integer.MIN_VALUE when it holds none. */
        public static int lengthOf(CharSequence text) {
            try {
                return Integer.parseInt(text.toString().trim());
            } catch (RuntimeException e) {
                return Integer.MIN_VALUE;
            }
        }

        public static int parseInt(String text) {
            return lengthOf(text);
        }

        /** An operand of the named type (number, string, boolean; any other name keeps the raw text). */
        public static Operand createWithArg(String text, String type) {
            String name = type != null ? type.toLowerCase(Locale.ROOT) : "";
            switch (name) {
                case "number":
                    return new NumberOperand(text);
                case "string":
                    return new StringOperand(text);
                case "boolean":
                    return new BooleanOperand(text);
                default:
                    return new RawOperand(text);
            }
        }

        /** The comparison of that name (the class name without "Comparison"), or null for an unknown name. */
        public static Comparison createFromName(String name) {
            switch (name != null ? name.toLowerCase(Locale.ROOT) : "") {
                case "reverse":
                    return new ReverseComparison();
                case "positive":
                    return new PositiveComparison();
                case "negative":
                    return new NegativeComparison();
                case "nonpositive":
                    return new NonPositiveComparison();
                case "nonnegative":
                    return new NonNegativeComparison();
                case "zero":
                    return new ZeroComparison();
                case "regex":
                    return new RegexComparison();
                default:
                    return null;
            }
        }
    }
}
