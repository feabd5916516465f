/*
 * Runs the effect of a table's selected item, first sending that item's message to the Tracker
 * when the table has a tracking key. The effect text has its placeholders expanded against the
 * owner's session before AppController executes it.
 */
package app.layout.absolute;

import app.core2.AppController;
import app.config.lookup.Tracker;
import app.text.format.PlaceholderExpander;

public class CallEffectTask implements Runnable {
    public CallEffectTask(TableAdapter adapter) {
        this.table=adapter;
    }

    public final TableAdapter table;
    @Override
    public void run() {
        // Tracking is optional and skipped when the key is null, but the effect below always runs.
        if(table.trackingKey!=null) {

            // The item is looked up when run() executes, not when the task is built, so
            // selectedIndex must still be valid at that point.
            String msg = table.items.get(table.selectedIndex).message;
            Tracker.getInstance().track(table.owner.getSession(), table.trackingKey, msg);

        }
        String effect = PlaceholderExpander.expand( table.owner.getSession(), table.items.get(table.selectedIndex).effect,null);
        AppController.getInstance().executeEffect(table.owner.getSession(),effect);
    }
}
