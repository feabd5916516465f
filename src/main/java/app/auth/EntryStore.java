package app.auth;

/** The store whose Gson map types EntryMapAdapter and StringMapAdapter describe. */
public class EntryStore {
}
