package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activation.ArchiveTools;

@RunWith(RobolectricTestRunner.class)
public class DeviceChecksTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // The item names are hidden, so the one active item ("") matches no check: it reads as off.
    @Test
    public void rootCheckerFindsNothingOn() {
        RootChecker checker = new RootChecker(context);
        checker.activeSet = checker.getAllItems();
        assertEquals(Collections.singletonMap("", false), checker.getDefaultStates());
    }

    // Every entry of the APK is hashed (SHA-256); the merge starts from the hash of the hidden-named entry,
    // which no APK holds, so computing the APK hash throws.
    @Test
    public void integrityCheckerHashesEntriesThenFailsToMerge() throws Exception {
        IntegrityChecker checker = new IntegrityChecker(context);
        String apk = context.getPackageCodePath();
        HashMap<String, String> hashes = new HashMap<>();
        assertTrue(checker.readZipEntries(apk, hashes, new ArrayList<>()));
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry entry = zip.entries().nextElement();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(zip.getInputStream(entry).readAllBytes());
            assertEquals(zip.size(), hashes.size());
            assertEquals(ArchiveTools.instance.toHexString(digest).toLowerCase(), hashes.get(entry.getName()));
        }
        checker.activeSet = checker.getAllItems();
        assertThrows(NullPointerException.class, checker::getDefaultStates);
    }
}
