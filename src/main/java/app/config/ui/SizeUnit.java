package app.config.ui;

/** How a configured width or height is given (ResourceConfig.widthType/heightType). */
public enum SizeUnit {
    NONE,
    FIXED,
    RELATIVE,
    FILL,
    WRAP
}
