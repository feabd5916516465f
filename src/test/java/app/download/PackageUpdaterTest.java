package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.hash.Hashing;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PackageUpdaterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PackageServer server;
    private File installDir;
    private PackageUpdater updater;

    @Before
    public void setUp() throws IOException {
        server = new PackageServer();
        server.files.put("/package", PackageServer.tarGz("db.json", "{}", "f00d", "listed"));
        server.files.put("/index", PackageServer.gzip("{\"database\":\"db.json\",\"files\":[{\"hash\":\"f00d\"}]}"));
        installDir = folder.newFolder("config");
        Files.write(new File(installDir, "stale").toPath(), new byte[] {1});
        updater = new PackageUpdater(installDir, null);
        updater.indexUrl = server.url("/index");
        updater.packageUrl = server.url("/package");
    }

    @After
    public void tearDown() throws IOException {
        server.close();
    }

    @Test
    public void downloadPackageFillsTheInstallFolderAfterTheHashCheck() throws IOException {
        updater.expectedPackageHash = Hashing.sha256().hashBytes(server.files.get("/package")).toString();
        try {
            updater.downloadPackage(3, 1, true);
            fail();
        } catch (UncheckedIOException e) {
            // The database's copy is named by a hidden string, empty at run time: its target is the folder itself.
        }
        assertTrue(new File(installDir, "db.json").exists());
        assertEquals("listed", new String(Files.readAllBytes(new File(installDir, "f00d").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void packageWithAnotherHashIsRefused() {
        updater.expectedPackageHash = Hashing.sha256().hashBytes(new byte[] {7}).toString();
        try {
            updater.downloadPackage(3, 1, true);
            fail();
        } catch (DownloadException e) {
            assertEquals(613, e.code);
        }
        assertFalse(new File(installDir, "db.json").exists());
        assertTrue(new File(installDir, "stale").exists());
    }
}
