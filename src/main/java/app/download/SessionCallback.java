/*
 * Listener that shows a dialog keyed by a random id when openSession is called and dismisses it
 * when a start, warning or error callback arrives. Message and progress callbacks change nothing
 * visible. The id is drawn once in the constructor, so the show call and every dismiss call refer
 * to the same dialog.
 */
package app.download;

import app.core2.AppController;
import app.core2.StatusListener;

import app.base64.RandomSource;

import unnamed.StringDecoder;

public class SessionCallback implements StatusListener {

    public final String deviceId;
    public final AppController owner;

    public SessionCallback(AppController owner) {
        this.owner = owner;

        // A random int turned into text, e.g. -12345 becomes "-12345"; within this class it serves
        // only as the dialog key.
        deviceId = String.valueOf(RandomSource.getInstance().nextInt());
    }

    @Override
    public void onStart() {
        AppController.getInstance().dismissDialog(deviceId);
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onWarning(String message) {
        AppController.getInstance().dismissDialog(deviceId);
    }

    @Override
    public void onProgress(int percentage) {
        int value = StringDecoder.guardNumber();
        // The decoded value is not used.
        StringDecoder.decodeSlice(value * 3 % value != 0 ? StringDecoder.decodeShort("", 21) : "",
                5, 39);
    }

    @Override
    public void onError(int code, String message) {
        AppController.getInstance().dismissDialog(deviceId);
    }

    public void openSession() {
        int titleValue = StringDecoder.guardValue();
        // Reads the dialog title and then the message body from the default settings.
        String title = AppController.defaultSettings.getStringField(StringDecoder.decodeBlock(72, 3,
                titleValue * 2 % titleValue == 0 ? "" : StringDecoder.decode("", 46, 24)));
        int messageValue = StringDecoder.guardValue();
        String message = AppController.defaultSettings.getStringField(StringDecoder.decodeBlock(37, 4,
                messageValue * 2 % messageValue == 0 ? "" : StringDecoder.decode("", 58, 20)));
        // Uses deviceId so that onStart, onWarning and onError can dismiss this same dialog.
        AppController.getInstance().showDialog(deviceId, title, message, false, false, false);
    }
}
