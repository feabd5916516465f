package app.accessibility;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.card.callback.AccessibilityState;
import app.card.callback.CardItem;
import app.card.state.CardSession;

@RunWith(RobolectricTestRunner.class)
public class FocusOrderManagerTest {

    @Test
    public void releasingAPendingItemWithNoBaseItemsClosesIt() {
        int[] closed = {0};
        CardSession state = new CardSession() {
            public AccessibilityState getFormat() { return null; }
            public AccessibilityDelegateCompat getDelegate() { return null; }
            public void show() { }
            public void hide() { }
            public void apply() { }
            public void close() { closed[0]++; }
            public void refresh() { }
        };
        CardItem item = new CardItem() {
            public CardSession getState() { return state; }
            public List<CardItem> getChildren() { return Collections.emptyList(); }
            public boolean isExpanded() { return false; }
            public View getView2() { return null; }
            public List<CardItem> getItems() { return Collections.emptyList(); }
        };
        FocusOrderManager manager = FocusOrderManager.Factory.getInstance();
        manager.addPending(item);
        try {
            manager.releaseTransient();
        } finally {
            manager.removePending(item);
        }
        assertEquals(1, closed[0]);
    }
}
