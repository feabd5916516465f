/*
 * Factory registered per activity by the calendar callbacks; each createView builds a new
 * CalendarView for the record and view model and runs initialize before returning it, so paints,
 * formatter and locale are set before use.
 */
package app.calendar;

import android.app.Activity;
import android.view.View;

import app.sdk.CardRecord;
import app.sdk.view.ViewFactory;
import app.sdk.view.model.ViewModel;

public class CalendarViewFactory implements ViewFactory {

	public final Activity activity;

	public CalendarViewFactory(Activity application) {
		this.activity = application;
	}

	@Override
	public View createView(CardRecord model, ViewModel stringProvider) {
		CalendarView view = new CalendarView(activity, model, stringProvider);
		view.initialize();
		return view;
	}
}
