package app.codec.rules;

public final class ValueKey2 {
}
