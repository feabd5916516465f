/*
 * A RelativeLayout that shows a horizontally scrolling gallery, a centred loading block (spinner,
 * label and message) and an optional page-indicator strip, and sizes itself from percentage or
 * fixed margins and dimensions. The gallery is a plain ScrollGallery or a ScaledGallery, chosen by
 * a type string. The layout setters from PositionedComponent only store values; onMeasure turns
 * them into pixel sizes on the next measure pass, then applies the background and measures the
 * indicator. setProgressVisible switches between the loading block and the gallery, and when items
 * are shown it starts a Timer that moves the gallery forward on the UI thread; attaching restarts
 * that timer and detaching cancels it. For infinite galleries, setCurrentPosition maps a logical
 * position into a large virtual index range.
 */
package app.layout.absolute;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import app.core2.AppController;
import app.core2.ConfigurationItemAdapter;
import app.core2.DimensionUtil;
import app.config.lookup.Tracker;
import app.activation.DisplayUtils;
import app.logging2.LogDispatcher;
import app.config.ui.ItemClickListener;
import app.config.ui.SpinnerValueListener;
import app.sdk.log.LogTag;
import app.camera.AppUtils;
import unnamed.StringDecoder;

public class SliderView extends RelativeLayout implements PositionedComponent {
    public final boolean centerAligned;
    public final ScrollGallery gallery;
    public final LinearLayout progressContainer;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final TextView progressMessageView;
    public IconStripLayout pageIndicatorView;
    public String indicatorLocation;
    public final Activity activity;
    public final int autoScrollInterval;
    public Timer autoScrollTimer = null;
    /**
     * A value of -1 means unset; onMeasure scales the available space by these percentages only
     * when they are not -1.
     */
    public float widthPercentage = -1, heightPercentage = -1;
    public float leftPercentage = 0, topPercentage = 0, rightPercentage = 0, bottomPercentage = 0;
    /**
     * Fixed margins in pixels. When a side stays at -1, computeMargins uses that side's percentage
     * margin instead.
     */
    public float leftFixed = -1, rightFixed = -1, topFixed = -1, bottomFixed = -1;
    /**
     * Filled by computeMargins at the start of every onMeasure pass and subtracted from the
     * incoming spec sizes.
     */
    public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;
    public int fixedWidth = -1, fixedHeight = -1;
    /**
     * Absolute-position values written by setPosition; this class only hands them back through the
     * getters.
     */
    public float aleftPercentage = -1, atopPercentage = -1;
    public float aleftFixed = -1, atopFixed = -1;
    public int zIndex = 0, xPosition = 0, yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public Integer backgroundColor;
    public String backgroundImage;
    /**
     * Written in onMeasure. pixelsHeight is the height before children are subtracted, not the
     * final measured height.
     */
    public int pixelsWidth;
    public int pixelsHeight;
    public String onLoadEffect = null, onCallEffect = null;
    public boolean onLoadEffectExecuted = false;
    public final boolean infinite;
    /**
     * Widest child from the most recent measure pass; the scaled-gallery spacing formula uses it.
     */
    public int maxChildWidth;
    /**
     * Posted to the view's handler at the end of every measure pass that reaches the child loop,
     * so it can run more than once.
     */
    public final Runnable onMeasuredCallback;
    /**
     * Multiplier in the scaled-gallery spacing formula in onMeasure.
     */
    public final float spacingScale;
    public final boolean useScaledGallery;

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    public int getPixelsHeight() {
        return pixelsHeight;
    }

