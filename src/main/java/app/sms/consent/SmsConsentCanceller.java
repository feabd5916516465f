/*
 * Config calculator that stops SMS listening: it points the shared SMSBroadcastReceiver at the
 * given record, marks it inactive and unregisters it from the activity's base context, returning a
 * status code. It undoes the registration made by SmsConsentRequester.applyConfig on the same base
 * context.
 */
package app.sms.consent;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.List;

import app.sdk.CardRecord;
import app.sdk.config.ConfigCalculator;
import app.sms.status.SmsReceiverError;
import app.sms.status.SmsStatusOk;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

import unnamed.StringDecoder;

/**
 * The Class SmsConsentCanceller.
 */
public class SmsConsentCanceller implements ConfigCalculator {

	/** The sms broadcast receiver. */
	public BroadcastReceiver receiver;

	/** The activity. */
	public Activity activity;

	/**
	 * Instantiates a new sms consent canceller.
	 *
	 * @param activity the activity
	 * @param broadcastReceiver the broadcast receiver
	 */
	public SmsConsentCanceller(Activity activity, BroadcastReceiver broadcastReceiver) {
		this.activity = activity;
		this.receiver = broadcastReceiver;
	}

	@Override
	public int compute(CardRecord model, List<String> roles, List<String> registers) {
		try {
			IntentFilter smsIntentFilter = new IntentFilter();
			int seed = StringDecoder.guardForKeys();
			smsIntentFilter.addAction(StringDecoder.decodeWithKeys(50, 3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithKeyRange(112, 17, "")));

			// The cast requires the shared receiver to be an SMSBroadcastReceiver; a
			// ClassCastException is not caught here.
			SMSBroadcastReceiver smsReceiver = (SMSBroadcastReceiver) receiver;
			smsReceiver.record = model;
			smsReceiver.active = false;

			// Android throws IllegalArgumentException when the receiver is not registered, such as
			// a second cancel or a cancel before any request, and that becomes
			// SmsReceiverError.CODE.
			activity.getBaseContext().unregisterReceiver(smsReceiver);
		} catch(IllegalArgumentException e) {
			return SmsReceiverError.CODE;
		}
		return SmsStatusOk.CODE;
	}

	@Override
	public int getMajor() {
		return 2;
	}

	@Override
	public int getMinor() {
		return 560;
	}
}
