package app.view.background;

import android.graphics.RectF;

/** What a view's background fills paint, shared by the fills of one BackgroundDrawer. */
public class BackgroundState {

    public final ColorState colorState = new ColorState();
    public final GradientState gradientState = new GradientState();
    public RectF bounds;

    public static class ColorState {
        /** null: no colour layer. */
        public Integer color;
    }

    public static class GradientState {
        /** null: no gradient layer. */
        public BackgroundSpec spec;
        public Integer colorFrom;
        public Integer colorTo;

        /** The direction of a gradient; GradientFill draws the one at ordinal 1 across, the others down. */
        public enum BackgroundSpec {
            VERTICAL, HORIZONTAL;

            /** The direction of the given (upper-case) name, or null for a name that is none. */
            public static BackgroundSpec fromName(String name) {
                for (BackgroundSpec spec : values()) {
                    if (spec.name().equals(name)) {
                        return spec;
                    }
                }
                return null;
            }
        }
    }
}
