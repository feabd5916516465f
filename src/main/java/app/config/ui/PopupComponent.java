/*
 * Turns a configured popup into a dialog that other components drive through text commands.
 * initialize stores the popup configuration, takes over the dialog and content of any popup
 * already registered under the same expanded id, and then registers itself in
 * ComponentRegistry.popups. In supportsAttribute, a command either changes a mode or takes one of
 * three command paths: the show path rebuilds content through bindContext and shows the dialog,
 * the hide path cancels it, and the dispatch path reloads the content. bindContext builds a panel
 * from the popup's child components and copied attributes, creates a new PopupDialog, and sets
 * dim, click, inset and size on it. The host's disposables list holds this component until
 * releaseAccessibilityHelper removes it, and onFinished dismisses the dialog and drops both
 * references.
 */
package app.config.ui;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.activation.ArchiveTools;
import app.activation.ViewTags;
import app.bridge2.ComponentRegistry;
import app.bridge2.PageRenderer;
import app.bridge4.AppSession;
import app.camera.AppUtils;
import app.card.callback.AccessibilityState;
import app.card.callback.CardItem;
import app.card.state.CardSession;
import app.card.state.OptionAccessibilityStrategy;
import app.config.element.ElementWrapper;
import app.core2.ConfigurationLoadCallback;
import app.core2.DimensionUtil;
import app.core2.HostActivity;
import app.logging2.LogDispatcher;
import app.sdk.log.LogLevel;
import app.sdk.log.LogTag;
import app.text.format.PlaceholderExpander;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

import unnamed.StringDecoder;

/**
 * As a ConfigurationLoadCallback it sits in the host's disposables list, and onFinished is the
 * hook that tears its dialog down.
 */
public class PopupComponent extends BaseVisualComponent implements ConfigurationLoadCallback {
    /**
     * Comes either from bindContext or from another popup registered under the same id.
     * getChildren and getView2 cast it to ComponentPanel. It is set to null after a hide and in
     * onFinished, so the next show builds it again.
     */
    public BaseVisualComponent content;
    /**
     * Replaced by every bindContext call. After initialize it may be the same object another
     * PopupComponent registered under the same id holds.
     */
    public PopupDialog dialog;
    public final HostActivity host;
    /**
     * Passed unchanged to every PopupDialog this component constructs.
     */
    public final boolean modal;
    /**
     * Set back to true at the start of each bindContext and cleared there by one attribute value.
     * It decides whether top-inset padding is applied and which screen height updateLayout scales
     * by.
     */
    public boolean insetsEnabled = true;

    /**
     * Adds itself to the host's disposables list, creating the list when it is null, so the host
     * can reach onFinished. The same host also becomes the activity that every PopupDialog is
     * built on.
     */
    public PopupComponent(HostActivity context, boolean b) {
        this.host = context;
        if (context.disposables == null) {
            context.disposables = new ArrayList<>();
        }
        context.disposables.add(this);
        int seed1 = StringDecoder.seedA();
        StringDecoder.decodeWindowed(80, 2,
                seed1 * 5 % seed1 != 0 ? StringDecoder.decodeBlock("", 64, 44) : "");
        int seed2 = StringDecoder.seedA();
        StringDecoder.decodeWindowed(114, 5,
                seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decodeSlot(126, ""));
        this.modal = b;
        this.activity = context;
    }

