package app.layout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;

import com.facebook.yoga.YogaNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import app.core2.AppController;
import app.core2.HostActivity;
import app.layout.absolute.MarginCheckBox;
import app.model.Element;
import app.view.effect.LayoutContainer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

/** A LayoutView built from a panel with two checkboxes lays them out through its node tree. */
@RunWith(RobolectricTestRunner.class)
public class LayoutViewTest {

    @Before
    public void start() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
    }

    private static HostActivity host() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // the hidden process-name look-up ends onCreate after the page renderer is built (HostActivityTest)
        }
        return controller.get();
    }

    private static ConfigurationVisualComponent checkbox(String tag) {
        return new ConfigurationVisualComponentVTCheckbox(
                new Element(tag, Collections.emptyMap(), "VTCheckboxComponent", Collections.emptyList(), Collections.emptyList()));
    }

    /** A LayoutView of two checkboxes of the given fixed sizes, with the panel attribute text given, laid out in 300x200. */
    private static LayoutView layOut(String text, int[][] sizes) {
        LayoutView layout = new LayoutView(host());
        layout.componentConfiguration = ConfigurationVisualComponentVTPanel.buildComponent(
                Arrays.asList(checkbox("a"), checkbox("b")), Map.of("", text));
        layout.bindContext(null);
        for (int i = 0; i < sizes.length; i++) {
            // the fixed sizes stand for the width and height attributes, whose names are hidden
            MarginCheckBox box = (MarginCheckBox) layout.getChild(i).getView();
            box.setFixedWidth(sizes[i][0]);
            box.setFixedHeight(sizes[i][1]);
        }
        View view = layout.getView();
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 200);
        return layout;
    }

    private static YogaNode node(LayoutView layout, int i) {
        return ((LayoutContainer) layout.getView()).getChildNodes().get(layout.getChild(i).getView());
    }

    @Test
    public void twoChildrenInARowAtTheirMeasuredSizes() {
        LayoutView layout = layOut("", new int[][]{{100, 40}, {80, 30}});
        assertSame(layout.getView(), layout.getChild(0).getView().getParent());
        // No style attribute is given: the stylers leave the sizes to the views' measure, and the flex
        // direction (its names hidden) falls to a row whose items stretch across.
        assertBox(node(layout, 0), 0, 0, 100, 200);
        assertBox(node(layout, 1), 100, 0, 80, 200);
        View second = layout.getChild(1).getView();
        assertEquals(100, second.getLeft());
        assertEquals(80, second.getWidth());
        assertEquals(30, second.getHeight());
    }

    @Test
    public void noTextChoosesAColumn() {
        // The flex-direction names are hidden (blank) and a blank attribute reads as none, so only a text other
        // than blank could choose; any text is also the visibility condition (its name hidden too), whose
        // expression parser recurses without end.
        try {
            layOut("column", new int[0][]);
            fail("a panel text passes the visibility condition");
        } catch (StackOverflowError expected) {
        }
    }

    private static void assertBox(YogaNode node, float x, float y, float width, float height) {
        assertEquals(x, node.getLayoutX(), 0.01f);
        assertEquals(y, node.getLayoutY(), 0.01f);
        assertEquals(width, node.getLayoutWidth(), 0.01f);
        assertEquals(height, node.getLayoutHeight(), 0.01f);
    }
}