    public int getPixelsWidth() {
        return pixelsWidth;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A GONE slider reports 0x0 and skips child measurement, the callback and background work
        // entirely.
        if (this.getVisibility() == View.GONE) {
            super.setMeasuredDimension(0, 0);
            return;
        }

        // A spec of 0 decodes as UNSPECIFIED with size 0, so children measure at their own height
        // and pixelsHeight starts from minus the vertical margins.
        if (this.fixedHeight != -1 || this.heightPercentage != -1) {
            // A fixed height or a height percentage is set, so keep heightMeasureSpec
        } else {
            // Neither is set, so set heightMeasureSpec to 0
            heightMeasureSpec = 0;
        }

        // Any background is applied again further down from backgroundColor or backgroundImage on
        // each pass after this call.
        DisplayUtils.clearBackground(this);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        String wMode=AppUtils.describeMeasureSpec(widthMode);
        String hMode= AppUtils.describeMeasureSpec(heightMode);

        // Must run before the subtraction below, because it refreshes the measured margins from
        // the current fixed and percentage values.
        this.computeMargins();

        // Example: a width spec size of 1080 with margins of 40 and 40 gives 1000; with
        // widthPercentage 50 that becomes 500.
        this.pixelsWidth = widthSize - measuredLeftMargin - measuredRightMargin;
        this.pixelsHeight = heightSize - measuredTopMargin - measuredBottomMargin;

        if (this.widthPercentage != -1) {
            pixelsWidth = (int) (pixelsWidth * widthPercentage / 100f);
        }
        if (this.heightPercentage != -1) {
            pixelsHeight = (int) (pixelsHeight * heightPercentage / 100f);
        }

        int childCount = getChildCount();

        // Each child is offered only the height left after the children before it. For example,
        // with 600 available, a gallery measuring 500 leaves 100 for the next child. Whatever
        // remains after the loop becomes the measured height.
        int remainingHeight = this.pixelsHeight;

        int maxWidth = 0;
        for (int i = 0; i < childCount; i++) {
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(remainingHeight, heightMode);
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, childHeightMeasureSpec);
            remainingHeight -= child.getMeasuredHeight();
            if (child.getMeasuredWidth() > maxWidth) {
                maxWidth = child.getMeasuredWidth();
            }
        }

        // Without a width percentage, the slider takes the widest child's width instead of the
        // margin-reduced spec width.
        if (this.widthPercentage == -1) {
            // No percentage set, so use the max width of all children
            pixelsWidth = maxWidth;
        }

        this.maxChildWidth=maxWidth;

        if(onMeasuredCallback!=null){
            this.getHandler().post(this.onMeasuredCallback);
        }

        if(useScaledGallery){
            // Example: pixelsWidth 1000, maxChildWidth 400 and spacingScale 1 give (600*0.5-400)*1
            // = -100.
            int spacing=(int)(((pixelsWidth - maxChildWidth)*0.5f-maxChildWidth)*spacingScale);
            gallery.setSpacing(spacing);
        }

        setMeasuredDimension(pixelsWidth, remainingHeight);

