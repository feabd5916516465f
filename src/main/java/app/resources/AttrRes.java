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
}
