/*
 * Loads the configuration off the main thread and reports the outcome to a StatusListener.
 * AsyncTask calls onPreExecute, doInBackground and onPostExecute in that order, with the first and
 * last on the main thread. onPreExecute shows a message taken from the default settings. load
 * returns null on success or a code and message pair on failure. onPostExecute either hands the
 * listener to RefreshManager and starts a refresh, or reports the failure.
 */
package app.core2;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Pair;

import app.download.RefreshManager;
import app.logging2.LogDispatcher;
import app.sdk.log.LogLevel;
import app.sdk.log.LogTag;
import unnamed.StringDecoder;

public class ConfigurationLoadTask extends AsyncTask<Void, Void, Pair<Integer, String>> {

    public final Activity activity;
    public final StatusListener listener;

    // True when value * factor is divisible by value
    private static boolean isMultiple(int value, int factor) {
        return value * factor % value == 0;
    }

    /**
     * Catching CodedException before Exception keeps its own code; any other exception is reported
     * with code -1. Both are logged at ERROR level first.
     */
    public Pair load(){

        LogDispatcher.instance.log(StringDecoder.decipher(isMultiple(StringDecoder.decipherSeed(),3) ? "" : StringDecoder.unmask(109,29,""),28,5), null, LogLevel.INFO);
        try {
            AppController.getInstance().loadConfiguration(activity);
            return null;
        }catch (CodedException ex){
            LogDispatcher.instance.logException(ex, LogTag.ERROR);
            StringDecoder.decipher(isMultiple(StringDecoder.decipherSeed(),3) ? "" : StringDecoder.reveal(76,21,""),14,2);
            StringDecoder.decipher(isMultiple(StringDecoder.decipherSeed(),5) ? "" : StringDecoder.restore(119,117,""),17,4);
            ex.getMessage();
            return new Pair<>(ex.code,ex.getMessage());
        }catch (Exception ex) {
            LogDispatcher.instance.logException(ex, LogTag.ERROR);
            StringDecoder.decipher(isMultiple(StringDecoder.decipherSeed(),4) ? "" : StringDecoder.unmask(97,109,""),72,2);
            StringDecoder.decipher(isMultiple(StringDecoder.decipherSeed(),2) ? "" : StringDecoder.unmask(123,25,""),114,2);
            ex.getMessage();
            return new Pair<>(-1,ex.getMessage());
        }
    }

    @Override
    public Pair<Integer, String> doInBackground(Void... params) {
        return load();
    }

    @Override
    public void onPostExecute(Pair<Integer, String> result) {
        super.onPostExecute(result);
        LogDispatcher.instance.log(StringDecoder.restore(89,4,isMultiple(StringDecoder.restoreSeed(),3) ? "" : StringDecoder.recover("",42,68)), null, LogLevel.INFO);
        // A null result is the success signal from load.
        if(result != null){
            // Even with an error result, a load still marked in progress on AppController is
            // reported as onStart instead of onError.
            if(AppController.getInstance().isLoading){
                listener.onStart();
            } else {
                listener.onError((int)result.first, result.second);
            }
        } else {
            RefreshManager manager = RefreshManager.getInstance(AppController.getInstance());
            // The listener is added before startRefresh so it can receive refresh events from the
            // start.
            manager.addListener(listener);
            manager.startRefresh();
        }
    }

    @Override
    public void onPreExecute() {
        LogDispatcher.instance.log(StringDecoder.unscramble(4,isMultiple(StringDecoder.unscrambleSeed(),3) ? "" : StringDecoder.deobfuscate(59,"")), null, LogLevel.INFO);
        super.onPreExecute();
        // The message comes from a default settings field whose name is produced by StringDecoder.
        String message = AppController.getInstance().defaultSettings.getStringField(StringDecoder.unscramble(5,isMultiple(StringDecoder.unscrambleSeed(),5) ? "" : StringDecoder.reveal(33,28,"")));
        listener.onMessage(message);
    }

    /**
     * The activity is kept for load, which passes it to AppController.loadConfiguration in the
     * background.
     */
    public ConfigurationLoadTask(Activity activity, StatusListener listener) {
        this.activity = activity;
        this.listener = listener;
        StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),5) ? "" : StringDecoder.deobfuscate(27,""),4,112);
        StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.decode("",43,73),3,100);
    }
}
