package app.scan;

/**
 * The kind of document scan that a scan command asks for. indicator picks the result handler (ProcessorFactory), value
 * travels to the scan activity and back; the ordinals 2 to 8 pick the layout of the result's JSON (JsonResultParser),
 * the generic scan's fields go out through the response handler, and an unsupported label starts no scan.
 */
public enum LabelType {
    GENERIC,
    UNSUPPORTED,
    MRZ,
    DOCUMENT,
    SECOND_SIDE,
    FIRST_SIDE,
    EXTENDED,
    PERSONAL_INFO,
    BACK_SIDE;

    public final int indicator;
    public final String value;

    LabelType() {
        this.indicator = ordinal();
        this.value = name();
    }

    /** The label of the given value; UNSUPPORTED for a value that names none. */
    public static LabelType forValue(String value) {
        for (LabelType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UNSUPPORTED;
    }
}
