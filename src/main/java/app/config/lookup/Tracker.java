package app.config.lookup;

import java.util.Hashtable;

import app.grid.Record;
import app.request2.ConfigSource;
import app.bridge4.AppSession;
import app.grid.Table;

/**
 * The app's running state that configuration look-ups start from: the loaded configuration and the
 * numbered registers (a register that was never set reads as "").
 */
public class Tracker {

    public static Tracker instance;

    public ConfigSource configSource;

    public final Hashtable<Integer, String> registers = new Hashtable<Integer, String>();

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public static Tracker get() {
        return getInstance();
    }

    public String getValue(int register) {
        String value = registers.get(register);
        return value != null ? value : "";
    }

    public void setValue(int register, String value) {
        registers.put(register, value);
    }

    public void report(int register, String value) {
        setValue(register, value);
    }

    public void setEntry(int register, String value) {
        setValue(register, value);
    }

    /** The tables handed in with a restored state, by number. */
    public final Records tasks = new Records();

    public static class Records {
        public final Hashtable<Integer, Record> byNumber = new Hashtable<Integer, Record>();

        /** Keeps the record under its number (session: the session it belongs to; null for the app's own). */
        public void submitTask(Object session, Record record) {
            byNumber.put(record.number, record);
        }
    }

    /** The configuration package installed last (app.download.PackageUpdater.commitInstalled). */
    public int installedRelease;
    public int installedVersion;
    public String installedHash;

    public void saveInstalled(int release, int version, String indexHash) {
        installedRelease = release;
        installedVersion = version;
        installedHash = indexHash;
    }

    /** The screen that follows the app's state (DimensionUtil.setState). */
    public app.core2.DimensionUtil monitor;

    /** The registers (by number) and arrays (tables by number) that pages and scripts read and write. */
    public static class KeyStore {
        public final java.util.Map<Integer, Object> entries = new java.util.concurrent.ConcurrentHashMap<>();

        public java.util.Set<Integer> getKeys() {
            return new java.util.HashSet<>(entries.keySet());
        }
    }

    public static class EventCache {
        public final KeyStore eventStore = new KeyStore();
    }

    public static class ItemCache {
        public final KeyStore itemStore = new KeyStore();
    }

    public final app.router.DataManager dataManager = new app.router.DataManager();

    public String getValue(AppSession session, int register) {
        Object value = dataManager.eventCache.eventStore.entries.get(register);
        return value != null ? (String) value : getValue(register);
    }

    public void setValue(AppSession session, int register, String value) {
        dataManager.eventCache.eventStore.entries.put(register, value);
        setValue(register, value);
    }

    public void updateRegister(AppSession session, int register, String value) {
        setValue(session, register, value);
    }

    /** Makes the array anew with the number of columns and no rows. */
    public void allocateCells(AppSession session, int number, int columns) {
        Table table = new Table();
        table.number = number;
        table.columnCount = columns;
        table.rowKeys = new int[columns];
        for (int i = 0; i < columns; i++) {
            table.rowKeys[i] = i + 1; // column keys count from 1 (setCellByKey)
        }
        table.allocateCells(0, columns);
        dataManager.saveRecord(session, table);
    }

    /** Adds an empty row to the array. */
    public void addRow(AppSession session, int number) {
        Table table = dataManager.findRecord(session, number);
        java.util.Vector<Object> row = new java.util.Vector<>();
        for (int i = 0; i < table.columnCount; i++) {
            row.addElement(null);
        }
        table.cells.addElement(row);
        table.rowCount++;
    }

    /** Selects the row of the array that a page's component is bound to. */
    public void applyPosition(AppSession session, int number, int row) {
        dataManager.findRecord(session, number).selectRow(row);
    }

    /** A click on a page's tracked button: the array's row is selected. */
    public void trackClick(AppSession session, Integer number, Integer row) {
        if (number != null && row != null) {
            applyPosition(session, number, row);
        }
    }

    /** A configured sequence: its id and its value. */
    public static class Sequence {
        public String id;
        public String value;
    }

    public static class SequenceEntry {
        public Sequence sequence;
    }

    /** The configured value sequences, by their three keys (none configured: none found). */
    public static class Sequences {
        public final java.util.Map<String, SequenceEntry> entries = new java.util.HashMap<>();

        public SequenceEntry findSequence(String first, String second, String third) {
            return entries.get(first + "/" + second + "/" + third);
        }
    }

    public final Sequences sequences = new Sequences();
    public final Sequences configuration = sequences;

    /** A new action starts: no tracked action is pending any more. */
    public void resetMonitors() {
        app.tracking3.ActionRunner.pendingReady = false;
    }

    /** The language texts are shown in: the configured locale parameter, else the configuration's first language. */
    public String getLanguage() {
        if (app.activation.AppConfig.locale != null && !app.activation.AppConfig.locale.isEmpty()) {
            return app.activation.AppConfig.locale;
        }
        return configSource != null ? configSource.getLocale() : "";
    }

    public void putValue(AppSession session, Integer register, String value) {
        setValue(session, register, value);
    }

    /** The arrays as the text cursors read them. */
    public class Grids {
        public Table createTable(AppSession session, int number) {
            return dataManager.findRecord(session, number);
        }
    }

    public final Grids grids = new Grids();

    /** A tracked step of the app, by number: it goes to the log as an event. */
    public void track(int step) {
        app.logging2.LogDispatcher.instance.trackEvent(String.valueOf(step));
    }

