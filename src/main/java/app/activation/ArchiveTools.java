package app.activation;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import com.google.common.hash.Hashing;

import app.base64.ProgressTask;
import app.config.DigestWrapper;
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
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

/**
 * The app's shared helpers: hex text, fixed-width fields, number parsing, filter operands and numbered storage slots
 * (reached as ArchiveTools.Activator and ArchiveTools.instance), and the archive, hash and hex helpers of the
 * configuration package download (ArchiveTools.INSTANCE).
 */
public class ArchiveTools {

    public static final ArchiveTools INSTANCE = new ArchiveTools();

    public static final ArchiveTools instance = INSTANCE;

    public static ArchiveTools getInstance() {
        return INSTANCE;
    }

    /** The main screen's saved form state, kept across its re-creation. */
    private android.os.Bundle bundle;

    public android.os.Bundle getBundle() {
        return bundle;
    }

    public void setBundle(android.os.Bundle bundle) {
        this.bundle = bundle;
    }

    public String bytesToHex(byte[] bytes) {
        return Activator.bytesToHex(bytes);
    }

    /** The SHA-256 digest of the bytes, the hash by which packages and indexes are checked. */
    public byte[] decodeBytes(byte[] bytes) {
        return Hashing.sha256().hashBytes(bytes).asBytes();
    }

    public String padWithZeros(String text, int length) {
        return Activator.padWithZeros(text, length);
    }

    /** Extracts the tar archive read from the stream into the folder, replacing files that are there. */
    public void extractArchive(InputStream in, File folder, ProgressTask progress) throws IOException {
        TarArchiveInputStream tar = new TarArchiveInputStream(in);
        TarArchiveEntry entry;
        while ((entry = tar.getNextEntry()) != null) {
            File target = new File(folder, entry.getName());
            if (entry.isDirectory()) {
                target.mkdirs();
            } else {
                target.getParentFile().mkdirs();
                Files.copy(tar, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The bytes as upper-case hex, two digits each. */
    public String toHexString(byte[] bytes) {
        return bytesToHex(bytes).toUpperCase(Locale.US);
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

    /** Unpacks a packed (gzip tar) resource file into the folder. */
    public void unpackResource(File source, File folder) {
        try (InputStream in = new GZIPInputStream(new FileInputStream(source))) {
            extractArchive(in, folder, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Copies a resource file into the folder. */
    public void installResource(File source, File folder, boolean replace) {
        File target = new File(folder, source.getName());
        try {
            if (replace) {
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else if (!target.exists()) {
                Files.copy(source.toPath(), target.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The helpers of app.activation.Activator under this name, and the hex and key helpers of CipherUtil. */
    public static class Activator extends app.activation.Activator {

        /** The kind of an input's format: 0 a range of numbers (from-to), 1 a number, 2 another text; -1 none. */
        public static int classifyFormat(String format) {
            if (format == null || format.isEmpty()) {
                return -1;
            }
            if (format.matches("-?\\d+(\\.\\d+)?-\\d+(\\.\\d+)?")) {
                return 0;
            }
            return format.matches("-?\\d+(\\.\\d+)?") ? 1 : 2;
        }

        /** The items joined by the separator. */
        public static String join(java.util.List<String> items, String separator) {
            return String.join(separator, items);
        }

        public static boolean isNullOrEmpty(String text) {
            return text == null || text.isEmpty();
        }

        /** A value in a field's format: a width (a number) pads it; no format leaves it as it is. */
        public static String formatField(String value, String format) {
            if (value == null || format == null || format.isEmpty()) {
                return value;
            }
            try {
                return padWithLength(value, Integer.parseInt(format.trim()));
            } catch (NumberFormatException e) {
                return value;
            }
        }

        /** The input mask of a format. */
        public static app.encoding.bits.BitTemplate createFormatter(String format) {
            return new app.encoding.bits.BitTemplate(format != null ? format : "");
        }

        /** Sets the text's size from a configured size (scaled points); a size that is no number leaves it. */
        public static void applyTextSize(android.app.Activity activity, android.widget.TextView view, String size) {
            if (size == null) {
                return;
            }
            try {
                view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(size.trim()));
            } catch (NumberFormatException e) {
                app.logging2.LogDispatcher.instance.log(e, app.sdk.log.LogTag.WARNING);
            }
        }

        public static String bytesToHex(byte[] bytes) {
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        }

        public static byte[] hexToBytes(String hex) {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }

        /** The key cut or zero-filled to the AES key length of 16 bytes. */
        public static byte[] withDefaultLength(byte[] key) {
            return Arrays.copyOf(key, 16);
        }

        /** The text cut or filled with '0' to the same length of 16 characters. */
        public static String withDefaultLength(String text) {
            StringBuilder value = new StringBuilder(text.length() > 16 ? text.substring(0, 16) : text);
            while (value.length() < 16) {
                value.append('0');
            }
            return value.toString();
        }

        /** The SHA-1 hash of the text (a PIN) as hex: the 20-byte key hash of a one-time password's input. */
        public static String decodeText(String text) {
            DigestWrapper digest = new DigestWrapper();
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            digest.update(bytes, 0, bytes.length);
            return bytesToHex(digest.md.digest());
        }

        public static final SlotStore controller = new SlotStore();

        /** The text's length as a zero-padded field of the width, followed by the text (no text counts as empty). */
        public static String padWithLength(String text, int width) {
            String value = text != null ? text : "";
            return padWithZeros(String.valueOf(value.length()), width) + value;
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
