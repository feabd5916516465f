/*
 * Reads the onboarding overlay's themed drawables, colors and text appearance ids once, at
 * construction, into final fields that the onboarding view and card animators use. The constructor
 * hands ThemeAttributes the caller's defaultStyleResId together with a fixed reticle overlay
 * style. It then reads each attribute by its index in the BlinkIdReticleOverlay styleable array
 * that getStyleableIds returns. Both typed arrays are recycled at the end, so every read has to
 * happen before that.
 */
package app.onboarding;

import static app.resources.AttrRes.*;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources.MB_default_simple_box_overlay_style;
import ui.overlay.recognizer.ThemeAttributes;

public class OnboardingStyle extends ThemeAttributes {

    /**
     * Reticle drawables for the normal, success and error states, each resolved once here.
     */
    public final Drawable defaultReticle;
    public final Drawable successReticle;
    public final Drawable errorReticle;

    public final Drawable torchOnDrawable;
    public final Drawable torchOffDrawable;
    public final Drawable exitScanDrawable;

    /**
     * FlipCardAnimator shows the front and switches to the back between its two phases.
     * TiltCardAnimator shows only the front.
     */
    public final Drawable cardFrontDrawable;
    public final Drawable cardBackDrawable;

    /**
     * Fields named TextAppearance hold style resource ids meant for setTextAppearance. Fields
     * named Color hold resolved color ints.
     */
    public final Drawable instructionsBackground;
    public final int instructionsBackgroundColor;
    public final int instructionsTextAppearance;

    public final int reticleColor;
    public final int defaultReticleColor;
    public final int errorReticleColor;
    public final int successFlashColor;

    /**
     * Fill color for the page indicator dots. OnboardingView.bindViews applies it to the
     * indicator's Paint.
     */
    public final int pageIndicatorColor;

    public final Drawable flashlightWarningBackground;
    public final int flashlightWarningTextAppearance;

    public final Drawable helpButtonDrawable;
    public final int helpButtonBackgroundColor;
    public final int helpButtonQuestionmarkColor;
    public final int helpTooltipTextAppearance;
    public final int helpTooltipColor;

    /**
     * The onboarding appearances style the pager's pages and its skip, back, next and done
     * buttons. The introduction appearances style the instructions dialog's title, message and
     * positive button.
     */
    public final int onboardingTitleTextAppearance;
    public final int onboardingMessageTextAppearance;
    public final int onboardingButtonTextAppearance;
    public final int introductionTitleTextAppearance;
    public final int introductionMessageTextAppearance;
    public final int introductionButtonTextAppearance;
    public final int onboardingBackgroundColor;
    /**
     * Applied to the instructions dialog's window background with PorterDuff SRC mode, so it
     * replaces that drawable's own color.
     */
    public final int introductionBackgroundColor;

    public OnboardingStyle(Context context, int defaultStyleResId) {
        // The second style resource is passed alongside the caller's default. The getters below
        // resolve attributes from what this call sets up.
        super(context, defaultStyleResId, MB_default_simple_box_overlay_style.MB_blinkid_reticle_overlay_style);

        helpButtonDrawable = getDrawableAttr(BlinkIdReticleOverlay_mb_helpButtonDrawable);
        helpButtonBackgroundColor = getColorAttr(BlinkIdReticleOverlay_mb_helpButtonBackgroundColor);
        // the tooltip background is read but not kept
        getDrawableAttr(BlinkIdReticleOverlay_mb_helpTooltipBackground);
        helpTooltipTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_helpTooltipTextAppearance);
        helpTooltipColor = getColorAttr(BlinkIdReticleOverlay_mb_helpTooltipColor);
        helpButtonQuestionmarkColor = getColorAttr(BlinkIdReticleOverlay_mb_helpButtonQuestionmarkColor);

        defaultReticle = getDrawableAttr(BlinkIdReticleOverlay_mb_reticleDefaultDrawable);
        successReticle = getDrawableAttr(BlinkIdReticleOverlay_mb_reticleSuccessDrawable);
        errorReticle = getDrawableAttr(BlinkIdReticleOverlay_mb_reticleErrorDrawable);

        torchOnDrawable = getDrawableAttr(BlinkIdReticleOverlay_mb_torchOnDrawable);
        torchOffDrawable = getDrawableAttr(BlinkIdReticleOverlay_mb_torchOffDrawable);
        exitScanDrawable =  getDrawableAttr(BlinkIdReticleOverlay_mb_exitScanDrawable);

        cardFrontDrawable = getDrawableAttr(BlinkIdReticleOverlay_mb_cardFrontDrawable);
        cardBackDrawable = getDrawableAttr(BlinkIdReticleOverlay_mb_cardBackDrawable);

        instructionsBackground = getDrawableAttr(BlinkIdReticleOverlay_mb_instructionsBackgroundDrawable);
        instructionsBackgroundColor = getColorAttr(BlinkIdReticleOverlay_mb_instructionsBackgroundColor);
        instructionsTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_instructionsTextAppearance);

        reticleColor = getColorAttr(BlinkIdReticleOverlay_mb_reticleColor);
        defaultReticleColor = getColorAttr(BlinkIdReticleOverlay_mb_reticleDefaultColor);
        errorReticleColor = getColorAttr(BlinkIdReticleOverlay_mb_reticleErrorColor);
        successFlashColor = getColorAttr(BlinkIdReticleOverlay_mb_successFlashColor);

        pageIndicatorColor = getColorAttr(BlinkIdReticleOverlay_mb_onboardingPageIndicatorColor);

        flashlightWarningBackground = getDrawableAttr(BlinkIdReticleOverlay_mb_flashlightWarningBackgroundDrawable);
        flashlightWarningTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_flashlightWarningTextAppearance);

        onboardingTitleTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_onboardingTitleTextAppearance);
        onboardingMessageTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_onboardingMessageTextAppearance);
        onboardingButtonTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_onboardingButtonTextAppearance);
        introductionTitleTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_introductionTitleTextAppearance);
        introductionMessageTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_introductionMessageTextAppearance);
        introductionButtonTextAppearance = getResourceIdAttr(BlinkIdReticleOverlay_mb_introductionButtonTextAppearance);
        onboardingBackgroundColor = getColorAttr(BlinkIdReticleOverlay_mb_onboardingBackgroundColor);
        introductionBackgroundColor = getColorAttr(BlinkIdReticleOverlay_mb_introductionBackgroundColor);

        // Recycling releases both typed arrays. Any attribute read added later must go above these
        // two calls.
        attrs.recycle();
        fallbackAttrs.recycle();
    }

    /**
     * Supplies the styleable array whose indices the BlinkIdReticleOverlay_ constants name.
     */
    @Override
    public final int[] getStyleableIds() {
        return BlinkIdReticleOverlay;
    }
}
