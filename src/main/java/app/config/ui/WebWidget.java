/*
 * Embeds a configurable web page in a visual component and exchanges data with it in both
 * directions. bindContext sets up the WebView settings, the JavaScript bridge and the optional
 * file saver, then loads a WidgetConfig found from the component's source path. When the page is
 * shown, loadUrlFromConfig builds its URL either from an expanded template or from a served HTML
 * file. Page scripts call the @JavascriptInterface methods to read component attributes
 * (collectAttributes, then buildParams, then a script evaluated back in the page) or to post
 * events that handleWidgetEvent writes into Tracker tables, values or encoder streams before
 * forwarding the configured handler. Native code pushes actions the other way through
 * handleUrlAction and triggerAction, and most of these paths read config, so they depend on a
 * config having been loaded first.
 */
package app.config.ui;

import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.core2.AppController;
import app.core2.HostActivity;
import app.bridge4.AppSession;
import app.grid.Table;
import app.config.lookup.Tracker;
import app.logging2.LogDispatcher;
import settings.model.ConfigAttribute;
import settings.model.LabelSetting;
import settings.model.TextSetting;
import settings.model.WidgetConfig;
import app.activation.ArchiveTools;
import app.activation.ServerCache;
import app.server.resource.ResourceRegistry;
import app.text.format.PlaceholderExpander;
import app.web.ChromeClientChain;
import app.web.IdGenerator;
import app.layout.absolute.WidgetWebView;
import app.sdk.SdkConfig;
import app.sdk.link.tracking.TrackingProvider;
import app.sdk.log.LogTag;
import app.camera.AppUtils;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTWidget;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;
import app.common.util.text.TextEscaper;

/**
 * Besides being a visual component, it serves as a swipe callback and as an id source whose ids
 * come from a static counter shared by every instance.
 */
public class WebWidget extends BaseVisualComponent implements SwipeCallback, IdGenerator {
    /**
     * Built once, when the class is initialised, from a format string and six arguments all
     * produced by StringDecoder.
     */
    public static final String htmlTemplate;
    /**
     * Replaced on every call to loadUrlFromConfig or on the resource path of bindContext, and set
     * to null when no config file exists at the derived path.
     */
    public WidgetConfig config;
    /**
     * Created only in bindContext, and only when the save attribute does not match the fixed
     * value; saveResource relies on it being non-null.
     */
    public ResourceRegistry fileSaver;
    /**
     * Holds the raw value of a component attribute read in bindContext, with no placeholder
     * expansion.
     */
    public String pageUrl = null;
    /**
     * Created once in the constructor and returned by getView, so the layout always holds this
     * same view instance.
     */
    public final WidgetWebView webView;

    static {
        int seed = StringDecoder.j1();
        String format = StringDecoder.k1(seed * 4 % seed == 0
                ? ""
                : StringDecoder.Y0(2, ""), 4, 87);
        Object[] args = new Object[6];
        int seed1 = StringDecoder.j1();
        args[0] = StringDecoder.k1(seed1 * 3 % seed1 == 0 ? "" : StringDecoder.a1(118, 69, ""), 2, 5);
        int seed2 = StringDecoder.j1();
        args[1] = StringDecoder.k1(seed2 * 2 % seed2 == 0 ? ""
                : StringDecoder.o1("", 96), 5, 106);
        int seed3 = StringDecoder.j1();
        args[2] = StringDecoder.k1(seed3 * 4 % seed3 != 0 ? StringDecoder.t1("", 86, 38)
                : "", 6, 75);
        int seed4 = StringDecoder.j1();
        args[3] = StringDecoder.k1(seed4 * 2 % seed4 == 0 ? "" : StringDecoder.k1("", 24, 61),
                5, 44);
        int seed5 = StringDecoder.j1();
        args[4] = StringDecoder.k1(seed5 * 4 % seed5 == 0 ? ""
                : StringDecoder.o1("", 37), 2, 102);
        int seed6 = StringDecoder.j1();
        args[5] = StringDecoder.k1(seed6 * 2 % seed6 == 0 ? ""
                : StringDecoder.a1(75, 58, ""), 5, 68);
        // Only six arguments are supplied, so a format asking for more would throw
        // MissingFormatArgumentException during class initialisation and make WebWidget unusable.
        htmlTemplate = String.format(format, args);
    }

    public WebWidget(HostActivity activity) {
        this.activity = activity;
        this.webView = new WidgetWebView(this);
        // Zoom starts disabled here, but bindContext later turns built-in zoom controls back on. A
        // text zoom of 100 keeps page text at its authored size whatever the system font scale is.
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setSupportZoom(false);
        this.webView.getSettings().setTextZoom(100);
    }

    @Override
    public View getView() {
        return this.webView;
    }

