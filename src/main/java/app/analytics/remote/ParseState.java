package app.analytics.remote;

/** What a schema carries along while it parses one message from bytes. */
public final class ParseState {
}
