package app.resources;

/**
 * The styleable attribute groups of the scan views and overlays, and the index of each attribute in its group.
 */
public final class AttrRes {
    public static final int[] AspectRatioFrameLayout = R.styleable.AspectRatioFrameLayout;
    public static final int AspectRatioFrameLayout_mb_aspectRatio = R.styleable.AspectRatioFrameLayout_mb_aspectRatio;
    public static final int[] ViewfinderShapeView = R.styleable.ViewfinderShapeView;
    public static final int ViewfinderShapeView_mb_shapeType = R.styleable.ViewfinderShapeView_mb_shapeType;
    public static final int ViewfinderShapeView_mb_cornerRadius = R.styleable.ViewfinderShapeView_mb_cornerRadius;
    public static final int ViewfinderShapeView_mb_borderColor = R.styleable.ViewfinderShapeView_mb_borderColor;
    public static final int ViewfinderShapeView_mb_borderWidth = R.styleable.ViewfinderShapeView_mb_borderWidth;
    public static final int ViewfinderShapeView_mb_innerColor = R.styleable.ViewfinderShapeView_mb_innerColor;
    public static final int ViewfinderShapeView_mb_outerColor = R.styleable.ViewfinderShapeView_mb_outerColor;
    public static final int[] BlinkIdScanBoxOverlay = R.styleable.BlinkIdScanBoxOverlay;
    public static final int BlinkIdScanBoxOverlay_mb_torchOnDrawable = R.styleable.BlinkIdScanBoxOverlay_mb_torchOnDrawable;
    public static final int BlinkIdScanBoxOverlay_mb_torchOffDrawable = R.styleable.BlinkIdScanBoxOverlay_mb_torchOffDrawable;
    public static final int BlinkIdScanBoxOverlay_mb_exitScanDrawable = R.styleable.BlinkIdScanBoxOverlay_mb_exitScanDrawable;
    public static final int BlinkIdScanBoxOverlay_mb_frontSideSplashDrawable = R.styleable.BlinkIdScanBoxOverlay_mb_frontSideSplashDrawable;
    public static final int BlinkIdScanBoxOverlay_mb_backSideSplashDrawable = R.styleable.BlinkIdScanBoxOverlay_mb_backSideSplashDrawable;
    public static final int BlinkIdScanBoxOverlay_mb_frontSideInstructionsDrawable = R.styleable.BlinkIdScanBoxOverlay_mb_frontSideInstructionsDrawable;
    public static final int BlinkIdScanBoxOverlay_mb_backSideInstructionsDrawable = R.styleable.BlinkIdScanBoxOverlay_mb_backSideInstructionsDrawable;
    public static final int[] BlinkIdReticleOverlay = R.styleable.BlinkIdReticleOverlay;
    public static final int BlinkIdReticleOverlay_mb_cardBackDrawable = R.styleable.BlinkIdReticleOverlay_mb_cardBackDrawable;
    public static final int BlinkIdReticleOverlay_mb_cardFrontDrawable = R.styleable.BlinkIdReticleOverlay_mb_cardFrontDrawable;
    public static final int BlinkIdReticleOverlay_mb_exitScanDrawable = R.styleable.BlinkIdReticleOverlay_mb_exitScanDrawable;
    public static final int BlinkIdReticleOverlay_mb_flashlightWarningBackgroundDrawable = R.styleable.BlinkIdReticleOverlay_mb_flashlightWarningBackgroundDrawable;
    public static final int BlinkIdReticleOverlay_mb_flashlightWarningTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_flashlightWarningTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_helpButtonBackgroundColor = R.styleable.BlinkIdReticleOverlay_mb_helpButtonBackgroundColor;
    public static final int BlinkIdReticleOverlay_mb_helpButtonDrawable = R.styleable.BlinkIdReticleOverlay_mb_helpButtonDrawable;
    public static final int BlinkIdReticleOverlay_mb_helpButtonQuestionmarkColor = R.styleable.BlinkIdReticleOverlay_mb_helpButtonQuestionmarkColor;
    public static final int BlinkIdReticleOverlay_mb_helpTooltipBackground = R.styleable.BlinkIdReticleOverlay_mb_helpTooltipBackground;
    public static final int BlinkIdReticleOverlay_mb_helpTooltipColor = R.styleable.BlinkIdReticleOverlay_mb_helpTooltipColor;
    public static final int BlinkIdReticleOverlay_mb_helpTooltipTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_helpTooltipTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_instructionsBackgroundColor = R.styleable.BlinkIdReticleOverlay_mb_instructionsBackgroundColor;
    public static final int BlinkIdReticleOverlay_mb_instructionsBackgroundDrawable = R.styleable.BlinkIdReticleOverlay_mb_instructionsBackgroundDrawable;
    public static final int BlinkIdReticleOverlay_mb_instructionsTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_instructionsTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_introductionBackgroundColor = R.styleable.BlinkIdReticleOverlay_mb_introductionBackgroundColor;
    public static final int BlinkIdReticleOverlay_mb_introductionButtonTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_introductionButtonTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_introductionMessageTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_introductionMessageTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_introductionTitleTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_introductionTitleTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_onboardingBackgroundColor = R.styleable.BlinkIdReticleOverlay_mb_onboardingBackgroundColor;
    public static final int BlinkIdReticleOverlay_mb_onboardingButtonTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_onboardingButtonTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_onboardingMessageTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_onboardingMessageTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_onboardingPageIndicatorColor = R.styleable.BlinkIdReticleOverlay_mb_onboardingPageIndicatorColor;
    public static final int BlinkIdReticleOverlay_mb_onboardingTitleTextAppearance = R.styleable.BlinkIdReticleOverlay_mb_onboardingTitleTextAppearance;
    public static final int BlinkIdReticleOverlay_mb_reticleColor = R.styleable.BlinkIdReticleOverlay_mb_reticleColor;
    public static final int BlinkIdReticleOverlay_mb_reticleDefaultColor = R.styleable.BlinkIdReticleOverlay_mb_reticleDefaultColor;
    public static final int BlinkIdReticleOverlay_mb_reticleDefaultDrawable = R.styleable.BlinkIdReticleOverlay_mb_reticleDefaultDrawable;
    public static final int BlinkIdReticleOverlay_mb_reticleErrorColor = R.styleable.BlinkIdReticleOverlay_mb_reticleErrorColor;
    public static final int BlinkIdReticleOverlay_mb_reticleErrorDrawable = R.styleable.BlinkIdReticleOverlay_mb_reticleErrorDrawable;
    public static final int BlinkIdReticleOverlay_mb_reticleSuccessDrawable = R.styleable.BlinkIdReticleOverlay_mb_reticleSuccessDrawable;
    public static final int BlinkIdReticleOverlay_mb_successFlashColor = R.styleable.BlinkIdReticleOverlay_mb_successFlashColor;
    public static final int BlinkIdReticleOverlay_mb_torchOffDrawable = R.styleable.BlinkIdReticleOverlay_mb_torchOffDrawable;
    public static final int BlinkIdReticleOverlay_mb_torchOnDrawable = R.styleable.BlinkIdReticleOverlay_mb_torchOnDrawable;
}
