/*
 * Reacts to a selection in a list-backed spinner by pushing the chosen item's values into the
 * shared Tracker and firing the parent element's call event. onItemSelected normalises the
 * position, then hands the item to applySelection on an AsyncTask background thread.
 * applySelection updates positions and registers, posts the icon strip change to its activity's UI
 * thread, and finally forwards the expanded event through AppController on the UI thread. Nothing
 * runs when itemCount is not positive.
 */
package app.config.ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import app.core2.AppController;
import app.activation.ArchiveTools;
import app.bridge4.AppSession;
import app.cache4.TextCursor;
import app.config.lookup.Tracker;
import app.text.format.PlaceholderExpander;
import app.layout.absolute.IconStripLayout;
import app.layout.absolute.IconUpdater;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;
import unnamed.StringDecoder;

public class SpinnerValueListener implements AdapterView.OnItemSelectedListener {

    public final AppSession context;
    /**
     * When set, positions are reduced modulo itemCount before the item is looked up.
     */
    public boolean cyclic = false;
    /**
     * Default -1 means no items; any value at or below zero makes onItemSelected do nothing.
     */
    public int itemCount = -1;
    /**
     * Optional; when null, no icon update is posted.
     */
    public IconStripLayout host = null;

    public SpinnerValueListener(AppSession context, boolean cyclic, int itemCount, IconStripLayout host) { this.context = context; this.cyclic = cyclic; this.itemCount = itemCount; this.host = host; }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Example: itemCount 4 and a reported position 10 give 10 % 4 = 2, so the third item is
        // used and passed on as its index.
        if (cyclic && itemCount > 0) position = position % itemCount;

        int check = StringDecoder.checkValue();
        StringDecoder.reveal(4, check * 5 % check != 0 ? StringDecoder.reveal(27, "") : "");
        check = StringDecoder.checkValue();
        StringDecoder.reveal(4, check * 3 % check != 0 ? StringDecoder.unmask("", 100, 16) : "");
        check = StringDecoder.checkValue();
        StringDecoder.reveal(3, check * 2 % check != 0 ? StringDecoder.reveal(30, "") : "");