        // Runs RelativeLayout's own pass with the (possibly zeroed) specs, so rules such as
        // CENTER_IN_PARENT on the loading block are applied to the children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.backgroundColor != null) {
            setBackgroundColor(backgroundColor);
        }

        if (this.backgroundImage != null && !backgroundImage.equals("")) {
            // The image is decoded at the computed width and leftover height. Because
            // setBackground comes after setBackgroundColor, an image replaces a colour when both
            // are set.
            Bitmap bgImage = AppController.getInstance().getEncoder().loadBitmap(backgroundImage, pixelsWidth, remainingHeight);
            BitmapDrawable bgBD = new BitmapDrawable(this.getResources(), bgImage);
            setBackground(bgBD);
        }

        if (this.pageIndicatorView != null) {
            // The indicator is measured against the same computed width and leftover height as the
            // slider.
            this.pageIndicatorView.measure(pixelsWidth, remainingHeight);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Every scroll change of this layout is reported to the Tracker singleton.
        Tracker.getInstance().notifyScroll();
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setPosition(float aleftPercentage, float aleftFixed,
                                  float atopPercentage, float atopFixed, int zIndex,
                                  PositionType positionType) {
        // Stored only; the parent layout reads these back through the getters to place the view.
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
        // A null alignment is replaced with a decoded default before the comparisons. Any value
        // matching neither of the two keys centres horizontally.
        if (alignment == null) {
            alignment = StringDecoder.decode(1, "");
        }
        if (alignment.equalsIgnoreCase(StringDecoder.decode(4, ""))) {
            super.setGravity(Gravity.LEFT);
        } else if (alignment.equalsIgnoreCase(StringDecoder.decode(3, ""))) {
            super.setGravity(Gravity.RIGHT);
        } else {
            super.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * Does nothing; gallery gravity is set only through setVerticalAlignment.
     */
    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public void setIndicatorLocation(String indicatorLocation) {
        this.indicatorLocation = indicatorLocation;
    }

    /**
     * Selection and click listeners are forwarded straight to the gallery, so they fire for
     * gallery items rather than for this layout.
     */
    public void setOnItemChangeListener(SpinnerValueListener listener) {
        gallery.setOnItemSelectedListener(listener);
    }

    public void setOnItemClickListener(ItemClickListener itemClickHandler) {
        gallery.setOnItemClickListener(itemClickHandler);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    public void setPageIndicatorView(IconStripLayout pageIndicatorView) {
        this.pageIndicatorView = pageIndicatorView;
    }

    public void setProgressMessage(String progressMessage) {
        this.progressMessageView.setText(progressMessage);
    }

    /**
     * A string matching none of the three keys leaves the gallery gravity as it was.
     */
    public void setVerticalAlignment(String alignmentString) {
        if (alignmentString.equalsIgnoreCase(StringDecoder.decodeIndexed(106, 2, ""))) {
            gallery.setGravity(Gravity.BOTTOM);
        } else if (alignmentString.equalsIgnoreCase(StringDecoder.decodeIndexed(91, 1, ""))) {
            gallery.setGravity(Gravity.TOP);
        } else if (alignmentString.equalsIgnoreCase(StringDecoder.decodeIndexed(57, 4, ""))) {
            gallery.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        // Stored as percentage margins; computeMargins uses a side only when that side's fixed
        // margin is -1.
        this.leftPercentage = leftMargin;
        this.topPercentage = topMargin;
        this.rightPercentage = rightMargin;
        this.bottomPercentage = bottomMargin;
    }

    public SliderView(final Activity activity, String galleryType, boolean infinite, final int autoScrollInterval, double animationDuration, float spacing, Runnable onMeasuredCallback) {
        super(activity);
        this.activity = activity;
        this.infinite=infinite;
        this.autoScrollInterval = autoScrollInterval;
        this.spacingScale=spacing;
        // A null galleryType gives a plain ScrollGallery and centerAligned false. Either of two
        // keys selects the scaled gallery.
        this.useScaledGallery=galleryType!=null&&(galleryType.equalsIgnoreCase(StringDecoder.decodeIndexed(85,5,""))||galleryType.equalsIgnoreCase(StringDecoder.decodeIndexed(50,3,"")));
        this.centerAligned=galleryType!=null&& galleryType.equalsIgnoreCase(StringDecoder.decodeIndexed(96, 4, ""));
        if (!useScaledGallery) {
            this.gallery = new ScrollGallery(activity);
            this.gallery.setSpacing(10);
        } else {
            ScaledGallery.Mode mode= ScaledGallery.Mode.DEFAULT;
            // Within the scaled variant, one specific key picks ALTERNATE mode and every other
            // accepted key keeps DEFAULT.
            if(galleryType.equalsIgnoreCase(StringDecoder.decodeIndexed(15, 3, ""))){
                mode= ScaledGallery.Mode.ALTERNATE;
            }
            this.gallery = new ScaledGallery(activity, mode);
        }
        // The duration arrives in seconds and is converted to milliseconds, for example 0.4
        // becomes 400.
        gallery.setAnimationDuration((int)(animationDuration*1000));
        gallery.setCallbackDuringFling(false);
        // The gallery is added first and fills the whole view, so the loading block added next is
        // drawn above it.
        this.addView(this.gallery, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressContainer = new LinearLayout(activity);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The loading block sits in the centre of the slider regardless of the gallery size.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressContainer.setGravity(Gravity.CENTER);

        this.addView(progressContainer, params);
        progressBar = new ProgressBar(activity, null,
                android.R.attr.progressBarStyleLarge);
        progressBar.setId(123456);
        progressContainer.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        loadingText = new TextView(activity);
        // The loading label text comes from the AppController configuration strings, looked up by
        // a decoded key.
        loadingText.setText(AppController.getInstance().getConfigString(StringDecoder.decodeIndexed(2, 6, "")));
        loadingText.setPadding(0, 10, 0, 10);
        loadingText.setId(1234567);
        progressContainer.addView(loadingText, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        gallery.setClickable(true);

        progressMessageView = new TextView(activity);
        progressMessageView.setPadding(0, 10, 0, 10);
        LayoutParams progressMessageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressMessageParams.addRule(RelativeLayout.BELOW, 1234567);
        progressMessageParams.addRule((RelativeLayout.CENTER_HORIZONTAL));
        progressContainer.addView(progressMessageView);

        // Stored last; onMeasure posts it after each measure pass.
        this.onMeasuredCallback=onMeasuredCallback;

    }

    public void setAdapter(ConfigurationItemAdapter adapter) {

        if(this.useScaledGallery){
            // Scaled galleries shrink their items to 0.8 on both axes. Both this and galleryMode
            // must be set before gallery.setAdapter so the adapter's views are created with them.
            adapter.scaleX= (float) 0.8;
            adapter.scaleY=(float) 0.8;
        }

        adapter.galleryMode=centerAligned;
        gallery.setAdapter(adapter);
    }

    public void placeIndicator(int position) {
        // The indicator is removed first so it can be re-added with fresh layout params; addView
        // fails for a view that already has a parent.
        removeView(pageIndicatorView);
        if (pageIndicatorView != null && indicatorLocation != null && !indicatorLocation.isEmpty()) {
            // The icons are refreshed from the gallery's current selection and the passed position
            // before the strip is placed.
            this.pageIndicatorView.updateIcons(gallery.getSelectedItemPosition(), position);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (indicatorLocation.equalsIgnoreCase(StringDecoder.decode(5, ""))) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else if (indicatorLocation.equalsIgnoreCase(StringDecoder.decode(5, ""))) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else if (indicatorLocation.equalsIgnoreCase(StringDecoder.decode(5, ""))) {
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            // Whatever vertical rule was applied, the strip is always centred horizontally.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            addView(pageIndicatorView, layoutParams);
        }
    }

    public void setCurrentPosition(int position, int count) {
        if (gallery != null) {
            if(infinite) {
                // Start far into the virtual range so the gallery can scroll both ways
                int baselinePosition = (Integer.MAX_VALUE / (count * 2)) * count;
                int finalPosition = baselinePosition + position;
                gallery.setSelection(finalPosition, false);
            } else {
                gallery.setSelection(position, false);
            }
        }
    }

    @Override
    public void computeMargins() {
        // Fixed margins round to the nearest pixel by adding 0.5 and truncating, so 12.6 becomes
        // 13; an unset fixed margin converts the percentage margin through DimensionUtil.toPixels.
        measuredLeftMargin =(this.leftFixed==-1) ?
                DimensionUtil.toPixels(this.leftPercentage) :  (int) (this.leftFixed+ 0.5f);
        measuredRightMargin = (this.rightFixed==-1) ?
                DimensionUtil.toPixels(this.rightPercentage) :  (int) (this.rightFixed + 0.5f);
        measuredTopMargin = (this.topFixed==-1) ?
                DimensionUtil.toPixels(this.topPercentage):  (int) (this.topFixed+ 0.5f);
        measuredBottomMargin = (this.bottomFixed==-1) ?
                DimensionUtil.toPixels(this.bottomPercentage):  (int) (this.bottomFixed+ 0.5f);
    }

    public void setProgressVisible(boolean visible) {
        // INVISIBLE keeps each view's space in layout, so switching between loading and content
        // does not change the slider's size.
        gallery.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        loadingText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        progressMessageView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        // Auto-scroll needs the item count, which is read only from a ConfigurationItemAdapter;
        // any other adapter disables auto-scroll.
        ConfigurationItemAdapter adapter=null;
        if(gallery.getAdapter() instanceof ConfigurationItemAdapter){
            adapter=
                        (ConfigurationItemAdapter)gallery.getAdapter();
        }

        // Cancelling first means repeated calls, including those from onAttachedToWindow, never
        // leave two timers running.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel(); // Stop the previous timer
            autoScrollTimer = null;
        }

        // A timer starts only when items are shown, the interval is positive and there are at
        // least two items to move between.
        if (!visible&&this.autoScrollInterval>0&& adapter!=null&&adapter.getCount()>1) {
            // Start or restart auto-scroll timer
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    final ScrollGallery spinner = gallery;

                    // The TimerTask runs on the Timer's own thread, so the scroll is handed to the
                    // UI thread before touching the gallery.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                spinner.scrollForward();
                            } catch (IllegalAccessException e) {
                                LogDispatcher.instance.logException(e, LogTag.ERROR);
                                e.getMessage();
                            }
                        }
                    });
                }
            };

            autoScrollTimer = new Timer();
            // The interval is in seconds: 3 gives a first scroll after 3000 ms and then one every
            // 3000 ms. The 1000L keeps the multiplication in long arithmetic.
            autoScrollTimer.scheduleAtFixedRate(task, this.autoScrollInterval * 1000L, this.autoScrollInterval * 1000L);

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Items were shown before the view was detached: resume auto-scroll
        if (progressBar.getVisibility() == View.INVISIBLE) {
            setProgressVisible(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops the Timer thread from posting scrolls for a view that is no longer
        // on screen; onAttachedToWindow starts it again.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }

    @Override
    public void setFixedMargins(float leftFixed, float topFixed, float rightFixed, float bottomFixed) {
        // Any side set to something other than -1 overrides the matching percentage margin on the
        // next computeMargins call.
        this.leftFixed=leftFixed;
        this.topFixed=topFixed;
        this.rightFixed=rightFixed;
        this.bottomFixed=bottomFixed;

    }

    @Override
    public void setEffects(String onLoad, String onCall) {
        this.onLoadEffect=onLoad;
        this.onCallEffect=onCall;
    }
}
