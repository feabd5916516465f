package app.codec.rules;

// Record type without members.
public final class EmptyRecordB {}
