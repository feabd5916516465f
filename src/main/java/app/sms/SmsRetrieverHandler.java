/*
 * Config values object for SMS retrieval that, when built, wires the shared SMSBroadcastReceiver
 * into a consent requester and a consent canceller and adds them to the script bridge as a source
 * and a calculator. Its ConfigValues answers are fixed: no base URL, a constant key and every
 * feature off.
 */
package app.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;

import app.bridge2.ScriptBridge;
import app.sdk.SdkConfig;
import app.sdk.config.ConfigValues;
import app.sms.consent.SmsConsentCanceller;
import app.sms.consent.SmsConsentRequester;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

public class SmsRetrieverHandler implements ConfigValues {

	public Activity activity;
	/**
	 * Static and created once when the class loads, so every handler and every requester and
	 * canceller share one receiver and its fields.
	 */
	public static BroadcastReceiver smsReceiver = new SMSBroadcastReceiver();

	public SmsRetrieverHandler(Activity activity) {
		this.activity = activity;

		SmsConsentRequester requester = new SmsConsentRequester(activity, smsReceiver);
		((ScriptBridge) SdkConfig.instance.scripts).addSource(requester);

		SmsConsentCanceller canceller = new SmsConsentCanceller(this.activity, smsReceiver);
		((ScriptBridge) SdkConfig.instance.scripts).addCalculator(canceller);
	}

	@Override
	public String getBaseUrl() {
		return null;
	}

	@Override
	public String getApiKey() {
		return "1";
	}

	@Override
	public boolean isEnabled(String feature) {
		return false;
	}
}
