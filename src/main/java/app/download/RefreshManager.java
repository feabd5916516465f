/*
 * Runs one background refresh at a time and relays its start message, progress, outcome and error
 * codes to registered StatusListeners. startRefresh takes the single permit of a fair semaphore
 * and, only if it gets it, runs RefreshTask on AsyncTask's serial executor. The task's
 * onPostExecute releases that permit, so a call made while a refresh is running starts nothing.
 * The task asks the AppController to load a page, and the controller reports progress back through
 * reportProgress. A coded exception's code becomes the task result, and a null result means
 * success. The listener list and the start-message flag are static, so every instance and task
 * shares them.
 */
package app.download;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import app.model.NamedCount;

import app.core2.AppController;
import app.core2.CodedException;
import app.core2.CodedException2;
import app.core2.StatusListener;

import app.request2.ConfigSource;
import app.request2.FontHolder;

import app.logging2.LogDispatcher;
import app.sdk.log.LogLevel;

import unnamed.StringDecoder;

public class RefreshManager {

    /**
     * Volatile so that getInstance's double-checked lazy creation only ever publishes a fully
     * built object.
     */
    public static volatile RefreshManager instance;
    /**
     * Static and replaced on every constructor call; its single permit limits refreshes to one at
     * a time, and onPostExecute releases it.
     */
    public static Semaphore runLock;
    /**
     * Shared by all tasks; each callback walks it in registration order.
     */
    public static final List<StatusListener> listeners = new ArrayList<>();

    public final AppController client;

    /**
     * Cleared by the first progress update and not reset in this file, so later refreshes skip the
     * start message.
     */
    public static boolean showStartMessage = true;

    public RefreshManager(AppController client) {
        this.client = client;

        runLock = new Semaphore(1, true);
    }

    /**
     * The client argument matters only on the first call; later calls return the existing instance
     * and ignore it.
     */
    public static RefreshManager getInstance(AppController client) {
        if (instance == null) {
            synchronized (RefreshManager.class) {
                if (instance == null) {
                    instance = new RefreshManager(client);
                }
            }
        }
        return instance;
    }

    public void startRefresh() {
        // tryAcquire does not block: when a refresh already holds the permit, the call returns
        // without starting another.
        if (runLock.tryAcquire()) {
            new RefreshTask(client)
                    .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }

    public void addListener(StatusListener listener) {
        if (listener == null) {
            return;
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The result is null on success or an error code on failure; progress values are whole
     * percentages.
     */
    public static class RefreshTask extends AsyncTask<Void, Integer, Integer> implements PackageUpdater.UpdateListener {

        public final AppController client;

        public RefreshTask(AppController client) {
            this.client = client;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Logs a debug line, then reads a string from the default settings and sends it to
            // every listener as the opening message.
            int factor = StringDecoder.guardFactor();
            LogDispatcher.instance.log(StringDecoder.decodeRange(63, 4,
                    factor * 4 % factor != 0 ? StringDecoder.decodeRange(104, 50, "") : ""), null, LogLevel.DEBUG);

            int messageFactor = StringDecoder.guardFactor();
            String message = AppController.defaultSettings.getStringField(StringDecoder.decodeRange(80, 4,
                    messageFactor * 4 % messageFactor != 0 ? StringDecoder.decodeRange(101, 95, "") : ""));
            for (StatusListener listener : listeners) {
                listener.onMessage(message);
            }
        }

        @Override
        public Integer doInBackground(Void... params) {
            int seed = StringDecoder.guardSeed();
            LogDispatcher.instance.log(StringDecoder.decode(
                    seed * 2 % seed == 0 ? "" : StringDecoder.decodeFrom(13, 18, ""), 91, 4), null, LogLevel.DEBUG);

            try {
                // Passes this task as the update listener so that the load's progress comes back
                // through reportProgress.
                client.loadPage(this);
            } catch (CodedException e) {
                // Either exception's code becomes the result, and onPostExecute sends it to each
                // listener's onError.
                return e.code;
            } catch (CodedException2 e) {
                return e.code;
            }

            // Null tells onPostExecute that the load succeeded.
            return null;

        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            // Sends the start message only on the first progress update, then clears the flag so
            // it is not sent again.
            if (showStartMessage) {
                int base = StringDecoder.guardBase();
                LogDispatcher.instance.log(StringDecoder.decodeAt(
                        base * 4 % base == 0 ? "" : StringDecoder.decodeRange(100, 58, ""), 2, 57), null, LogLevel.DEBUG);
                showStartMessage = false;

                int messageBase = StringDecoder.guardBase();
                String message = AppController.defaultSettings.getStringField(StringDecoder.decodeAt(
                        messageBase * 5 % messageBase == 0 ? "" : StringDecoder.decodeKeyed(101, ""), 3, 7));
                for (StatusListener listener : listeners) {
                    listener.onMessage(message);
                }
            }

            // progress[0] is the percentage that reportProgress published.
            for (StatusListener listener : listeners) {
                listener.onProgress(progress[0]);
            }
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

            int seed = StringDecoder.guardSeed();
            LogDispatcher.instance.log(StringDecoder.decode(
                    seed * 2 % seed != 0 ? StringDecoder.decodeAt("", 55, 95) : "", 60, 4) + result + "", null, LogLevel.DEBUG);

            ConfigSource cfg = client.getConfigSource();

            // On success with a config, each listener gets onWarning with the name of the first
            // font entry, or null when the list is empty. On success without a config, no listener
            // is told anything.
            if (result == null && cfg != null) {

                for (StatusListener listener : listeners) {
                    FontHolder fonts = cfg.configuration.fonts;
                    List<NamedCount> entries = fonts.source.lookup(fonts.name).getEntries();
                    listener.onWarning(entries.size() > 0 ? entries.get(0).getName() : null);
                }
            } else if (result != null) {
                for (StatusListener listener : listeners) {
                    listener.onError(result, "");
                }
            }

            // Released only after the listeners have heard this refresh's outcome, so a new
            // startRefresh can begin from here on.
            runLock.release();
        }

        @Override
        public void reportProgress(float progress) {
            // Scales the fraction to a percentage and truncates it, e.g. 0.427 gives 42.7 and then
            // 42.
            publishProgress((int) (progress * 100.0));
        }
    }
}
