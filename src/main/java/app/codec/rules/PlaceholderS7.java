package app.codec.rules;

public final class PlaceholderS7 {
}
