/*
 * Config source that starts SMS listening for a record. It reads four text values by id, stops
 * with a specific error code when the content, timeout or broadcast id is empty, then registers
 * the shared receiver, loads it with those values, the record, listener and registers, and asks an
 * ActivityHost to run a ServiceTask. The listener gets onConfigLoaded with the registers if that
 * task succeeds or SmsConsentFailed if it fails, so setListener must be called before applyConfig.
 * SmsConsentCanceller reverses the registration.
 */
package app.sms.consent;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.List;

import app.bridge2.AppBridge;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.config.ConfigListener;
import app.sdk.config.ConfigSource;
import app.sms.status.SmsBroadcastIdRecognitionFailed;
import app.sms.status.SmsConsentFailed;
import app.sms.status.SmsContentTypeRecognitionFailed;
import app.sms.status.SmsTimeOutValueRecognitionFailed;

import n.g.a.b.h.service.ActivityHost;
import n.g.a.b.h.service.ServiceTask;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;
import app.tasks.TaskImpl;
import app.tasks.TaskExecutors;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

import unnamed.StringDecoder;

/**
 * The Class SmsConsentRequester.
 */
public class SmsConsentRequester implements ConfigSource {

	/** The sms broadcast receiver. */
	public BroadcastReceiver receiver;

	/** The activity. */
	public Activity activity;

	/** The listener. */
	public ConfigListener listener;

	/**
	 * Instantiates a new sms consent requester.
	 *
	 * @param activity             the activity
	 * @param broadcastReceiver    the broadcast receiver
	 */
	public SmsConsentRequester(Activity activity, BroadcastReceiver broadcastReceiver) {
		this.activity = activity;
		this.receiver = broadcastReceiver;
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 560;
	}

	@Override
	public void setListener(ConfigListener configSetup) {
		// The same listener is also handed to the receiver in applyConfig, so both the task
		// outcome and the receiver report to it.
		this.listener = configSetup;
	}

	@Override
	public void applyConfig(CardRecord model, List<String> roles, final List<String> registers) {
		// The source value from id 391 is never checked for emptiness and is passed to the
		// receiver as it is.
		String smsSource = ((AppBridge) SdkConfig.instance.resources).getTextById(model, 391);
		String messageContent = ((AppBridge) SdkConfig.instance.resources).getTextById(model, 392);
		String timeoutMillis = ((AppBridge) SdkConfig.instance.resources).getTextById(model, 393);
		String broadcastId = ((AppBridge) SdkConfig.instance.resources).getTextById(model, 394);

		// If the message content is blank
		if (messageContent.isEmpty()) {
			// Checks run in the order content, timeout, broadcast id; only the first empty one is
			// reported, and nothing is registered or started.
			listener.onConfigError(SmsContentTypeRecognitionFailed.CODE);
			return;
		}

		// If the timeout is blank
		if (timeoutMillis.isEmpty()) {
			listener.onConfigError(SmsTimeOutValueRecognitionFailed.CODE);
			return;
		}

		// If the broadcast is blank
		if (broadcastId.isEmpty()) {
			listener.onConfigError(SmsBroadcastIdRecognitionFailed.CODE);
			return;
		}

		IntentFilter smsIntentFilter = new IntentFilter();
		int seed = StringDecoder.guardForKey();
		smsIntentFilter.addAction(StringDecoder.decodeWithKey(seed * 5 % seed == 0 ? "" : StringDecoder.decodeBetween("", 64, 99), 4));
		// Registered on the base context, the same context SmsConsentCanceller unregisters from,
		// so both must be built with the same activity.
		activity.getBaseContext().registerReceiver(receiver, smsIntentFilter);

		SMSBroadcastReceiver smsreceiver = (SMSBroadcastReceiver) receiver;
		smsreceiver.record = model;
		smsreceiver.active = true;
		smsreceiver.messageContent = messageContent;
		smsreceiver.smsSource = smsSource;
		smsreceiver.timeout = timeoutMillis;
		smsreceiver.broadcastId = broadcastId;
		// Stores the start in epoch milliseconds next to the timeout string, which stays unparsed
		// here.
		smsreceiver.startTime = System.currentTimeMillis();
		smsreceiver.listener = listener;
		smsreceiver.registers = registers;

		Activity host;
		host = activity;

		// The cast requires doWrite to return a TaskImpl.
		Task task = new ActivityHost(host).doWrite(new ServiceTask());
		TaskImpl taskImpl = (TaskImpl) task;

		// Both listeners use TaskExecutors.mainThreadExecutor; success reports the same registers
		// list that was passed in.
		taskImpl.addOnSuccessListener(TaskExecutors.mainThreadExecutor, new OnSuccessListener() {
			@Override
			public void onSuccess(Object result) {
				listener.onConfigLoaded(registers);
			}
		});

		// A failed task reports only the SmsConsentFailed code; the exception is dropped and the
		// receiver stays registered and active.
		taskImpl.addOnFailureListener(TaskExecutors.mainThreadExecutor, new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				listener.onConfigError(SmsConsentFailed.CODE);
			}
		});
	}

}
