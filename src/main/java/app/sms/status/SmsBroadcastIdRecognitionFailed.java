package app.sms.status;

/** The record gives no broadcast id (the code that the SMS commands report). */
public final class SmsBroadcastIdRecognitionFailed {

    public static final int CODE = 4;
}