    /**
     * Chooses the URL in one of two ways. A TEMPLATE source loads the expanded template itself.
     * Any other source combines an HTML path with a template string. Nothing is loaded when the
     * source path is empty or no config file exists, and in the second case config is left null.
     */
    public final void loadUrlFromConfig() {
        String wcPath = getResolvedSource();
        if (wcPath == null || wcPath.isEmpty()) {
            return;
        }
        this.config = loadWidgetConfig(wcPath);
        if (this.config == null) {
            return;
        }
        String urlToLoad;
        // Placeholders are expanded against the bound dataContext and styleSheet, so bindContext
        // must already have set dataContext.
        if (this.config.source == WidgetConfig.ConfigSource.TEMPLATE) {
            urlToLoad = PlaceholderExpander.expandWithHandler(this.dataContext, this.config.template, this.styleSheet);
        } else {
            String htmlPath;
            // When the controller is ready, the file is obtained through the shared ServerCache,
            // which is created lazily on first use. Otherwise the path is placed into a fixed
            // format instead.
            if (AppController.getInstance().ready) {
                if (null == ServerCache.instance) {
                    ServerCache.instance = new ServerCache();
                }
                htmlPath = ServerCache.instance.serveFile(wcPath, true);
            } else {
                int seed = StringDecoder.m0();
                htmlPath = String.format(StringDecoder.n0(26, 2,
                        seed * 2 % seed != 0 ? StringDecoder.k1("", 42, 77)
                        : ""), wcPath);
            }
            String template2;
            // A non-empty template is expanded and used. A missing or empty one falls back to a
            // fixed string, so template2 is never null.
            if (this.config.template != null && !this.config.template.isEmpty()) {
                template2 = PlaceholderExpander.expandWithHandler(this.dataContext, this.config.template, this.styleSheet);
            } else {
                int seed = StringDecoder.m0();
                template2 = StringDecoder.n0(10, 4, seed * 5 % seed == 0 ? "" : StringDecoder.D(120, ""));
            }
            int seed = StringDecoder.m0();
            String.format(StringDecoder.n0(41, 2,
                    seed * 2 % seed == 0 ? "" : StringDecoder.o1("", 79)),
                    wcPath, template2);
            int seed2 = StringDecoder.m0();
            // The HTML path and the template string fill the two slots of the URL format, in that
            // order.
            urlToLoad = String.format(StringDecoder.n0(76, 4,
                    seed2 * 5 % seed2 != 0 ? StringDecoder.Y0(55, "") : ""), htmlPath, template2);
        }
        // A URL that fails the allowed-prefix check is silently dropped, leaving whatever page was
        // already shown.
        if (AppUtils.startsWithAllowedPrefix(urlToLoad)) {
            this.webView.loadUrl(urlToLoad);
        }
    }

    @Override
    public void onFinished() {
        WidgetWebView widgetWebView = this.webView;
        int seed = StringDecoder.Q();
        // Runs a fixed script in the current page and passes no result callback, so any value the
        // script returns is discarded.
        widgetWebView.evaluateJavascript(StringDecoder.R(seed * 5 % seed != 0 ? StringDecoder.R("", 105)
                : "",
                3));
    }

    /**
     * Reads the source attribute from the component configuration, expands its placeholders and
     * resolves the result through AppController. The cast throws ClassCastException if the
     * configuration is not a ConfigurationVisualComponentVTWidget.
     */
    public final String getResolvedSource() {
        int seed = StringDecoder.m0();
        String rawPath = ((ConfigurationVisualComponentVTWidget) this.componentConfiguration).getAttribute(StringDecoder.n0(54, 5,
                seed * 3 % seed != 0 ? StringDecoder.R("", 28) : ""));
        String pathExpanded = PlaceholderExpander.expandWithHandler(this.dataContext, rawPath, this.styleSheet);
        return AppController.getInstance().resolvePath(pathExpanded);
    }

    /**
     * Copies one attribute from the parent's configuration onto this component before any apply
     * step runs, so any step that reads that key sees the parent's value. A parent without the
     * attribute leaves the component's own value unchanged.
     */
    public final void applyAllAttributes() {
        ConfigurationVisualComponent configurationVisualComponent = this.parentComponent.componentConfiguration;
        int seed = StringDecoder.x0();
        String gray = configurationVisualComponent.getAttribute(StringDecoder.y0(seed * 2 % seed != 0 ? StringDecoder.m1(48, 1, "")
                : "", 90, 3));
        if (gray != null) {
            int seed2 = StringDecoder.x0();
            this.componentConfiguration.putAttribute(StringDecoder.y0(seed2 * 3 % seed2 == 0 ? ""
                    : StringDecoder.t1("", 108, 75), 7, 4), gray);
        }
        applyInnerAlignment();
        applyVerticalAlignment();
        applyWidth();
        applyHeight();
        applyTextStyle();
        applyVisibility();
        applyLayoutBounds();
    }

