package app.ui.checkbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.field.base.RadioWidget;

/** Checkable fields toggle on a tap, tell their listener and redraw their indicator. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckboxWidgetTest {

    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 40);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void checkboxTogglesAndRedrawsItsState() {
        CheckboxWidget checkbox = new CheckboxWidget(RuntimeEnvironment.getApplication());
        checkbox.iconView.setBackgroundCheckColor(Color.WHITE);
        checkbox.setIndicatorColor(Color.RED);
        checkbox.setText("Accept");
        List<Boolean> told = new ArrayList<>();
        checkbox.setOnCheckedChangeListener(new RadioWidget.OnCheckedChangeListener() {
            @Override
            public void onEnabledChanged(boolean checked) {
                told.add(checked);
            }
        });

        // (16, 26) lies inside the check mark of the 40 x 40 indicator
        assertEquals(Color.WHITE, draw(checkbox).getPixel(16, 26));

        checkbox.performClick();
        assertTrue(checkbox.isChecked());
        assertEquals(Color.RED, draw(checkbox).getPixel(16, 26));

        checkbox.performClick();
        assertEquals(Color.WHITE, draw(checkbox).getPixel(16, 26));
        assertEquals(List.of(true, false), told);
    }

    @Test
    public void aRadioStaysChosenWhenTappedAgain() {
        ui.radio.RadioWidget radio = new ui.radio.RadioWidget(RuntimeEnvironment.getApplication());
        radio.setIndicatorColor(Color.BLUE);
        List<Boolean> told = new ArrayList<>();
        radio.setOnCheckedChangeListener(told::add);

        radio.performClick();
        radio.performClick();

        assertTrue(radio.isChecked());
        assertEquals(List.of(true), told);
        assertEquals(Color.BLUE, draw(radio).getPixel(20, 20));
    }
}
