package app.codec.rules;

public final class PlaceholderT7 {
}
