package app.codec.rules;

public final class PlaceholderE {
}
