package app.codec.rules;

public final class MutableFieldSet {
    public SessionConfig typeInfo;

    public WireInfo wireType;

    public SettingsHolder options;
}
