/*
 * Builds and manages a configured container panel. buildView creates a BackgroundView and may wrap
 * it in a RefreshContainer or ScrollPanel held as panelHost. It then applies styles and creates
 * the child components, laying them out either by z-index or in rows split by separator entries.
 * bindContext first evaluates an optional condition; a panel whose condition holds is not built,
 * and its parent keeps it in deferredChildren until attachToParent builds and attaches it.
 * supportsAttribute dispatches update, scroll and lifecycle commands, and detachView tears the
 * views down, restores focus and unregisters the keyboard observer.
 */
package app.config.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

import app.core2.AppController;
import app.core2.HostActivity;
import app.activation.Observer2;
import app.activation.ViewState;
import app.activation.Activator;
import expr.eval.ExpressionParser;
import app.accessibility.FocusOrderManager;
import app.logging2.LogDispatcher;
import app.bridge4.AppSession;
import app.text.format.PlaceholderExpander;
import app.card.callback.AccessibilityState;
import app.card.state.CardSession;
import app.card.state.ViewAccessibilityStrategy;
import app.layout.absolute.BackgroundView;
import app.layout.absolute.PaddedPosition;
import app.layout.absolute.PanelHost;
import app.layout.absolute.PercentLinearLayout;
import app.layout.absolute.PositionedComponent;
import app.layout.absolute.RefreshContainer;
import app.layout.absolute.ScrollPanel;
import unnamed.StringDecoder;
import app.sdk.log.LogTag;

/**
 * Children are kept in two lists: childComponents holds built children, which are the ones counted
 * by getChild, getChildCount and containsComponent. deferredChildren holds child panels whose
 * condition held while they were being collected.
 */
public class ComponentPanel extends CompositeComponent {

    /** The click handler of a component: the click's url expands in the component's context (ClickableElement). */
    public static class DefaultClickHandler implements ConfigurableComponent.ClickHandler {
        /**
         * The component the handler belongs to; it is set once in the constructor.
         */
        public final BaseVisualComponent owner;

        public DefaultClickHandler(BaseVisualComponent owner) {
            this.owner = owner;
        }
    }

    /** Whether the panel keeps accessibility focus when transient items are released. */
    public boolean keepFocus;


    /**
     * The same activity as the inherited activity field, kept with its HostActivity type so that
     * pageManager can be reached to create children and views.
     */
    public final HostActivity host;
    /**
     * The panel's own layout view, which holds the child views. It is null until buildView runs
     * and null again after detachView, and loadBitmap and applyAllStyles dereference it, so both
     * need a built panel.
     */
    public BackgroundView backgroundView;
    /**
     * Optional wrapper around backgroundView: buildView sets a RefreshContainer when a
     * pull-to-refresh URL is configured, or a ScrollPanel for a scrollable panel. When it is a
     * ViewGroup, it is what getView returns and what attachToParent adds to the parent.
     */
    public PanelHost panelHost;
    /**
     * Keyboard observer that initSoftInputMode registers in AppController.observers and detachView
     * removes again.
     */
    public Observer2 observer;
    /**
     * Result of the last loadCondition. True means bindContext skips building, and a parent's
     * collectChildren puts this panel in deferredChildren.
     */
    public boolean conditionMet = false;
    public final ArrayList<BaseVisualComponent> childComponents = new ArrayList<>();
    /**
     * Child panels collected while their condition held; bindContext appends them to
     * childComponents after its own build.
     */
    public final ArrayList<BaseVisualComponent> deferredChildren = new ArrayList<>();
    /**
     * Set by attachToParent; when true, detachView does not hand focus back to the former parent
     * view.
     */
    public boolean suppressFocus = false;

    public ComponentPanel(HostActivity activity) {
        this.host = activity;
        this.activity = activity;
    }

    /**
     * Resets conditionMet, then expands placeholders in the configured condition attribute and
     * evaluates the result. A condition that expands to an empty string leaves conditionMet false,
     * so the panel is treated as unconditional.
     */
    public void loadCondition() {
        conditionMet = false;
        // attribute keys are decoded; the seed arithmetic only picks the fallback argument
        int seed = StringDecoder.conditionKey();
        String condition = componentConfiguration.getAttribute(StringDecoder.decodeCondition(99, 3,
                seed * 2 % seed != 0 ? StringDecoder.decodeCondition(56, 84, "") : ""));
        String evaluated = PlaceholderExpander.expandWithHandler(dataContext, condition, styleSheet);
        if (!evaluated.equals("")) {
            conditionMet = ExpressionParser.evaluateCondition(evaluated);
        }
    }

    /**
     * Binds the session and builds the view only when the condition does not hold; a focusable
     * panel is then queued with the focus manager. A panel whose condition holds stays unbuilt,
     * and getView returns null for it until attachToParent runs.
     */
    @Override
    public void bindContext(AppSession session) {
        super.bindContext(session);
        loadCondition();
        if (!conditionMet) {
            buildView();
            // This must follow buildView, because collectChildren fills deferredChildren during
            // the build.
            childComponents.addAll(deferredChildren);
            if (accessibilityHelper != null && accessibilityHelper.getFormat().isFocusable()) {
                focusManager().addPending(this);
            }
        }
    }

