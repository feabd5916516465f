package app.codec.rules;

public final class RecordF7 {
}
