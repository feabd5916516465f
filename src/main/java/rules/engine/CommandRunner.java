/*
 * Applies a list of field actions to the shared Tracker for one session. Each action either sets a
 * numbered value, clears values or hints, writes one table cell, or empties the file cache.
 * execute() walks the actions in order and picks one branch per entry, based on which of its
 * label, hint, key and unit strings are non-empty and whether required is set. Keys may be
 * expanded through PlaceholderExpander before use; a table write expands against a cursor
 * positioned on the target row. Actions must be added to the public vector before execute() is
 * called.
 */
package rules.engine;

import java.io.File;
import java.util.Vector;

import app.core.AppRuntime;
import app.activation.AppState;
import app.activation.FileCache;
import app.command2.FieldSpec;
import app.text.format.PlaceholderExpander;
import app.bridge4.AppSession;
import app.cache4.TextCursor;
import app.grid.Table;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.camera.AppUtils;

public class CommandRunner {
    public AppSession context;

    /**
     * Holds FieldSpec entries; execute() casts each element, so an element of any other type fails
     * with ClassCastException.
     */
    public Vector actions = null;

    public void execute() {
        for (int i = 0; i < this.actions.size(); ++i) {
            Object object = this.actions.elementAt(i);
            String string;
            String string2;
            // A non-empty label targets a numbered value. When required is false the key is
            // written even if it is empty; when required is true only a non-empty key is written,
            // and a required entry with an empty key drops through to the clearing branch below.
            if (((FieldSpec)object).label != null && !((FieldSpec)object).label.equals("")) {
                if (!((FieldSpec)object).required) {
                    string2 = ((FieldSpec)object).key;
                    if (((FieldSpec)object).enabled) {
                        // Expansion runs only when enabled is set; otherwise the key text is
                        // stored literally.
                        string2 = PlaceholderExpander.expandWithHandler(this.context, string2, null);
                    }
                    int n2 = AppUtils.parseIntOrThrow(((FieldSpec)object).label);
                    Tracker.get().setValue(this.context, n2, string2);
                    continue;
                }
                if (((FieldSpec)object).key != null && !((FieldSpec)object).key.equals("")) {
                    string2 = ((FieldSpec)object).key;
                    if (((FieldSpec)object).enabled) {
                        string2 = PlaceholderExpander.expandWithHandler(this.context, string2, null);
                    }
                    int n2 = AppUtils.parseIntOrThrow(((FieldSpec)object).label);
                    Tracker.get().setValue(this.context, n2, string2);
                    continue;
                }
            }
            // A label reaches this point only when required is true and the key is empty, so this
            // branch clears rather than sets.
            if (((FieldSpec)object).label != null && !((FieldSpec)object).label.equals("") && ((FieldSpec)object).required) {
                // "*" clears every label; any other label is parsed as the index whose value is
                // set to the empty string.
                if (((FieldSpec)object).label.equals("*")) {
                    Tracker.get().display.labels.clearAll(null);
                } else {
                    int n3 = AppUtils.parseIntOrThrow(((FieldSpec)object).label);
                    Tracker.get().setValue(this.context, n3, "");
                }
            } else if (((FieldSpec)object).hint != null && !((FieldSpec)object).hint.equals("") && ((FieldSpec)object).required) {
                // Likewise "*" removes all hints; otherwise one hint is removed by its parsed
                // index.
                if (((FieldSpec)object).hint.equals("*")) {
                    Tracker.get().display.hints.removeAll(null);
                } else {
                    int n4 = AppUtils.parseIntOrThrow(((FieldSpec)object).hint);
                    Tracker.get().display.hints.remove(n4);
                }
            } else {
                // Here required is false or the hint is empty, so a hint together with a key means
                // a table-cell write.
                if (((FieldSpec)object).hint != null && !((FieldSpec)object).hint.equals("") && ((FieldSpec)object).key != null && !((FieldSpec)object).key.equals("")) {
                    int n5;
                    int n6;
                    TextCursor appEnvironment;
                    try {
                        // hint holds "table:row:column"; an empty row means the selected row
                        String[] parts = ((FieldSpec)object).hint.split(":");
                        // String.split drops trailing empty parts, so "2:3:" yields only two parts
                        // and is skipped, while "2::5" yields table 2, an empty row and column 5.
                        if (parts.length < 3) continue;
                        n5 = Integer.parseInt(parts[0]);
                        n6 = -1;
                        boolean bl = false;
                        if (!parts[1].equalsIgnoreCase("")) {
                            n6 = Integer.parseInt(parts[1]);
                        } else {
                            bl = true;
                        }
                        int n7 = Integer.parseInt(parts[2]);
                        appEnvironment = new TextCursor(this.context, n5);
                        // For "2:3:5" the cursor is advanced three times; for "2::5" it stops at
                        // the first marked row.
                        if (bl) {
                            // advance until a marked row is reached or rows run out
                            while (appEnvironment.next() && !appEnvironment.isMarked()) {
                            }
                        } else {
                            for (int j = 0; j < n6; ++j) {
                                appEnvironment.next();
                            }
                        }
                        string = ((FieldSpec)object).key;
                        if (((FieldSpec)object).enabled) {
                            // Expanding with the cursor lets placeholders read from the positioned
                            // row.
                            string = PlaceholderExpander.expandWithHandler(this.context, string, appEnvironment);
                        }
                        Table table = Tracker.get().getTable(this.context, n5);
                        if (table != null) {
                            // When the row part was empty, the table's selectedRow replaces the -1
                            // row before the write.
                            n6 = bl ? table.selectedRow : n6;
                            table.setCellByKey(n6, n7, string);
                            Tracker.get().display.updateTable(this.context, table);
                            continue;
                        }
                        continue;
                    } catch (NumberFormatException ex) {
                        // A non-numeric table, row or column part skips this action silently.
                        continue;
                    }
                }
                // Reached only by entries that did not make a table-cell write; only a unit of "*"
                // acts, and any other unit value is ignored.
                if (((FieldSpec)object).unit != null && !((FieldSpec)object).unit.equals("") && ((FieldSpec)object).required) {
                    boolean bl = ((FieldSpec)object).unit.equals("*");
                    if (!bl) continue;
                    AppRuntime appRuntime = (AppRuntime)ServiceLocator.getInstance();
                    // fails when no storage is available
                    if (appRuntime.getStorage() == null) {
                        throw null;
                    }
                    FileCache fileCache = AppState.fileCache;
                    // Deletes each file in the cache directory, then clears the in-memory entries
                    // and saves the index so the stored index matches the emptied directory.
                    File[] fileArray = fileCache.getCacheDir().listFiles();
                    for (int k = 0; k < fileArray.length; ++k) {
                        fileArray[k].delete();
                    }
                    fileCache.entries.clear();
                    fileCache.saveIndex();
                }
            }
        }
    }

    public CommandRunner(AppSession appSession) {
        this.context = appSession;
        this.actions = new Vector();
    }
}
