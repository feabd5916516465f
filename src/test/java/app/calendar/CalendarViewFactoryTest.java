package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import app.bridge2.PropertyRegistry;
import app.config.lookup.Tracker;
import app.init.SdkInitializer;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.view.model.ViewModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarViewFactoryTest {

    /** The page's texts: every key the view asks for is hidden (blank), so each gets the one text, here "7". */
    static class Texts implements ViewModel {
        @Override public String getText2(String key) { return "7"; }
        @Override public Integer getColor(String key) { return null; }
        @Override public View getView() { return null; }
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStartRegistersTheFactoryWhoseViewTakesATapAndWritesASelectedDateToItsRegister() {
        Application application = RuntimeEnvironment.getApplication();
        new SdkInitializer(application, new HashMap<>(), Collections.singletonList(new CalendarActivityCallbacks())).initialize();
        Robolectric.buildActivity(Activity.class).setup();
        // the factory's key is a hidden string: blank
        CalendarViewFactory factory = (CalendarViewFactory) ((PropertyRegistry) SdkConfig.instance.properties).factories.get("");

        CalendarView view = (CalendarView) factory.createView(new CardRecord("card", CardRecord.Type.Default), new Texts());
        assertEquals(Integer.valueOf(7), view.getRegisterSelected());
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 700);
        view.draw(new Canvas(Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888)));

        // every cell's label is hidden (blank), so a tap on a day matches the first label test: the year view
        Tracker.getInstance().setValue(7, "before");
        CalendarDayInfo day = view.cells.get(10);
        tap(view, day.bounds.centerX(), day.bounds.centerY());
        assertEquals(1, view.viewMode);
        assertEquals("before", Tracker.getInstance().getValue(7));

        // a selected date is written with the formatter, whose pattern is hidden (blank): an empty text
        Calendar date = Calendar.getInstance();
        date.setTime(day.date);
        view.calendarListener.onDateSelected(date);
        assertEquals("", Tracker.getInstance().getValue(7));
        assertSame(date, view.getDate_selected());
    }
}
