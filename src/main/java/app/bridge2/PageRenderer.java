package app.bridge2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge4.AppSession;
import app.cache4.TextCursor;
import app.config.lookup.Tracker;
import app.config.ui.BaseVisualComponent;
import app.config.ui.CheckboxComponent;
import app.config.ui.ComponentPanel;
import app.config.ui.ContainerElement;
import app.config.ui.Dimension;
import app.config.ui.HiddenComponent;
import app.config.ui.ImmutableList;
import app.config.ui.PopupComponent;
import app.config.ui.RadioButtonElement;
import app.config.ui.WebWidget;
import app.core2.HostActivity;
import app.request2.ConfigSource;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTWidget;

/**
 * Renders the configured pages on the main screen: a root layout in a scroll view, one container per visual area
 * of the view's layout, and in it one component (app.config.ui) per configured visual component.
 */
public class PageRenderer {

    public final HostActivity host;
    public LinearLayout rootLayout;
    /** The screen's content view (the scroll view around the root). */
    public ScrollView contentView;
    /** The value that the last changed input gave (ConfigurableComponent's bindings). */
    public String currentValue;

    /** The views of the page's elements and their tags, as the last render left them. */
    public final List<View> elementViews = new ArrayList<>();
    public final List<Object> elementTags = new ArrayList<>();

    /** The components of each popup group, by popup id. */
    public final Map<String, List<BaseVisualComponent>> groupedComponents = new HashMap<>();
    public final Map<String, List<BaseVisualComponent>> groups = groupedComponents;

    /** The page's components in the order they were made, and the values the page's bindings read by key. */
    public final List<BaseVisualComponent> components = new ArrayList<>();
    public final Map<String, String> valuesByKey = new HashMap<>();

    /** Whether the component is in a group: its id is appended to the builder. */
    public boolean findGroup(BaseVisualComponent component, StringBuilder groupId) {
        for (Map.Entry<String, List<BaseVisualComponent>> group : groupedComponents.entrySet()) {
            if (group.getValue().contains(component)) {
                groupId.append(group.getKey());
                return true;
            }
        }
        return false;
    }

    /** Whether the component's view is shown on the screen. */
    public boolean isDisplayed(BaseVisualComponent component) {
        return component.getView() != null && component.getView().isShown();
    }

    /** The views that show a session's content, by session. */
    public static class SessionRegistry {
        public final Map<AppSession, SessionView> sessionViews = new HashMap<>();
    }

    public interface SessionView {
        void clearContent();

        void loadPath(String path);
    }

    public final SessionRegistry sessionRegistry = new SessionRegistry();

    public PageRenderer(HostActivity host) {
        this.host = host;
    }

    /** Builds the screen's root: a vertical layout in a scroll view, the activity's content. */
    public void initViews() {
        rootLayout = new LinearLayout(host);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(host);
        contentView = scroll;
        scroll.setFillViewport(true);
        scroll.addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.setContentView(scroll);
    }

    /** Loads the configured page again (the loading screen's render, from the configuration). */
    public void loadPage() {
        new LoadingScreen(host).tryRenderConfiguredView();
    }

    /** Opens the configured view named by the url (after its command character) in the root layout. */
    public void openPage(AppSession session, String url) {
        ConfigSource source = Tracker.getInstance().configSource;
        if (source == null || url == null || url.length() < 2) {
            return;
        }
        ConfigurationView page = source.findView(url.substring(1));
        if (page == null) {
            return;
        }
        List<ConfigurationLayout> layouts = source.configuration.layouts.findLayouts(page.view.getView());
        if (layouts.isEmpty()) {
            return;
        }
        ConfigurationLayout layout = layouts.get(0);
        rootLayout.removeAllViews();
        reset();
        ContainerElement content = new ContainerElement();
        content.id = layout.layout.getName();
        content.setLayout(rootLayout);
        inflateElements(layout.getElementsByOrientation(host.getOrientation() == 2 ? 1 : 0), content);
    }

    /** Lays the root out over the whole screen again. */
    public void resizeRoot() {
        if (rootLayout != null) {
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.requestLayout();
        }
    }