    @Override
    public boolean isSpecialMode() {
        return true;
    }

    @Override
    public boolean isInteractiveMode() {
        return true;
    }

    @Override
    public boolean supportsAttribute(String attribute) {
        // applyModes must run before the mode checks below, because those checks read the state it
        // sets.
        applyModes(attribute);
        // In this mode the page is fully rebuilt: cache and history are cleared, attributes are
        // reapplied, a fresh WebViewClient is installed and the URL is loaded again. The layout is
        // then refreshed, and the parent notified, only in default mode.
        if (isSomeModeActive()) {
            WebView webView = this.webView;
            if (webView != null) {
                webView.clearCache(true);
                this.webView.clearHistory();
            }
            applyAllAttributes();
            ConfigurationVisualComponentVTWidget configuration2 = (ConfigurationVisualComponentVTWidget) this.componentConfiguration;
            this.webView.setWebViewClient(new ArrayStorage(this));
            loadUrlFromConfig();
            if (this.isDefaultMode) {
                this.webView.requestLayout();
                this.webView.invalidate();
            }
            notifyParent();
        } else if (isAnyOtherModeActive()) {
            refreshState();
        } else {
            // Any attribute other than the one fixed name is treated as an action call after
            // placeholder expansion, and its result becomes the return value. The fixed name,
            // compared without regard to case, instead triggers the on-call effect.
            int seed = StringDecoder.X0();
            if (!StringDecoder.Y0(3,
                    seed * 3 % seed == 0 ? "" : StringDecoder.a1(11, 67, ""))
                    .equalsIgnoreCase(attribute)) {
                return handleUrlAction(PlaceholderExpander.expandWithHandler(this.dataContext, attribute, this.styleSheet));
            }
            applyOnCallEffect();
        }
        return true;
    }