    /**
     * Refreshes the helper and removes this panel from the focus manager's pending queue before
     * the superclass releases the helper, so no pending entry refers to the panel after the
     * release.
     */
    @Override
    public void releaseAccessibilityHelper() {
        if (accessibilityHelper != null) accessibilityHelper.refresh();
        focusManager().removePending(this);
        super.releaseAccessibilityHelper();
    }

    /**
     * Renders the panel into a new ARGB_8888 bitmap the size of backgroundView, layered bottom to
     * top: an optional override color, the inline background color, a background image rendered by
     * the app encoder, then the view itself. Each color layer is drawn only when its expanded text
     * parses to a color. Bitmap.createBitmap throws for a zero width or height, so the view must
     * already be laid out.
     */
    @Override
    public Bitmap loadBitmap(String colorOverride) {
        Bitmap screenshot = Bitmap.createBitmap(backgroundView.getWidth(), backgroundView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);

        if (colorOverride != null) {
            String expandedOverride = PlaceholderExpander.expandWithHandler(dataContext, colorOverride, styleSheet);
            Integer overrideColor = Activator.parseColor(expandedOverride);
            if (overrideColor != null) {
                canvas.drawColor(overrideColor);
            }
        }

        int seed = StringDecoder.bitmapKey();
        String inlineBg = componentConfiguration.getAttribute(StringDecoder.decodeBitmap(1,
                seed * 3 % seed != 0 ? StringDecoder.decodeCondition(48, 2, "") : ""));
        String inlineExpanded = PlaceholderExpander.expandWithHandler(dataContext, inlineBg, styleSheet);
        Integer inlineColor = Activator.parseColor(inlineExpanded);
        if (inlineColor != null) canvas.drawColor(inlineColor);

        seed = StringDecoder.bitmapKey();
        String cssBg = componentConfiguration.getAttribute(StringDecoder.decodeBitmap(3,
                seed * 3 % seed != 0 ? StringDecoder.decodeFallback("", 73, 15) : ""));
        String cssExpanded = PlaceholderExpander.expandWithHandler(dataContext, cssBg, styleSheet);
        Bitmap imageBmp = AppController.getInstance().getEncoder().renderImage(cssExpanded, backgroundView.getWidth(), backgroundView.getHeight(), styleSheet);

        // The source rect covers the whole image and the destination covers the whole view, so the
        // image is stretched to the full size without keeping its aspect ratio.
        if (imageBmp != null) {
            Rect src = new Rect(0, 0, imageBmp.getWidth(), imageBmp.getHeight());
            Rect dst = new Rect(0, 0, backgroundView.getWidth(), backgroundView.getHeight());
            canvas.drawBitmap(imageBmp, src, dst, null);
        }

        // Drawn last so the view's own content sits on top of the painted backgrounds.
        backgroundView.draw(canvas);
        return screenshot;
    }

    /**
     * Creates the panel's view tree in order: background view, optional host, styles, status bar
     * and immersive settings, then the child components. Children follow one of two paths:
     * collectChildren when any child is absolutely positioned, otherwise rows built from the child
     * list.
     */
    public final void buildView() {
        int seed;
        backgroundView = new BackgroundView(activity);
        backgroundView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        backgroundView.setViewManager(host.pageManager);
        // Tagged with the accessibility label; every row wrapper created below gets the same tag.
        backgroundView.setTag(this.accessibilityLabel);

        // A panel without a parent is the page root. If the window already has FLAG_SECURE, the
        // host is flagged to run its UI task.
        if (parentComponent == null) {
            backgroundView.setRoot(true);
            if (AppController.getInstance().getActivity() instanceof HostActivity) {
                if ((AppController.getInstance().getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                    ((HostActivity) AppController.getInstance().getActivity()).shouldRunUiTask = true;
                }
            }
        }

        // keep the window's secure flag in step with the panel's setting
        if (AppController.getInstance().getActivity() instanceof HostActivity) {
            int flags = AppController.getInstance().getActivity().getWindow().getAttributes().flags;
            seed = StringDecoder.panelKey();
            String expectedValue = StringDecoder.decodePanel(77, 1,
                    seed * 3 % seed != 0 ? StringDecoder.decodeCondition(46, 35, "") : "");
            seed = StringDecoder.panelKey();
            boolean wantsSecure = expectedValue.equalsIgnoreCase(PlaceholderExpander.expandWithHandler(dataContext,
                    componentConfiguration.getAttribute(StringDecoder.decodePanel(42, 2,
                            seed * 5 % seed == 0 ? "" : StringDecoder.decodePanel(93, 20, ""))), styleSheet));

            // Only a mismatch between the wanted state and the window's current FLAG_SECURE bit
            // changes anything. Wanting the flag while it is unset sets immersiveMode true; not
            // wanting it while it is set sets immersiveMode false; both cases mark
            // shouldRunUiTask.
            if (wantsSecure) {
                if ((flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                    ((HostActivity) AppController.getInstance().getActivity()).immersiveMode = true;
                    ((HostActivity) AppController.getInstance().getActivity()).shouldRunUiTask = true;
                }
            } else if ((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                ((HostActivity) AppController.getInstance().getActivity()).immersiveMode = false;
                ((HostActivity) AppController.getInstance().getActivity()).shouldRunUiTask = true;
            }
        }

        seed = StringDecoder.panelKey();
        String isScrollable = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodePanel(52, 4,
                seed * 2 % seed != 0 ? StringDecoder.decodeChild("", 53, 34) : "")), styleSheet);
        seed = StringDecoder.panelKey();
        String pullToRefreshUrl = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodePanel(28, 1,
                seed * 3 % seed != 0 ? StringDecoder.decodeChild("", 43, 52) : "")), styleSheet);

