package app.config.ui;

/** What a TouchBlocker is made for; the blocker consumes every touch and asks it nothing. */
public interface TouchTarget {
}
