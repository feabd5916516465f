/*
 * Holds a component's background settings and draws them. The setter overrides and applyEffects
 * write color, gradient, image URL and normalized effect URLs into a BackgroundDrawer. loadBitmap
 * decodes the image into a cached Bitmap, and draw passes the bounds and that bitmap to the drawer
 * before painting. The bitmap is passed on only once loadBitmap has produced one, so loadBitmap
 * must run before draw for the image to appear.
 */
package app.view.effect

import android.graphics.Bitmap
import android.graphics.Canvas
import app.bridge2.PageRenderer
import app.border.LayoutHelper
import app.core2.AppController
import app.view.background.BackgroundDrawer
import app.view.background.BackgroundSetter
import app.view.background.BackgroundState
import unnamed.StringDecoder

class BackgroundImageComponent(pageRenderer: PageRenderer) : BackgroundSetter {
    @JvmField
    var backgroundImage: String? = null
    val state = BackgroundDrawer()
    var bitmap: Bitmap? = null

    /**
     * Path the cached bitmap was decoded from; loadBitmap compares it with backgroundImage to
     * decide whether to decode again.
     */
    var loadedImagePath: String? = null

    /**
     * Gives the image state its renderer at construction, before any draw can read it.
     */
    init {
        state.backgroundState.imageState.pageRenderer = pageRenderer
    }

    /**
     * When disabled, only the flag changes, so URLs normalized earlier stay in the state; with the
     * empty fallback passed here, the normalized values are never null.
     */
    fun applyEffects(enabled:Boolean,backgroundImageUrl:String?, backgroundImageUrlFallback:String?){
        state.backgroundState.imageState.enabled = enabled
        if(enabled) {
            state.backgroundState.imageState.normalizedUrl = normalizeValue(backgroundImageUrl, "")
            state.backgroundState.imageState.normalizedFallbackUrl = normalizeValue(backgroundImageUrlFallback, "")
        }
    }

    override fun setBackgroundColor(backgroundColor: Int?) {
        this.state.backgroundState.colorState.color = backgroundColor
    }

    override fun setBackgroundImage(backgroundImage: String?) {
        this.backgroundImage = backgroundImage
        state.backgroundState.imageState.imageUrl = backgroundImage
    }

    override fun setBackgroundGradient(gradient: BackgroundState.GradientState.BackgroundSpec, color1: Int?, color2: Int?) {
        this.state.setGradient(gradient, color1, color2)
    }

    /**
     * Example: specWidth 100 with a helper spanning top 10 to bottom 30 sets top to 10 and bottom
     * to 100 - 20 = 80; without a renderer the origin stays at 0,0.
     */
    fun draw(canvas: Canvas, layoutHelper: LayoutHelper, specWidth:Float, specHeight:Float) {
        var top = 0f
        var left = 0f
        var right = specHeight
        var bottom = specWidth
        if (layoutHelper.hasRenderer()) {
            top = layoutHelper.getTop().toFloat()
            left = layoutHelper.getLeft().toFloat()
            bottom -= (layoutHelper.getBottom() - layoutHelper.getTop()).toFloat()
            right -= (layoutHelper.getRight() - layoutHelper.getLeft()).toFloat()
        }
        this.state.setBounds(top, left, bottom, right)

        if (bitmap != null) {
            this.state.setBitmap(bitmap!!)
        }
        state.draw(canvas)
    }

    // Recognised keywords map to an empty value; anything else yields the fallback.
    fun normalizeValue(incoming: String?, fallback: String?): String? {
        // A null input returns the fallback unchanged; otherwise every match against a decoded
        // keyword sets the same empty result, so the order of the checks does not change the
        // outcome.
        if (incoming == null) return fallback
        var parsed = fallback
        if (incoming == StringDecoder.decode(
                "", 5,
                20
            )
        ) {
            parsed = ""
        }
        if (incoming == StringDecoder.decode(
                "", 3,
                63
            )
        ) {
            parsed = ""
        }
        if (incoming == StringDecoder.decode(
                "", 2,
                56
            )
        ) {
            parsed = ""
        }
        if (incoming == StringDecoder.decode(
                "", 2,
                15
            )
        ) {
            parsed = ""
        }
        if (incoming == StringDecoder.decode(
                "", 4,
                95
            )
        ) {
            parsed = ""
        }
        if (incoming == StringDecoder.decode(
                "", 3,
                50
            )
        ) {
            parsed = ""
        }
        return parsed
    }

    /**
     * Decodes the background image at the given size when no bitmap is loaded yet
     * or the image path has changed since the last load.
     */
    fun loadBitmap(width: Int, height: Int) {
        // Null or empty paths skip decoding; if decodeBitmap gives null, bitmap stays null and the
        // next call decodes again even for the same path.
        if (backgroundImage != null && backgroundImage != "" && (bitmap == null || backgroundImage != loadedImagePath)) {
            bitmap = AppController.getInstance().getEncoder().decodeBitmap(backgroundImage, width, height)
            loadedImagePath = backgroundImage
        }
    }
}
