package app.layout.style;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaNodeFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.view.model.ViewModel;
import app.view.measure.ViewMeasureFunction;

/** A node tree styled by the mappers, whose leaves are measured through their views, lays two children out. */
@RunWith(RobolectricTestRunner.class)
public class FlexLayoutTest {

    /** A view that wants a fixed size. */
    static class SizedView extends View {
        final int width;
        final int height;

        SizedView(Context context, int width, int height) {
            super(context);
            this.width = width;
            this.height = height;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }
    }

    /** A view model whose every attribute has the given text (the attribute names are hidden strings). */
    static ViewModel model(String text, View view) {
        return new ViewModel() {
            public String getText2(String key) {
                return text;
            }

            public Integer getColor(String key) {
                return null;
            }

            public View getView() {
                return view;
            }
        };
    }

    private YogaNode layOut(String attributes) {
        Context context = RuntimeEnvironment.getApplication();
        YogaNode root = YogaNodeFactory.create();
        root.setWidth(300);
        root.setHeight(200);
        ViewModel vm = model(attributes, new View(context));
        DirectionMapper.INSTANCE.applyFlexDirection(vm, root);
        AlignMapper.INSTANCE.applyAlignItems(vm, root);
        int[][] sizes = {{100, 40}, {80, 30}};
        for (int i = 0; i < sizes.length; i++) {
            YogaNode child = YogaNodeFactory.create();
            child.setData(new SizedView(context, sizes[i][0], sizes[i][1]));
            child.setMeasureFunction(ViewMeasureFunction.instance);
            root.addChildAt(child, i);
        }
        root.calculateLayout(Float.NaN, Float.NaN);
        return root;
    }

    @Test
    public void twoChildrenInARowAndInAColumn() {
        // any flex-direction text other than the column names lays a row, and align-items stays stretch
        YogaNode row = layOut("row");
        assertBox(row.getChildAt(0), 0, 0, 100, 200);
        assertBox(row.getChildAt(1), 100, 0, 80, 200);
        assertEquals(100, ((View) row.getChildAt(0).getData()).getMeasuredWidth());

        // an empty text matches the first names: a column, aligned to the start
        YogaNode column = layOut("");
        assertBox(column.getChildAt(0), 0, 0, 100, 40);
        assertBox(column.getChildAt(1), 0, 40, 80, 30);
    }

    private static void assertBox(YogaNode node, float x, float y, float width, float height) {
        assertEquals(x, node.getLayoutX(), 0.01f);
        assertEquals(y, node.getLayoutY(), 0.01f);
        assertEquals(width, node.getLayoutWidth(), 0.01f);
        assertEquals(height, node.getLayoutHeight(), 0.01f);
    }
}
