package app.camera.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.vision.barcode.BarcodeEngine;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bridge2.PropertyRegistry;
import app.bridge2.UrlActionHandler;
import app.bridge4.AppSession;
import app.cache.lifecycle.view.CacheViewFactory;
import app.cache.lifecycle.view.barcode.CameraFrame;
import app.calendar.CalendarViewFactory;
import app.core2.AppController;
import app.core2.HostActivity;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.view.ViewFactory;
import app.sdk.view.model.ViewModel;
import concurrent.MlKitContext;

/**
 * The app's host screen as the manifest's Application starts it: its creation tells the plugins, and CacheLifecycle's
 * view factory makes the barcode view for it, which scans the camera stand-in's frames.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewViewTest {
    final List<Map.Entry<String, ViewFactory>> registered = new ArrayList<>();
    final List<String> handled = new ArrayList<>();
    PropertyRegistry registry;
    HostActivity host;

    @Before
    public void createTheHostScreen() {
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        // The app's view registry, noting each factory that a plugin registers.
        registry = new PropertyRegistry() {
            @Override
            public void register(String key, ViewFactory factory) {
                registered.add(Map.entry(key, factory));
                super.register(key, factory);
            }
        };
        SdkConfig.instance.properties = SdkConfig.Resources2.registry = registry;
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        host = controller.get();
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // onCreate ends in the hidden process-name look-up (see the start test), after the plugins were told.
        }
    }

    /** The barcode view that CacheLifecycle's factory makes for a page's record. */
    CameraPreviewView barcodeView() {
        ViewModel model = (ViewModel) Proxy.newProxyInstance(ViewModel.class.getClassLoader(), new Class<?>[] {ViewModel.class}, (proxy, method, args) -> null);
        CameraPreviewView view = (CameraPreviewView) registered.get(0).getValue().createView(new CardRecord("scan", null), model);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** The camera that the barcode view bound its use cases to. */
    ProcessCameraProvider.Device camera() throws Exception {
        return (ProcessCameraProvider.Device) ProcessCameraProvider.getInstance(host).get().cameraX.cameraRepository.getCameras().iterator().next();
    }

    @After
    public void stop() {
        DynamiteModule.remoteModules.clear();
    }

    @Test
    public void hostCreationRegistersTheBarcodeFactoryUnderTheBlankKeyWhereTheCalendarFactoryThenReplacesIt() {
        assertEquals(2, registered.size());
        assertEquals("", registered.get(0).getKey());
        assertSame(host, ((CacheViewFactory) registered.get(0).getValue()).getOwner());
        // CalendarActivityCallbacks, two plugins later, registers under the same hidden (blank) key and replaces it.
        assertEquals("", registered.get(1).getKey());
        assertTrue(registry.factories.get("") instanceof CalendarViewFactory);
        assertSame(host, ((CalendarViewFactory) registry.factories.get("")).activity);
    }

    @Test
    public void framesWithAQrCodeAndThenAnEan13HandTheirRawValuesToTheAppsUrlHandler() throws Exception {
        // The value the view reads goes to the host's lookup, AppController, whose url handler HostActivity set.
        UrlActionHandler handler = new UrlActionHandler(host, AppController.getInstance().getStore()) {
            @Override
            public void handleUrl(AppSession session, String url) {
                handled.add(url);
                super.handleUrl(session, url);
            }
        };
        handler.host = host;
        AppController.getInstance().setAppState(handler);
        BarcodeEngine.install("", "");
        barcodeView();

        deliver(CameraFrame.of(new MultiFormatWriter().encode("ticket 42", BarcodeFormat.QR_CODE, 200, 200)));
        deliver(CameraFrame.of(new MultiFormatWriter().encode("4006381333931", BarcodeFormat.EAN_13, 300, 120)));

        assertEquals(List.of("ticket 42", "4006381333931"), handled);
    }

    void deliver(CameraFrame frame) throws Exception {
        camera().deliver(frame);
        for (int i = 0; i < 500 && !frame.closed; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTorchTogglesThroughItsLiveData() throws Exception {
        CameraPreviewView view = barcodeView();
        view.setTorchEnabled(true);
        assertTrue(camera().torchOn);
        view.setTorchEnabled(false);
        assertFalse(camera().torchOn);
    }
}
