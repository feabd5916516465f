package app.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.config.ui.ActivityResultListener;
import app.core2.AppController;
import app.core2.DimensionUtil;

@RunWith(RobolectricTestRunner.class)
public class FileChooserClientTest {

    /** The main screen's base, as the host activity extends it. */
    public static class Host extends DimensionUtil {
    }

    // The permission names, the storage state and the intents' actions are hidden strings (blank at run time).
    private static final String PERMISSION = "";

    private final List<Uri[]> chosen = new ArrayList<>();
    private final ValueCallback<Uri[]> filePathCallback = chosen::add;
    private final WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[0]; }
        @Override public boolean isCaptureEnabled() { return true; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    };
    private Application application;
    private Host host;
    private ChromeClientChain chain;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        AppController controller = AppController.getInstance();
        controller.application = application;
        controller.activityResultListeners.clear();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .requestedPermissions = new String[]{PERMISSION};
        ShadowEnvironment.setExternalStorageState("");
        host = Robolectric.buildActivity(Host.class).setup().get();
        controller.onActivityStarted2(host);
        // as the web widget sets up its web view's chrome client, with itself as the request code source
        int[] codes = {41};
        chain = new ChromeClientChain(() -> codes[0]++, host, new WebChromeClient());
    }

    /** What the host activity does with a result: hands it to each registered listener. */
    private void deliverResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : new ArrayList<>(AppController.getInstance().activityResultListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Test
    public void chooserAsksForTheCameraPermissionThenReturnsTheChosenFile() {
        ShadowActivity shadowHost = shadowOf(host);
        assertFalse(chain.onShowFileChooser(null, filePathCallback, params));
        Intent permissionRequest = shadowHost.getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, permissionRequest.getAction());

        shadowOf(application).grantPermissions(PERMISSION);
        assertTrue(chain.onShowFileChooser(null, filePathCallback, params));
        ShadowActivity.IntentForResult chooser = shadowHost.getNextStartedActivityForResult();
        assertEquals(41, chooser.requestCode);

        Uri file = Uri.parse("content://media/external/images/7");
        deliverResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, chosen.size());
        assertArrayEquals(new Uri[]{file}, chosen.get(0));
        assertTrue(AppController.getInstance().activityResultListeners.isEmpty());
    }

    /** A page's request for the camera, answered by the user's grant or denial of the app's permission, or by the wrapped client where the app does not declare it. */
    @Test
    public void pageCameraRequestFollowsTheUsersAnswer() {
        List<String> answers = new ArrayList<>();
        PermissionRequest request = new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://127.0.0.1/"); }
            @Override public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { answers.add("grant"); }
            @Override public void deny() { answers.add("deny"); }
        };
        ShadowActivity shadowHost = shadowOf(host);
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            chain.onPermissionRequest(request);
            Intent asked = shadowHost.getNextStartedActivityForResult().intent;
            shadowHost.receiveResult(asked, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{PERMISSION})
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer}));
        }
        assertEquals(List.of("deny", "grant"), answers);

        // An app that does not declare the permission: the request goes on to the wrapped client, which denies it.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .requestedPermissions = new String[0];
        chain.onPermissionRequest(request);
        assertEquals(List.of("deny", "grant", "deny"), answers);
    }
}
