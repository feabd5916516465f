package settings.model;

/** An attribute that a web widget's configuration declares: its name and the kind of value it carries. */
public class ConfigAttribute {

    /** A plain value, a list (table) id, or binary data stored under a key. */
    public enum AttributeType { TEXT, LIST, BINARY }

    public String name;
    public AttributeType type = AttributeType.TEXT;
}
