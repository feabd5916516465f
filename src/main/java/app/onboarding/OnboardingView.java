/*
 * Drives the onboarding overlay: a ViewPager of pages with skip, back, next and done buttons, plus
 * an optional instructions dialog. Callers set the public fields, such as style, buttonLabels and
 * the page titles, messages and styles, before bindViews inflates the pages into the container and
 * wires the buttons. Skip, done and the dialog's button call advancer.start to resume scanning,
 * while show and showInstructions call advancer.stop first. scheduleAdvance posts the countdown's
 * hide runnable after a delay, and only when autoAdvance is set.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.microblink.blinkid.fragment.overlay.reticle.PageIndicatorView;

import app.camera.LayoutRes;
import app.resources.DimenRes;
import app.resources.IdRes;
import app.resources.MB_default_simple_box_overlay_style;
import lib.id.ux.camera.scan.overlay.help.OverlayProvider;
import ui.overlay.recognizer.OnboardingTooltipAnimator;
import app.scanner.sdk.ui.overlay.content.pages.PageAdapter;

public class OnboardingView implements OverlayProvider {

    /**
     * Holds the most recent instructions dialog built by showInstructions.
     */
    public AlertDialog dialog;

    /**
     * Its handler, hideRunnable and hideScheduled flag carry the timed advance. It must be set
     * before scheduleAdvance, dismissTooltip, or AdvanceTimer.stop with autoAdvance on.
     */
    public OnboardingTooltipAnimator countdown;
    /**
     * Assigned by the AdvanceTimer constructor, and null until then. show and showInstructions
     * check for null, but the skip and done handlers need it set.
     */
    public AdvanceTimer advancer;

    public String instructionsTitle;
    public String instructionsMessage;
    /**
     * Drawable resource ids that showInstructions stacks into one LayerDrawable, with index 0 at
     * the bottom.
     */
    public int[] instructionImages;

    /**
     * hasInstructions decides whether showInstructions builds a dialog. autoAdvance gates show,
     * scheduleAdvance and the tooltip handling in AdvanceTimer.stop.
     */
    public boolean hasInstructions;
    public boolean autoAdvance;

    public View contentView;

    public AppCompatActivity activity;
    public OnboardingStyle style;
    public FrameLayout container;
    public UiStrings buttonLabels;
    public String[] pageMessages;
    public String[] pageTitles;
    /**
     * Passed to PageAdapter together with pageTitles and pageMessages. The length of pageTitles
     * also sets the indicator dot count.
     */
    public int[][] pageStyles;
    public ViewPager pager;
    public PageIndicatorView pageIndicator;

    /**
     * Only the two flags are set here; every other field is assigned from outside before the
     * methods that read it are called.
     */
    public OnboardingView(boolean hasInstructions, boolean autoAdvance) {
        this.hasInstructions = hasInstructions;
        this.autoAdvance = autoAdvance;
    }

    /**
     * Calls showTooltip on the view's countdown, so countdown must not be null.
     */
    public static void dismissTooltip(OnboardingView view) {
        view.countdown.showTooltip();
    }

    public void show() {

        // When autoAdvance is off, show changes nothing.
        if (autoAdvance) {
            container.setVisibility(View.VISIBLE);
            // The false argument jumps straight to the first page without a scroll animation.
            pager.setCurrentItem(0, false);

            if (advancer != null) {
                advancer.stop();
            }
        }
    }

    public void scheduleAdvance(long delay, boolean ifNotScheduled) {

        if (autoAdvance) {
            OnboardingTooltipAnimator onboardingCountdown = countdown;
            // With ifNotScheduled true, a pending hide is left to run on its own timing. With
            // false, any pending hide is cancelled and posted again, so a 3000 ms delay restarts
            // the full 3000 ms from this call.
            if (!ifNotScheduled || !onboardingCountdown.hideScheduled) {
                onboardingCountdown.cancelHide();
                onboardingCountdown.handler.postDelayed(onboardingCountdown.hideRunnable, delay);
            }
        }
    }

    public final void onSkipClicked(View unusedView) {

        container.setVisibility(View.GONE);
        advancer.start();
    }

    private void onBackClicked(View unusedView) {

        // Clamped at 0, so pressing back on the first page keeps the pager there.
        pager.setCurrentItem(Math.max(0, pager.getCurrentItem() - 1), true);
    }

    private void onNextClicked(PagerAdapter adapter, View unusedView) {

        // Wraps modulo pageCount. With three pages, next on page 2 goes to page 0; with a single
        // page, 0 % 1 keeps it on 0.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % ((PageAdapter) adapter).pageCount, true);
    }

    public final void onDoneClicked(View unusedView) {

        container.setVisibility(View.GONE);
        advancer.start();
    }

    public void showInstructions(Context context) {

        // Without instructions, scanning resumes at once through the advancer, if one is
        // registered.
        if (!hasInstructions) {
            if (advancer != null) {
                advancer.start();
            }
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogContent = inflater.inflate(LayoutRes.instructionsDialog, null);

        TextView titleView = dialogContent.findViewById(IdRes.instructionsTitle);
        titleView.setText(instructionsTitle);
        titleView.setTextAppearance(context, style.introductionTitleTextAppearance);

        TextView messageView = dialogContent.findViewById(IdRes.instructionsMessage);
        messageView.setText(instructionsMessage);
        messageView.setTextAppearance(context, style.introductionMessageTextAppearance);

        ImageView imageView = dialogContent.findViewById(IdRes.instructionsImage);
        // Later ids draw over earlier ones. With null ids the image view is still made visible,
        // showing whatever drawable the layout gave it.
        if (instructionImages != null) {
            Drawable[] imagePack = new Drawable[instructionImages.length];
            for (int i = 0; i < instructionImages.length; ++i) {
                imagePack[i] = AppCompatResources.getDrawable(inflater.getContext(), instructionImages[i]);
            }
            LayerDrawable drawable = new LayerDrawable(imagePack);
            imageView.setImageDrawable(drawable);
        }
        imageView.setVisibility(View.VISIBLE);

        OnboardingView self = this;
        // Built as not cancelable, so back presses and outside touches cannot close it. The
        // positive button is the only way out, and it restarts the advancer.
        dialog = new AlertDialog.Builder(context, MB_default_simple_box_overlay_style.MBIntroductionDialog)
                .setView(dialogContent)
                .setPositiveButton(buttonLabels.dialogIntroductionDoneButton, (di, i) -> {

                    if (self.advancer != null) {
                        self.advancer.start();
                    }
                })
                .setCancelable(false)
                .create();

        // Scanning is paused while the dialog is on screen.
        if (advancer != null) {
            advancer.stop();
        }
        dialog.show();

        // getButton is read after dialog.show because AlertDialog creates its buttons during show.
        // The null check covers a dialog without a positive button.
        TextView buttonView = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (buttonView != null) {
            buttonView.setTextAppearance(context, style.introductionButtonTextAppearance);
        }

        // SRC mode replaces the decor background's pixels, alpha included, with
        // introductionBackgroundColor.
        dialog.getWindow().getDecorView().getBackground().setColorFilter(style.introductionBackgroundColor, PorterDuff.Mode.SRC);
    }

    public final void bindViews(View rootView, AppCompatActivity activity) {

        LayoutInflater inflatter = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        container = rootView.findViewById(IdRes.onboardingFrame);
        // Inflated with rootView for its layout params but not attached, then inserted at index 0
        // beneath the container's other children. The pager, indicator and buttons are looked up
        // only after this so they can be found.
        container.addView(inflatter.inflate(LayoutRes.onboarding, (ViewGroup) rootView, false), 0);

        pager = rootView.findViewById(IdRes.viewPager);

        pageIndicator = rootView.findViewById(IdRes.pageIndicator);

        // at most 8 indicator dots are drawn
        int pageCount = pageTitles.length;
        // For example, 12 titles give 8 dots, and 3 titles give 3.
        pageIndicator.paint = new Paint();
        pageIndicator.paint.setStyle(Paint.Style.FILL);
        pageIndicator.paint.setColor(style.pageIndicatorColor);
        pageIndicator.paint.setAntiAlias(true);
        pageIndicator.pageCount = Math.min(pageCount, 8);
        Resources resources = pageIndicator.getContext().getResources();
        pageIndicator.dotRadius = resources.getDimension(DimenRes.mb_page_indicator_radius);
        pageIndicator.dotMargin = resources.getDimension(DimenRes.mb_page_indicator_margin);

        Button skipButton = rootView.findViewById(IdRes.btnSkip);
        skipButton.setText(buttonLabels.onboardingBtnSkip);
        skipButton.setTextAppearance(activity, style.onboardingButtonTextAppearance);

        Button backButton = rootView.findViewById(IdRes.btnBack);
        backButton.setText(buttonLabels.onboardingBtnBack);
        backButton.setTextAppearance(activity, style.onboardingButtonTextAppearance);

        Button nextButton = rootView.findViewById(IdRes.btnNext);
        nextButton.setText(buttonLabels.onboardingBtnNext);
        nextButton.setTextAppearance(activity, style.onboardingButtonTextAppearance);

        Button doneButton = rootView.findViewById(IdRes.btnDone);
        doneButton.setText(buttonLabels.dialogIntroductionDoneButton);
        doneButton.setTextAppearance(activity, style.onboardingButtonTextAppearance);

        // The adapter's pageCount drives both the last-page check in the listener and the wrap in
        // onNextClicked.
        final PageAdapter pageAdapter = new PageAdapter(activity.getSupportFragmentManager(), pageTitles, pageMessages, pageStyles, style.onboardingTitleTextAppearance, style.onboardingMessageTextAppearance, style.onboardingBackgroundColor);
        pager.setAdapter(pageAdapter);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // The first page shows skip and next, the last page shows back and done, and
                // middle pages show back and next. A single-page pager always takes the first
                // branch, so done never appears.
                if (position == 0) {
                    skipButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.GONE);
                    doneButton.setVisibility(View.GONE);
                } else {
                    if (position == pageAdapter.pageCount - 1) {
                        skipButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.GONE);
                        backButton.setVisibility(View.VISIBLE);
                        doneButton.setVisibility(View.VISIBLE);
                    } else {
                        skipButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        backButton.setVisibility(View.VISIBLE);
                        doneButton.setVisibility(View.GONE);
                    }
                }

                // invalidate follows setActivePage so the indicator redraws with the new active
                // dot.
                pageIndicator.setActivePage(position);
                pageIndicator.invalidate();
            }
        };
        // register the page change listener on the pager
        pager.addOnPageChangeListener(pageChangeListener);

        // Skip and done have the same effect: hide the overlay container and start the advancer.
        skipButton.setOnClickListener(this::onSkipClicked);
        backButton.setOnClickListener(v -> this.onBackClicked(v));
        nextButton.setOnClickListener(v -> this.onNextClicked(pageAdapter, v));
        doneButton.setOnClickListener(this::onDoneClicked);
    }
}
