package net.dorlevan.android.implementation.smsretrieved;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.List;

import app.sdk.CardRecord;
import app.sdk.config.ConfigListener;
import app.sms.status.SmsConsentFailed;

/**
 * Takes the SMS that the retriever's broadcast brings while a consent request (app.sms.consent.SmsConsentRequester)
 * is active: the message goes to the first register and the request's listener gets the registers; a broadcast
 * without a message fails the request. The request's other values (source, content, timeout, broadcast id, start
 * time) are kept with it.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    public CardRecord record;
    public boolean active;
    public String messageContent;
    public String smsSource;
    public String timeout;
    public String broadcastId;
    public long startTime;
    public ConfigListener listener;
    public List<String> registers;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!active) {
            return;
        }
        active = false;
        String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null) {
            listener.onConfigError(SmsConsentFailed.CODE);
            return;
        }
        registers.set(0, message);
        listener.onConfigLoaded(registers);
    }
}