        // A non-empty pull-to-refresh URL makes a RefreshContainer the host, holding either a
        // ScrollPanel around backgroundView or backgroundView directly, with a
        // PanelRefreshListener that carries the URL. Without a URL, only the scrollable case
        // creates a ScrollPanel; otherwise panelHost is not assigned here.
        if (!pullToRefreshUrl.equals("")) {
            panelHost = new RefreshContainer(activity);
            seed = StringDecoder.panelKey();
            if (isScrollable.equalsIgnoreCase(StringDecoder.decodePanel(107, 2,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodePanel(85, 29, "")))) {
                ScrollPanel scrollPanel = new ScrollPanel(activity);
                scrollPanel.setPanelView(backgroundView);
                panelHost.setPanelView(scrollPanel);
            } else {
                panelHost.setPanelView(backgroundView);
            }
            ((RefreshContainer) panelHost).setOnRefreshListener(new PanelRefreshListener(this, pullToRefreshUrl));
        } else {
            seed = StringDecoder.panelKey();
            if (isScrollable.equalsIgnoreCase(StringDecoder.decodePanel(53, 5,
                    seed * 2 % seed != 0 ? StringDecoder.decodeSpare("", 58) : ""))) {
                panelHost = new ScrollPanel(activity);
                panelHost.setPanelView(backgroundView);
            }
        }

        // Styles are applied after panelHost is chosen, because the drag setup in applyAllStyles
        // checks what getView returns.
        applyAllStyles();

