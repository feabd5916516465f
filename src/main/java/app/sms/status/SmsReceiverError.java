package app.sms.status;

/** The SMS receiver was not registered (the code that the SMS commands report). */
public final class SmsReceiverError {

    public static final int CODE = 1;
}
