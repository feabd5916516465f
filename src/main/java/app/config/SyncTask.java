/*
 * Runs RuleEngine.evaluate for a Dispatcher on a background thread and can show a progress dialog
 * before and dismiss it after a configured delay. The constructor adds the task to AppController's
 * cache2 list and reads a wait time in whole seconds, limited to 0 to 7. onPreExecute shows the
 * dialog unless the config is silent. doInBackground evaluates, hands any ServiceException to
 * host.setFile and notifies listeners. onPostExecute calls finishDelayed, which schedules the
 * dismissal and the removal from the list and then calls host.execute. After stop, AsyncTask does
 * not call onPostExecute, so finishDelayed does not run.
 */
package app.config;

import android.os.AsyncTask;
import android.os.Handler;

import app.bridge2.ItemList;
import app.config.lookup.ServiceLocator;
import app.core2.AppController;
import app.base64.RandomSource;
import app.dispatch.Dispatcher;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import app.text.format.PlaceholderExpander;
import rules.engine.RuleEngine;
import u.b.m0.error.ServiceException;
import unnamed.StringDecoder;

/**
 * Executes RuleEngine's evaluation asynchronously
 */
public class SyncTask extends AsyncTask<Void,Void,Void>
{
    public final Dispatcher host;
    // ID of the dialog shown while the task runs
    public String requestId = null;

    /**
     * Holds this task from construction until finishDelayed removes it, either at once or inside
     * the delayed runnable.
     */
    public final ItemList registry;

    /**
     * Example: a config value of "3" gives 3000, "12" is capped to 7000, "-2" becomes 0, and a
     * missing or non-numeric value gives 0.
     */
    public final int delayMillis;

    public SyncTask(Dispatcher host)
    {
        this.host   = host;

        registry = AppController.getInstance().cache2;
        registry.items.add(this);

        int seed = StringDecoder.indexSeed();
        StringDecoder.decodeIndexed(4,
                seed * 3 % seed != 0 ? StringDecoder.decodeMasked(54, 22, "") : "");

        // Read wait timeout between 0-7 seconds
        seed = StringDecoder.indexSeed();
        String waitTime = AppController.getInstance().getConfigValue(
                StringDecoder.decodeIndexed(5,
                        seed * 4 % seed == 0 ? "" : StringDecoder.decodeSlice("", 28, 5)));

        int seconds = 0;
        if (waitTime != null) {
            // Placeholders are expanded before parsing, so the config value may be a placeholder
            // that resolves to a number.
            waitTime = PlaceholderExpander.expandWithoutContext(waitTime, null);
            try {
                seconds = Integer.parseInt(waitTime);
            }
            catch (NumberFormatException e) {
                // A value that does not parse leaves seconds at 0, so the dialog is dismissed with
                // no delay.
                LogDispatcher.instance.writeError( e, LogTag.GENERAL);
            }

            if (seconds < 0) seconds = 0;
            if (seconds > 7) seconds = 7;
        }

        delayMillis = seconds * 1000;
    }

    /**
     * Expects to run on a thread that has a Looper, since new Handler() binds to the current
     * thread; onPostExecute calls it on the main thread.
     */
    public final void finishDelayed(int delay)
    {
        if (!host.getConfig().silent && requestId != null)
        {
            // The id is copied so the runnable dismisses this dialog even if requestId changes
            // before the delay ends.
            final String id = requestId;
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run() {
                    AppController.getInstance().dismissDialog(id);
                    requestId = null;

                    registry.items.remove(SyncTask.this);
                }
            }, delay);
        }
        else registry.items.remove(this);

        // host.execute runs at once and does not wait for the delayed dismissal.
        host.execute();
    }

    @Override
    public Void doInBackground(Void... params)
    {
        RuleEngine eng = new RuleEngine(host.getContext(), host.getConfig());
        try {
            eng.evaluate();
        } catch (ServiceException e) {
            // Only ServiceException is caught here; any other exception from evaluate skips
            // notifyListeners and escapes doInBackground.
            host.setFile(e);
        }

        // Listeners are notified on the background thread whether evaluate succeeded or failed.
        host.notifyListeners();
        return null;
    }

    @Override
    public void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        finishDelayed(delayMillis);
    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();

        if (!host.getConfig().silent)
        {
            int seed = StringDecoder.segmentSeed();
            String title = ServiceLocator.getEngine().decode(StringDecoder.decodeSegment(
                    seed * 4 % seed == 0 ? "" : StringDecoder.decodeRotated("", 15, 64), 40, 4));
            String msg = PlaceholderExpander.expandWithoutContext(host.getConfig().message, null);

            // An id that is already set is kept, so a task shows at most one dialog id at a time.
            if (requestId == null)
                requestId = String.valueOf(RandomSource.getInstance().nextInt());

            AppController.getInstance().showDialog(requestId, msg, title, false, false, false);
        }
    }

    /** Stops the task: it is cancelled and its dialog goes after the delay. */
    public void stop(int delay) {
        // cancel(true) lets AsyncTask interrupt the background thread; the dialog is then
        // dismissed after the delay and the id cleared.
        cancel(true);
        final String id = requestId;
        if (id != null) {
            new Handler().postDelayed(() -> AppController.getInstance().dismissDialog(id), delay);
            requestId = null;
        }
    }
}