    @Override
    public void bindContext(AppSession dataContext) {
        // super.bindContext runs first so dataContext is in place before applyAllAttributes and
        // the placeholder expansions below use it.
        super.bindContext(dataContext);
        applyAllAttributes();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        int seed = StringDecoder.x0();
        String storageAttribute = this.componentConfiguration.getAttribute(StringDecoder.y0(seed * 3 % seed == 0 ? ""
                : StringDecoder.m1(58, 12, ""), 53, 4));
        int seed1 = StringDecoder.x0();
        // DOM storage and the database stay off only when the attribute matches the fixed value,
        // ignoring case. A missing attribute (null) never matches, so storage is enabled.
        if (!StringDecoder.y0(seed1 * 5 % seed1 != 0 ? StringDecoder.y0("", 117, 86) : "", 30, 4)
                .equalsIgnoreCase(storageAttribute)) {
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setDatabaseEnabled(true);
        }
        // 2 is WebSettings.LOAD_NO_CACHE, so every resource is fetched from the network instead of
        // the HTTP cache.
        this.webView.getSettings().setCacheMode(2);
        int seed2 = StringDecoder.x0();
        String saveAttribute = this.componentConfiguration.getAttribute(StringDecoder.y0(seed2 * 5 % seed2 == 0 ? ""
                : StringDecoder.n0(85, 96, ""), 41, 3));
        int seed3 = StringDecoder.x0();
        // The same null rule applies here: if the save attribute is absent, the file saver is
        // still created.
        if (!StringDecoder.y0(seed3 * 4 % seed3 != 0 ? StringDecoder.y0("", 87, 32) : "", 47, 5)
                .equalsIgnoreCase(saveAttribute)) {
            this.fileSaver = new ResourceRegistry(this.webView.getContext());
        }
        int seed4 = StringDecoder.x0();
        this.pageUrl = this.componentConfiguration.getAttribute(StringDecoder.y0(seed4 * 4 % seed4 == 0 ? ""
                : StringDecoder.D(53, ""), 125, 1));
        this.webView.getSettings().setUseWideViewPort(true);
        int seed5 = StringDecoder.x0();
        // Exposes this object's @JavascriptInterface methods to page scripts under a fixed global
        // name. Page code reaches widgetGetAttributesHandler, widgetBackButtonHandler and
        // widgetEventHandler through that name.
        this.webView.addJavascriptInterface(this,
                StringDecoder.y0(seed5 * 4 % seed5 != 0 ? StringDecoder.D(74, "")
                : "", 24, 3));
        ConfigurationVisualComponentVTWidget configuration2 = (ConfigurationVisualComponentVTWidget) this.componentConfiguration;
        this.webView.setWebViewClient(new ArrayStorage(this));
        Bundle resourceElement = null;
        // When the accessibility label names a nested bundle in the ArchiveTools bundle, only the
        // config is loaded and no URL is requested. In every other case, including an empty label,
        // the page is loaded with overview mode.
        if (this.accessibilityLabel != null && this.accessibilityLabel.length() != 0) {
            String accessibilityMarker = this.accessibilityLabel;
            Bundle extra = ArchiveTools.instance.getBundle();
            if (extra != null && extra.containsKey(accessibilityMarker)) {
                resourceElement = extra.getBundle(accessibilityMarker);
            }
        }
        if (resourceElement == null) {
            loadUrlFromConfig();
            this.webView.getSettings().setLoadWithOverviewMode(true);
        } else {
            int seed6 = StringDecoder.x0();
            StringDecoder.y0(seed6 * 5 % seed6 != 0 ? StringDecoder.k1("", 118, 110) : "", 88,
                    6);
            int seed7 = StringDecoder.x0();
            StringDecoder.y0(seed7 * 3 % seed7 != 0 ? StringDecoder.o1("", 5)
                    : "", 26, 4);
            this.config = loadWidgetConfig(getResolvedSource());
        }
        // Page chrome events go through ChromeClientChain, which receives this widget, the
        // activity and a plain WebChromeClient.
        this.webView.setWebChromeClient(new ChromeClientChain(this, this.activity, new WebChromeClient()));
        // Registered on the activity's decor view each time bindContext runs. Each global layout
        // pass throws NullPointerException if the webView field is null.
        this.activity.getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (WebWidget.this.webView == null) {
                    throw new NullPointerException();
                }
            }
        });
        TrackingProvider trackingProvider = SdkConfig.instance.serviceConfig;
        // Tracking is optional: the tracker hears about this WebView only when SdkConfig has a
        // service config.
        if (trackingProvider != null) {
            int seed8 = StringDecoder.s1();
            trackingProvider.getTracker().onTrack(StringDecoder.t1(seed8 * 4 % seed8 != 0 ? StringDecoder.t1("", 70, 107) : "", 5, 7), this.webView);
        }
    }

    @JavascriptInterface
    public void widgetGetAttributesHandler(String jsonInput) {
        int seed = StringDecoder.n1();
        StringDecoder.o1(seed * 5 % seed != 0 ? StringDecoder.Y0(16, "") : "", 1);
        int seed1 = StringDecoder.n1();
        String.format(StringDecoder.o1(seed1 * 5 % seed1 != 0 ? StringDecoder.n0(5, 62, "")
                : "", 2), jsonInput);
        try {
            JSONObject inputObject = new JSONObject(jsonInput);
            int seed2 = StringDecoder.n1();
            // A missing or non-integer callback id throws JSONException. The exception is logged
            // and nothing is sent back to the page.
            int callbackId = inputObject.getInt(StringDecoder.o1(seed2 * 2 % seed2 != 0 ? StringDecoder.t1("", 21, 50)
                    : "", 4));
            List<String> names = null;
            int seed3 = StringDecoder.n1();
            if (inputObject.has(StringDecoder.o1(seed3 * 5 % seed3 == 0 ? ""
                    : StringDecoder.n0(4, 1, ""), 4))) {
                int seed4 = StringDecoder.n1();
                JSONArray attributesArray = inputObject.getJSONArray(StringDecoder.o1(seed4 * 2 % seed4 == 0 ? ""
                        : StringDecoder.m1(77, 71, ""), 1));
                names = new ArrayList<>();
                // Only string entries are kept. For example, an array holding "color", 5 and
                // "size" yields the names color and size.
                for (Object o : (ArrayList) toList(attributesArray)) {
                    if (o instanceof String) {
                        names.add((String) o);
                    }
                }
            }
            // Without a names array, attributes stays null and buildParams adds no pairs, but the
            // callback is still answered.
            Map<String, String> attributes = names != null ? collectAttributes(names) : null;
            String params = buildParams(attributes);
            int seed5 = StringDecoder.n1();
            String request = String.format(StringDecoder.o1(seed5 * 5 % seed5 == 0
                    ? ""
                    : StringDecoder.t1("", 36, 101), 5), Integer.valueOf(callbackId), params);
            int seed6 = StringDecoder.n1();
            StringDecoder.o1(seed6 * 5 % seed6 != 0 ? StringDecoder.k1("", 38, 118) : "",
                    2);
            int seed7 = StringDecoder.n1();
            StringDecoder.o1(seed7 * 4 % seed7 == 0 ? "" : StringDecoder.o1("", 38), 4);
            this.webView.evaluateJavascript(request);
        } catch (JSONException ex) {
            LogDispatcher.instance.logError(ex, LogTag.ERROR);
            int seed2 = StringDecoder.n1();
            StringDecoder.o1(seed2 * 3 % seed2 != 0 ? StringDecoder.a1(32, 125, "") : "",
                    4);
            int seed3 = StringDecoder.n1();
            StringDecoder.o1(seed3 * 3 % seed3 != 0 ? StringDecoder.o1("", 105)
                    : "", 5);
        }
    }

    /**
     * Walks the declared config attributes rather than the requested list, so requested names that
     * the config does not declare are dropped. Matching against the list is case-sensitive, and
     * each value is read from the component under the upper-cased name. For example, a request for
     * "Title" with a declared attribute "Title" reads component attribute "TITLE". The value may
     * be null.
     */
    public Map<String, String> collectAttributes(List<String> attributeNames) {
        int seed = StringDecoder.Q();
        StringDecoder.R(seed * 5 % seed != 0
                ? StringDecoder.o1("",
                4) : "", 5);
        int seed1 = StringDecoder.Q();
        String.format(StringDecoder.R(seed1 * 3 % seed1 == 0 ? ""
                : StringDecoder.n0(90, 83, ""), 2), Integer.valueOf(attributeNames.size()));
        Map<String, String> attributeValues = new HashMap<>();
        for (ConfigAttribute attribute : this.config.attributes.values()) {
            if (attributeNames.contains(attribute.name)) {
                String value = this.componentConfiguration.getAttribute(attribute.name.toUpperCase());
                String lib = attribute.type.toString().toUpperCase();
                attributeValues.put(attribute.name, value);
            }
        }
        return attributeValues;
    }

    /**
     * Serialises each attribute into the params text, with a separator added before every entry
     * after the first. Entries follow HashMap key order, not the order the page asked for. The
     * config type, looked up by upper-cased name, selects the form: LIST becomes a formatted
     * table, BINARY becomes Base64 file content, and anything else, including undeclared names,
     * becomes an escaped name and value.
     */
    public final String buildParams(Map<String, String> attributes) {
        StringBuilder paramsBuilder = new StringBuilder("");
        if (attributes != null) {
            String separator = "";
            for (String attributeName : attributes.keySet()) {
                ConfigAttribute attribute = (!this.config.attributes.containsKey(attributeName.toUpperCase()) ? null : this.config.attributes.get(attributeName.toUpperCase()));
                if (attribute == null || attribute.type != ConfigAttribute.AttributeType.LIST) {
                    if (attribute == null || attribute.type != ConfigAttribute.AttributeType.BINARY) {
                        int seed = StringDecoder.n1();
                        paramsBuilder.append(String.format(StringDecoder.o1(seed * 3 % seed == 0 ? ""
                                : StringDecoder.m1(57, 118, ""), 2), separator, TextEscaper.escapeXml(attributeName),
                                TextEscaper.escapeXml(attributes.get(attributeName))));
                    } else {
                        String dataValue = attributes.get(attributeName);
                        String value;
                        // A null or empty value yields an empty string and is still emitted.
                        // Otherwise the value is cut at the marker before being used as a path to
                        // read bytes from.
                        if (dataValue != null && !"".equals(dataValue)) {
                            if (dataValue.contains("")) {
                                dataValue = dataValue.substring(0, dataValue.indexOf(""));
                            }
                            // Flag 0 is Base64.DEFAULT, which inserts a line break every 76 output
                            // characters.
                            value = Base64.encodeToString(AppController.getInstance().readBytes(dataValue), 0);
                        } else {
                            value = "";
                        }
                        if (value != null) {
                            int seed = StringDecoder.n1();
                            // The two startsWith checks add a different prefix depending on how
                            // the encoded data begins. Data matching neither is emitted
                            // unprefixed.
                            if (value.startsWith(StringDecoder.o1(seed * 4 % seed == 0 ? ""
                                    : StringDecoder.n0(75, 29, ""), 5))) {
                                int prefixSeed = StringDecoder.n1();
                                value = StringDecoder.o1(prefixSeed * 2 % prefixSeed != 0
                                        ? StringDecoder.Y0(25, "") : "", 2) + value;
                            } else {
                                int otherSeed = StringDecoder.n1();
                                if (value.startsWith(StringDecoder.o1(otherSeed * 3 % otherSeed == 0 ? ""
                                        : StringDecoder.a1(116, 120, ""), 5))) {
                                    int prefixSeed = StringDecoder.n1();
                                    value = StringDecoder.o1(prefixSeed * 4 % prefixSeed != 0
                                            ? StringDecoder.y0("", 117, 2) : "", 2) + value;
                                }
                            }
                            int formatSeed = StringDecoder.n1();
                            paramsBuilder.append(String.format(StringDecoder.o1(formatSeed * 5 % formatSeed == 0 ? ""
                                    : StringDecoder.k1("", 82, 77), 4), separator,
                                    TextEscaper.escapeXml(attributeName), TextEscaper.escapeXml(value)));
                        }
                    }
                } else {
                    // The value must be an integer table id, because Integer.parseInt throws
                    // NumberFormatException otherwise and this method does not catch it. Unlike
                    // the other two forms, the name is inserted here without XML escaping.
                    String json = formatTable(Tracker.getInstance().getTable(this.dataContext, Integer.parseInt(attributes.get(attributeName))));
                    int seed = StringDecoder.n1();
                    paramsBuilder.append(String.format(StringDecoder.o1(seed * 4 % seed != 0 ? StringDecoder.Y0(106, "")
                            : "", 3), separator, attributeName, json));
                }
                int separatorSeed = StringDecoder.n1();
                separator = StringDecoder.o1(separatorSeed * 4 % separatorSeed == 0 ? "" : StringDecoder.D(104, ""), 3);
            }
        }
        paramsBuilder.append("");
        return paramsBuilder.toString();
    }

    /**
     * An empty or missing table returns a fixed string. Otherwise rows are indexed from 0 and
     * columns from 1 to columnCount. For example, 2 rows of 3 columns read cells (0,1) through
     * (1,3), six labels in all, each escaped.
     */
    public static String formatTable(Table table) {
        StringBuilder html = new StringBuilder("");
        if (table == null || table.rowCount <= 0) {
            int seed = StringDecoder.j1();
            return StringDecoder.k1(seed * 5 % seed != 0 ? StringDecoder.R("", 123) : "", 3, 107);
        }
        String separator = "";
        int row = 0;
        while (row < table.rowCount) {
            html.append(separator).append("");
            int col = 1;
            while (col <= table.columnCount) {
                String label = TextEscaper.escapeXml(table.cellLabel(row, col));
                if (col <= 1) {
                    separator = "";
                }
                html.append(separator).append("").append(label).append("");
                col++;
                separator = "";
            }
            html.append("");
            row++;
        }
        return html.append("").toString();
    }

    /**
     * The upper-cased event name must exist in textSettings, or nothing happens at all. Each
     * content entry whose name is declared in attributeMap, and is bound by a component attribute,
     * is written to the target that the attribute's value identifies.
     */
    public final void handleWidgetEvent(String eventName, Map<String, Object> content) {
        TextSetting event = config.textSettings.get(eventName.toUpperCase());
        if (event == null) {
            return;
        }
        if (content != null) {
            for (String name : content.keySet()) {
                ConfigAttribute attrReq = config.attributeMap.get(name.toUpperCase());
                if (attrReq == null) {
                    continue;
                }
                String compAttr = componentConfiguration.getAttribute(attrReq.name.toUpperCase());
                if (compAttr != null) {
                    String objectId = PlaceholderExpander.expandWithHandler(this.dataContext, compAttr, this.styleSheet);
                    try {
                        // A LIST target needs a positive table id and content shaped as a list of
                        // lists. Null rows are skipped and take no index. maxCols is the widest
                        // row, so rows of lengths 2 and 1 give maxCols 2.
                        if (attrReq.type == ConfigAttribute.AttributeType.LIST) {
                            int listId = Integer.parseInt(objectId);
                            if (listId > 0) {
                                List rows = (List) content.get(name);
                                if (rows != null) {
                                    List<Pair<String, String>> rowsToAdd = new ArrayList<>();
                                    StringBuffer rowContent = new StringBuffer();
                                    StringBuffer columnNames = new StringBuffer();
                                    int maxCols = 0;
                                    for (int rowDim = 0; rowDim < rows.size(); rowDim++) {
                                        String sep = "";
                                        if (rows.get(rowDim) != null) {
                                            int colDim = 0;
                                            for (Object element : (List) rows.get(rowDim)) {
                                                colDim++;
                                                maxCols = Math.max(colDim, maxCols);
                                                rowContent.append(sep).append(colDim);
                                                columnNames.append(sep).append(element);
                                                sep = "";
                                            }
                                            rowsToAdd.add(new Pair<>(rowContent.toString(), columnNames.toString()));
                                            rowContent = new StringBuffer();
                                            columnNames = new StringBuffer();
                                        }
                                    }
                                    if (!rowsToAdd.isEmpty()) {
                                        // Cells are allocated once for the widest row before the
                                        // records are added with indexes 0 upward.
                                        Tracker.getInstance().allocateCells(this.dataContext, listId, maxCols);
                                        for (int i = 0; i < rowsToAdd.size(); i++) {
                                            Pair<String, String> p = rowsToAdd.get(i);
                                            Tracker.getInstance().resetTable(this.dataContext, listId);
                                            Tracker.getInstance().addRecord(this.dataContext, listId, i, "", p.first, p.second);
                                        }
                                    }
                                }
                            }
                        } else if (attrReq.type == ConfigAttribute.AttributeType.BINARY) {
                            String base64Data = (String) content.get(name);
                            if (base64Data != null) {
                                // Flag 0 is Base64.DEFAULT. The decoded bytes are streamed to the
                                // encoder under the raw attribute value compAttr, not the expanded
                                // objectId.
                                byte[] data = Base64.decode(base64Data, 0);
                                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                                int seed = StringDecoder.x0();
                                AppController.getInstance().getEncoder().putStream(compAttr, bais,
                                        StringDecoder.y0(seed * 4 % seed != 0
                                        ? StringDecoder.D(76, "") : "",
                                        116, 5));
                            }
                        } else {
                            // A plain value is written only for a positive id and a string value.
                            // Zero or negative ids are ignored.
                            int id = Integer.parseInt(objectId);
                            if (id > 0) {
                                String value = (String) content.get(name);
                                if (value != null) {
                                    Tracker.getInstance().setValue(this.dataContext, id, value);
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        LogDispatcher.instance.logError(e, LogTag.ERROR);
                        int seed = StringDecoder.x0();
                        StringDecoder.y0(seed * 3 % seed == 0 ? ""
                                : StringDecoder.R("", 73), 112, 1);
                        int seed1 = StringDecoder.x0();
                        StringDecoder.y0(seed1 * 4 % seed1 != 0
                                ? StringDecoder.a1(52, 118, "")
                                : "", 124, 4);
                        int seed2 = StringDecoder.x0();
                        StringDecoder.y0(seed2 * 3 % seed2 == 0
                                ? ""
                                : StringDecoder.o1("", 102), 29, 5);
                    } catch (ClassCastException e2) {
                        LogDispatcher.instance.logError(e2, LogTag.ERROR);
                        int seed = StringDecoder.x0();
                        StringDecoder.y0(seed * 4 % seed == 0 ? ""
                                : StringDecoder.D(20, ""), 91, 4);
                        e2.getMessage();
                    }
                }
            }
        }
        // The handler is forwarded after all data writes, whether or not content was given. It is
        // posted with runOnUiThread because bridge calls arrive off the UI thread.
        final String handlerFunction = componentConfiguration.getAttribute(eventName.toUpperCase());
        if (handlerFunction != null && !handlerFunction.isEmpty()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppController.getInstance().forwardEvent(WebWidget.this.dataContext, handlerFunction);
                }
            });
        }
    }

    /**
     * Does nothing when no config is loaded or the upper-cased action name has no label. Otherwise
     * it evaluates a script built from the label and the formatted params.
     */
    public final void triggerAction(String actionName, Map<String, String> params) {
        if (config == null) {
            return;
        }
        LabelSetting action = config.labels.get(actionName.toUpperCase());
        if (action == null) {
            return;
        }
        String query = buildParams(params);
        int seed = StringDecoder.j1();
        String request = String.format(StringDecoder.k1(seed * 2 % seed == 0
                ? ""
                : StringDecoder.n0(58, 34, ""), 3, 49), action.label, query);
        this.webView.evaluateJavascript(request);
    }

    public final boolean handleUrlAction(String eventCall) {
        // The first token names the action, the remaining tokens are key/value pairs
        String[] tokens = eventCall.split(Pattern.quote(""));
        // Tokens without the key/value marker are ignored, and a repeated key keeps its last
        // value.
        int numTerms = tokens.length;
        if (numTerms == 0) {
            return false;
        }
        String eventName = tokens[0];
        Map<String, String> attributes = new HashMap<>();
        for (int i = 1; i < numTerms; i++) {
            String token = tokens[i];
            int index = token.indexOf("");
            if (index >= 0) {
                String key = token.substring(0, index);
                String value = token.substring(index + 1);
                attributes.put(key, value);
            }
        }
        // The page is refreshed before the action runs. true is returned even when triggerAction
        // finds no matching action.
        this.webView.refresh();
        triggerAction(eventName, attributes);
        return true;
    }

    /**
     * Converts nested arrays into lists and nested objects into maps at every depth.
     * JSONObject.NULL entries stay as they are.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Same recursive conversion as toList, applied to object members. The map has no defined key
     * order.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            Object value = object.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    @JavascriptInterface
    public void widgetBackButtonHandler(boolean mode) {
        try {
            if (mode) {
                AppController appController = AppController.getInstance();
                if (!appController.listeners2.contains(this)) {
                    appController.listeners2.add(this);
                }
            } else {
                AppController.getInstance().listeners2.remove(this);
            }
        } catch (Exception ex) {
            LogDispatcher.instance.logError(ex, LogTag.ERROR);
            int seed = StringDecoder.m0();
            StringDecoder.n0(113, 2,
                    seed * 3 % seed != 0 ? StringDecoder.R("", 68)
                    : "");
            int seed1 = StringDecoder.m0();
            StringDecoder.n0(92, 6,
                    seed1 * 4 % seed1 == 0 ? ""
                    : StringDecoder.R("", 103));
            ex.getMessage();
        }
    }

    @JavascriptInterface
    public void widgetEventHandler(String input) {
        // The event name is required, so its absence throws JSONException, which is logged. The
        // content object is optional, and handleWidgetEvent receives null when it is absent.
        try {
            JSONObject jsonObject = new JSONObject(input);
            int seed = StringDecoder.X0();
            String eventName = jsonObject.getString(StringDecoder.Y0(5, seed * 5 % seed == 0 ? "" : StringDecoder.Y0(65, "")));
            Map<String, Object> content = null;
            int seed1 = StringDecoder.X0();
            if (jsonObject.has(StringDecoder.Y0(5,
                    seed1 * 5 % seed1 == 0 ? "" : StringDecoder.t1("", 103, 55)))) {
                int seed2 = StringDecoder.X0();
                content = toMap(jsonObject.getJSONObject(StringDecoder.Y0(5,
                        seed2 * 2 % seed2 != 0
                        ? StringDecoder.Y0(59,
                        "")
                        : "")));
            }
            handleWidgetEvent(eventName, content);
        } catch (JSONException ex) {
            LogDispatcher.instance.logError(ex, LogTag.ERROR);
            int seed = StringDecoder.X0();
            StringDecoder.Y0(6,
                    seed * 2 % seed == 0 ? ""
                    : StringDecoder.D(55, ""));
            int seed1 = StringDecoder.X0();
            StringDecoder.Y0(2,
                    seed1 * 3 % seed1 == 0 ? ""
                    : StringDecoder.n0(110, 115, ""));
        }
    }

    @Override
    public void onRestoreState(Bundle extra) {
        int seed = StringDecoder.l1();
        StringDecoder.m1(87, 3,
                seed * 5 % seed != 0 ? StringDecoder.n0(92, 26, "")
                : "");
        int seed1 = StringDecoder.l1();
        StringDecoder.m1(33, 4,
                seed1 * 4 % seed1 == 0 ? "" : StringDecoder.n0(91, 27, ""));
        this.webView.refresh();
    }

    @Override
    public void onSaveState(Bundle bundle) {
        int seed = StringDecoder.C();
        StringDecoder.D(5, seed * 5 % seed != 0 ? StringDecoder.n0(18, 48, "") : "");
        int seed1 = StringDecoder.C();
        StringDecoder.D(4,
                seed1 * 5 % seed1 != 0 ? StringDecoder.y0("", 101, 43)
                : "");
        this.webView.refresh();
    }

    @Override
    public void releaseAccessibilityHelper() {
        super.releaseAccessibilityHelper();
        this.webView.refresh();
        WebView view = this.webView;
        if (view != null) {
            int seed = StringDecoder.Q();
            view.loadUrl(StringDecoder.R(seed * 4 % seed != 0 ? StringDecoder.n0(14, 31, "") : "", 5));
        }
        AppController appController = AppController.getInstance();
        appController.listeners2.remove(this);
    }

    /**
     * Looks up the link's content type and registers the link with fileSaver under a key cut from
     * the end of the link. A malformed URL is logged and the fallback content type is used. Any
     * other failure, including a null fileSaver, is logged, and nothing is registered.
     */
    public final void saveResource(String link) {
        try {
            int seed = StringDecoder.l1();
            // Fallback content type when the connection cannot be opened
            String mime = StringDecoder.m1(101, 5,
                    seed * 3 % seed != 0 ? StringDecoder.m1(10, 32, "")
                    : "");
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(link).openConnection();
                mime = conn.getContentType();
            } catch (MalformedURLException ex) {
                LogDispatcher.instance.logError(ex, LogTag.WARNING);
            } finally {
                // The connection is disconnected in every case, including when reading the content
                // type fails.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            String key = link.substring(link.lastIndexOf(""));
            this.fileSaver.register(link, key, mime);
        } catch (Exception e) {
            LogDispatcher.instance.logError(e, LogTag.ERROR);
        }
    }

    /**
     * Builds the config file location from the given path and a fixed suffix format. A missing
     * file returns null, and callers then skip loading.
     */
    public final WidgetConfig loadWidgetConfig(String path) {
        int seed = StringDecoder.s1();
        String pathFormat = StringDecoder.t1(seed * 3 % seed == 0 ? ""
                : StringDecoder.m1(83, 39, ""), 5, 18);
        Object[] args = new Object[2];
        args[0] = path;
        int seed1 = StringDecoder.s1();
        args[1] = StringDecoder.t1(seed1 * 2 % seed1 != 0 ? StringDecoder.R("", 11)
                : "", 3, 59);
        String configPath = String.format(pathFormat, args);
        File file = new File(configPath);
        if (!file.exists()) {
            return null;
        }
        return AppUtils.parseWidgetConfig(file);
    }

    @Override
    public int generate() {
        // The counter is static, so all instances share one sequence. Each call returns the
        // current value and then advances it; for example, 5 is returned first, then 6.
        return BaseVisualComponent.TIMEOUT_MS++;
    }
}
