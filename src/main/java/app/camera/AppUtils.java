package app.camera;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Process;
import android.view.View;

import java.util.Calendar;

import app.sdk.permissions.PermissionCallback;
import app.sdk.permissions.PermissionCallback.ResultCode;
import android.content.Intent;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;

import java.util.List;

import app.config.ui.ActivityResultListener;
import app.core2.AppController;

/** Small helpers shared across the app. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The label that a licence names its product code by: the code's decimal text. */
    public static String getCodeLabel(int code) {
        return String.valueOf(code);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The name of a View.MeasureSpec mode, for the views' measure traces. */
    public static String describeMeasureSpec(int mode) {
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                return "EXACTLY";
            case View.MeasureSpec.AT_MOST:
                return "AT_MOST";
            default:
                return "UNSPECIFIED";
        }
    }

    /** Whether the text is a whole number of decimal digits. */
    public static boolean isNumeric(String text) {
        return text.matches("[0-9]+");
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** Below, at or above 0 as the day of first comes before, on or after the day of second (the time of day aside). */
    public static int compareDates(Calendar first, Calendar second) {
        int years = Integer.compare(first.get(Calendar.YEAR), second.get(Calendar.YEAR));
        return years != 0 ? years : Integer.compare(first.get(Calendar.DAY_OF_YEAR), second.get(Calendar.DAY_OF_YEAR));
    }

    /** The colour at half its opacity, for what can't be chosen. */
    public static int dimColor(int color) {
        return Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Asks the user for the permissions and tells the callback GRANTED when all of them are granted, else DENIED.
     * The answer comes to a fragment added to the activity for this request, so the activity needn't hand it on.
     * Before Android 6 permissions are granted at install: the callback is told at once.
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, int requestCode, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            int[] results = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                results[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
            }
            callback.onResult(toResultCode(results));
            return;
        }
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commit();
        activity.getFragmentManager().executePendingTransactions();
        // the platform takes no request code below zero; a caller without a code gives -1
        fragment.requestPermissions(permissions, Math.max(requestCode, 0));
    }

    static ResultCode toResultCode(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return ResultCode.DENIED;
            }
        }
        return grantResults.length > 0 ? ResultCode.GRANTED : ResultCode.DENIED;
    }

    /** Receives the answer to one permission request, hands it to the callback and leaves. */
    public static class PermissionRequestFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(toResultCode(grantResults));
            }
        }
    }

    /**
     * Starts intent for a result under requestCode; the activities' results go to AppController's
     * activityResultListeners, and the one for requestCode goes to listener once.
     */
    public static void launchWrapper(Activity activity, Intent intent, ActivityResultListener listener, int requestCode) {
        List<ActivityResultListener> items = AppController.getInstance().activityResultListeners;
        items.add(new ActivityResultListener() {
            @Override
            public void onActivityResult(int code, int resultCode, Intent data) {
                if (code == requestCode) {
                    items.remove(this);
                    listener.onActivityResult(code, resultCode, data);
                }
            }
        });
        activity.startActivityForResult(intent, requestCode);
    }

    /** The state of a data match as text; "" when there was no match. */
    public static String describeMatch(DataMatchResult result) {
        return result == null || result.state == null ? "" : result.state.name();
    }

    private static final SessionRecorder sessionRecorder = new SessionRecorder();

    /** The scan session's record of flow events, one for the app. */
    public static SessionRecorder getInstance() {
        return sessionRecorder;
    }

    /** Whether the context's configuration is portrait. */
    public static boolean isPortrait(android.content.Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    /** The amount that the text holds; throws NumberFormatException when it holds none. */
    public static Double parseAmount(String text) {
        return Double.valueOf(text.trim());
    }

    /** The page shown: its context, its theme, and the loading screen's root layout. */
    public static app.bridge4.AppSession pageContext;
    public static net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme currentTheme;
    public static android.widget.LinearLayout rootLayout;

    /** A session for the configured view's page. */
    public static app.bridge4.AppSession createPageContext(app.request2.ConfigSource source, app.bridge4.AppSession parent, String viewName) {
        return app.bridge4.AppSession.create(parent, viewName, source, viewName);
    }

    /** The style a page's containers start with: the current theme. */
    public static Object getDefaultStyle() {
        return currentTheme;
    }

    /** The theme of a view: the configuration names none, so the current one. */
    public static net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme resolveTheme(app.request2.ConfigSource source, app.bridge4.AppSession session, String viewName) {
        return currentTheme;
    }

    /** Whether the condition holds, its placeholders expanded in the session. */
    public static boolean evaluateCondition(android.content.Context context, app.bridge4.AppSession session, String condition) {
        return expr.eval.ExpressionParser.evaluateCondition(app.text.format.PlaceholderExpander.expandWithHandler(session, condition, null));
    }

    /** Applies its styles again to each registered component of the configuration. */
    public static void applyStyleElements(net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent configuration, app.cache4.TextCursor styleSheet, boolean force, app.bridge4.AppSession session) {
        for (app.config.ui.BaseVisualComponent component : new java.util.ArrayList<>(app.bridge2.ViewRegistry.getViews().values())) {
            if (component.componentConfiguration == configuration) {
                component.applyAllStyles();
            }
        }
    }

    /** The app starts over: its state is reset and the loading screen shows again. */
    public static void startNewSession() {
        app.core2.AppController controller = app.core2.AppController.getInstance();
        controller.resetState();
        if (controller.activity != null) {
            controller.activity.showState(app.core2.DimensionUtil.STATE_LOADING);
        }
    }

    /** The number of the text, or 0 for a text that is none. */
    public static float parseFloatOrZero(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    public static int parseIntOrThrow(String text) {
        return Integer.parseInt(text.trim());
    }

    /** The view drawn over the app's popups (none by default). */
    public static android.view.View overlayView;

    /** The display's height in pixels. */
    public static int getDisplayHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }
    /** Whether the url is one that a web widget may load: an http or https address. */
    public static boolean startsWithAllowedPrefix(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * A web widget's configuration from its JSON file: {"source": "FILE|TEMPLATE", "template": "...", "attributes":
     * [{"name": "...", "type": "TEXT|LIST|BINARY"}], "events": ["..."], "actions": ["..."]}; null when it can't be read.
     */
    public static settings.model.WidgetConfig parseWidgetConfig(java.io.File file) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
            settings.model.WidgetConfig config = new settings.model.WidgetConfig();
            config.source = settings.model.WidgetConfig.ConfigSource.valueOf(json.optString("source", "FILE").toUpperCase());
            config.template = json.optString("template", null);
            org.json.JSONArray attributes = json.optJSONArray("attributes");
            for (int i = 0; attributes != null && i < attributes.length(); i++) {
                settings.model.ConfigAttribute attribute = new settings.model.ConfigAttribute();
                attribute.name = attributes.getJSONObject(i).getString("name");
                attribute.type = settings.model.ConfigAttribute.AttributeType.valueOf(attributes.getJSONObject(i).optString("type", "TEXT").toUpperCase());
                config.attributes.put(attribute.name.toUpperCase(), attribute);
            }
            org.json.JSONArray events = json.optJSONArray("events");
            for (int i = 0; events != null && i < events.length(); i++) {
                settings.model.TextSetting event = new settings.model.TextSetting();
                event.text = events.getString(i);
                config.textSettings.put(event.text.toUpperCase(), event);
            }
            org.json.JSONArray actions = json.optJSONArray("actions");
            for (int i = 0; actions != null && i < actions.length(); i++) {
                settings.model.LabelSetting action = new settings.model.LabelSetting();
                action.label = actions.getString(i);
                config.labels.put(action.label.toUpperCase(), action);
            }
            return config;
        } catch (java.io.IOException | org.json.JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A nine-patch chunk (the layout that android.graphics.NinePatch reads) of the stretch divisions given, with the
     * padding of each side and no fixed colours.
     */
    public static java.nio.ByteBuffer buildMatrixBuffer(int[] xDivs, int[] yDivs, int left, int top, int right, int bottom) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + 9))
                .order(java.nio.ByteOrder.nativeOrder());
        buffer.put((byte) 1).put((byte) xDivs.length).put((byte) yDivs.length).put((byte) 9);
        buffer.putInt(0).putInt(0);
        buffer.putInt(left).putInt(right).putInt(top).putInt(bottom);
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < 9; i++) {
            buffer.putInt(1);
        }
        return buffer;
    }
}
