/*
 * Keeps named files on disk, each with an expiration date, and stores the index of name, file path
 * and date as one string in app preferences. Callers run load first to rebuild the in-memory map
 * from that string and purge expired files. They then store content with putStream, putBitmap or
 * putCompressedBitmap and look it up with getFilePath. Each put writes to a fresh random file in a
 * private app directory; only after that write succeeds does it delete any older file under the
 * same name, replace the map entry and rewrite the whole index through saveIndex. The entries map
 * is the shared state, and each change this class makes to it is followed by saveIndex.
 */
package app.activation;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.UUID;

import app.core2.AppController;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import app.activation.Activator;
import unnamed.StringDecoder;

public class FileCache {

    /**
     * Every path in this map comes from createFilePath, so each cached file lives directly inside
     * getCacheDir under a random name.
     */
    public final Hashtable<String, Pair<String, Date>> entries; // <name,<filePath, expirationDate>>

    public FileCache() {
        entries = new Hashtable<>();
    }

    /**
     * Does nothing when no index is stored or the stored index is empty. It does not clear entries
     * first, so names already in the map stay, and a stored row with the same name overwrites
     * them.
     */
    public void load() {
        String str = AppController.getInstance().readPreference(getIndexKey(), null);
        if (str != null && !str.equals("")) {
            int seed = StringDecoder.textSeed();
            String sep = StringDecoder.decodeText(seed * 5 % seed == 0 ? "" : StringDecoder.decodeMessage(125, ""), 2);
            // Each row describes one entry. A row becomes an entry only if it splits into exactly
            // three fields, in order name, file path and expiration-date text.
            String[] rows = str.split(sep);
            String[] cols; Date date;
            for (String row : rows) {
                cols = row.split("");
                if (cols.length == 3) {
                    try {
                        seed = StringDecoder.textSeed();
                        // The date pattern built here must match the one saveIndex formats with,
                        // or every stored row fails to parse.
                        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeText(seed * 3 % seed != 0 ? StringDecoder.decodePhrase("", 67, 17) : "", 4));
                        // A date that fails to parse throws into the catch below, so that one row
                        // is logged and skipped and the rest of the index still loads.
                        date = sdf.parse(cols[2]);
                        // Rows with an empty name or empty path are dropped silently rather than
                        // logged.
                        if (cols[0] != null && cols[1] != null && !cols[0].equals("") && !cols[1].equals("")) {
                            entries.put(cols[0], new Pair<>(cols[1], date));
                        }
                    } catch (Exception e) {
                        LogDispatcher.instance.writeError(e, LogTag.CACHE);
                        seed = StringDecoder.textSeed();
                        StringDecoder.decodeText(seed * 2 % seed == 0 ? "" : StringDecoder.decodeMessage(80, ""), 1);
                        seed = StringDecoder.textSeed();
                        StringDecoder.decodeText(seed * 4 % seed == 0 ? "" : StringDecoder.decodePhrase("", 3, 66), 3);
                    }
                }
            }
            // Expired entries are purged only after every row has been read, because removing keys
            // while walking the index rows would mix parsing with cleanup.
            ArrayList<String> expiredKeys = findExpiredKeys();
            Pair p;
            for (String key : expiredKeys) {
                p = entries.get(key);
                // The result of deleteFile is ignored, so the entry is removed from the map even
                // if its file could not be deleted.
                deleteFile((String)p.first);
                entries.remove(key);
            }
            // Rewrites the index so that purged and unparseable rows are gone from preferences as
            // well as from memory.
            saveIndex();
        }
    }

    /**
     * Returns false, without reading or closing the input, when the expiration text does not parse
     * or lies in the past; an expiration exactly equal to now passes this check. On success the
     * stream is copied to a new file, the input is closed and the entry is replaced, so a failed
     * write leaves any earlier entry for this name usable.
     */
    public Boolean putStream(String name, InputStream input, String expirationDate) {
        Date  expDate = Activator.parseDate(expirationDate), refDate = new Date();
        if (expDate == null || refDate.compareTo(expDate) > 0) return false;
        String filePath = createFilePath();
        int seed;
        try {
            writeStream(filePath, input);
            input.close();
            // The old file for this name is deleted only after the new copy has been fully written
            // and the input closed.
            if (entries.containsKey(name)) deleteFile(entries.get(name).first);
        } catch (IOException e) {
            // Removes the partial copy so that a failed write leaves no file without an index
            // entry.
            deleteFile(filePath);
            seed = StringDecoder.labelSeed();
            StringDecoder.decodeLabel(seed * 4 % seed == 0 ? "" : StringDecoder.decodeLabel("", 103), 5);
            seed = StringDecoder.labelSeed();
            StringDecoder.decodeLabel(seed * 3 % seed == 0 ? "" : StringDecoder.decodeMessage(104, ""), 5);
            e.getMessage(); return false;
        }
        seed = StringDecoder.messageSeed();
        StringDecoder.decodeMessage(5, seed * 2 % seed != 0 ? StringDecoder.decodeText("", 42) : "");
        seed = StringDecoder.messageSeed();
        StringDecoder.decodeMessage(3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeText("", 43));
        // Replaces any previous mapping for this name; the old file was already deleted above.
        entries.put(name, new Pair<>(filePath, expDate));
        saveIndex();
        seed = StringDecoder.messageSeed();
        StringDecoder.decodeMessage(3, seed * 5 % seed != 0 ? StringDecoder.decodeWord(49, 39, "") : "");
        seed = StringDecoder.messageSeed();
        StringDecoder.decodeMessage(5, seed * 2 % seed == 0 ? "" : StringDecoder.decodeLabel("", 70));
        return true;
    }

    /**
     * Builds the full index string from every entry and stores it under getIndexKey, replacing
     * what was there. Hashtable enumeration order is unspecified, so row order may change between
     * saves; load does not depend on it.
     */
    public final void saveIndex() {
        Enumeration<String> fileNames = entries.keys();
        String indexStr = "", key;
        SimpleDateFormat sdf;
        int seed;
        while (fileNames.hasMoreElements()) {
            key = fileNames.nextElement();
            seed = StringDecoder.nameSeed();
            sdf = new SimpleDateFormat(StringDecoder.decodeName(49, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeMessage(30, "")));
            // Each row carries the name, path and formatted date that load expects as its three
            // fields.
            indexStr = indexStr.concat(key).concat("").concat(entries.get(key).first).concat("").concat(sdf.format(entries.get(key).second)).concat("");
        }

        // With an empty map the trim is skipped and an empty string is saved, which load later
        // treats as having no index.
        if (!indexStr.equals("")) indexStr = indexStr.substring(0, indexStr.length() - 1);
        AppController.getInstance().savePreference(getIndexKey(), indexStr);
    }

    /**
     * Returns true when the file is already absent, so callers cannot tell a missing file from a
     * deleted one; otherwise returns the result of File.delete.
     */
    public final boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) return file.delete();
        else return true;
    }

    /**
     * A random UUID as the file name makes each put write to a new file, so the previous file for
     * the same name stays intact until the new write has succeeded.
     */
    public final String createFilePath() {
        return getCacheDir().getAbsolutePath().concat("").concat(UUID.randomUUID().toString());
    }

    /**
     * Context.getDir creates the directory if needed, and MODE_PRIVATE keeps it inside the app's
     * own storage.
     */
    public final File getCacheDir() {
        Context context = AppController.getInstance().getAppContext();
        int seed = StringDecoder.valueSeed();
        return context.getDir(AppController.getInstance().withPrefix(StringDecoder.decodeValue(seed * 5 % seed == 0 ? "" : StringDecoder.decodeSymbol(66, ""), 5, 9), ""), Context.MODE_PRIVATE);
    }

    // get file path if cached file is found and it's not expired
    public String getFilePath(String name) {
        // An expiration equal to the current time counts as expired here, while the put methods
        // still accept it. For example, with expiry and now both at the same millisecond this
        // returns null. Expired entries are only hidden here, not removed; load removes them. The
        // file's presence on disk is not checked.
        Date refDate = new Date(); Pair p = entries.get(name);
        return (p != null && refDate.compareTo((Date)p.second) < 0) ? entries.get(name).first : null;
    }

    /**
     * Validates the expiration like putStream, then writes the bitmap with writeBitmap at the
     * given quality. The old file for this name is dropped and the map and index updated only if
     * that write did not throw. An IOException returns false and leaves any previous entry in
     * place.
     */
    public Boolean putBitmap(String name, Bitmap bitmap, String expirationDate, Bitmap.CompressFormat format, Integer quality) {
        Date expDate = Activator.parseDate(expirationDate), refDate = new Date();
        if (expDate == null || refDate.compareTo(expDate) > 0) return false;
        String filePath = createFilePath();
        int seed = StringDecoder.entrySeed();
        StringDecoder.decodeEntry(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWord(76, 45, ""), 101, 4);
        seed = StringDecoder.entrySeed();
        StringDecoder.decodeEntry(seed * 5 % seed != 0 ? StringDecoder.decodeToken(9, 82, "") : "", 115, 4);
        try {
            writeBitmap(filePath, bitmap, format, quality);
            if (entries.containsKey(name)) deleteFile(entries.get(name).first);
            entries.put(name, new Pair<>(filePath, expDate));
            saveIndex();
            seed = StringDecoder.entrySeed();
            StringDecoder.decodeEntry(seed * 4 % seed == 0 ? "" : StringDecoder.decodeMessage(45, ""), 15, 3);
            seed = StringDecoder.entrySeed();
            StringDecoder.decodeEntry(seed * 4 % seed == 0 ? "" : StringDecoder.decodeName(106, 30, ""), 5, 4);
        } catch (IOException e) {
            seed = StringDecoder.entrySeed();
            StringDecoder.decodeEntry(seed * 4 % seed == 0 ? "" : StringDecoder.decodePhrase("", 77, 37), 42, 4);
            seed = StringDecoder.entrySeed();
            StringDecoder.decodeEntry(seed * 4 % seed != 0 ? StringDecoder.decodeMessage(7, "") : "", 116, 3);
            e.getMessage(); return false;
        }
        return true;
    }

    /**
     * qualityKb is a target size in kilobytes, not a quality. compressBitmap's result decides the
     * outcome: on true the entry is replaced and the index saved; on false the new file is
     * deleted, the old entry is kept and false is returned.
     */
    public Boolean putCompressedBitmap(String name, Bitmap bitmap, String expirationDate, Bitmap.CompressFormat format, Integer qualityKb) {
        Date expDate = Activator.parseDate(expirationDate), refDate = new Date();
        if (expDate == null || refDate.compareTo(expDate) > 0) return false;
        String filePath = createFilePath();
        int seed = StringDecoder.labelSeed();
        StringDecoder.decodeLabel(seed * 5 % seed == 0 ? "" : StringDecoder.decodeSymbol(87, ""), 3);
        seed = StringDecoder.labelSeed();
        StringDecoder.decodeLabel(seed * 4 % seed != 0 ? StringDecoder.decodeText("", 8) : "", 4);
        boolean result;
        try {
            result = compressBitmap(filePath, bitmap, format, qualityKb);
            if (result) { if (entries.containsKey(name)) deleteFile(entries.get(name).first); entries.put(name, new Pair<>(filePath, expDate)); saveIndex(); }
            else deleteFile(filePath);
            seed = StringDecoder.labelSeed();
            StringDecoder.decodeLabel(seed * 2 % seed == 0 ? "" : StringDecoder.decodeText("", 76), 5);
            seed = StringDecoder.labelSeed();
            StringDecoder.decodeLabel(seed * 5 % seed == 0 ? "" : StringDecoder.decodeWord(56, 55, ""), 6);
            if (result) {
                seed = StringDecoder.labelSeed();
                StringDecoder.decodeLabel(seed * 2 % seed == 0 ? "" : StringDecoder.decodePhrase("", 108, 21), 5);
            } else {
                seed = StringDecoder.labelSeed();
                StringDecoder.decodeLabel(seed * 4 % seed == 0 ? "" : StringDecoder.decodeText("", 110), 2);
            }
        } catch (IOException e) {
            seed = StringDecoder.labelSeed();
            StringDecoder.decodeLabel(seed * 3 % seed != 0 ? StringDecoder.decodeText("", 6) : "", 2);
            seed = StringDecoder.labelSeed();
            StringDecoder.decodeLabel(seed * 3 % seed == 0 ? "" : StringDecoder.decodeSymbol(48, ""), 5);
            e.getMessage(); return false;
        }
        return result;
    }

    /**
     * JPEG is kept and any other format, including null, becomes PNG. Quality must be from 0 to
     * 100, or it falls back to 100; for example 150 or null gives 100. The boolean from
     * Bitmap.compress is ignored, so only an exception signals failure.
     */
    public final void writeBitmap(String filePath, Bitmap bitmap, Bitmap.CompressFormat format, Integer quality) throws IOException {
        Bitmap.CompressFormat compressFormat = (format == Bitmap.CompressFormat.JPEG) ? format : Bitmap.CompressFormat.PNG;
        FileOutputStream fileOutputStream = null;
        int seed;
        try {
            int outQuality = 100;
            if (quality != null && quality >= 0 && quality <= 100) outQuality = quality;
            fileOutputStream = new FileOutputStream(filePath);
            bitmap.compress(compressFormat, outQuality, fileOutputStream);
            fileOutputStream.flush();
        } catch (Throwable e) {
            if (fileOutputStream != null) {
                try { fileOutputStream.close(); }
                catch (IOException closeError) {
                    seed = StringDecoder.tokenSeed();
                    StringDecoder.decodeToken(52, 5, seed * 4 % seed != 0 ? StringDecoder.decodeWord(9, 17, "") : "");
                    seed = StringDecoder.tokenSeed();
                    StringDecoder.decodeToken(3, 3, seed * 4 % seed == 0 ? "" : StringDecoder.decodeEntry("", 8, 8));
                }
            }
            throw e;
        }
        // On success the stream is closed here; a failure to close is swallowed and does not fail
        // the write.
        try { fileOutputStream.close(); }
        catch (IOException e) {
            seed = StringDecoder.tokenSeed();
            StringDecoder.decodeToken(61, 2, seed * 3 % seed != 0 ? StringDecoder.decodeName(38, 125, "") : "");
            seed = StringDecoder.tokenSeed();
            StringDecoder.decodeToken(118, 2, seed * 4 % seed == 0 ? "" : StringDecoder.decodeWord(97, 46, ""));
        }
    }

    /**
     * Copies the input to the file in 4 KB chunks until read returns -1. It never closes the input
     * stream; the caller owns it.
     */
    public final void writeStream(String filePath, InputStream inputStream) throws IOException {
        int read;
        int seed;
        byte[] buffer = new byte[4096];
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            while ((read = inputStream.read(buffer)) != -1) outputStream.write(buffer, 0, read);
            outputStream.flush();
        } catch (Exception e) {
            seed = StringDecoder.nameSeed();
            StringDecoder.decodeName(108, 5, seed * 4 % seed == 0 ? "" : StringDecoder.decodeName(90, 35, ""));
            seed = StringDecoder.nameSeed();
            StringDecoder.decodeName(109, 3, seed * 3 % seed == 0 ? "" : StringDecoder.decodeWord(57, 56, ""));
            if (outputStream != null) {
                try { outputStream.close(); }
                catch (IOException closeError) {
                    seed = StringDecoder.nameSeed();
                    StringDecoder.decodeName(90, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeMessage(48, ""));
                    seed = StringDecoder.nameSeed();
                    StringDecoder.decodeName(85, 3, seed * 3 % seed == 0 ? "" : StringDecoder.decodeWord(104, 94, ""));
                }
            }
            throw e;
        } catch (Throwable e) {
            if (outputStream != null) {
                try { outputStream.close(); }
                catch (IOException closeError) {
                    seed = StringDecoder.nameSeed();
                    StringDecoder.decodeName(101, 4, seed * 4 % seed != 0 ? StringDecoder.decodeToken(33, 36, "") : "");
                    seed = StringDecoder.nameSeed();
                    StringDecoder.decodeName(73, 6, seed * 4 % seed != 0 ? StringDecoder.decodePhrase("", 78, 108) : "");
                }
            }
            throw e;
        }
        try { outputStream.close(); }
        catch (IOException e) {
            seed = StringDecoder.nameSeed();
            StringDecoder.decodeName(89, 5, seed * 2 % seed == 0 ? "" : StringDecoder.decodeToken(41, 117, ""));
            seed = StringDecoder.nameSeed();
            StringDecoder.decodeName(110, 4, seed * 3 % seed != 0 ? StringDecoder.decodeText("", 70) : "");
        }
    }

    /**
     * With a positive maxSize, it compresses at quality 100 and, while the file is larger than
     * maxSize kilobytes, deletes it and retries at 85 percent of the quality. The quality is
     * truncated to an int, so it runs 100, 85, 72, 61, 51 and so on down to 2, then 1. With
     * maxSize null or not positive, it writes once at quality 100 and returns the result of
     * Bitmap.compress.
     */
    public final boolean compressBitmap(String filePath, Bitmap bitmap, Bitmap.CompressFormat format, Integer maxSize) throws IOException {
        Bitmap.CompressFormat compressFormat = (format == Bitmap.CompressFormat.JPEG) ? format : Bitmap.CompressFormat.PNG;
        FileOutputStream outputStream = null;
        boolean result;
        int seed;
        if (maxSize != null && maxSize > 0) { // if qualityKb is not set, save in max quality (100)
            int quality = 100;
            int actualSize = 0;
            long fileSize;
            int remainingRetries = 20; // avoid loop when maxSize is too little
            do {
                outputStream = null;
                try {
                    outputStream = new FileOutputStream(filePath);
                    // The quality reaches 1 on the 20th pass, when one retry is still left, so
                    // that pass returns false without compressing. The file was already opened and
                    // so is left empty; putCompressedBitmap deletes it.
                    if (quality <= 1 || remainingRetries <= 0) {
                        try { outputStream.close(); }
                        catch (IOException closeError) {
                            seed = StringDecoder.valueSeed();
                            StringDecoder.decodeValue(seed * 3 % seed != 0 ? StringDecoder.decodeToken(27, 6, "") : "", 2, 25);
                            seed = StringDecoder.valueSeed();
                            StringDecoder.decodeValue(seed * 4 % seed == 0 ? "" : StringDecoder.decodeToken(109, 5, ""), 4, 103);
                        }
                        return false;
                    }
                    bitmap.compress(compressFormat, quality, outputStream);
                    outputStream.flush();
                    // The channel size after flush is the number of bytes written at this quality.
                    fileSize = outputStream.getChannel().size();
                    // Rounds to the nearest kilobyte: 1536 bytes gives 1.5 + 0.5 = 2 KB, while
                    // 1500 bytes gives 1.96, truncated to 1 KB, so a 1500-byte file meets a
                    // maxSize of 1.
                    actualSize = (int) (fileSize / 1024f + 0.5F) ; //convert to KB
                    seed = StringDecoder.valueSeed();
                    StringDecoder.decodeValue(seed * 4 % seed == 0 ? "" : StringDecoder.decodeToken(33, 85, ""), 1, 14);
                    seed = StringDecoder.valueSeed();
                    StringDecoder.decodeValue(seed * 2 % seed != 0 ? StringDecoder.decodePhrase("", 79, 115) : "", 5, 53);
                    seed = StringDecoder.valueSeed();
                    StringDecoder.decodeValue(seed * 5 % seed == 0 ? "" : StringDecoder.decodeWord(23, 1, ""), 5, 107);
                    outputStream.close();
                    try { outputStream.close(); }
                    catch (IOException closeError) {
                        seed = StringDecoder.valueSeed();
                        StringDecoder.decodeValue(seed * 4 % seed == 0 ? "" : StringDecoder.decodeWord(59, 117, ""), 2, 73);
                        seed = StringDecoder.valueSeed();
                        StringDecoder.decodeValue(seed * 3 % seed != 0 ? StringDecoder.decodeText("", 26) : "", 2, 43);
                    }
                } catch (Exception e) {
                    seed = StringDecoder.valueSeed();
                    StringDecoder.decodeValue(seed * 3 % seed == 0 ? "" : StringDecoder.decodeText("", 126), 4, 52);
                    seed = StringDecoder.valueSeed();
                    StringDecoder.decodeValue(seed * 2 % seed != 0 ? StringDecoder.decodeEntry("", 4, 57) : "", 5, 9);
                    if (outputStream != null) {
                        try { outputStream.close(); }
                        catch (IOException closeError) {
                            seed = StringDecoder.valueSeed();
                            StringDecoder.decodeValue(seed * 4 % seed == 0 ? "" : StringDecoder.decodeEntry("", 104, 77), 1, 112);
                            seed = StringDecoder.valueSeed();
                            StringDecoder.decodeValue(seed * 2 % seed != 0 ? StringDecoder.decodeName(89, 59, "") : "", 5, 56);
                        }
                    }
                    throw e;
                } catch (Throwable e) {
                    if (outputStream != null) {
                        try { outputStream.close(); }
                        catch (IOException closeError) {
                            seed = StringDecoder.valueSeed();
                            StringDecoder.decodeValue(seed * 2 % seed != 0 ? StringDecoder.decodeText("", 21) : "", 4, 45);
                            seed = StringDecoder.valueSeed();
                            StringDecoder.decodeValue(seed * 2 % seed == 0 ? "" : StringDecoder.decodeLabel("", 99), 5, 104);
                        }
                    }
                    throw e;
                }
                // An oversized file is removed before the next pass; the last file written within
                // the limit stays on disk.
                if (actualSize > maxSize) {
                    deleteFile(filePath);
                    seed = StringDecoder.valueSeed();
                    StringDecoder.decodeValue(seed * 5 % seed != 0 ? StringDecoder.decodeSymbol(114, "") : "", 3, 120);
                    seed = StringDecoder.valueSeed();
                    StringDecoder.decodeValue(seed * 5 % seed != 0 ? StringDecoder.decodeName(121, 63, "") : "", 2, 100);
                    seed = StringDecoder.valueSeed();
                    StringDecoder.decodeValue(seed * 4 % seed != 0 ? StringDecoder.decodeSymbol(49, "") : "", 4, 84);
                    // Compound assignment truncates back to int, for example 72 * 0.85 = 61.2
                    // becomes 61.
                    quality *= 0.85;
                }
                remainingRetries--;
            } while (actualSize > maxSize);
            // In this branch the boolean from Bitmap.compress is not checked; reaching a size
            // within the limit counts as success.
            result = true;
        } else {
            try {
                outputStream = new FileOutputStream(filePath);
                result = bitmap.compress(compressFormat, 100, outputStream);
                outputStream.flush();
            } catch (Throwable e) {
                if (outputStream != null) {
                    try { outputStream.close(); }
                    catch (IOException closeError) {
                        seed = StringDecoder.valueSeed();
                        StringDecoder.decodeValue(seed * 2 % seed != 0 ? StringDecoder.decodeWord(20, 110, "") : "", 4, 78);
                        seed = StringDecoder.valueSeed();
                        StringDecoder.decodeValue(seed * 5 % seed != 0 ? StringDecoder.decodeMessage(103, "") : "", 5, 97);
                    }
                }
                throw e;
            }
            try { outputStream.close(); }
            catch (IOException e) {
                seed = StringDecoder.valueSeed();
                StringDecoder.decodeValue(seed * 4 % seed != 0 ? StringDecoder.decodeToken(68, 42, "") : "", 4, 105);
                seed = StringDecoder.valueSeed();
                StringDecoder.decodeValue(seed * 5 % seed != 0 ? StringDecoder.decodeSymbol(67, "") : "", 2, 6);
            }
        }
        return result;
    }

    /**
     * Collects keys into a list instead of removing them during enumeration, so the caller can
     * delete files and map entries afterwards. It uses a strict comparison, so an entry whose
     * expiry equals the current time is not returned even though getFilePath already hides it.
     */
    public final ArrayList<String> findExpiredKeys() {
        Date refDate = new Date();
        ArrayList<String> keys = new ArrayList<>();
        Enumeration<String> fileNames = entries.keys();
        String fileName; Pair p;
        while (fileNames.hasMoreElements()) {
            fileName = fileNames.nextElement();
            p = entries.get(fileName);
            if (p != null && refDate.compareTo((Date)p.second) > 0) keys.add(fileName);
        }
        return keys;
    }

    /**
     * load and saveIndex both use this key, so it must give the same value on every call or a
     * saved index could not be found again.
     */
    public final String getIndexKey() {
        int seed = StringDecoder.nameSeed();
        return AppController.getInstance().withPrefix(StringDecoder.decodeName(51, 3, seed * 4 % seed != 0 ? StringDecoder.decodeLabel("", 64) : ""), "");
    }
}