    /** When the page was last scrolled (ms since the epoch). */
    public long lastScroll;

    public void notifyScroll() {
        lastScroll = System.currentTimeMillis();
    }

    /** The registers set so far, as text (for the debug device information). */
    public String getInfo() {
        return registers.toString();
    }

    /** The update client's session: closing it drops the session key. */
    public class Session {
        public void close() {
            dataManager.settings.remove(6);
            app.cache4.CipherUtil.sessionKey = null;
        }
    }

    public final Session session = new Session();

    /** The update step starts again. */
    public void resetCounters() {
        dataManager.setCounter(0);
    }

    /** The installed configuration package's version and release, which the server's update decision compares. */
    public int getAppVersion() {
        return installedVersion;
    }

    public int getBuildNumber() {
        return installedRelease;
    }

    /** The deltas that the last update decision chose. */
    public app.update.download.DeltaRequest deltaRequest;

    /** The device's settings (app.config.BaseSettings). */
    public Marker settings = ServiceLocator.getContext();

    /** The identity that the update server's answers must name; set with the backend's address. */
    public String authorName = "";

    public String getAuthorName() {
        return authorName;
    }

    /** The result code of the last update answer goes to register 200. */
    public void sendResult(int code) {
        setValue(200, String.valueOf(code));
    }

    /** The folder of the installed configuration package. */
    public String getPathRoot() {
        java.io.File dir = app.core2.AppController.getInstance().packageDir;
        return dir != null ? dir.getPath() : null;
    }

    /** The backend's endpoint names. */
    public static class Endpoints {
        public String ENDPOINT = "";
    }

    public static final Endpoints defaults = new Endpoints();

    /** Set while the app closes: a background update then leaves its result alone. */
    public static boolean shuttingDown;

    /** The values kept in memory: the registers. */
    public final Hashtable<Integer, String> memoryCache = registers;

    /** A tagged value of an update answer goes to the register of its tag. */
    public void recordError(AppSession session, int code, String text) {
        setValue(session, code, text);
    }

    /** An update failure: its code to register 200 and its message to 201 (quiet: a background update's). */
    public void dispatchMessage(int code, String message, boolean quiet) {
        setValue(200, String.valueOf(code));
        setValue(201, message);
    }

    /** A data block of an update answer becomes the array of its number: the column keys and the values row by row. */
    public void record(AppSession session, int number, int rowCount, int columnCount, int[] columns, String[] values) {
        Table table = new Table(number, rowCount, columnCount, columns);
        for (int i = 0; i < values.length; i++) {
            table.setCell(i / columnCount, i % columnCount, values[i]);
        }
        dataManager.saveRecord(session, table);
    }

    /** A key of a row sort (SortComparator): the column, the format its cells pass through, the order (1/2 text up/down, 3/4 number). */
    public static class SortKey {
        public int column;
        public String format;
        public int order;
    }

    /** Clears the array's selected row (a web widget's list, before each row it puts). */
    public void resetTable(AppSession session, int number) {
        dataManager.findRecord(session, number).clearSelection();
    }

    /** Puts the array's row: the values of the columns whose keys are given, both lists joined by the separator. */
    public void addRecord(AppSession session, int number, int row, String separator, String columns, String values) {
        Table table = dataManager.findRecord(session, number);
        String[] keys = columns.split(java.util.regex.Pattern.quote(separator));
        String[] cells = values.split(java.util.regex.Pattern.quote(separator));
        if (table.cells == null) {
            table.cells = new java.util.Vector();
        }
        while (table.cells.size() <= row) {
            table.cells.addElement(new java.util.Vector());
        }
        java.util.Vector line = (java.util.Vector) table.cells.elementAt(row);
        for (int i = 0; i < keys.length && i < cells.length; i++) {
            int column = Integer.parseInt(keys[i]) - 1;
            while (line.size() <= column) {
                line.addElement(null);
            }
            line.setElementAt(cells[i], column);
        }
        table.rowCount = Math.max(table.rowCount, row + 1);
        table.columnCount = Math.max(table.columnCount, line.size());
        table.rowKeys = new int[table.columnCount];
        for (int i = 0; i < table.columnCount; i++) {
            table.rowKeys[i] = i + 1;
        }
    }

    /** A register as an entry (app.callback.launcher.AppLauncher reads the value; "" where it was never set). */
    public Configurator.Entry fetch(int register) {
        return new Configurator.Entry(getValue(register));
    }

    /** The array of the number, or null where none was made. */
    public Table getTable(AppSession session, int number) {
        return (Table) dataManager.itemCache.itemStore.entries.get(number);
    }

    /** What the pages show (rules.engine.CommandRunner): the registers (labels) and the arrays (hints). */
    public class Display {
        public final Labels labels = new Labels();
        public final Hints hints = new Hints();

        /** The changed array replaces the one of its number. */
        public void updateTable(AppSession session, Table table) {
            dataManager.saveRecord(session, table);
        }
    }

    public class Labels {
        /** Every register is cleared. */
        public void clearAll(AppSession session) {
            dataManager.eventCache.eventStore.entries.clear();
            registers.clear();
        }
    }

    public class Hints {
        /** Every array is dropped. */
        public void removeAll(AppSession session) {
            dataManager.itemCache.itemStore.entries.clear();
        }

        /** The array of the number is dropped. */
        public void remove(int number) {
            dataManager.itemCache.itemStore.entries.remove(number);
        }
    }

    public final Display display = new Display();
}
