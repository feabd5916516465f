/*
 * Draws a background bitmap inside the bounds, clipped to a rounded rectangle when cornerRadius is
 * positive. With keepAspectRatio it is scaled to fit and placed by alignment codes; otherwise it
 * is stretched. In shared mode a vertical offset comes from the ViewState singleton's height and
 * the image's pixel size from the encoder by URL, so only the image below that offset is drawn;
 * afterwards the state is copied into ViewState and the owner view invalidated.
 */
package app.view.background.fill;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import app.activation.ViewState;
import app.core2.AppController;
import app.view.background.BackgroundState;

public class ImageFill extends BackgroundFill {

    public BackgroundState.ImageState imageState;

    @Override
    public void draw(Canvas c) {
        // This inset rectangle serves the clip and the stretched draw; drawFitted works from the
        // unadjusted bounds field instead.
        RectF bounds = computeBounds();

        if (cornerRadius > 0) {
            Path clipArea = new Path();
            clipArea.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            c.clipPath(clipArea);
        }

        if (imageState.keepAspectRatio)
            drawFitted(c);
        else
            drawImage(c, bounds);

        // ViewState is only overwritten when a bitmap is present, but the owner view is
        // invalidated either way, so imageState.owner must be set whenever shared is true.
        if (imageState.shared) {
            final ViewState viewState = ViewState.getInstance();

            // mirror what was drawn into the shared view state
            if (imageState.bitmap != null) {
                viewState.bitmap = imageState.bitmap;
                viewState.viewWidth = (int) this.bounds.right;
                viewState.viewHeight = (int) this.bounds.bottom;
                viewState.keepAspectRatio = imageState.keepAspectRatio;
                viewState.imageUrl = imageState.imageUrl;
                viewState.horizontalAlign = imageState.horizontalAlign;
                viewState.verticalAlign = imageState.verticalAlign;
                viewState.cornerRadius = cornerRadius;
                viewState.borderWidth = borderWidth;
            }

            imageState.owner.view.invalidate();
        }
    }

    @Override
    public void bind(BackgroundState state) {
        imageState = state.imageState;
        bounds = state.bounds;
    }

    public final void drawImage (Canvas c, RectF bounds) {
        // The parameter bounds is the inset rectangle, while these ints come from the unadjusted
        // bounds field.
        final int leftBounds = (int) this.bounds.left, topBounds = (int) this.bounds.top, rightBounds = (int) this.bounds.right, bottomBounds = (int) this.bounds.bottom;
        paint.setAntiAlias(true);

        if (!imageState.shared) {
            c.drawBitmap(imageState.bitmap, null, bounds, paint);
        }
        else {
            final int offset = ViewState.getInstance().height;
            final int[] dimensons = AppController.getInstance().getEncoder().getImageSize(imageState.imageUrl);

            if (dimensons != null) {
                // The source top scales the offset from view pixels to image rows: offset 100,
                // image height 800 and bottomBounds 400 give 200, so rows 200 to 800 are drawn.
                // The integer division throws when bottomBounds is 0.
                Rect srcRect = new Rect(leftBounds, offset * dimensons[1] / bottomBounds + topBounds, dimensons[0], dimensons[1]);
                Rect dstRect = new Rect(leftBounds, topBounds, rightBounds, bottomBounds);
                c.drawBitmap(imageState.bitmap, srcRect, dstRect, paint);
            }
        }
    }

    // scales the image to fit the bounds while keeping its aspect ratio
    public final void drawFitted (Canvas c) {
        final int offset = ViewState.getInstance().height;
        final int[] dimensons = AppController.getInstance().getEncoder().getImageSize(imageState.imageUrl);

        if (dimensons == null)
            return;

        // ratio is width over height; a zero image height gives 0, which for positive bounds sends
        // the next test to the height-limited branch with width 0.
        final float ratio = dimensons[1] != 0 ? (float) dimensons[0] / dimensons[1] : 0.0f;
        int dstWidth, dstHeight;
        final int rightBounds = (int) this.bounds.right, bottomBounds = (int) this.bounds.bottom;

        // Bounds wider than the image are limited by height, others by width: a 400x200 view with
        // a 300x300 image gets 200x200, and so does a 200x400 view.
        if ((float) rightBounds / (float) bottomBounds > ratio) {
            dstWidth = (int) (ratio * (float) bottomBounds);
            dstHeight = bottomBounds;
        } else {
            dstHeight = (int) ((float) rightBounds / ratio);
            dstWidth = rightBounds;
        }

        int x;

        // Codes compare case-insensitively: L pins left, R pins right, anything else centers; 400
        // wide bounds and a 200 wide image give x 0, 200 or 100.
        if (imageState.horizontalAlign.equalsIgnoreCase("L"))
            x = 0;
        else if (imageState.horizontalAlign.equalsIgnoreCase("R"))
            x = rightBounds - dstWidth;
        else
            x = (rightBounds - dstWidth) / 2;

        paint.setAntiAlias(true);

        if (!imageState.shared) {
            int y;

            if (imageState.verticalAlign.equalsIgnoreCase("T"))
                y = 0;
            else if (imageState.verticalAlign.equalsIgnoreCase("B"))
                y = bottomBounds - dstHeight;
            else
                y = (bottomBounds - dstHeight) / 2;

            Rect dstRect = new Rect(x, y, x + dstWidth, y + dstHeight);
            c.drawBitmap(imageState.bitmap, null, dstRect, paint);
        } else {
            int srcY, dstY, dstY2;
            // True for every code except B, so T and centered both anchor to the top here.
            if (imageState.verticalAlign.equalsIgnoreCase("T") || !imageState.verticalAlign.equalsIgnoreCase("B")) {
                // Converts the offset into image rows: offset 50, image height 600 and dstHeight
                // 300 give srcY 100.
                srcY = (offset * dimensons[1]) / dstHeight;
                dstY = 0;
                dstY2 = dstHeight - offset;
            } else {
                srcY = (offset * dimensons[1]) / dstHeight;
                dstY = bottomBounds - dstHeight;
                dstY2 = bottomBounds;
            }

            Rect srcRect = new Rect(x, srcY, dimensons[0], dimensons[1]);
            Rect dstRect = new Rect(0, dstY, x + dstWidth, dstY2);

            c.drawBitmap(imageState.bitmap, srcRect, dstRect, paint);
        }
    }

    /**
     * Insets each edge by half the border width, except that in shared mode the top moves down by
     * the ViewState height: bounds (0, 0, 300, 600), border 4 and height 50 give (2, 50, 298,
     * 598).
     */
    public final RectF computeBounds () {
        float adjustedLeft, adjustedTop, adjustedRight, adjustedBottom;

        if (!imageState.shared) {
            adjustedLeft = bounds.left + (borderWidth / 2);
            adjustedTop = bounds.top + (borderWidth / 2);
            adjustedRight = bounds.right - (borderWidth / 2);
            adjustedBottom = bounds.bottom - (borderWidth / 2);
        }
        else {
            adjustedLeft = bounds.left + (borderWidth / 2);
            adjustedTop = bounds.top + ViewState.getInstance().height;
            adjustedRight = bounds.right - (borderWidth / 2);
            adjustedBottom = bounds.bottom - (borderWidth / 2);
        }

        return new RectF(adjustedLeft, adjustedTop,adjustedRight,adjustedBottom);
    }
}
