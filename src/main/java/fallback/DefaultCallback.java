/*
 * Implements LaunchListener and Validator with fixed answers: describe returns null, reset does
 * nothing and validate rejects every name.
 */
package fallback;

import app.callback.launcher.LaunchListener;
import app.command.Validator;
import app.core2.AppController;
import app.core2.HostActivity;

public class DefaultCallback implements LaunchListener, Validator {

	public static DefaultCallback instance;

	/**
	 * Casts AppController's current activity to HostActivity, so any other activity type throws
	 * ClassCastException.
	 */
	public final HostActivity getSession() {
		return (HostActivity) AppController.getInstance().getActivity();
	}

	@Override
	public String describe() {
		return null;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public boolean validate(String cmdName) {
		return false;
	}
}