    /**
     * Returns true when the string was handled. Returns false for an unknown string, for a show
     * while the dialog is already visible, and for a hide when there is nothing showing or the
     * cancel cannot complete.
     */
    @Override
    public boolean supportsAttribute(String paramString) {
        // When applyModes leaves a mode active, the string counts as a mode change and none of the
        // command paths below run.
        this.applyModes(paramString);

        if (this.isSomeModeActive()) {
            // The secondary mode re-applies the window size, and the primary mode forwards a fixed
            // command to the content. notifyParent runs in either case.
            if (this.isSecondaryMode) {
                this.updateLayout();
            }

            if (this.isPrimaryMode && this.content != null) {
                int seed1 = StringDecoder.seedA();
                this.content.supportsAttribute(StringDecoder.decodeWindowed(35, 2,
                        seed1 * 4 % seed1 != 0 ? StringDecoder.decodeSegment(72, "") : ""));
            }

            this.notifyParent();
        } else {
            int seed2 = StringDecoder.seedA();
            boolean showRequested = paramString.equalsIgnoreCase(StringDecoder.decodeWindowed(83, 4,
                    seed2 * 2 % seed2 != 0 ? StringDecoder.decodeRange(8, 74, "") : ""));
            boolean contentCreated = false;
            if (showRequested) {
                // A show while the dialog is visible is refused, so the content is never rebuilt
                // underneath a visible window.
                if (this.dialog != null && this.dialog.isShowing()) {
                    return false;
                }
                ConfigurationVisualComponent configurationVisualComponent = this.componentConfiguration;
                int seed3 = StringDecoder.seedA();
                // The id is expanded without a data context. This path registers the popup only
                // when the id is still free, while initialize overwrites the entry
                // unconditionally.
                String popupID = PlaceholderExpander.expandWithoutContext(configurationVisualComponent.getAttribute(StringDecoder.decodeWindowed(98, 4,
                        seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decodeChunk("", 52, 41))), this.styleSheet);
                if (ComponentRegistry.getPopup(popupID) == null) {
                    ComponentRegistry.popups.put(popupID, this);
                }
                // With no content yet, an empty group list is put under a non-empty id, replacing
                // any list already there, before bindContext runs. The groups are sorted once
                // content exists.
                if (this.content == null) {
                    if (!popupID.isEmpty()) {
                        this.host.pageManager.groupedComponents.put(popupID, new ArrayList<>());
                    }
                    this.bindContext(null);
                    PageRenderer pageManager2 = this.host.pageManager;
                    pageManager2.sortGroups(pageManager2.groupedComponents);
                    contentCreated = true;
                }
                // Whichever branch runs, bindContext(null) is called exactly once per show, so the
                // dialog and content are rebuilt each time with a null session.
                if (!contentCreated) {
                    this.bindContext(null);
                }
                this.updateLayout();
                CardSession accessibilityHelper = this.accessibilityHelper;
                // The accessibility helper is hidden before the window appears.
                if (accessibilityHelper != null) {
                    accessibilityHelper.hide();
                }
                this.dialog.show();
            } else {
                int seed4 = StringDecoder.seedA();
                if (paramString.equalsIgnoreCase(StringDecoder.decodeWindowed(49, 5,
                        seed4 * 2 % seed4 != 0 ? StringDecoder.decodeSlot(75, "") : ""))) {
                    // The hide path does nothing and returns false unless a dialog exists and is
                    // showing.
                    if ((this.dialog == null) || !this.dialog.isShowing()) {
                        return false;
                    }
                    if (this.dialog != null) {
                        // Accessibility state is refreshed, and the content's helper released,
                        // before the window is cancelled.
                        if (this.accessibilityHelper != null) {
                            this.accessibilityHelper.refresh();
                        }

                        if (this.content != null) {
                            this.content.releaseAccessibilityHelper();
                        }

                        try {
                            // On a destroyed host the window is not cancelled. Only the references
                            // are dropped, and the call reports false.
                            if (this.host.isDestroyed()) {
                                this.dialog = null;
                                this.content = null;
                                return false;
                            }

                            this.dialog.cancel();
                        } catch (IllegalArgumentException exception) {
                            LogDispatcher logDispatcher = LogDispatcher.instance;
                            int seed5 = StringDecoder.seedA();
                            logDispatcher.log(StringDecoder.decodeWindowed(116, 5,
                                    seed5 * 3 % seed5 != 0 ? StringDecoder.decodeChunk("", 62, 38) : ""),
                                    null, LogLevel.WARNING);
                            this.dialog = null;
                            this.content = null;
                            return false;
                        }

                        // After a successful cancel the dialog is kept but the content is
                        // discarded, so the next show builds the content again.
                        this.content = null;
                    }
                    return true;
                }
                int seed6 = StringDecoder.seedA();
                String dispatchActionName = StringDecoder.decodeWindowed(82, 1,
                        seed6 * 3 % seed6 == 0 ? "" : StringDecoder.decodeBlock("", 88, 22));
                // The last recognised command reloads the content through dispatchAction. Any
                // other string returns false.
                if (!dispatchActionName.equalsIgnoreCase(paramString)) {
                    return false;
                }
                this.dispatchAction();
            }
        }

        return true;
    }

