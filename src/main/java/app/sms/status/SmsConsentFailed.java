package app.sms.status;

/** The SMS retriever could not be started, or its broadcast brought no message (the code that the SMS commands report). */
public final class SmsConsentFailed {

    public static final int CODE = 5;
}
