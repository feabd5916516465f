package app.resources;

/**
 * View ids of the scan overlays' layouts.
 */
public final class IdRes {
    public static final int defaultBackButton = R.id.defaultBackButton;
    public static final int defaultTorchButton = R.id.defaultTorchButton;
    public static final int documentScanInstructions = R.id.documentScanInstructions;
    public static final int ivCardIcon = R.id.ivCardIcon;
    public static final int torchContainer = R.id.torchContainer;
    public static final int tvCardMessage = R.id.tvCardMessage;
    public static final int tvGlareMessage = R.id.tvGlareMessage;
    public static final int viewfinderMarginTop = R.id.viewfinderMarginTop;
    public static final int viewfinderRectangle = R.id.viewfinderRectangle;
    public static final int blinkidHelpButton = R.id.blinkidHelpButton;
    public static final int btnBack = R.id.btnBack;
    public static final int btnDone = R.id.btnDone;
    public static final int btnNext = R.id.btnNext;
    public static final int btnSkip = R.id.btnSkip;
    public static final int cardAnimationView = R.id.cardAnimationView;
    public static final int help_button_background = R.id.help_button_background;
    public static final int help_button_questionmark = R.id.help_button_questionmark;
    public static final int innerReticleView = R.id.innerReticleView;
    public static final int instructionsImage = R.id.instructionsImage;
    public static final int instructionsMessage = R.id.instructionsMessage;
    public static final int instructionsTitle = R.id.instructionsTitle;
    public static final int instructionsView = R.id.instructionsView;
    public static final int onboarding = R.id.onboarding;
    public static final int onboardingFrame = R.id.onboardingFrame;
    public static final int onboardingTooltip = R.id.onboardingTooltip;
    public static final int pageIndicator = R.id.pageIndicator;
    public static final int poweredByMicroblinkView = R.id.poweredByMicroblinkView;
    public static final int progressView = R.id.progressView;
    public static final int reticleView = R.id.reticleView;
    public static final int snackbarViewSwitcher = R.id.snackbarViewSwitcher;
    public static final int successFlashView = R.id.successFlashView;
    public static final int touchInterceptView = R.id.touchInterceptView;
    public static final int viewPager = R.id.viewPager;
}
