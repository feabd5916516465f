/*
 * Runnable that finishes a calendar page swipe by stepping swipePosition by 2 per millisecond
 * toward 0, the clip width or swipeOffset and invalidating the given view after each step, then
 * drops the three page references and resets the position. Because it sleeps between steps it
 * blocks its own thread until the animation ends.
 */
package app.calendar;

import android.view.View;

public class CalendarAnimator implements Runnable {
    public final CalendarView2 calendarView;
    public final View view;

    public CalendarAnimator(CalendarView2 calendarView, View view) {
        this.calendarView = calendarView;
        this.view = view;
    }

    @Override
    public void run() {
        // A swipe at or below zero skips the animation and the reset, so only the final invalidate
        // runs.
        if (calendarView.swipePosition > 0) {
            try {
                // With no swipeOffset, a positive scrollOffset slides back to 0 and any other
                // value slides out to the clip width; e.g. position 10 goes 8, 6, 4, 2, 0.
                if (calendarView.swipeOffset == 0) {
                    if (calendarView.scrollOffset > 0) {
                        while (calendarView.swipePosition > 0) {
                            calendarView.swipePosition -= 2.0F;
                            view.invalidate();
                            Thread.sleep(1);
                        }
                    } else {
                        while (calendarView.swipePosition < calendarView.clipBounds.width()) {
                            calendarView.swipePosition += 2.0F;
                            view.invalidate();
                            Thread.sleep(1);
                        }
                    }
                } else if (calendarView.scrollOffset < 0) {
                    while (calendarView.swipePosition < calendarView.swipeOffset) {
                        calendarView.swipePosition += 2.0F;
                        view.invalidate();
                        Thread.sleep(1);
                    }
                } else {
                    while (calendarView.swipePosition > 0) {
                        calendarView.swipePosition -= 2.0F;
                        view.invalidate();
                        Thread.sleep(1);
                    }
                }
            } catch (Exception ignored) {
            }
            // These resets also run after an interrupted sleep, and they correct overshoot, since
            // an odd start such as 9 steps 7, 5, 3, 1, -1 before ending at 0.
            calendarView.nextPage = null;
            calendarView.currentPage = null;
            calendarView.adjacentPage = null;
            calendarView.swipePosition = 0;
        }

        view.invalidate();
    }
}
