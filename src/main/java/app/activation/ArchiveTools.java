package app.activation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

import app.base64.ProgressTask;

/**
 * The app's text and value helpers; its callers reach them as ArchiveTools.Activator. INSTANCE holds the archive,
 * hash and hex helpers of the configuration package download (app.download.PackageUpdater).
 */
public class ArchiveTools {

    public static final ArchiveTools INSTANCE = new ArchiveTools();

    public String bytesToHex(byte[] bytes) {
        return Activator.bytesToHex(bytes);
    }

    /** The SHA-256 digest of the bytes, the hash by which packages and indexes are checked. */
    public byte[] decodeBytes(byte[] bytes) {
        return n.g.b.c.e.a().hashBytes(bytes).asBytes();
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
    }
}
