/*
 * Runnable that requests a redraw of the CalendarView2 given as its second constructor argument.
 */
package app.calendar;

public class CalendarRedrawTask implements Runnable {
    public final CalendarView2 calendarView;

    public CalendarRedrawTask(CalendarView2 view, CalendarView2 b) {
        this.calendarView = b;
    }

    @Override
    public void run() {
        calendarView.invalidate();
    }
}