        if (itemCount > 0) {
            ConfigurationVisualItemVTList selected = (ConfigurationVisualItemVTList) parent.getItemAtPosition(position);
            // Copied into a local that is never reassigned, so the anonymous task can capture it;
            // position itself is reassigned above.
            int index = position;
            // The item work runs off the UI thread; the item travels as the task parameter, while
            // the index is captured.
            new AsyncTask() {
                @Override
                public Object doInBackground(Object[] params) {
                    ConfigurationVisualItemVTList[] items = (ConfigurationVisualItemVTList[]) params;
                    applySelection(items[0], index);
                    return null;
                }
            }.execute(new ConfigurationVisualItemVTList[]{selected});
        }
    }
    /**
     * Runs on a background thread, so a NumberFormatException from a missing or non-numeric
     * attribute, or the RuntimeException below, is thrown inside the AsyncTask and never reaches
     * onItemSelected.
     */
    public final void applySelection(ConfigurationVisualItemVTList item, int index) {
        int seed = StringDecoder.seedValue();
        String attribute = item.getAttribute(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.unscramble("", 42) : "", 4));
        // Only when this check passes are the two integer attributes parsed and sent to
        // Tracker.applyPosition; Integer.parseInt throws on a null or non-numeric value.
        if (attribute.equalsIgnoreCase("")) {
            seed = StringDecoder.seedValue();
            int i = Integer.parseInt(item.getAttribute(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decipher("", 35, 108), 5)));
            seed = StringDecoder.seedValue();
            StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decode("", 112) : "", 2);
            seed = StringDecoder.seedValue();
            StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.reveal(18, ""), 2);
            seed = StringDecoder.seedValue();
            int value = Integer.parseInt(item.getAttribute(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode("", 45) : "", 2)));
            seed = StringDecoder.seedValue();
            StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unpack(11, 8, "") : "", 1);
            seed = StringDecoder.seedValue();
            StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unscramble("", 13) : "", 2);
            Tracker.getInstance().applyPosition(context, i, value);
        }
        if (host != null) {
            IconStripLayout strip = host;
            // Views must not be changed from this background thread, so an IconUpdater carrying
            // the selected index is posted to the strip's activity.
            strip.activity.runOnUiThread(new IconUpdater(strip, index, strip));
        }
        ConfigurationVisualComponent parentComponent = ((ConfigurationVisualItem) item).parent;
        TextCursor iteration = null;
        seed = StringDecoder.seedValue();
        // The register update happens only when lengthOf on this parent attribute does not return
        // Integer.MIN_VALUE.
        if (ArchiveTools.Activator.lengthOf(parentComponent.getAttribute(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.unmask("", 113, 106) : "", 2))) != Integer.MIN_VALUE) {
            seed = StringDecoder.seedValue();
            // handlerId is the register argument for updateRegister; it comes from the parent
            // element, not from the item.
            int handlerId = Integer.parseInt(((ConfigurationVisualItem) item).parent.getAttribute(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode("", 64) : "", 2)));
            seed = StringDecoder.seedValue();
            StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decode("", 54) : "", 4);
            seed = StringDecoder.seedValue();
            StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.unscramble("", 25) : "", 5);

            seed = StringDecoder.seedValue();
            String code = item.getAttribute(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unscramble("", 39), 4));
            // Without a code attribute the register is left untouched, but the event below still
            // fires.
            if (code != null) {
                seed = StringDecoder.seedValue();
                StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unpack(81, 111, "") : "", 5);
                seed = StringDecoder.seedValue();
                StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.reveal(53, "") : "", 2);
                String value = null;
                if (attribute.equalsIgnoreCase("")) {
                    seed = StringDecoder.seedValue();
                    int i = Integer.parseInt(item.getAttribute(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decipher("", 100, 33), 1)));
                    seed = StringDecoder.seedValue();
                    int j = Integer.parseInt(item.getAttribute(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unscramble("", 119), 3)));
                    //iterate over entries
                    iteration = new TextCursor(context, i);
                    // The cursor built for i is reset to -1 before the loop walks it with next().
                    iteration.position = -1;
                    while(iteration.next()) {
                        // Every marked entry re-expands code, so the value kept is the one from
                        // the last marked entry; with entries 2 and 5 marked, entry 5's expansion
                        // is written.
                        if (iteration.isMarked()) {
                            value = PlaceholderExpander.expandWithHandler(context, code, iteration);
                        }
                    }
                    // With no marked entry, value stays null and this aborts with a message built
                    // from i and j, before the register is updated or the event is sent.
                    if (value == null) {
                        throw new RuntimeException(StringDecoder.decode((seed = StringDecoder.seedValue()) * 3 % seed == 0 ? "" : StringDecoder.recover(31, 113, ""), 1)
                                + i
                                + StringDecoder.decode((seed = StringDecoder.seedValue()) * 3 % seed != 0 ? StringDecoder.unscramble("", 84) : "", 5)
                                + j);
                    }
                } else {
                    iteration = null;
                    // When the check fails, code is expanded with no cursor at all.
                    value = PlaceholderExpander.expandWithHandler(context, code, null);
                }
                seed = StringDecoder.seedValue();
                StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.untangle("", 72, 67) : "", 1);
                seed = StringDecoder.seedValue();
                StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decipher("", 40, 6) : "", 4);
                // The register write happens on this background thread; only the icon update and
                // the event are posted to the UI thread.
                Tracker.getInstance().updateRegister(context, handlerId, value);
            }
        }
        seed = StringDecoder.seedValue();
        // iteration is the cursor left after the loop, or null when that branch did not run, and
        // the event text is expanded against it.
        String onCall = PlaceholderExpander.expandWithHandler(context, ((ConfigurationVisualItem) item).parent.getAttribute(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode("", 109) : "", 3)), iteration);
        seed = StringDecoder.seedValue();
        StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.unpack(101, 97, "") : "", 5);
        seed = StringDecoder.seedValue();
        StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 104), 5);

        // onCall is captured by the Runnable and forwarded on the activity's UI thread after the
        // Tracker updates above have been made.
        AppController.getInstance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppController.getInstance().forwardEvent(context,onCall);
            }
        });
    }

    /**
     * An empty selection needs no action.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }

}
