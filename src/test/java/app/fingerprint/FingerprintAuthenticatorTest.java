package app.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.bridge2.ScriptBridge;
import app.cache2.CacheStore;
import app.core2.AppController;
import app.init.SdkInitializer;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.config.ConfigListener;
import app.sdk.config.ConfigSource;
import app.task.actions.PrimaryAccountTask;
import app.task.actions.StatusAccountTask;

@RunWith(RobolectricTestRunner.class)
public class FingerprintAuthenticatorTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final CardRecord record = new CardRecord("card", CardRecord.Type.Default);
    private final List<String> registers = Arrays.asList("r0");
    private final List<String> args = Arrays.asList("Sign in", "Touch the sensor");
    private final List<String> heard = new ArrayList<>();
    private final ConfigListener listener = new ConfigListener() {
        @Override public void onConfigLoaded(List<String> loaded) { heard.add("loaded " + loaded); }
        @Override public void onConfigError(int code) { heard.add("error " + code); }
    };
    private Activity activity;
    private ScriptBridge bridge;
    private FingerprintAuthenticator authenticator;

    /** The app's start with the fingerprint plugin; an activity's start creates the authenticator and its tasks. */
    @Before
    public void start() {
        new SdkInitializer(application, new HashMap<>(), Collections.singletonList(new FingerprintActivityHook())).initialize();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppController.getInstance().onActivityStarted2(activity);
        shadowOf(Looper.getMainLooper()).idle();
        bridge = (ScriptBridge) SdkConfig.instance.moduleRegistry;
        // the module's name is a hidden string: blank
        authenticator = (FingerprintAuthenticator) bridge.modules.get("");
    }

    private ConfigSource task(Class<? extends ConfigSource> type) {
        for (ConfigSource source : bridge.sources) {
            if (type.isInstance(source)) {
                source.setListener(listener);
                return source;
            }
        }
        throw new AssertionError(type);
    }

    private ShadowFingerprintManager hardware() {
        return Shadow.extract(application.getSystemService(FingerprintManager.class));
    }

    /** Hardware with an enrolled finger, and the permission that the code asks for (its name is hidden: blank) granted. */
    private void fingerprintReady() {
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        hardware().setIsHardwareDetected(true);
        hardware().setDefaultFingerprints(1);
        shadowOf(application).grantPermissions("");
    }

    @Test
    public void withoutThePermissionTheStatusAndAnAuthenticationReportError1() throws Exception {
        assertEquals(3, bridge.sources.size());
        task(StatusAccountTask.class).applyConfig(record, args, registers);
        task(PrimaryAccountTask.class).applyConfig(record, args, registers);
        assertEquals(Arrays.asList("error 1", "error 1"), heard);
    }

    /** Cipher.getInstance("") (the hidden transformation) fails: error 1, then cipher.init on no cipher throws. */
    @Test
    public void withTheFingerprintReadyTheHiddenCipherNameEndsTheAuthenticationWithError1() throws Exception {
        fingerprintReady();
        task(StatusAccountTask.class).applyConfig(record, args, registers);
        ConfigSource primary = task(PrimaryAccountTask.class);
        assertThrows(NullPointerException.class, () -> primary.applyConfig(record, args, registers));
        assertEquals(Arrays.asList("loaded [r0]", "error 1"), heard);
        assertSame(primary, authenticator.callback);
    }

    /** The dialog that startAuthentication would show once it has a cipher, on the hardware's answers. */
    @Test
    public void theDialogHandsOnTheHardwaresSuccessACancelAndATimeout() throws Exception {
        fingerprintReady();
        ConfigSource primary = task(PrimaryAccountTask.class);
        assertThrows(NullPointerException.class, () -> primary.applyConfig(record, args, registers));
        heard.clear();

        new FingerprintDialog(activity, authenticator, authenticator.helper).authenticate(new FingerprintManagerCompat.CryptoObject(null), 0);
        hardware().authenticationSucceeds();

        FingerprintDialog cancelled = new FingerprintDialog(activity, authenticator, authenticator.helper);
        cancelled.authenticate(new FingerprintManagerCompat.CryptoObject(null), 0);
        cancelled.authenticator.cancel();

        new FingerprintDialog(activity, authenticator, authenticator.helper).authenticate(new FingerprintManagerCompat.CryptoObject(null), 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(Arrays.asList("loaded [r0]", "error 102", "error 103"), heard);
    }

    /** Integer.parseInt("") (a hidden threshold): once the store holds a value under the cache's (blank) key, as after a key invalidation, the authenticator can't be made. */
    @Test
    public void aStoredCacheValueMakesTheHiddenThresholdThrow() {
        CacheStore.getInstance().increment("");
        assertThrows(NumberFormatException.class, () -> new FingerprintAuthenticator(activity));
    }
}
