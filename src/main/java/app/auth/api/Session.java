package app.auth.api;

import app.auth.callback.ValueCallback2;

/** One push account that AccountManager2 can select: its id, how ready it is, and the calls every account takes. */
public interface Session {

    String getUserId();

    /** The higher, the readier; AccountManager2 falls back on the readiest account. */
    int getStatus();

    void disconnect();

    void sendMessage(String message, ValueCallback2 callback);
}
