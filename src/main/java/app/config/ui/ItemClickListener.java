/*
 * Handles a tap on a configured list row. It finds the tapped item and, in list mode, pushes the
 * item's row and column to the Tracker singleton. It then builds the item's action text, either
 * directly or from a TextCursor walk, and stores it in the Tracker. A failure in that step is
 * logged and does not stop the last step, which expands the item's event list and forwards it to
 * AppController.
 */
package app.config.ui;

import android.view.View;
import android.widget.AdapterView;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import app.core2.AppController;
import app.bridge4.AppSession;
import app.cache4.TextCursor;
import app.config.lookup.Tracker;
import app.logging2.LogDispatcher;
import app.text.format.PlaceholderExpander;
import app.sdk.log.LogTag;

public class ItemClickListener implements AdapterView.OnItemClickListener {

    public final AppSession store;
    /**
     * When true, the adapter position is reduced modulo cycleLength before the lookup, so every
     * repeat of a cycling list maps onto the same item.
     */
    public boolean wrapPositions = false;
    /**
     * Read only when wrapPositions is true, and it must then be positive: zero throws
     * ArithmeticException, and -1 maps every position to 0.
     */
    public int cycleLength = -1;

    public ItemClickListener(AppSession store) {
        this.store = store;
    }

    public ItemClickListener(AppSession store, boolean wrapPositions, int cycleLength) {
        this.store = store;
        this.wrapPositions = wrapPositions;
        this.cycleLength = cycleLength;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int seed;

        int effectivePosition = position;
        if (wrapPositions) {
            // For example, position 7 with cycleLength 3 looks up item 1.
            effectivePosition = position % cycleLength;
        }
        unnamed.h.o1((seed = unnamed.h.n1()) * 2 % seed == 0 ? "" : unnamed.h.R("", 20), 3);
        unnamed.h.o1((seed = unnamed.h.n1()) * 3 % seed != 0 ? unnamed.h.a1(41, 105, "") : "", 3);
        unnamed.h.o1((seed = unnamed.h.n1()) * 2 % seed == 0 ? "" : unnamed.h.a1(13, 44, ""), 3);
        final ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) parent.getItemAtPosition(effectivePosition);

