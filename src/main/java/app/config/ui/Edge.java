package app.config.ui;

/** The edge a swipe configuration starts from (ResourceConfig.state). */
public enum Edge {
    NONE,
    PRIMARY_START,
    PRIMARY_END,
    SECONDARY_START,
    SECONDARY_END
}
