package app.sms.status;

/** The record gives no timeout (the code that the SMS commands report). */
public final class SmsTimeOutValueRecognitionFailed {

    public static final int CODE = 3;
}