    /**
     * Order matters here. The previous instance is unregistered first, then the base class binds
     * the session, then insetsEnabled is reset before the attributes are read again.
     */
    @Override
    public void bindContext(AppSession paramDataContext) {
        this.unregisterInstance();
        super.bindContext(paramDataContext);
        this.insetsEnabled = true;
        int seed1 = StringDecoder.seedB();
        StringDecoder.decodeRange(80, 2,
                seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decodeSlot(66, ""));
        int seed2 = StringDecoder.seedB();
        StringDecoder.decodeRange(80, 3,
                seed2 * 3 % seed2 != 0 ? StringDecoder.decodeTail("", 115) : "");
        ConfigurationVisualComponent configurationVisualComponent = this.componentConfiguration;
        int seed3 = StringDecoder.seedB();
        String attributeValue = PlaceholderExpander.expandWithHandler(paramDataContext, configurationVisualComponent.getAttribute(StringDecoder.decodeRange(13, 3,
                seed3 * 4 % seed3 == 0 ? "" : StringDecoder.decodeWindowed(99, 105, ""))), this.styleSheet);
        int seed4 = StringDecoder.seedB();
        // A case-insensitive match of this attribute against a fixed value switches insets off for
        // this binding.
        if (attributeValue.equalsIgnoreCase(StringDecoder.decodeRange(51, 3,
                seed4 * 4 % seed4 != 0 ? StringDecoder.decodeRange(60, 105, "") : ""))) {
            this.insetsEnabled = false;
        }

        HashMap<String, String> componentList = new HashMap<>();
        // Fifteen attribute names are looked up. Only the names with a non-null value are copied
        // into the map handed to buildComponent.
        String[] attributeNames = new String[15];
        int seed5 = StringDecoder.seedB();
        attributeNames[0] = StringDecoder.decodeRange(8, 2,
                seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decodeEnd("", 67));
        int seed6 = StringDecoder.seedB();
        attributeNames[1] = StringDecoder.decodeRange(3, 3,
                seed6 * 3 % seed6 != 0 ? StringDecoder.decodeSlot(95, "") : "");
        int seed7 = StringDecoder.seedB();
        attributeNames[2] = StringDecoder.decodeRange(50, 1,
                seed7 * 3 % seed7 != 0 ? StringDecoder.decodeChunk("", 74, 122) : "");
        int seed8 = StringDecoder.seedB();
        attributeNames[3] = StringDecoder.decodeRange(98, 2,
                seed8 * 3 % seed8 == 0 ? "" : StringDecoder.decodeChunk("", 26, 41));
        int seed9 = StringDecoder.seedB();
        attributeNames[4] = StringDecoder.decodeRange(99, 5,
                seed9 * 3 % seed9 != 0 ? StringDecoder.decodeRun("", 69, 83) : "");
        int seed10 = StringDecoder.seedB();
        attributeNames[5] = StringDecoder.decodeRange(123, 6,
                seed10 * 5 % seed10 != 0 ? StringDecoder.decodeRun("", 20, 76) : "");
        int seed11 = StringDecoder.seedB();
        attributeNames[6] = StringDecoder.decodeRange(65, 5,
                seed11 * 2 % seed11 == 0 ? "" : StringDecoder.decodeBlock("", 81, 13));
        int seed12 = StringDecoder.seedB();
        attributeNames[7] = StringDecoder.decodeRange(84, 2,
                seed12 * 4 % seed12 != 0 ? StringDecoder.decodeSegment(10, "") : "");
        int seed13 = StringDecoder.seedB();
        attributeNames[8] = StringDecoder.decodeRange(94, 4,
                seed13 * 2 % seed13 != 0 ? StringDecoder.decodeChunk("", 6, 76) : "");
        int seed14 = StringDecoder.seedB();
        attributeNames[9] = StringDecoder.decodeRange(119, 1,
                seed14 * 3 % seed14 != 0 ? StringDecoder.decodeRange(86, 29, "") : "");
        int seed15 = StringDecoder.seedB();
        attributeNames[10] = StringDecoder.decodeRange(69, 6,
                seed15 * 5 % seed15 != 0 ? StringDecoder.decodeSegment(36, "") : "");
        int seed16 = StringDecoder.seedB();
        attributeNames[11] = StringDecoder.decodeRange(34, 5,
                seed16 * 3 % seed16 != 0 ? StringDecoder.decodeSlot(17, "") : "");
        int seed17 = StringDecoder.seedB();
        attributeNames[12] = StringDecoder.decodeRange(125, 1,
                seed17 * 4 % seed17 == 0 ? "" : StringDecoder.decodeRun("", 51, 94));
        int seed18 = StringDecoder.seedB();
        attributeNames[13] = StringDecoder.decodeRange(71, 5,
                seed18 * 5 % seed18 == 0 ? "" : StringDecoder.decodeWindowed(87, 34, ""));
        int seed19 = StringDecoder.seedB();
        attributeNames[14] = StringDecoder.decodeRange(104, 2,
                seed19 * 5 % seed19 != 0 ? StringDecoder.decodeEnd("", 79) : "");

        for (String s : attributeNames) {
            String e = this.componentConfiguration.getAttribute(s);
            if (e != null) {
                componentList.put(s, e);
            }
        }

        ConfigurationVisualComponentVTPanel panel;

        // The panel is built from the child list of a clone of the popup configuration. If cloning
        // fails, the error is logged and the no-argument buildComponent result is used instead.
        try {
            panel = ConfigurationVisualComponentVTPanel.buildComponent(((ConfigurationVisualComponentVTPopup) this.componentConfiguration.clone()).getComponentsList(), componentList);
        } catch (CloneNotSupportedException exception) {
            LogDispatcher.instance.logError(exception, LogTag.VIEW);
            panel = ConfigurationVisualComponentVTPanel.buildComponent();
        }

        // The page manager creates the content with this popup as parent. The result may be null,
        // and only a non-null component gets its view tag bound.
        BaseVisualComponent component = this.host.pageManager.createComponent(paramDataContext, panel, this.styleSheet, this);
        if (component != null) {
            ViewTags.bindTag(component, component.getView());
        }

        this.content = component;
        // A fresh dialog is built on every call, replacing any earlier one, including a dialog
        // shared through initialize.
        this.dialog = new PopupDialog(this.activity, this.modal);
        ConfigurationVisualComponent configurationVisualComponent1 = this.componentConfiguration;
        int seed20 = StringDecoder.seedB();
        attributeValue = PlaceholderExpander.expandWithHandler(paramDataContext, configurationVisualComponent1.getAttribute(StringDecoder.decodeRange(48, 3,
                seed20 * 4 % seed20 != 0 ? StringDecoder.decodeRange(52, 100, "") : "")), this.styleSheet);
        // The dim attribute is read as a percentage, so 60 gives a dim amount of 0.6. An empty
        // value, or a result equal to the constant below, leaves the window's default dim
        // unchanged.
        if (!attributeValue.equals("")) {
            float width = ArchiveTools.Activator.lengthOf(attributeValue);
            if (width != -2.1474836E09F) {
                this.dialog.getWindow().setDimAmount(width / 100.0F);
            }
        }

        // requestWindowFeature(1) is Window.FEATURE_NO_TITLE. Android accepts window features only
        // before content is added, so this call must stay ahead of setContentView.
        this.dialog.requestWindowFeature(1);
        ConfigurationVisualComponent configurationVisualComponent2 = this.componentConfiguration;
        int seed21 = StringDecoder.seedB();
        attributeValue = PlaceholderExpander.expandWithHandler(paramDataContext, configurationVisualComponent2.getAttribute(StringDecoder.decodeRange(113, 5,
                seed21 * 3 % seed21 == 0 ? "" : StringDecoder.decodeChunk("", 8, 19))), this.styleSheet);
        // Any earlier click handler is cleared first. A non-empty attribute then installs a
        // ClickableElement that carries the attribute text.
        if (this.content != null) {
            this.content.getView().setOnClickListener(null);
            this.content.getView().setClickable(false);
            if (!attributeValue.equals("")) {
                this.content.getView().setOnClickListener(new ClickableElement(paramDataContext, 1002, attributeValue, null, null));
            }
        }

        if (this.insetsEnabled) {
            // 67108864 is FLAG_TRANSLUCENT_STATUS, which lets the window draw under the status
            // bar. The top padding added below keeps the content clear of it.
            this.dialog.getWindow().addFlags(67108864);
            if (Build.VERSION.SDK_INT < 28) {
                View overlayView = AppUtils.overlayView;
                // Below API 28 the top padding is taken from the current height of
                // AppUtils.overlayView, read once at bind time.
                this.dialog.getWindow().getDecorView().setPadding(this.dialog.getWindow().getDecorView().getPaddingLeft(), overlayView.getHeight(), this.dialog.getWindow().getDecorView().getPaddingRight(), this.dialog.getWindow().getDecorView().getPaddingBottom());
            } else {
                // From API 28 the value 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. The
                // listener pads the top by the system inset and then consumes the insets, so they
                // are not applied twice.
                this.dialog.getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
                this.dialog.getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsets onApplyWindowInsets(View panel, WindowInsets windowInsets) {
                        panel.setPadding(panel.getPaddingLeft(), windowInsets.getSystemWindowInsetTop(), panel.getPaddingRight(), panel.getPaddingBottom());
                        return windowInsets.consumeSystemWindowInsets();
                    }
                });
            }
        }

        // Sizing needs the new dialog to exist. The content view is attached last, and only when
        // content was created.
        this.updateLayout();
        if (this.content != null) {
            this.dialog.setContentView(this.content.getView());
        }
    }

    @Override
    public List<CardItem> getChildren() {
        // With no content an empty list is returned. Otherwise the content must be a
        // ComponentPanel, as the cast requires.
        List<CardItem> children = null;
        if (this.content == null) {
            children = new ArrayList<CardItem>();
        } else {
            children = ((ComponentPanel) this.content).getChildren();
        }

        return children;
    }

    @Override
    public View getView() {
        // The popup contributes no view of its own. The content's view is reached through
        // getView2.
        return null;
    }

    @Override
    public View getView2() {
        return this.content != null ? ((ComponentPanel) this.content).getView() : null;
    }

    @Override
    public boolean isInteractiveMode() {
        return true;
    }

    @Override
    public void releaseAccessibilityHelper() {
        // Accessibility state is refreshed before the base release. The component is then removed
        // from the host's disposables list, so onFinished is no longer reached through it.
        if (this.accessibilityHelper != null) {
            this.accessibilityHelper.refresh();
        }

        super.releaseAccessibilityHelper();
        if (this.host != null) {
            if (this.host.disposables != null && !this.host.disposables.isEmpty()) {
                for (Iterator<ConfigurationLoadCallback> iterator = this.host.disposables.iterator(); iterator.hasNext(); ) {
                    ConfigurationLoadCallback callback = iterator.next();
                    // Entries are matched by hashCode rather than identity, so any entry whose
                    // hashCode equals this one's is removed. The iterator's remove keeps removal
                    // during the loop free of ConcurrentModificationException.
                    if (callback.hashCode() == this.hashCode()) {
                        iterator.remove();
                    }
                }
            }
        }

    }

    // Width and height are given as percentages of the screen size.
    public final void updateLayout() {
        // The width is the percentage times DimensionUtil.screenWidth. For example, 80 on a
        // 1080-pixel screen gives 864, and the fallback of 100 fills the full width.
        float width = (float) this.readWidth();
        int width2 = (int) (DimensionUtil.screenWidth * width / 100.0F);
        int seed1 = StringDecoder.seedC();
        StringDecoder.decodeSlot(2,
                seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decodeChunk("", 57, 22));
        int seed2 = StringDecoder.seedC();
        StringDecoder.decodeSlot(3,
                seed2 * 4 % seed2 != 0 ? StringDecoder.decodeRange(87, 44, "") : "");
        int seed3 = StringDecoder.seedC();
        StringDecoder.decodeSlot(3,
                seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decodeBlock("", 94, 86));
        int seed4 = StringDecoder.seedC();
        StringDecoder.decodeSlot(3,
                seed4 * 2 % seed4 != 0 ? StringDecoder.decodeRun("", 115, 33) : "");
        this.readHeight();
        float height = this.readHeight();
        int height2;
        // A height of -1 means the attribute could not be parsed, and it maps to -2, WRAP_CONTENT.
        // Otherwise 50 with a screen height of 2000 gives 1000.
        if (height == -1.0F) {
            height2 = -2;
        } else {
            // With insets on, the height scales by DimensionUtil.screenHeight; with insets off, by
            // AppUtils.getDisplayHeight.
            height2 = (int) ((this.insetsEnabled ? DimensionUtil.screenHeight : AppUtils.getDisplayHeight()) * height / 100.0F);
        }

        // Before any dialog exists the computed size is simply dropped.
        if (this.dialog != null) {
            this.dialog.getWindow().setLayout(width2, height2);
        }

    }

    /**
     * Stores the configuration and view holder first, because the later attribute reads depend on
     * componentConfiguration.
     */
    public void initialize(ConfigurationVisualComponentVTPopup configurationVisualComponent) {
        this.componentConfiguration = configurationVisualComponent;
        this.viewHolder = new ElementWrapper(configurationVisualComponent);
        // The argument is ignored. setAccessibilityHelper always installs its own strategy.
        this.setAccessibilityHelper(null);
        int seed1 = StringDecoder.seedD();
        StringDecoder.decodeSegment(5,
                seed1 * 4 % seed1 != 0 ? StringDecoder.decodeSpan(69, 109, "") : "");
        int seed2 = StringDecoder.seedD();
        StringDecoder.decodeSegment(3,
                seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decodeBlock("", 28, 122));
        ConfigurationVisualComponent configurationVisualComponent1 = this.componentConfiguration;
        int seed3 = StringDecoder.seedD();
        configurationVisualComponent1.getAttribute(StringDecoder.decodeSegment(4,
                seed3 * 4 % seed3 != 0 ? StringDecoder.decodeChunk("", 113, 110) : ""));
        AppSession dataContext1 = this.dataContext;
        ConfigurationVisualComponent configurationVisualComponent2 = this.componentConfiguration;
        int seed4 = StringDecoder.seedD();
        // The popup id is expanded with the current dataContext. That differs from the show path,
        // which expands it without a context.
        String popupId = PlaceholderExpander.expandWithHandler(dataContext1, configurationVisualComponent2.getAttribute(StringDecoder.decodeSegment(3,
                seed4 * 3 % seed4 != 0 ? StringDecoder.decodeWindowed(29, 64, "") : "")), this.styleSheet);
        int seed5 = StringDecoder.seedD();
        StringDecoder.decodeSegment(4,
                seed5 * 4 % seed5 == 0 ? "" : StringDecoder.decodeSegment(88, ""));
        int seed6 = StringDecoder.seedD();
        StringDecoder.decodeSegment(2,
                seed6 * 4 % seed6 != 0 ? StringDecoder.decodeWindowed(33, 92, "") : "");
        PopupComponent popupComponent = ComponentRegistry.getPopup(popupId);
        int seed7 = StringDecoder.seedD();
        StringDecoder.decodeSegment(4,
                seed7 * 2 % seed7 != 0 ? StringDecoder.decodeEnd("", 71) : "");
        int seed8 = StringDecoder.seedD();
        StringDecoder.decodeSegment(4,
                seed8 * 5 % seed8 != 0 ? StringDecoder.decodeRange(20, 11, "") : "");
        // A popup already registered under this id hands over its dialog and content. If it has no
        // content, bindContext builds new content and also a new dialog, replacing the shared one.
        // If it has content, that content is registered for this instance instead.
        if (popupComponent != null) {
            int seed9 = StringDecoder.seedD();
            StringDecoder.decodeSegment(3,
                    seed9 * 5 % seed9 == 0 ? "" : StringDecoder.decodeRun("", 91, 89));
            int seed10 = StringDecoder.seedD();
            StringDecoder.decodeSegment(5,
                    seed10 * 2 % seed10 != 0 ? StringDecoder.decodeTail("", 12) : "");
            PopupDialog popupDialog = popupComponent.dialog;
            if (popupDialog != null) {
                int seed11 = StringDecoder.seedD();
                StringDecoder.decodeSegment(3,
                        seed11 * 2 % seed11 != 0 ? StringDecoder.decodeChunk("", 4, 108) : "");
                int seed12 = StringDecoder.seedD();
                StringDecoder.decodeSegment(5,
                        seed12 * 5 % seed12 == 0 ? "" : StringDecoder.decodeBlock("", 61, 48));
                this.dialog = popupDialog;
                BaseVisualComponent baseVisualComponent = popupComponent.content;
                this.content = baseVisualComponent;
                if (baseVisualComponent == null) {
                    this.bindContext(this.dataContext);
                } else {
                    baseVisualComponent.registerInstance();
                }
            }
        }

        // Only when nothing could be shared does the popup get a dialog of its own, still without
        // content.
        if (this.dialog == null) {
            int seed13 = StringDecoder.seedD();
            StringDecoder.decodeSegment(4,
                    seed13 * 3 % seed13 != 0 ? StringDecoder.decodeTail("", 59) : "");
            int seed14 = StringDecoder.seedD();
            StringDecoder.decodeSegment(3,
                    seed14 * 3 % seed14 != 0 ? StringDecoder.decodeChunk("", 8, 69) : "");
            this.dialog = new PopupDialog(this.activity, this.modal);
        }

        // Registration here is unconditional, so the newest popup with this id replaces any
        // earlier entry.
        ComponentRegistry.popups.put(popupId, this);
    }

    @Override
    public void onFinished() {
        // Dismisses only a visible window. Both references are cleared in every case.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        this.dialog = null;
        this.content = null;
    }

    @Override
    public void setAccessibilityHelper(CardSession accessibilityHelper) {
        // The given helper is discarded. An OptionAccessibilityStrategy wrapping an
        // AccessibilityState for this popup is installed instead.
        super.setAccessibilityHelper(new OptionAccessibilityStrategy(new AccessibilityState(this)));
    }

    public int readHeight() {
        try {
            ConfigurationVisualComponent configurationVisualComponent1 = this.componentConfiguration;
            int seed1 = StringDecoder.seedE();
            String attribute2 = configurationVisualComponent1.getAttribute(StringDecoder.decodeTail(
                    seed1 * 5 % seed1 != 0 ? StringDecoder.decodeBlock("", 118, 33) : "", 5))
                    .replace("", "");
            int seed2 = StringDecoder.seedE();
            // The percentage is parsed after a fixed text is removed from the attribute.
            return Integer.parseInt(attribute2.replace(StringDecoder.decodeTail(
                    seed2 * 3 % seed2 != 0 ? StringDecoder.decodeBlock("", 102, 124) : "", 3), ""));
        } catch (Exception exception) {
            // Any failure gives -1, whether the attribute is missing (a null attribute fails at
            // the first replace) or the text is not numeric. updateLayout turns -1 into
            // wrap-content height.
            return -1;
        }
    }

    public int readWidth() {
        int popupWidth;
        try {
            ConfigurationVisualComponent configurationVisualComponent = this.componentConfiguration;
            int seed1 = StringDecoder.seedC();
            popupWidth = Integer.parseInt(configurationVisualComponent.getAttribute(StringDecoder.decodeSlot(2,
                    seed1 * 3 % seed1 != 0 ? StringDecoder.decodeSegment(5, "") : ""))
                    .replace("", ""));
        } catch (Exception exception) {
            int seed2 = StringDecoder.seedC();
            StringDecoder.decodeSlot(4,
                    seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decodeWindowed(89, 80, ""));
            int seed3 = StringDecoder.seedC();
            StringDecoder.decodeSlot(2,
                    seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decodeRange(51, 99, ""));
            // If the width is missing or not numeric, 100 is used, which means the full screen
            // width.
            popupWidth = 100;
        }
        return popupWidth;
    }

    /** The popup's dispatch command: its content takes the page's current values again. */
    public void dispatchAction() {
        // With no content, before the first show or after a hide, the dispatch command has nothing
        // to reload.
        if (this.content != null) {
            this.content.reload();
        }
    }
}
