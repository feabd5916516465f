package app.analytics.remote;

import android.app.PendingIntent;

/** The flags of the pending intents that the client hands to the system. */
public final class IntentFlags {
    public static final int BROADCAST_FLAGS = PendingIntent.FLAG_IMMUTABLE;
}
