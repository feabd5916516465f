package app.auth.model;

/** A stored entry, as the Gson map type of app.auth.EntryMapAdapter names it. */
public class SerialData {
}
