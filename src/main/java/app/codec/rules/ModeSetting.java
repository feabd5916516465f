package app.codec.rules;

/** The kind of source a logged frame came from. */
public enum ModeSetting {
    KIND_ONE,
    KIND_TWO,
    KIND_THREE,
    KIND_FOUR,
    KIND_OTHER
}
