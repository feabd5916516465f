package app.camera.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.vision.barcode.BarcodeEngine;
import com.google.mlkit.common.internal.MlKitInitProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge2.AppBridge;
import app.bridge2.PropertyRegistry;
import app.cache.lifecycle.CacheLifecycle;
import app.cache.lifecycle.view.barcode.CameraFrame;
import app.parcel.model.Barcode;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.SdkConfigBuilder;
import app.sdk.view.model.ViewModel;
import concurrent.MlKitContext;
import m.b.a.e;
import m.d.c.c;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewViewTest {
    final List<String> reported = new ArrayList<>();
    CameraPreviewView view;
    c.Device camera;

    @Before
    public void bindTheCamera() throws Exception {
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        AppBridge bridge = (AppBridge) Proxy.newProxyInstance(AppBridge.class.getClassLoader(), new Class<?>[] {AppBridge.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("reportMessage")) {
                        reported.add((String) args[1]);
                    }
                    return null;
                });
        ViewModel model = (ViewModel) Proxy.newProxyInstance(ViewModel.class.getClassLoader(), new Class<?>[] {ViewModel.class}, (proxy, method, args) -> null);
        SdkConfigBuilder config = new SdkConfigBuilder();
        config.eventListener = bridge;
        PropertyRegistry views = new PropertyRegistry();
        config.properties = views;
        new SdkConfig(config);
        e activity = Robolectric.buildActivity(e.class).setup().get();
        new CacheLifecycle().onActivityCreated(activity, null);
        // The plugin registers its view factory under a hidden (blank) key.
        view = (CameraPreviewView) views.factories.get("").createView(new CardRecord("scan", null), model);
        shadowOf(Looper.getMainLooper()).idle();
        camera = (c.Device) c.b(activity).get().b_4.a_4.b().iterator().next();
    }

    @After
    public void stop() {
        DynamiteModule.remoteModules.clear();
    }

    @Test
    public void aFrameWithABarcodeGivesItsRawValue() throws Exception {
        CameraFrame frame = new CameraFrame();
        BarcodeEngine.install("", "").found.put(frame.data(), new Barcode[] {new Barcode(
                256, "4006381333931", "4006381333931", 5, null, null, null, null, null, null, null, null, null, null, null, false, 0)});

        camera.deliver(frame);
        for (int i = 0; i < 500 && !frame.closed; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("4006381333931"), reported);
    }

    @Test
    public void theTorchTogglesThroughItsLiveData() {
        view.setTorchEnabled(true);
        assertTrue(camera.torchOn);
        view.setTorchEnabled(false);
        assertFalse(camera.torchOn);
    }
}
