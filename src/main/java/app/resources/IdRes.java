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
}
