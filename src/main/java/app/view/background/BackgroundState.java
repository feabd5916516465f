package app.view.background;

import android.graphics.RectF;

/** What a view's background fills paint, shared by the fills of one BackgroundDrawer. */
public class BackgroundState {

    public final ColorState colorState = new ColorState();
    public final GradientState gradientState = new GradientState();
    public final ImageState imageState = new ImageState();
    public RectF bounds;

    public static class ColorState {
        /** null: no colour layer. */
        public Integer color;
    }

    /** The background image: its name, the bitmap loaded for it, and how it is placed. */
    public static class ImageState {
        public String imageUrl;
        public android.graphics.Bitmap bitmap;
        public boolean keepAspectRatio;
        /** Whether the image is the screen-wide one (ViewState) rather than the view's own. */
        public boolean shared;
        public String horizontalAlign = "";
        public String verticalAlign = "";
        /** The view that shows the image, redrawn when it changes. */
        public Owner owner;
        /** A flex container's image: whether it is on, its url and fallback url as given, and the page it is on. */
        public boolean enabled;
        public String normalizedUrl;
        public String normalizedFallbackUrl;
        public app.bridge2.PageRenderer pageRenderer;
    }

    public static class Owner {
        public android.view.View view;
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
