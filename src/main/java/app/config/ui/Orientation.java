package app.config.ui;

/** The axis a swipe configuration works on (ResourceConfig.mode). */
public enum Orientation {
    NONE,
    PRIMARY,
    SECONDARY
}
