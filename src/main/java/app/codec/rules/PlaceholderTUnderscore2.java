package app.codec.rules;

public final class PlaceholderTUnderscore2 {
}