        seed = StringDecoder.panelKey();
        String statusBarMode = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodePanel(94, 2,
                seed * 3 % seed != 0 ? StringDecoder.decodeAction("", 52) : "")), styleSheet);

        seed = StringDecoder.panelKey();
        // For the matching status bar mode with no image set, the status bar takes the host's or
        // the background view's background color. When an image is set, the background view is
        // marked as providing the status bar image instead.
        if (statusBarMode.equalsIgnoreCase(StringDecoder.decodePanel(3, 4,
                seed * 4 % seed != 0 ? StringDecoder.decodeChild("", 94, 10) : ""))) {
            seed = StringDecoder.panelKey();
            if (isScrollable.equalsIgnoreCase(StringDecoder.decodePanel(51, 4,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decodeAction("", 120)))) {
                // This branch dereferences panelHost, so it relies on a host having been created
                // above.
                if (panelHost.getDrawable() == null || panelHost.getDrawable().equals("")) {
                    if (panelHost.getBackgroundColor() != null) {
                        ViewState.getInstance().applyBackgroundColor(panelHost.getBackgroundColor());
                    }
                } else {
                    backgroundView.setSettedImageStatusBar(true);
                }
            } else if (backgroundView.backgroundImage == null || backgroundView.backgroundImage.equals("")) {
                if (backgroundView.getBackgroundColor() != null) {
                    ViewState.getInstance().applyBackgroundColor(backgroundView.getBackgroundColor());
                }
            } else {
                backgroundView.setSettedImageStatusBar(true);
            }
        }

        seed = StringDecoder.panelKey();
        String immersiveDrawable = componentConfiguration.getAttribute(StringDecoder.decodePanel(46, 3,
                seed * 5 % seed == 0 ? "" : StringDecoder.decodeSpare("", 38)));
        // Immersive flags are applied only for a non-empty attribute; an absent or empty attribute
        // leaves the view as it is.
        if (immersiveDrawable != null && !immersiveDrawable.equals("")) {
            ViewState.applyImmersiveFlags(backgroundView, immersiveDrawable);
        }

        // Row container for consecutive children; it is replaced with a fresh one each time a
        // filled row is added to backgroundView.
        PercentLinearLayout horizontalWrapper = new PercentLinearLayout(activity);
        horizontalWrapper.setTag(accessibilityLabel);
        horizontalWrapper.setComponentVerticalAlignment(backgroundView.getComponentVerticalAlignement());

        ArrayList<ConfigurationVisualComponent> horizontalStrip = new ArrayList<>();
        boolean isHorizontalAlign;
        // The null check guards the equalsIgnoreCase call below; without the attribute, horizontal
        // alignment is off.
        seed = StringDecoder.panelKey();
        if (componentConfiguration.getAttribute(StringDecoder.decodePanel(26, 2,
                seed * 2 % seed != 0 ? StringDecoder.decodePanel(65, 55, "") : "")) != null) {
            seed = StringDecoder.panelKey();
            String horizontalAlign = componentConfiguration.getAttribute(StringDecoder.decodePanel(66, 5,
                    seed * 5 % seed != 0 ? StringDecoder.decodeCondition(9, 119, "") : ""));
            seed = StringDecoder.panelKey();
            isHorizontalAlign = horizontalAlign.equalsIgnoreCase(StringDecoder.decodePanel(67, 4,
                    seed * 4 % seed != 0 ? StringDecoder.decodeBitmap(58, "") : ""));
        } else {
            isHorizontalAlign = false;
        }

        ArrayList<ConfigurationVisualComponent> children = new ArrayList<>();
        // The cast assumes the configuration is a ConfigurationVisualComponentVTPanel. Entries
        // whose component text matches the excluded value are created at once, with no style sheet
        // or parent, and take no part in this panel's layout. The remaining entries are kept and
        // checked for absolute positioning.
        for (ConfigurationVisualComponent childCfg : ((ConfigurationVisualComponentVTPanel) componentConfiguration).components) {
            seed = StringDecoder.panelKey();
            if (!childCfg.component.getText().equalsIgnoreCase(StringDecoder.decodePanel(114, 4,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decodeInput(14, 18, "")))) {
                children.add(childCfg);
                seed = StringDecoder.panelKey();
                String isAbsolute = PlaceholderExpander.expandWithHandler(dataContext, childCfg.getAttribute(StringDecoder.decodePanel(18, 4,
                        seed * 4 % seed == 0 ? "" : StringDecoder.decodeSpare("", 97))), styleSheet);
                seed = StringDecoder.panelKey();
                // One absolutely positioned child is enough to switch the whole panel to the
                // absolute path below.
                if (isAbsolute.equalsIgnoreCase(StringDecoder.decodePanel(13, 2,
                        seed * 5 % seed == 0 ? "" : StringDecoder.decodeBitmap(4, "")))) {
                    ((PaddedPosition) getView()).setContainsAbsolutePositionChildren(true);
                }
            } else {
                host.pageManager.createComponent(dataContext, childCfg, null, null);
            }
        }

        // The absolute path hands every kept child to collectChildren and skips row building
        // entirely.
        if (((PaddedPosition) getView()).isContainsAbsolutePositionChildren()) {
            collectChildren(children);
            return;
        }

        // Entries whose component text matches the separator value close the current strip; all
        // others are appended to it. A closed strip of one child adds its view straight to
        // backgroundView. A longer strip goes into horizontalWrapper, which is added only if it
        // received views. Example: A, B, separator, C, separator, D gives a row holding A and B,
        // then C alone, then D alone from the trailing flush below; the separator entries
        // themselves are never created.
        for (ConfigurationVisualComponent child : children) {
            seed = StringDecoder.panelKey();
            if (child.component.getText().equalsIgnoreCase(StringDecoder.decodePanel(67, 3,
                    seed * 4 % seed != 0 ? StringDecoder.decodeBitmap(126, "") : ""))) {
                if (horizontalStrip.size() == 1) {
                    BaseVisualComponent c = host.pageManager.createComponent(dataContext, horizontalStrip.get(0), styleSheet, this);
                    if (c != null && c.getView() != null) {
                        backgroundView.addView(c.getView());
                        childComponents.add(c);
                    }
                } else {
                    for (int i = 0; i < horizontalStrip.size(); i++) {
                        BaseVisualComponent c = host.pageManager.createComponent(dataContext, horizontalStrip.get(i), styleSheet, this);
                        if (c != null && c.getView() != null) {
                            horizontalWrapper.addView(c.getView());
                            childComponents.add(c);
                        }
                    }
                    if (horizontalWrapper.getChildCount() > 0) {
                        backgroundView.addView(horizontalWrapper);
                        // A fresh wrapper is needed because the one just added now belongs to
                        // backgroundView.
                        horizontalWrapper = new PercentLinearLayout(activity);
                        horizontalWrapper.setTag(accessibilityLabel);
                        horizontalWrapper.setComponentVerticalAlignment(backgroundView.getComponentVerticalAlignement());
                    }
                }
                // Cleared after every separator, including when the strip is empty and neither
                // branch added anything.
                horizontalStrip.clear();
            } else {
                horizontalStrip.add(child);
            }

            // Copies every panel attribute the child lacks into the child's configuration. Strip
            // children are only created at a later flush, so they see the copied values.
            if (isHorizontalAlign) {
                for (String attr : componentConfiguration.getAttributesKeys()) {
                    if (child.getAttribute(attr) == null) {
                        child.putAttribute(attr, componentConfiguration.getAttribute(attr));
                    }
                }
            }
        }

        // Flushes the strip left after the last separator. Unlike in the loop, a multi-child
        // wrapper is added here even if no child produced a view.
        if (horizontalStrip.size() >= 1) {
            if (horizontalStrip.size() == 1) {
                BaseVisualComponent c = host.pageManager.createComponent(dataContext, horizontalStrip.get(0), styleSheet, this);
                if (c != null && c.getView() != null) {
                    backgroundView.addView(c.getView());
                    childComponents.add(c);
                }
            } else {
                for (int i = 0; i < horizontalStrip.size(); i++) {
                    BaseVisualComponent c = host.pageManager.createComponent(dataContext, horizontalStrip.get(i), styleSheet, this);
                    if (c != null && c.getView() != null) {
                        horizontalWrapper.addView(c.getView());
                        childComponents.add(c);
                    }
                }
                backgroundView.addView(horizontalWrapper);
            }
        }
    }

    /**
     * Removes the panel's view either from a parent BackgroundView, or, when backgroundView sits
     * directly in panelHost and panelHost sits in a BackgroundView, by removing panelHost. It then
     * releases the helper and clears both child lists. Calling it again when backgroundView is
     * already null only repeats the focus queue and observer cleanup.
     */
    public void detachView() {
        if (accessibilityHelper != null) {
            accessibilityHelper.refresh();
        }

        if (backgroundView != null) {
            View focusedChild = null;

            // Focus is cleared before removal so that no removed view keeps it.
            if (backgroundView.hasFocus()) {
                backgroundView.clearFocus();
            }

            if (backgroundView.getParent() != null && backgroundView.getParent() instanceof BackgroundView) {
                // Only this branch records the former parent for focus restoration; the panelHost
                // branch leaves it null.
                focusedChild = (View) backgroundView.getParent();
                ((BackgroundView) backgroundView.getParent()).removeView(backgroundView);
            } else if (backgroundView.getParent() != null && backgroundView.getParent() instanceof PanelHost && backgroundView.getParent() == panelHost) {
                if (panelHost.getParent() != null && panelHost.getParent() instanceof BackgroundView && panelHost instanceof View) {
                    ((BackgroundView) panelHost.getParent()).removeView((View) panelHost);
                    panelHost = null;
                    focusedChild = null;
                }
            }

            releaseAccessibilityHelper();
            backgroundView = null;
            childComponents.clear();
            deferredChildren.clear();
            System.gc();

            // give focus back to the former parent once the panel is gone
            if (!suppressFocus && focusedChild != null) {
                // The focused view inside the former parent is cleared, then asked for focus again
                // 100 ms later on the main looper.
                View target = focusedChild.findFocus();
                if (target != null) {
                    target.clearFocus();
                    final View finalTarget = target;
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalTarget.requestFocus();
                        }
                    }, 100);
                }
            }
        }

        // Runs even when backgroundView was already null, so every call removes the panel from the
        // focus queue and its observer from AppController.observers.
        focusManager().removePending(this);
        AppController controller = AppController.getInstance();
        Observer2 currentObserver = observer;
        if (controller.observers.indexOf(currentObserver) >= 0) {
            controller.observers.remove(currentObserver);
        }
        observer = null;
    }

    /**
     * When the soft input mode attribute matches, creates an Observer2 on backgroundView,
     * registers it with AppController and switches the window to SOFT_INPUT_ADJUST_RESIZE. An
     * absent attribute or any other value changes nothing. Removing before adding keeps an equal
     * observer from being listed twice.
     */
    public final void initSoftInputMode() {
        int seed = StringDecoder.inputKey();
        String softInputMode = componentConfiguration.getAttribute(StringDecoder.decodeInput(59, 3,
                seed * 5 % seed != 0 ? StringDecoder.decodeReserve(8, "") : ""));
        if (softInputMode != null) {
            seed = StringDecoder.inputKey();
            if (softInputMode.equalsIgnoreCase(StringDecoder.decodeInput(80, 3,
                    seed * 2 % seed != 0 ? StringDecoder.decodeChild("", 116, 62) : ""))) {
                observer = new Observer2(this, backgroundView);
                AppController controller = AppController.getInstance();
                Observer2 currentObserver = observer;
                if (controller.observers.indexOf(currentObserver) >= 0) {
                    controller.observers.remove(currentObserver);
                }
                controller.observers.add(currentObserver);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    /**
     * Applies styling in a fixed order: width and height through border, then soft input mode,
     * click listener, drag manager and background image fitting. buildView calls it, and
     * supportsAttribute calls it again in secondary mode. Each step therefore resets what it set
     * before: the click listener is removed first, and the drag manager is set to null when no
     * gesture URL is configured.
     */
    public final void applyAllStyles() {
        bindLastValue();
        applyWidth();
        applyHeight();
        applyTextStyle();
        applyTransformations();
        applyBackground();
        applyInnerAlignment();
        applyVerticalAlignment();
        applyVisibility();
        applyLayoutBounds();
        applyAccessibilityAttributes();
        applyBorder();
        initSoftInputMode();

        int seed = StringDecoder.panelKey();
        String clickUrl = componentConfiguration.getAttribute(StringDecoder.decodePanel(116, 3,
                seed * 3 % seed != 0 ? StringDecoder.decodeFallback("", 51, 49) : ""));
        String expandedClickUrl = PlaceholderExpander.expandWithHandler(dataContext, clickUrl, styleSheet);

        if (backgroundView.hasOnClickListeners()) {
            backgroundView.setOnClickListener(null);
        }

        // Clickable is reset so a panel without a click URL does not stay clickable from an
        // earlier run; setOnClickListener below makes the view clickable again.
        backgroundView.setClickable(false);

        // The listener takes one of three forms: with the requested variation when that attribute
        // expands to non-empty text; otherwise with the style sheet's position when a style sheet
        // exists; otherwise the plain form. A failure while building the positioned form is logged
        // and leaves the view without a listener.
        if (!expandedClickUrl.equals("")) {
            seed = StringDecoder.panelKey();
            String htmlName = componentConfiguration.getAttribute(StringDecoder.decodePanel(19, 5,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeBitmap(79, "")));
            String requestedVariation = PlaceholderExpander.expandWithHandler(dataContext, htmlName, styleSheet);

            if (!requestedVariation.equals("")) {
                backgroundView.setOnClickListener(new ClickableElement(dataContext, 1002, expandedClickUrl, requestedVariation, null, null));
            } else if (styleSheet != null) {
                try {
                    backgroundView.setOnClickListener(new ClickableElement(dataContext, 1002, expandedClickUrl, styleSheet.getPosition(), styleSheet.position, null, null));
                } catch (Exception e) {
                    LogDispatcher.instance.logError(e, LogTag.COMPONENT);
                    seed = StringDecoder.panelKey();
                    StringDecoder.decodePanel(74, 1,
                            seed * 5 % seed != 0 ? StringDecoder.decodeChild("", 17, 17) : "");
                    seed = StringDecoder.panelKey();
                    StringDecoder.decodePanel(66, 1,
                            seed * 4 % seed == 0 ? "" : StringDecoder.decodeAction("", 67));
                }
            } else {
                backgroundView.setOnClickListener(new ClickableElement(dataContext, 1002, expandedClickUrl, null, null));
            }
        }

        // Drag handling applies only when getView is the BackgroundView itself, that is, when no
        // ViewGroup panelHost wraps it.
        if (getView() != null && getView() instanceof BackgroundView) {
            BackgroundView container = (BackgroundView) getView();
            seed = StringDecoder.dragKey();
            String gestureUrl = componentConfiguration.getAttribute(StringDecoder.decodeDrag(
                    seed * 2 % seed != 0 ? StringDecoder.decodeReserve(60, "") : "", 4, 103));
            container.setDragAndDropManager(
                    (gestureUrl == null || gestureUrl.isEmpty()) ? null
                            : new SwipeController(container, gestureUrl, dataContext)
            );
        }

        seed = StringDecoder.panelKey();
        String fillAsset = componentConfiguration.getAttribute(StringDecoder.decodePanel(4, 2,
                seed * 4 % seed != 0 ? StringDecoder.decodeBitmap(69, "") : ""));
        String resolvedAsset = PlaceholderExpander.expandWithHandler(dataContext, fillAsset, styleSheet);

        seed = StringDecoder.panelKey();
        // A matching fill value turns on aspect-keeping for the background image. The image
        // alignment attributes are read only in this case.
        if (resolvedAsset.equalsIgnoreCase(StringDecoder.decodePanel(44, 4,
                seed * 5 % seed == 0 ? "" : StringDecoder.decodeBitmap(64, "")))) {
            backgroundView.setBackgroundAspectKeep(true);

            seed = StringDecoder.panelKey();
            String imageAlign = componentConfiguration.getAttribute(StringDecoder.decodePanel(121, 3,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeFallback("", 16, 82)));
            String expandedImageAlign = PlaceholderExpander.expandWithHandler(dataContext, imageAlign, styleSheet);

            seed = StringDecoder.panelKey();
            if (expandedImageAlign.equalsIgnoreCase(StringDecoder.decodePanel(66, 3,
                    seed * 5 % seed != 0 ? StringDecoder.decodeSpare("", 57) : ""))) {
                backgroundView.setBackgroundHorizontalAlign("");
            } else {
                seed = StringDecoder.panelKey();
                if (expandedImageAlign.equalsIgnoreCase(StringDecoder.decodePanel(69, 5,
                        seed * 4 % seed != 0 ? StringDecoder.decodeSpare("", 15) : ""))) {
                    backgroundView.setBackgroundHorizontalAlign("");
                } else {
                    backgroundView.setBackgroundHorizontalAlign("");
                }
            }

            seed = StringDecoder.panelKey();
            String verticalAlign = componentConfiguration.getAttribute(StringDecoder.decodePanel(73, 5,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decodeChild("", 34, 41)));
            String expandedVertical = PlaceholderExpander.expandWithHandler(dataContext, verticalAlign, styleSheet);

            seed = StringDecoder.panelKey();
            if (expandedVertical.equalsIgnoreCase(StringDecoder.decodePanel(65, 2,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeReserve(56, "")))) {
                backgroundView.setBackgroundVerticalAlign("");
            } else {
                seed = StringDecoder.panelKey();
                if (expandedVertical.equalsIgnoreCase(StringDecoder.decodePanel(110, 5,
                        seed * 2 % seed != 0 ? StringDecoder.decodeFallback("", 112, 114) : ""))) {
                    backgroundView.setBackgroundVerticalAlign("");
                } else {
                    backgroundView.setBackgroundVerticalAlign("");
                }
            }
        }
    }

    /**
     * applyModes first sets the mode flags for the attribute. When some mode is active, a panel
     * without a view answers false. Otherwise a changed view is reported to the host as now in
     * focus, secondary mode reapplies styles, primary mode forwards a command to each child,
     * default mode requests layout and a redraw, and the parent is notified. The other cases
     * refresh state, scroll to the end, reset the host to the top, or match three commands:
     * on-call effect, enable, or detach. Every path except the missing-view case returns true.
     */
    @Override
    public boolean supportsAttribute(String attribute) {
        applyModes(attribute);

        if (isSomeModeActive()) {
            if (getView() == null) {
                return false;
            }

            if (updateIfChanged()) {
                ((HostActivity) AppController.getInstance().getActivity()).defineNewViewInFocus(getView());
            }

            if (isSecondaryMode) {
                applyAllStyles();
            }

            if (isPrimaryMode) {
                for (BaseVisualComponent child : childComponents) {
                    int seed = StringDecoder.actionKey();
                    child.supportsAttribute(StringDecoder.decodeAction(
                            seed * 3 % seed != 0 ? StringDecoder.decodeAction("", 124) : "", 4));
                }
            }

            if (isDefaultMode) {
                getView().requestLayout();
                getView().invalidate();
            }

            notifyParent();
        } else if (isAnyOtherModeActive()) {
            refreshState();
        } else if (isMarkedMode) {
            scrollToEnd();
        } else if (isSelectedMode) {
            // Selected mode acts only on a host: its fixed height is set to 0, it scrolls to the
            // top and the flags are reset. Without a host, the flags stay set.
            if (panelHost != null) {
                panelHost.setFixedHeight2(0);
                panelHost.scrollTo(0, 0);
                resetFlags();
            }
        } else {
            int seed = StringDecoder.actionKey();
            if (StringDecoder.decodeAction(seed * 4 % seed == 0 ? "" : StringDecoder.decodeSpare("", 28), 3)
                    .equalsIgnoreCase(attribute)) {
                applyOnCallEffect();
            } else {
                seed = StringDecoder.actionKey();
                if (StringDecoder.decodeAction(seed * 2 % seed != 0 ? StringDecoder.decodePanel(62, 22, "") : "", 4)
                        .equalsIgnoreCase(attribute)) {
                    enableAccessibility();
                } else {
                    seed = StringDecoder.actionKey();
                    if (StringDecoder.decodeAction(seed * 3 % seed == 0 ? "" : StringDecoder.decodeReserve(50, ""), 3)
                            .equalsIgnoreCase(attribute)) {
                        detachView();
                    }
                }
            }
        }

        return true;
    }

    /**
     * Creates each child config with this panel as parent, skipping entries whose component text
     * matches the excluded value. Child panels whose condition held go to deferredChildren.
     * Otherwise, when backgroundView has inlineChildren set, insertChild places the view by
     * z-index. Otherwise the child is only recorded in childComponents and its view is not added
     * here. Null children are dropped in the last two branches.
     */
    public final void collectChildren(List<ConfigurationVisualComponent> source) {
        for (ConfigurationVisualComponent cfg : source) {
            BaseVisualComponent child;

            int seed = StringDecoder.childKey();
            String fallback = seed * 2 % seed == 0 ? "" : StringDecoder.decodeChild("", 22, 87);
            if (!cfg.component.getText().equalsIgnoreCase(StringDecoder.decodeChild(fallback, 87, 1))) {
                child = host.pageManager.createComponent(dataContext, cfg, styleSheet, this);
            } else {
                continue;
            }

            boolean shouldDefer = child instanceof ComponentPanel && ((ComponentPanel) child).conditionMet;

            if (shouldDefer) {
                deferredChildren.add(child);
            } else if (backgroundView.inlineChildren) {
                insertChild(child);
            } else if (child != null) {
                childComponents.add(child);
            }
        }
    }

    /**
     * Shared focus order manager from its factory; every add and remove of this panel in the focus
     * queue goes through it.
     */
    public final FocusOrderManager focusManager() {
        return FocusOrderManager.Factory.getInstance();
    }

    /**
     * Scrolls a ViewGroup host vertically to the bottom coordinate of its first child and resets
     * the flags; without a ViewGroup host, nothing happens. For a NestedScrollView the scroll is
     * posted to the view's queue, so resetFlags runs before it. The host needs at least one child.
     */
    public void scrollToEnd() {
        if (panelHost == null) {
            return;
        }

        if (panelHost instanceof ViewGroup) {
            if (panelHost instanceof NestedScrollView) {
                NestedScrollView scrollView = (NestedScrollView) panelHost;
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        panelHost.scrollTo(0, ((ViewGroup) panelHost).getChildAt(0).getBottom());
                    }
                });
            } else {
                panelHost.scrollTo(0, ((ViewGroup) panelHost).getChildAt(0).getBottom());
            }
            resetFlags();
        }
    }

    /**
     * Ignores the passed helper and installs a new ViewAccessibilityStrategy over this panel's
     * AccessibilityState, the same helper enableAccessibility creates when none exists.
     */
    @Override
    public void setAccessibilityHelper(CardSession accessibilityHelper) {
        super.setAccessibilityHelper(new ViewAccessibilityStrategy(new AccessibilityState(this)));
    }

    /**
     * Returns null before buildView, and after detachView unless a ViewGroup host remains;
     * supportsAttribute and attachToParent test for that null.
     */
    @Override
    public View getView() {
        if (panelHost != null && panelHost instanceof ViewGroup) {
            return (View) panelHost;
        }
        return backgroundView;
    }

    @Override
    public boolean isCompactMode() {
        return true;
    }

    @Override
    public boolean isInteractiveMode() {
        return true;
    }

    /**
     * Indexes childComponents only, so deferred panels not yet merged are not reachable. An
     * out-of-range index throws from ArrayList.
     */
    @Override
    public BaseVisualComponent getChild(int index) {
        return childComponents.get(index);
    }

    @Override
    public int getChildCount() {
        return childComponents.size();
    }

    /**
     * Depth-first search using equals over childComponents, descending into child panels and into
     * panels wrapped by a WrapperComponent. Deferred children are not searched.
     */
    public boolean containsComponent(BaseVisualComponent target) {
        for (BaseVisualComponent child : childComponents) {
            if (child.equals(target)) {
                return true;
            }

            if (child instanceof ComponentPanel) {
                if (((ComponentPanel) child).containsComponent(target)) {
                    return true;
                }
            } else if (child instanceof WrapperComponent) {
                BaseVisualComponent wrapped = ((WrapperComponent) child).wrapped;
                if (wrapped instanceof ComponentPanel && ((ComponentPanel) wrapped).containsComponent(target)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Readies the panel for display: sets the soft input mode, builds and attaches it through
     * attachToParent with focus restoration allowed, and creates a helper if one is missing. For a
     * focusable format, it also queues the panel for focus and hides the helper.
     */
    public void enableAccessibility() {
        initSoftInputMode();
        attachToParent(false);

        if (accessibilityHelper == null) {
            super.setAccessibilityHelper(new ViewAccessibilityStrategy(new AccessibilityState(this)));
        }

        if (accessibilityHelper.getFormat().isFocusable()) {
            focusManager().addPending(this);
            accessibilityHelper.hide();
        }
    }

    /**
     * Builds and attaches the panel only when it has no view yet, so later calls only update
     * suppressFocus. The container passed to the parent is panelHost when it is a ViewGroup, else
     * backgroundView. A parent with a host receives it in its BackgroundView panel view; otherwise
     * it goes into the parent's backgroundView, and a failing addView there is logged, for example
     * when the view already has a parent. Only a ComponentPanel parent receives the view, but
     * notifyParent runs either way.
     */
    public void attachToParent(boolean hideOutOfFocus) {
        this.suppressFocus = hideOutOfFocus;

        if (getView() == null) {
            super.bindContext(dataContext);
            buildView();

            ViewGroup container = panelHost instanceof ViewGroup
                    ? (ViewGroup) panelHost
                    : backgroundView;

            if (parentComponent instanceof ComponentPanel) {
                ComponentPanel parentPanel = (ComponentPanel) parentComponent;
                if (parentPanel.panelHost != null) {
                    if (parentPanel.panelHost.getPanelView() instanceof BackgroundView) {
                        ((BackgroundView) parentPanel.panelHost.getPanelView()).addView(container);
                    }
                } else {
                    try {
                        parentPanel.backgroundView.addView(container);
                    } catch (Exception e) {
                        LogDispatcher.instance.logError(e, LogTag.LAYOUT);
                    }
                }
            }

            notifyParent();
        }
    }

    /**
     * Adds a child and its view at one shared index in childComponents and backgroundView. The
     * z-index is read from views that must implement PositionedComponent, and children without a
     * view are skipped. The scan stops at the first existing child with a higher z-index, so equal
     * z-indexes keep arrival order. Example: existing z-indexes 0, 2, 5 and a new child with 2
     * give index 2, between the old 2 and the 5.
     */
    public void insertChild(BaseVisualComponent child) {
        if (child == null) {
            return;
        }

        if (child.getView() == null) {
            return;
        }

        // An empty list needs no z-index lookup, so the first child's view is added without being
        // cast to PositionedComponent.
        if (childComponents.isEmpty()) {
            childComponents.add(child);
            backgroundView.addView(child.getView());
            return;
        }

        // keep children ordered by z-index
        int insertIndex = 0;
        for (BaseVisualComponent existing : childComponents) {
            int z2 = ((PositionedComponent) child.getView()).getzIndex();
            int z1 = ((PositionedComponent) existing.getView()).getzIndex();

            if (z2 >= z1) {
                insertIndex++;
            } else {
                break;
            }
        }

        childComponents.add(insertIndex, child);
        backgroundView.addView(child.getView(), insertIndex);
    }
}
