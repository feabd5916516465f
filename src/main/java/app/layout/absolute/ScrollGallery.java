/*
 * A Gallery that code can step forward. It ignores touches unless its adapter is a
 * ConfigurationItemAdapter with at least one item, and it always keeps unselected items fully
 * opaque.
 */
package app.layout.absolute;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.Gallery;

import app.core2.ConfigurationItemAdapter;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

public class ScrollGallery extends Gallery {
    public ScrollGallery(Context context) {
        super(context);
    }

    public void scrollForward() throws IllegalAccessException {
        // Reads the current position from a field of Gallery and scrolls one step past it
        int currentSelectedPosition = 0;
        Class<?> parentClass = getClass().getSuperclass();
        if (parentClass != null) {
            Field[] fieldList = parentClass.getDeclaredFields();
            if (fieldList != null) {
                for (Field field : fieldList) {
                    String name = field.getName();
                    int seed = StringDecoder.C();
                    if (name.equals(StringDecoder.D(2, seed * 3 % seed != 0 ? StringDecoder.y0("", 115, 120) : ""))) {
                        field.setAccessible(true);
                        currentSelectedPosition = field.getInt(this);
                        // Access is switched off again after each read.
                        field.setAccessible(false);
                    }
                }
                // If no field name matches, the position stays 0 and the scroll distance is 1.
                onScroll(null, null, currentSelectedPosition + 1, 0f);
            }
        }
        // Key code 22 is KEYCODE_DPAD_RIGHT, which moves the selection to the next item. This key
        // press is sent even when the superclass lookup finds nothing.
        onKeyDown(22, null);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        ConfigurationItemAdapter adapter = null;
        if (getAdapter() instanceof ConfigurationItemAdapter) {
            adapter = (ConfigurationItemAdapter) getAdapter();
        }
        if (adapter != null && adapter.getCount() > 0) {
            return super.onDown(e);
        }
        return false;
    }

    @Override
    public void setUnselectedAlpha(float unselectedAlpha) {
        super.setUnselectedAlpha(1.0f);
    }
}
