package app.calendar;

import java.util.Calendar;

public interface DateSelectionListener {

	/**
	 * Called when a date is selected.
	 *
	 * @param calendar Calendar instance with supplied date object
	 */
	void onDateSelected(Calendar calendar);
}
