package app.layout.absolute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.bridge2.UrlActionHandler;
import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import app.config.ui.SpinnerValueListener;
import app.core2.AppController;
import app.core2.ConfigurationItemAdapter;
import app.core2.HostActivity;
import app.model.Element;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

/**
 * The slider as the list component (app.config.ui.ImmutableList) builds it from its configuration. Every attribute
 * name is hidden (blank): the list's one blank-named property ("7") is its type, loop, delay, register and on-call
 * action at once, and each item's ("Red", "Blue") its value.
 */
@RunWith(RobolectricTestRunner.class)
public class SliderViewTest {

    @After
    public void stop() {
        AppController.getInstance().setAppState(null);
        AppController.getInstance().activity = null;
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void movingTheSliderStoresTheItemsValueAndRunsTheListsAction() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // the hidden process-name look-up ends onCreate (HostActivityTest)
        }
        HostActivity activity = controller.get();
        AppController.getInstance().activity = activity;
        List<String> events = new ArrayList<>();
        AppController.getInstance().setAppState(new UrlActionHandler(activity, null) {
            @Override
            public void handleUrl(AppSession session, String url) {
                events.add(url);
            }
        });
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        ConfigurationVisualComponentVTList list = new ConfigurationVisualComponentVTList(new Element("pictures",
                Map.of("", "7"), "VTListComponent", Collections.emptyList(), Collections.emptyList()));
        List<ConfigurationVisualItemVTList> items = new ArrayList<>();
        for (String value : List.of("Red", "Blue")) {
            ConfigurationVisualItemVTList item = ConfigurationVisualItemVTList.buildItem(list);
            item.putAttribute("", value);
            items.add(item);
        }
        // ImmutableList.bindContext: type "7", loop (7 records), auto-scroll 7 s, delay 7 s, item width 7
        SliderView pager = new SliderView(activity, "7", true, 7, 7.0, 7f, () -> { });
        activity.setContentView(pager);
        controller.visible();
        // ImmutableList.ItemLoader.onPostExecute
        pager.setAdapter(new ConfigurationItemAdapter(activity, items, 0, 0, true, items.size()));
        pager.setOnItemChangeListener(new SpinnerValueListener(null, true, items.size(), null));

        pager.setCurrentPosition(1, items.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Blue", Tracker.getInstance().getValue(null, 7));
        assertEquals(List.of("7"), events);
    }

    @Test
    public void autoScrollStopsWhileLoadingAndWhileDetached() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        SliderView pager = new SliderView(activity, "7", false, 7, 7.0, 7f, null);
        root.addView(pager);
        pager.setAdapter(new ConfigurationItemAdapter(activity, List.of(ConfigurationVisualItemVTList.buildItem(null),
                ConfigurationVisualItemVTList.buildItem(null)), 0, 0, false, 2));

        pager.setProgressVisible(false);
        assertNotNull(pager.autoScrollTimer);
        pager.setProgressVisible(true);
        assertNull(pager.autoScrollTimer);

        pager.setProgressVisible(false);
        root.removeView(pager);
        assertNull(pager.autoScrollTimer);
        root.addView(pager);
        assertNotNull(pager.autoScrollTimer);
        root.removeView(pager);
    }
}
