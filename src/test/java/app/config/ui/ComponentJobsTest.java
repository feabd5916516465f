package app.config.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.bridge2.HandlerRegistry;
import app.bridge2.UrlActionHandler;
import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.core2.ConfigurationItemAdapter;
import app.core2.HostActivity;
import app.layout.absolute.TextInputView;
import app.model.Element;
import app.request2.ConfigSource;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

/**
 * The config UI components built by the main screen's page renderer from configuration elements
 * (src/test/resources/config/components.json). Every attribute name the components read is hidden
 * (blank), so each element's one blank-named property is what all of them read.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentJobsTest {

    private final List<String> events = new ArrayList<>();
    private HostActivity activity;
    private ConfigurationVisualArea area;

    @Before
    public void startScreen() throws Exception {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        AppController.getInstance().counter = 0;
        HandlerRegistry.clear();
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // the start's hidden process-name look-up (HostActivityTest); the page renderer is built before it
        }
        activity = controller.get();
        // The page's action handler, as the main screen sets it; it records what forwardEvent hands it.
        AppController.getInstance().setAppState(new UrlActionHandler(activity, null) {
            @Override
            public void handleUrl(AppSession session, String url) {
                events.add(url);
            }
        });
        ConfigSource source = new ConfigSource(new File("src/test/resources/config/components.json"));
        Tracker.getInstance().configSource = source;
        area = source.configuration.layouts.findLayouts("form").get(0).getElementsByOrientation(0).get(0);
    }

    @After
    public void dropRecorder() {
        AppController.getInstance().setAppState(null);
    }

    private BaseVisualComponent build(String tag) {
        ContainerElement container = new ContainerElement();
        container.activity = activity;
        container.componentConfiguration = area;
        for (ConfigurationVisualComponent configuration : area.components) {
            if (configuration != null && tag.equals(configuration.component.getTag())) {
                return activity.pageManager.createComponent(null, configuration, null, container);
            }
        }
        throw new AssertionError(tag);
    }

    @Test
    public void textFieldKeepsTypedTextButItsSetUpStopsBeforeShowingTheValue() {
        Dimension field = (Dimension) build("name");
        assertTrue(field.inputView instanceof TextInputView);
        // configure() ends at the border's hidden default colour (Color.parseColor("")), before the
        // configured value (42) is shown and before the field is bound for the screen's saved state.
        assertEquals("", field.getCurrentText());
        ((TextView) field.inputView).setText("Grace");
        assertEquals("Grace", field.getCurrentText());
        Bundle saved = new Bundle();
        activity.saveFormState(saved);
        assertFalse(saved.containsKey("name"));
    }

    @Test
    public void numericInputAcceptsDigitsAndRefusesALetterByItsConfiguredPattern() {
        Dimension input = (Dimension) build("amount");
        ((TextView) input.inputView).setText("123");
        assertTrue(Dimension.matchesPattern(input));
        ((TextView) input.inputView).setText("12a");
        assertFalse(Dimension.matchesPattern(input));
    }

    @Test
    public void typedTextIsFilteredByTheAllowedCharactersOnlyWhenSomeAreConfigured() {
        Dimension field = (Dimension) build("name");
        // The filtering type's name is hidden (blank); no allowed characters configured leaves them blank.
        field.inputType = "";
        field.allowedChars = "";
        field.watcherEnabled = true;
        android.text.Editable typed = new android.text.SpannableStringBuilder("Grace");
        field.afterTextChanged(typed);
        assertEquals("Grace", typed.toString());
        field.allowedChars = "0123456789";
        typed = new android.text.SpannableStringBuilder("ab12");
        field.afterTextChanged(typed);
        assertEquals("12", typed.toString());
    }

    @Test
    public void sizeGivenWithAUnitLeavesNoRelativePartAndAnIntegerAttributeReadsAsANumber() {
        Dimension field = (Dimension) build("name");
        TextInputView view = (TextInputView) field.inputView;
        field.componentConfiguration.putAttribute("", "12dp");
        field.applyTextStyle();
        assertEquals(0f, view.aleftPercentage, 0f);
        assertEquals(0f, view.atopPercentage, 0f);
        assertEquals(12f * activity.getResources().getDisplayMetrics().density, view.aleftFixed, 0.01f);
        field.componentConfiguration.putAttribute("", "7");
        assertEquals(Integer.valueOf(7), field.getIntAttributeOrDefault("", 3));
    }

    @Test
    public void minLengthErrorTakesALabelWithADollarSignAsIs() {
        Dimension field = (Dimension) build("name");
        field.minLength = 3;
        // The message and both its placeholders are hidden (blank): each value goes in at every place.
        assertEquals("3$353", field.getMinLengthError("$5"));
    }

    @Test
    public void checkboxSendsItsCheckedActionToForwardEvent() {
        // The action shares its hidden name with the checked condition: configured, the condition
        // parser recurses on the hidden "(" token until the stack overflows.
        try {
            build("terms");
            fail("the configured action is read");
        } catch (StackOverflowError expected) {
        }
        CheckboxComponent box = (CheckboxComponent) build("accept");
        CompoundButton view = (CompoundButton) box.getView();
        view.setChecked(true);
        assertEquals(List.of(), events);
        box.checkedAction = "page:next";
        view.setChecked(false);
        view.setChecked(true);
        assertEquals(List.of("page:next"), events);
    }

    @Test
    public void checkboxCountsTheStoredValuesWhenTheStorageAlreadyHoldsItsValue() {
        CheckboxComponent box = (CheckboxComponent) build("accept");
        ((CompoundButton) box.getView()).setChecked(true);
        // Its value is stored already (one value: the hidden separator is blank) and the box is checked.
        box.storageKey = 901;
        box.countKey = 902;
        box.value = "a";
        Tracker.getInstance().putValue(null, 901, "a");
        box.syncStorage();
        assertEquals("a", Tracker.getInstance().getValue(null, 901));
        assertEquals("1", Tracker.getInstance().getValue(null, 902));
    }

    /** The configured list of the name, made from its element. */
    private ConfigurationVisualComponentVTList listConfiguration(String tag) {
        for (Element child : area.component.getChildElements()) {
            if (tag.equals(child.getTag())) {
                return new ConfigurationVisualComponentVTList(child);
            }
        }
        throw new AssertionError(tag);
    }

    @Test
    public void listShowsARowPerConfiguredItem() {
        // The list component, built as the page renderer builds the others, from the list's configuration.
        ConfigurationVisualComponentVTList configuration = listConfiguration("colours");
        ImmutableList list = new ImmutableList(activity);
        list.componentConfiguration = configuration;
        list.bindContext(null);
        ImmutableList.ItemLoader loader = list.new ItemLoader();
        // Its item loader reads each item's condition under the hidden name that also holds the
        // item's text: the condition parser recurses on the hidden "(" token until the stack overflows.
        try {
            loader.buildItems();
            fail("the item's text is read as its condition");
        } catch (StackOverflowError expected) {
        }
        // The configured items, handed on as the loader hands its items: the slider shows a row each,
        // round and round (its blank control mode matches the hidden looping mode's name).
        loader.onPostExecute(configuration.items);
        android.widget.Adapter rows = list.pager.gallery.getAdapter();
        assertEquals(Integer.MAX_VALUE, rows.getCount());
        assertEquals("Red", ((TextView) rows.getView(0, null, list.pager.gallery)).getText().toString());
        assertEquals("Blue", ((TextView) rows.getView(1, null, list.pager.gallery)).getText().toString());
        assertEquals("Red", ((TextView) rows.getView(2, null, list.pager.gallery)).getText().toString());
    }

    @Test
    public void spinnerListsTheConfiguredItemsAndReportsTheChoiceToForwardEvent() throws Exception {
        // No component builds the spinner widget: it gets the list's items and the selection listener
        // as the list component hands them to its pager, on a screen of its own; the main screen is
        // recorded as its start does.
        AppController.getInstance().activity = activity;
        List<ConfigurationVisualItemVTList> items = listConfiguration("sizes").items;
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.layout.absolute.AppController spinner = new app.layout.absolute.AppController(screen);
        spinner.setAdapter(new ConfigurationItemAdapter(activity, items));
        spinner.setOnItemSelectedListener(new SpinnerValueListener(null, false, items.size(), null));
        screen.setContentView(spinner, new android.view.ViewGroup.LayoutParams(200, 100));
        assertEquals(2, spinner.getCount());
        assertEquals("Small", ((TextView) spinner.getAdapter().getDropDownView(0, null, spinner)).getText().toString());
        assertEquals("Large", ((TextView) spinner.getAdapter().getDropDownView(1, null, spinner)).getText().toString());
        // Each choice (the first shown, then the one made) sends the list's on-call action, its
        // hidden-named property; the items' hidden selection attribute isn't blank, so no row is selected.
        awaitEvents(1);
        assertEquals(List.of("page:size"), events);
        spinner.setSelection(1);
        awaitEvents(2);
        assertEquals(items.get(1), spinner.getSelectedItem());
        assertEquals("page:size", events.get(events.size() - 1));
    }

    @Test
    public void spinnerDropDownRowsShowTheirTextAtAVisibleSize() {
        ConfigurationItemAdapter adapter = new ConfigurationItemAdapter(activity, listConfiguration("sizes").items);
        TextView row = (TextView) adapter.getDropDownView(0, null, new android.widget.FrameLayout(activity));
        assertEquals("Small", row.getText().toString());
        assertEquals(38f, row.getTextSize(), 0f);
    }

    /** Lets the main looper and the background tasks run until forwardEvent has had the count of calls. */
    private void awaitEvents(int count) throws InterruptedException {
        for (int i = 0; i < 100 && events.size() < count; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void panelKeepsNoChildForAComponentThePageManagerDoesNotBuild() {
        // The children of a panel with absolutely placed children, as its view (whose set-up stops at the
        // border's hidden colour) hands them on: the page manager builds no component for a text component.
        ComponentPanel panel = new ComponentPanel(activity);
        panel.backgroundView = new app.layout.absolute.BackgroundView(activity);
        panel.collectChildren(List.of(net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTText
                .buildComponent(new java.util.HashMap<>())));
        assertEquals(0, panel.getChildCount());
    }

    @Test
    public void webWidgetLooksForItsConfigurationAtTheHiddenPathSoServesAndLoadsNothing() {
        AppController.getInstance().ready = true;
        app.activation.ServerCache.instance = null;
        WebWidget widget = (WebWidget) build("web");
        // Its source attribute is hidden: the source resolves to the files folder itself, and
        // loadWidgetConfig formats it into a hidden format (""): no file, no configuration, so no
        // server is started through ServerCache and the view loads no url.
        assertEquals(activity.getFilesDir().getAbsolutePath(), widget.getResolvedSource());
        assertNull(widget.config);
        assertNull(app.activation.ServerCache.instance);
        assertNull(org.robolectric.Shadows.shadowOf(widget.webView).getLastLoadedUrl());
    }

    @Test
    public void webWidgetAsksItsFileSaverForAPageRequestButRegisteringStopsAtTheBlankTypeSeparator() throws Exception {
        java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/logo.png", exchange -> {
            requests.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            exchange.close();
        });
        server.start();
        try {
            WebWidget widget = (WebWidget) build("web");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png";
            // saveResource asks the server for the type, then register stops in ResourceInfo: the type's
            // separators are blank, so the encoding is read past the type's end (logged); nothing is registered.
            widget.saveResource(url);
            android.webkit.WebViewClient client = org.robolectric.Shadows.shadowOf(widget.webView).getWebViewClient();
            assertTrue(client instanceof ArrayStorage);
            // The page client asks the widget's fileSaver, which has nothing for the url: the view loads it itself.
            assertNull(client.shouldInterceptRequest(widget.webView, url));
            assertTrue(widget.fileSaver.sources.isEmpty());
            assertEquals(1, requests.get());
        } finally {
            server.stop(0);
        }
    }
}