    /** Forgets the components of the page shown before. */
    public void reset() {
        elementViews.clear();
        elementTags.clear();
        groupedComponents.clear();
        components.clear();
        HandlerRegistry.clear();
    }

    /** One container per visual area, in the parent's layout; in it the area's components. */
    public void inflateElements(List<ConfigurationVisualArea> areas, ContainerElement parent) {
        for (ConfigurationVisualArea area : areas) {
            ContainerElement container = new ContainerElement();
            container.activity = host;
            container.setVisualArea(area);
            container.componentConfiguration = area;
            container.id = area.component.getTag();
            LinearLayout layout = new LinearLayout(host);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setTag(container.id);
            container.setLayout(layout);
            app.core2.ViewRegistry.register(container.id, container);
            for (ConfigurationVisualComponent configuration : area.components) {
                BaseVisualComponent component = createComponent(null, configuration, null, container);
                if (component != null && component.getView() != null) {
                    layout.addView(component.getView());
                    container.getChildren().add(component);
                    elementViews.add(component.getView());
                    elementTags.add(component.getView().getTag());
                }
            }
            parent.getLayout().addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parent.getChildren().add(container);
        }
    }

    /** Builds the component of a configured visual component, bound to the session; null for a kind not shown. */
    public BaseVisualComponent createComponent(AppSession session, ConfigurationVisualComponent configuration, TextCursor styleSheet, BaseVisualComponent parent) {
        BaseVisualComponent component;
        if (configuration instanceof ConfigurationVisualComponentVTCheckbox) {
            component = new CheckboxComponent(host);
        } else if (configuration instanceof ConfigurationVisualComponentVTRadioButton) {
            component = new RadioButtonElement(host);
        } else if (configuration instanceof ConfigurationVisualComponentVTInput) {
            component = new Dimension(host);
        } else if (configuration instanceof ConfigurationVisualComponentVTHidden) {
            component = new HiddenComponent(host);
        } else if (configuration instanceof ConfigurationVisualComponentVTPopup) {
            PopupComponent popup = new PopupComponent(host, false);
            popup.initialize((ConfigurationVisualComponentVTPopup) configuration);
            return null;
        } else if (configuration instanceof ConfigurationVisualComponentVTPanel) {
            component = new ComponentPanel(host);
        } else if (configuration instanceof ConfigurationVisualComponentVTWidget) {
            component = new WebWidget(host);
        } else if (configuration instanceof ConfigurationVisualComponentVTList) {
            component = new ImmutableList(host);
        } else {
            return null;
        }
        component.componentConfiguration = configuration;
        component.styleSheet = styleSheet;
        component.attachParentComponent(parent);
        component.bindContext(session);
        components.add(component);
        return component;
    }

    /** The ids of the container and, when asked, of the containers in it. */
    public void collectNames(ContainerElement container, List<String> names, boolean recursive) {
        if (container.id != null) {
            names.add(container.id);
        }
        for (BaseVisualComponent child : container.getChildren()) {
            if (recursive && child instanceof ContainerElement) {
                collectNames((ContainerElement) child, names, true);
            }
        }
    }

    /** The container of the id: the one given or one in it. */
    public ContainerElement findContainer(String id, ContainerElement container) {
        if (id != null && id.equals(container.id)) {
            return container;
        }
        for (BaseVisualComponent child : container.getChildren()) {
            if (child instanceof ContainerElement) {
                ContainerElement found = findContainer(id, (ContainerElement) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The container's text (its title); the page's own container titles the screen. */
    public void setContent(AppSession session, ContainerElement container, String text) {
        if (container == null) {
            return;
        }
        container.setTitle(text);
        if (container.getLayout() == rootLayout && text != null) {
            host.setTitle(text);
        }
    }

    /** Orders the components of each group by their place on the screen (top, then left). */
    public void sortGroups(Map<String, List<BaseVisualComponent>> groups) {
        for (List<BaseVisualComponent> group : groups.values()) {
            Collections.sort(group, (a, b) -> {
                View va = a.getView();
                View vb = b.getView();
                if (va == null || vb == null) {
                    return 0;
                }
                int byTop = Integer.compare(va.getTop(), vb.getTop());
                return byTop != 0 ? byTop : Integer.compare(va.getLeft(), vb.getLeft());
            });
        }
    }
}