        String attListEnabled = item.getAttribute(unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed != 0
                ? unnamed.h.o1("", 107) : "", 1));
        // A case-insensitive match against a fixed literal. It decides both whether row and column
        // are applied and how the action text is built below.
        boolean tmpListEnable = attListEnabled.equalsIgnoreCase("");

        if (tmpListEnable) {
            // Row and column are parsed outside the try, so a non-numeric attribute throws
            // NumberFormatException out of this callback and nothing below runs.
            int row = Integer.parseInt(item.getAttribute(unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed != 0
                    ? unnamed.h.R("", 33) : "", 4)));
            unnamed.h.o1((seed = unnamed.h.n1()) * 5 % seed == 0 ? "" : unnamed.h.y0("", 59, 92), 2);
            unnamed.h.o1((seed = unnamed.h.n1()) * 2 % seed == 0 ? "" : unnamed.h.o1("", 115), 4);
            int column = Integer.parseInt(item.getAttribute(unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed == 0
                    ? "" : unnamed.h.Y0(81, ""), 4)));
            unnamed.h.o1((seed = unnamed.h.n1()) * 2 % seed == 0 ? "" : unnamed.h.o1("", 8), 3);
            unnamed.h.o1((seed = unnamed.h.n1()) * 5 % seed != 0 ? unnamed.h.Y0(93, "") : "", 3);
            Tracker.getInstance().applyPosition(store, row, column);
        }


        // Declared outside the try so that the event-list expansion at the end can reuse the
        // cursor built during the action step.
        TextCursor c = null;
        try {
            // Read from the parent element, so all items of one list write to the same Tracker
            // slot.
            int startVal = Integer.parseInt(((ConfigurationVisualItem) item).parent.getAttribute(
                    unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed == 0 ? "" : unnamed.h.a1(87, 21, ""), 5)));
            unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed == 0 ? "" : unnamed.h.Y0(119, ""), 5);
            unnamed.h.o1((seed = unnamed.h.n1()) * 5 % seed == 0 ? "" : unnamed.h.o1("", 75), 3);

            String tmpAction = item.getAttribute(unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed == 0
                    ? "" : unnamed.h.o1("", 120), 5));
            if (tmpAction != null) {
                unnamed.h.o1((seed = unnamed.h.n1()) * 2 % seed == 0 ? "" : unnamed.h.y0("", 21, 18), 1);
                unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed == 0 ? "" : unnamed.h.Y0(15, ""), 1);
                String text;
                if (!tmpListEnable) {
                    // Outside list mode the action is expanded with no cursor.
                    text = PlaceholderExpander.expandWithHandler(store, tmpAction, null);
                } else {
                    String tmpStartPos = item.getAttribute(unnamed.h.o1((seed = unnamed.h.n1()) * 5 % seed != 0
                            ? unnamed.h.m1(17, 30, "") : "", 3));
                    int p = Integer.parseInt(tmpStartPos);
                    int j;

                    String tmpEndPos = item.getAttribute(unnamed.h.o1((seed = unnamed.h.n1()) * 2 % seed != 0
                            ? unnamed.h.D(125, "") : "", 4));
                    j = Integer.parseInt(tmpEndPos);
                    c = new TextCursor(store, p);
                    c.position = -1;
                    text = null;
                    // the last matching cursor position supplies the text
                    while (c.next()) {
                        if (c.isMarked()) {
                            text = PlaceholderExpander.expandWithHandler(store, tmpAction, c);
                        }
                    }
                    // With no marked position the text stays null. This exception carries p and j
                    // in its message and is caught and logged below, so setValue is skipped. j is
                    // used only here.
                    if (text == null) {
                        throw new RuntimeException(unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed != 0
                                ? unnamed.h.n0(50, 14, "") : "", 2) + p
                                + unnamed.h.o1((seed = unnamed.h.n1()) * 3 % seed != 0
                                ? unnamed.h.k1("", 29, 45) : "", 3) + j);
                    }
                }
                unnamed.h.o1((seed = unnamed.h.n1()) * 3 % seed != 0 ? unnamed.h.t1("", 35, 23) : "", 4);
                unnamed.h.o1((seed = unnamed.h.n1()) * 4 % seed != 0 ? unnamed.h.k1("", 61, 114) : "", 3);
                // Runs only when the action attribute is present, so a missing action leaves the
                // Tracker value unchanged.
                Tracker.getInstance().setValue(store, startVal, text);
            }
        } catch (Exception exc) {
            // Any exception from the value step is logged and swallowed, including parse failures,
            // so the event list below is still forwarded.
            LogDispatcher.instance.writeError(exc, LogTag.ERROR);
            unnamed.h.o1((seed = unnamed.h.n1()) * 3 % seed != 0 ? unnamed.h.m1(76, 13, "") : "", 3);
            unnamed.h.o1((seed = unnamed.h.n1()) * 5 % seed != 0 ? unnamed.h.m1(97, 120, "") : "", 5);
        }
        String eventList = item.getAttribute(unnamed.h.o1((seed = unnamed.h.n1()) * 3 % seed == 0
                ? "" : unnamed.h.a1(28, 45, ""), 6));
        if (c != null) {
            // c is non-null only in list mode once the cursor was built, even if the walk later
            // threw. It is passed here after next() has stopped returning true.
            eventList = PlaceholderExpander.expandWithHandler(store, eventList, c);
        }

        if (eventList != null) {
            // A missing event-list attribute means no event is forwarded.
            AppController.getInstance().forwardEvent(store, eventList);
        }
    }

}
