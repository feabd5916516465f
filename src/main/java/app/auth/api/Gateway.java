package app.auth.api;

import app.auth.callback.ValueCallback2;
import app.auth.callback.VoidCallback;
import app.auth.model.ContactInfo;

/** An account that also stores and clears values and takes contact details. */
public interface Gateway extends Session {

    void saveValue(String value, VoidCallback callback);

    void loadValue(String value, ValueCallback2 callback);

    void sendContact(ContactInfo contact, ValueCallback2 callback);
}
