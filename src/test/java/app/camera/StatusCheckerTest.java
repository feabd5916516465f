package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.core2.AppController;
import licensing.StatusServer;

@RunWith(RobolectricTestRunner.class)
public class StatusCheckerTest {

    @After
    public void forgetTheServer() {
        AppController.globalSettings.remove("statusCheckUrl");
    }

    @Test
    public void theRefusedCheckEndsInAStatusException() throws Exception {
        try (StatusServer server = new StatusServer()) {
            AppController.globalSettings.put("statusCheckUrl", server.url());
            StatusChecker.StatusRequest request = new StatusChecker.StatusRequest(new LicenseInfo(7, "6.1.0"), "licence-1", "licensee-1", "net.example.app");
            try {
                StatusChecker.checkStatus(request);
                fail("the status server refuses every check");
            } catch (HttpStatusClient.StatusException refused) {
                assertTrue(refused.getCause() instanceof IOException);
                assertTrue(refused.getCause().getMessage(), refused.getCause().getMessage().contains("403"));
            }
            JSONObject sent = new JSONObject(server.lastRequest);
            assertEquals("7", sent.getString("sdkName"));
            assertEquals("6.1.0", sent.getString("sdkVersion"));
            assertEquals("licence-1", sent.getString("licenseId"));
            assertEquals("ANDROID", sent.getString("platform"));
        }
    }
}
