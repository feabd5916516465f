package app.layout.absolute;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaledGalleryTest {

    @Test
    public void childrenShrinkWithTheirDistanceFromTheCentre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScaledGallery gallery = new ScaledGallery(activity, ScaledGallery.Mode.DEFAULT);
        gallery.setSpacing(0);
        gallery.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new Gallery.LayoutParams(100, 100));
                return item;
            }
        });
        gallery.setSelection(2);
        gallery.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        gallery.layout(0, 0, 500, 100);

        // the selected child sits in the middle, its neighbours 100 and 200 px away from it
        assertEquals(1f, scaleOf(gallery, gallery.getSelectedView()), 0.001f);
        assertEquals(0.92f, scaleOf(gallery, childCentredAt(gallery, 150)), 0.001f);
        assertEquals(0.84f, scaleOf(gallery, childCentredAt(gallery, 50)), 0.001f);
    }

    private static View childCentredAt(Gallery gallery, int centre) {
        for (int i = 0; i < gallery.getChildCount(); i++) {
            View child = gallery.getChildAt(i);
            if (child.getLeft() + child.getWidth() / 2 == centre) {
                return child;
            }
        }
        throw new AssertionError("no child centred at " + centre);
    }

    private static float scaleOf(ScaledGallery gallery, View child) {
        Transformation t = new Transformation();
        gallery.getChildStaticTransformation(child, t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        return values[0];
    }
}
