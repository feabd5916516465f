package app.sms.status;

/** The SMS receiver was stopped (the code that the SMS commands report). */
public final class SmsStatusOk {

    public static final int CODE = 0;
}
