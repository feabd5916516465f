// Stand-in for Play services' SmsRetriever (not served as a jar): the extra of the broadcast that brings a message.
package com.google.android.gms.auth.api.phone;

public final class SmsRetriever {

    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }
}
