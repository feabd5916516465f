package app.layout.absolute;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.ui.CheckboxComponent;
import app.core2.HostActivity;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxComponentTest {

    @Test
    public void switchTakesItsFixedSize() {
        CheckBoxComponent box = new CheckBoxComponent(new CheckboxComponent(Robolectric.buildActivity(HostActivity.class).get()));
        box.setFixedWidth(120);
        box.setFixedHeight(80);
        box.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(120, box.getMeasuredWidth());
        assertEquals(80, box.getMeasuredHeight());
    }
}
