package app.sms.status;

/** The record gives no message content (the code that the SMS commands report). */
public final class SmsContentTypeRecognitionFailed {

    public static final int CODE = 2;
}
