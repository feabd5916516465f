/*
 * Drives a document-scanning overlay from scan events. It inflates and styles the reticle,
 * progress, instruction, snackbar, torch and help views, then maps detection statuses, side
 * changes and errors to OverlayState values. Events pass through requestState, which drops a
 * change unless the current state has been shown for its durationMillis or an exemption rule
 * applies. Accepted changes go to setState, which records the new state and time at once and posts
 * the view work to the main-thread handler through applyState. createLayout must run before any
 * event method, because those use the views and style it assigns.
 */
package app.onboarding;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.microblink.blinkid.fragment.overlay.components.feedback.view.SuccessFlashView;
import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.ProgressView;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.TouchInterceptRelativeLayout;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.camera.LayoutRes;
import app.resources.Drawables;
import app.resources.IdRes;
import app.resources.StringRes;
import lib.id.ux.view.camera.DetectionStatus;
import scan.flow.ScanController;
import ui.overlay.recognizer.OnboardingTooltipAnimator;
import ui.overlay.recognizer.support.FrameDetector;
import lib.id.ux.camera.scan.overlay.help.OverlayProvider;
import ui.overlay.recognizer.components.instructions.InstructionSwitcher;
import ui.overlay.recognizer.components.snackbar.SnackbarController;
import ui.overlay.recognizer.components.snackbar.SnackbarHideTask;
import ui.overlay.recognizer.components.snackbar.SnackbarShowTask;
import lib.id.ux.camera.scan.message.BoundsRect;
import ui.overlay.recognizer.settings.ScanDelayMode;

public class FeedbackOverlayController implements ScanController {

	/**
	 * Set by onSideCompleted and cleared by resetState; with secondSide it picks which instruction
	 * text onDetectionStatusChanged shows.
	 */
	public boolean cardFlipped;
	/**
	 * Wall-clock milliseconds of the last setState, or of a repeated requestState. Starting at 0
	 * makes the first elapsed time huge, so the first change passes the delay check.
	 */
	public long stateChangedAt;
	/**
	 * Updated synchronously in setState, before its view work runs, so requestState compares
	 * against the newest requested state even while its views are still pending.
	 */
	public OverlayState state;
	/**
	 * Null unless onboarding or help is enabled; getOverlaySettings returns it as is, so callers
	 * may receive null.
	 */
	public final OnboardingView onboardingView;
	/**
	 * May be null from the constructor; createLayout fills in defaults, and replaces it entirely
	 * when a recognition mode is set.
	 */
	public UiStrings strings;
	public RecognitionMode recognitionMode;
	/**
	 * Resolved into style only in createLayout; style stays null until then.
	 */
	public int styleResId;
	public OnboardingStyle style;
	public ReticleView reticleView;
	public InnerReticleView innerReticleView;
	public ProgressView progressView;
	public ImageView cardAnimationView;
	public InstructionSwitcher instructionSwitcher;
	public ImageView torchButton;
	/**
	 * Every posted applyState run and flip timer goes through this main-looper handler;
	 * onSideStarted clears all of its pending work.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Text shown for DOCUMENT_NOT_FULLY_VISIBLE by showError; createLayout sets the generic text
	 * and requestPermissions may replace it.
	 */
	public String defaultMessage;
	/**
	 * Assigned only when VIBRATE is granted; otherwise createLayout forces vibrationEnabled to
	 * false, and every vibrate call here is guarded by that flag.
	 */
	public Vibrator vibrator;
	public SnackbarController snackbar;

	/**
	 * Set by setScanningActive and onSessionEnd; when true, back-side text uses the barcode
	 * instructions.
	 */
	public boolean secondSide;
	/**
	 * Starts as NONE so the first applyState can cancel it without a null check.
	 */
	public CardAnimator cardAnimator;
	public SuccessFlashView successFlashView;

	public boolean showDefaultButtons;
	public boolean snackbarEnabled;
	public final boolean onboardingEnabled;
	public final boolean helpEnabled;
	public final boolean mismatchMessagesEnabled;
	public boolean vibrationEnabled;


	/**
	 * Final flags are fixed here; the onboarding view is built only if onboarding or help is on,
	 * so it can serve either role.
	 */
	public FeedbackOverlayController(boolean showDefaultButtons,
									 boolean snackbarEnabled,
									 boolean onboardingEnabled,
									 boolean helpEnabled,
									 boolean mismatchMessages,
									 boolean vibrationEnabled,
									 UiStrings strings,
									 int style) {
		state = OverlayState.SENSING;
		stateChangedAt = 0;
		cardFlipped = false;
		cardAnimator = CardAnimator.NONE;
		this.showDefaultButtons = showDefaultButtons;
		this.snackbarEnabled = snackbarEnabled;
		this.onboardingEnabled = onboardingEnabled;
		this.helpEnabled = helpEnabled;
		this.mismatchMessagesEnabled = mismatchMessages;
		this.vibrationEnabled = vibrationEnabled;
		this.strings = strings;
		this.styleResId = style;
		if (this.onboardingEnabled || this.helpEnabled) {
			this.onboardingView = new OnboardingView(this.onboardingEnabled, this.helpEnabled);
		} else {
			onboardingView = null;
		}
	}

	/**
	 * Builds the overlay in a fixed order: strings, style, views and their tints, buttons,
	 * snackbar, then onboarding, and finally attaches the layout to the recognizer view.
	 */
	@Override
	public ViewGroup createLayout(Activity activity, final RecognizerRunnerView recognizerRunnerView) {
		if (strings == null) {
			this.strings = new UiStrings.UiStringsBuilder(activity).build();
		}
		// A mode-specific builder only overrides the first-side instructions; every other text
		// reverts to builder defaults, discarding strings given to the constructor.
		if (recognitionMode != null) {
			switch (recognitionMode) {
				case PhotoId:
					strings = new UiStrings.UiStringsBuilder(activity).withFirstSideInstructions(activity.getString(StringRes.mb_blinkid_instructions_photo)).build();
					break;

				case Barcode:
					strings = new UiStrings.UiStringsBuilder(activity).withFirstSideInstructions(activity.getString(StringRes.mb_blinkid_back_instructions_barcode)).build();
					break;

				case Mrz: {
					strings = new UiStrings.UiStringsBuilder(activity).withFirstSideInstructions(activity.getString(StringRes.mb_blinkid_instructions_mrz)).build();
					break;
				}
			}
		}

		style = new OnboardingStyle(activity, styleResId);
		// Inflated against recognizerRunnerView for layout params but not attached; it is added to
		// rotatableOverlays at the end.
		ViewGroup layout = (ViewGroup) activity.getLayoutInflater().inflate(LayoutRes.feedback_overlay, recognizerRunnerView, false);

		if (activity.checkSelfPermission(Manifest.permission.VIBRATE) ==
				PackageManager.PERMISSION_GRANTED) {
			this.vibrator = (Vibrator) layout.getContext().getSystemService(Context.VIBRATOR_SERVICE);
		} else {
			this.vibrationEnabled = false;
		}

		defaultMessage = this.strings.errorDocumentNotFullyVisible;
		reticleView = layout.findViewById(IdRes.reticleView);
		// setType switches between these three drawables. MULTIPLY tints the default and error
		// reticles; the success reticle keeps its own colors.
		reticleView.defaultReticle = style.defaultReticle;
		reticleView.successReticle = style.successReticle;
		reticleView.errorReticle = style.errorReticle;
		reticleView.setImageDrawable(style.defaultReticle);
		reticleView.defaultReticle.setColorFilter(style.defaultReticleColor, PorterDuff.Mode.MULTIPLY);
		reticleView.errorReticle.setColorFilter(style.errorReticleColor, PorterDuff.Mode.MULTIPLY);

		progressView = layout.findViewById(IdRes.progressView);
		progressView.setup(style.reticleColor);

		cardAnimationView = layout.findViewById(IdRes.cardAnimationView);

		innerReticleView = layout.findViewById(IdRes.innerReticleView);
		innerReticleView.setup(style.reticleColor);

		successFlashView = layout.findViewById(IdRes.successFlashView);
		successFlashView.setup(style.successFlashColor);

		ImageView poweredByView = layout.findViewById(IdRes.poweredByMicroblinkView);
		// Made visible when the license check fails or the right is not enabled; otherwise the
		// layout's own visibility stays.
		if (!RightsManager.nativeIsLicenseOk() || !RightsManager.nativeIsRightEnabled(Right.ALLOW_REMOVE_PRODUCTION_OVERLAY.a)) {
			poweredByView.setVisibility(View.VISIBLE);
		}

		TextSwitcher instructionsView = layout.findViewById(IdRes.instructionsView);
		Drawable instructionsBackground = style.instructionsBackground;
		// With no background the tint is skipped, and setBackground(null) leaves the view without
		// one.
		if (instructionsBackground != null) {
			instructionsBackground.setColorFilter(style.instructionsBackgroundColor, PorterDuff.Mode.SRC_IN);
		}
		instructionsView.setBackground(instructionsBackground);

		instructionSwitcher = new InstructionSwitcher(instructionsView, this::styleInstructions);
		// Clearing both animations makes instruction text swap without a transition.
		instructionSwitcher.textSwitcher.setInAnimation(null);
		instructionSwitcher.textSwitcher.setOutAnimation(null);

		ImageView back = layout.findViewById(IdRes.defaultBackButton);
		if (!showDefaultButtons) {
			back.setVisibility(View.GONE);
		} else {
			back.setImageDrawable(style.exitScanDrawable);
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(view -> activity.onBackPressed());
		}

		torchButton = layout.findViewById(IdRes.defaultTorchButton);
		if (!showDefaultButtons) {
			torchButton.setVisibility(View.GONE);
			// When default buttons are hidden, torchButton becomes null and createOverlay later
			// passes null to FrameDetector.init.
			torchButton = null;
		} else {
			torchButton.setVisibility(View.VISIBLE);
		}

		ImageButton helpButton = layout.findViewById(IdRes.blinkidHelpButton);

		// The help button is wired only when help is on and the onboarding view exists; otherwise
		// it keeps the layout's default state.
		if (this.helpEnabled && this.onboardingView != null) {
			Drawable helpDrawable = style.helpButtonDrawable;

			// Only layered drawables get per-layer tints; each layer is looked up by id and
			// skipped when absent.
			if (helpDrawable instanceof LayerDrawable) {
				LayerDrawable background = ((LayerDrawable)helpDrawable);
				if (background.findDrawableByLayerId(IdRes.help_button_background) != null) {
					background.findDrawableByLayerId(IdRes.help_button_background).setColorFilter(style.helpButtonBackgroundColor, PorterDuff.Mode.SRC_IN);
				}
				if (background.findDrawableByLayerId(IdRes.help_button_questionmark) != null) {
					background.findDrawableByLayerId(IdRes.help_button_questionmark).setColorFilter(style.helpButtonQuestionmarkColor, PorterDuff.Mode.SRC_IN);
				}
			}

			helpButton.setImageDrawable(helpDrawable);
			helpButton.setVisibility(View.VISIBLE);

			helpButton.setOnClickListener(this::onHelpClicked);
		}

		// snackbar
		ViewSwitcher switcher = layout.findViewById(IdRes.snackbarViewSwitcher);

		snackbar = new SnackbarController(switcher,
				strings.flashlightWarningMessage, style.flashlightWarningBackground,
				this::styleSnackbar);

		if ((helpEnabled || onboardingEnabled) && onboardingView != null) {
			// The cast requires an AppCompatActivity; any other Activity throws ClassCastException
			// here.
			AppCompatActivity appActivity = (AppCompatActivity) activity;
			onboardingView.buttonLabels = strings;
			onboardingView.style = style;
			onboardingView.contentView = layout;
			onboardingView.activity = appActivity;

			// With no recognition mode, the onboarding pages keep whatever content OnboardingView
			// already holds.
			if (recognitionMode != null) {
				// onboarding pages depend on what is scanned
				OnboardingType content;
				switch (recognitionMode) {
					case Barcode:
						content = OnboardingType.BARCODE;
						break;
					case Mrz:
						content = OnboardingType.MRZ;
						break;
					// PhotoId and any other mode use the ID pages.
					default:
						content = OnboardingType.ID;
						break;
				}
				onboardingView.instructionImages = content.frameDrawables;
				// The three pages are ordered big frame, glare, blur, and titleStrings and
				// messageStrings indexes 0 to 2 follow the same order.
				onboardingView.pageStyles = new int[][]{content.bigFrameDrawables, content.glareDrawables, content.blurDrawables};
				onboardingView.instructionsTitle = appActivity.getResources().getString(content.titleRes);
				onboardingView.instructionsMessage = appActivity.getResources().getString(content.messageRes);
				onboardingView.pageTitles = new String[]{appActivity.getResources().getString(content.titleStrings[0]),
						appActivity.getResources().getString(content.titleStrings[1]),
						appActivity.getResources().getString(content.titleStrings[2])};
				onboardingView.pageMessages = new String[]{appActivity.getResources().getString(content.messageStrings[0]),
						appActivity.getResources().getString(content.messageStrings[1]),
						appActivity.getResources().getString(content.messageStrings[2])};
			}

			// The tooltip counts down 3000 ms, and any touch on the intercept view dismisses it
			// before bindViews attaches the onboarding views.
			if (onboardingView.autoAdvance) {
				TextView tooltipView = layout.findViewById(IdRes.onboardingTooltip);
				tooltipView.setText(onboardingView.buttonLabels.helpTooltip);
				tooltipView.setTextAppearance(appActivity, onboardingView.style.helpTooltipTextAppearance);
				Drawable tooltipBackground = ContextCompat.getDrawable(appActivity, Drawables.mb_tooltip_background).mutate();
				tooltipBackground.setTint(onboardingView.style.helpTooltipColor);
				tooltipView.setBackground(tooltipBackground);
				onboardingView.countdown = new OnboardingTooltipAnimator(tooltipView, 3000L);
				((TouchInterceptRelativeLayout) layout.findViewById(IdRes.touchInterceptView))
						.setTouchListener(() -> OnboardingView.dismissTooltip(onboardingView));
				onboardingView.bindViews(layout, appActivity);
			}
		}


		// attach the overlay to the recognizer view
		recognizerRunnerView.rotatableOverlays.addView(layout);

		return layout;
	}

	/**
	 * oldState is captured before the field is overwritten, because the posted applyState runs
	 * later and needs the previous state for its delay-mode choice.
	 */
	public void setState(final OverlayState newState, final String message) {
		stateChangedAt = System.currentTimeMillis();
		final OverlayState oldState = state;
		this.state = newState;
		handler.post(() -> applyState(oldState, newState, message));
	}

	/**
	 * Runs on the main thread. It cancels the previous card animation before showing the one for
	 * the new state, so two never overlap.
	 */
	private void applyState(OverlayState oldState, final OverlayState newState, final String message) {
		this.cardAnimator.cancel();

		// Visibility reads this.state, which may already be newer than newState if another
		// setState ran before this runnable, while the reticle type uses newState.
		if (this.state.showProgress) {
			progressView.setVisibility(View.VISIBLE);
		} else {
			progressView.setVisibility(View.GONE);
		}

		if (this.state.showInnerReticle) {
			innerReticleView.setVisibility(View.VISIBLE);
		} else {
			innerReticleView.setVisibility(View.GONE);
		}

		reticleView.setType(newState.reticleType);
		// Both branches take the delay mode from this.state, not from newState.
		if (oldState.isError) {
			// coming from an error state, a delayed message is shown at once
			switch (state.delayMode == ScanDelayMode.DELAYED ? ScanDelayMode.IMMEDIATE : state.delayMode) {
				case IMMEDIATE:
					instructionSwitcher.showImmediately(message);
					break;
				case DELAYED:
					instructionSwitcher.showDelayed(message);
					break;
			}
		} else {
			switch (state.delayMode) {
				case IMMEDIATE:
					instructionSwitcher.showImmediately(message);
					break;
				case DELAYED:
					instructionSwitcher.showDelayed(message);
					break;
			}
		}

		// Kept in the field so the next applyState can cancel it.
		cardAnimator = state.cardAnimator;
		cardAnimator.show(cardAnimationView, style);

		innerReticleView.setAnimationEnabled(state.showInnerReticle);

		progressView.setAnimationEnabled(state.showProgress);

		// Success vibrates for 200 ms (amplitude 100 on API 26+), then flashes; the animator is
		// started only when idle, so a repeated success does not restart it.
		if (newState == OverlayState.SUCCESS) {
			if (vibrationEnabled) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					vibrator.vibrate(VibrationEffect.createOneShot(200, 100));
				} else {
					vibrator.vibrate(200);
				}
			}

			successFlashView.setVisibility(View.VISIBLE);
			SuccessFlashView.Flash flash = successFlashView.flash;
			if (!flash.animator.isRunning()) {
				flash.animator.start();
			}
		}
	}

	@Override
	public void onSessionStart() {
		// Goes through requestState, so the PROCESSING switch is dropped if the current state's
		// hold time has not passed and no exemption applies.
		requestState(OverlayState.PROCESSING, "");
	}

	@Override
	public void onSessionEnd() {
		// Calls setState directly, so the return to SENSING with barcode back-side text skips the
		// delay filter.
		secondSide = true;
		setState(OverlayState.SENSING, strings.backSideBarcodeInstructions);
	}

	@Override
	public void onSideStarted() {
		// Stops the success flash and zeroes a and b, stops both reticle animations, and removes
		// every pending handler callback. Queued applyState runs and flip timers are lost, while
		// the state field keeps its last value.
		SuccessFlashView.Flash flash = successFlashView.flash;
		flash.animator.cancel();
		flash.a = 0.0F;
		flash.b = 0.0F;
		reticleView.clearAnimation();
		innerReticleView.setAnimationEnabled(false);
		progressView.setAnimationEnabled(false);
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onSideCompleted() {
		// cardFlipped is set before the check, so a repeated completion keeps it true without
		// restarting the vibration and timers.
		this.cardFlipped = true;
		if (state == OverlayState.FLIP_CARD) {
			return;
		}
		if (vibrationEnabled) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				vibrator.vibrate(VibrationEffect.createOneShot(100, 50));
			} else {
				vibrator.vibrate(100);
			}
		}
		// Shows the flip state at once, then after FLIP_CARD.durationMillis both posted runnables
		// set AFTER_CARD_FLIP. They share one delay, so they run in post order and the one
		// carrying the back-side message is applied last.
		setState(OverlayState.FLIP_CARD, strings.flipInstructions);
		handler.postDelayed(() -> {
			dispatchState(OverlayState.AFTER_CARD_FLIP, "");
		}, OverlayState.FLIP_CARD.durationMillis);

		final String message = secondSide ? strings.backSideBarcodeInstructions : strings.backSideInstructions;
		handler.postDelayed(() -> {
			dispatchState(OverlayState.AFTER_CARD_FLIP, message);
		}, OverlayState.FLIP_CARD.durationMillis);
	}

	@Override
	public void onDetectionStatusChanged(DetectionStatus status) {
		// Defaults to SENSING with side-appropriate text; statuses not listed keep this. For
		// example, cardFlipped true and secondSide false give backSideInstructions.
		OverlayState state = OverlayState.SENSING;
		String message = cardFlipped ? (secondSide ? strings.backSideBarcodeInstructions : strings.backSideInstructions) : strings.firstSideInstructions;
		switch (status) {
			case RECOGNITION_STARTED:
			case IMAGES_DID_START:
				state = OverlayState.PROCESSING;
				break;

			case DOCUMENT_NOT_IN_HAND:
				state = OverlayState.CAMERA_TOO_HIGH;
				message = strings.errorMoveCloser;
				break;
			case DOCUMENT_NOT_USABLE:
			case DOCUMENT_NOT_VISIBLE:
				state = OverlayState.CAMERA_TOO_CLOSE;
				message = strings.errorMoveFarther;
				break;
			case DOCUMENT_TOO_CLOSE_TO_EDGE:
				state = OverlayState.DOCUMENT_TOO_CLOSE_TO_EDGE;
				message = strings.errorDocumentTooCloseToEdge;
				break;
		}
		// Routed through requestState so rapidly changing statuses are debounced by each state's
		// duration.
		requestState(state, message);
	}

	@Override
	public void setMetadataEnabled(boolean enabled) {
		// no-op
	}

	/**
	 * Registered only when onboardingView is non-null, so show() has a target.
	 */
	private void onHelpClicked(View view) {
		onboardingView.show();
	}

	/**
	 * Adds 4 px between lines with a multiplier of 1, then applies the style's text appearance;
	 * this needs style set by createLayout.
	 */
	private void styleSnackbar(TextView view) {
		view.setLineSpacing(4, 1.0f);
		view.setTextAppearance(view.getContext(), style.flashlightWarningTextAppearance);
	}

	private void styleInstructions(TextView textView) {
		textView.setLineSpacing(4, 1.0f);
		textView.setTextAppearance(textView.getContext(), style.instructionsTextAppearance);
	}

	@Override
	public void setFlashEnabled(boolean enabled) {
		// Turning the flash on cancels any pending auto-hide, shows the warning and schedules a
		// hide after 5000 ms, so repeated enables restart the window. Turning it off cancels the
		// timer and hides now.
		if (this.snackbarEnabled) {
			if (enabled) {
				// show the warning and hide it again after 5 seconds
				snackbar.switcher.removeCallbacks(snackbar.autoHideTask);
				snackbar.switcher.post(new SnackbarShowTask(snackbar));
				snackbar.switcher.postDelayed(snackbar.autoHideTask, 5000L);
			} else {
				snackbar.switcher.removeCallbacks(snackbar.autoHideTask);
				snackbar.switcher.post(new SnackbarHideTask(snackbar));
			}
		}
	}

	@Override
	public void setScanningEnabled(boolean enabled) {
		// no-op
	}

	@Override
	public FrameDetector createOverlay(RecognizerRunnerView recognizerRunnerView) {
		// Needs torchButton and style from createLayout; torchButton is null when default buttons
		// are hidden.
		final FrameDetector torchOverlay = new FrameDetector();

		torchOverlay.init(torchButton, recognizerRunnerView, style.torchOffDrawable, style.torchOnDrawable);

		return torchOverlay;
	}

	@Override
	public OverlayProvider getOverlaySettings() {
		return this.onboardingView;
	}

	@Override
	public BoundsRect getRetryMessage() {
		// Unsupported-document dialog text: title, message and retry label from strings.
		return new BoundsRect(this.strings.unsupportedDocTitle,
				this.strings.unsupportedDocMessage,
				this.strings.retryButton);
	}

	@Override
	public BoundsRect getDefaultMessage() {
		// Non-matching-sides dialog text.
		return new BoundsRect(this.strings.notMatchingSidesTitle,
				this.strings.notMatchingSidesMessage,
				this.strings.retryButton);
	}

	@Override
	public BoundsRect getStageMessage() {
		// Recognition-timeout dialog text.
		return new BoundsRect(this.strings.recognitionTimeoutTitle,
				this.strings.recognitionTimeoutMessage,
				this.strings.retryButton);
	}

	@Override
	public BoundsRect getFailureMessage() {
		// Data-mismatch dialog text.
		return new BoundsRect(this.strings.dataMismatchTitle,
				this.strings.dataMismatchMessage,
				this.strings.retryButton);
	}

	@Override
	public void setScanningActive(boolean secondSide) {
		this.secondSide = secondSide;
	}

	/**
	 * Forwards to setState; its first parameter is the state to set, despite its name.
	 */
	private void dispatchState(OverlayState oldState, final String message) {
		setState(oldState, message);
	}

	/**
	 * Repeating the current state refreshes its timestamp, except for DOCUMENT_NOT_FULLY_VISIBLE,
	 * so a steady stream of one status keeps extending that state's hold.
	 */
	public void requestState(final OverlayState newState, final String message) {
		if (state == newState) {
			if (state != OverlayState.DOCUMENT_NOT_FULLY_VISIBLE) {
				// same state again: restart its delay period
				stateChangedAt = System.currentTimeMillis();
			}
			return;
		}

		final long delta = System.currentTimeMillis() - stateChangedAt;

		// always apply error dialog!
		boolean skipState = newState != OverlayState.ERROR_DIALOG;
		// a shown success is never replaced by another state
		if (skipState && state != OverlayState.SUCCESS) {
			// The change passes when the new state is SUCCESS, when a non-DOCUMENT_NOT_IN_HAND
			// error gives way to PROCESSING, when PROCESSING meets DOCUMENT_NOT_IN_HAND or an
			// interrupting state, or once the hold time has elapsed. Example: a state with
			// durationMillis 1000 set 300 ms ago drops a non-exempt request; at 1200 ms the
			// request passes.
			skipState = newState != OverlayState.SUCCESS;
			skipState = skipState && !(state.isError && state != OverlayState.DOCUMENT_NOT_IN_HAND && newState == OverlayState.PROCESSING);
			skipState = skipState && !(state == OverlayState.PROCESSING && newState == OverlayState.DOCUMENT_NOT_IN_HAND);
			skipState = skipState && !(state == OverlayState.PROCESSING && newState.interruptsProcessing);
			// don't switch state if it still didn't pass active delay period
			skipState = skipState && delta < state.durationMillis;
		}

		if (skipState) {
			// skip state change
			return;
		}
		// Error and interrupting states get a double pulse on API 26+: wait 0, 50 ms at amplitude
		// 20, 80 ms off, 50 ms at 20, with -1 meaning no repeat.
		if (this.vibrationEnabled && (newState.isError || newState.interruptsProcessing)) {
			long[] delay = {0, 50, 80, 50};
			int[] amplitude = {0, 20, 0, 20};
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				vibrator.vibrate(VibrationEffect.createWaveform(delay, amplitude, -1));
			} else {
				// only first 50ms pulse will happen here
				vibrator.vibrate(50);
			}
		}

		setState(newState, message);

	}

	@Override
	public void showError(ScanError error) {
		// Only MANDATORY_FIELD_MISSING changes the overlay, using the text prepared by
		// requestPermissions.
		if (error == ScanError.MANDATORY_FIELD_MISSING) {
			requestState(OverlayState.DOCUMENT_NOT_FULLY_VISIBLE, defaultMessage);
		}
	}

	@Override
	public void setStatusIcon(int iconRes) {
		// Both reticle status icons are cleared regardless of iconRes.
		this.innerReticleView.statusIcon = null;
		this.progressView.statusIcon = null;

		OnboardingView onboarding = this.onboardingView;
		if (onboarding != null) {
			// An open instructions dialog is hidden, its advancer restarted and the instructions
			// shown again with the dialog's context.
			if (onboarding.hasInstructions && onboarding.dialog.isShowing()) {
				onboarding.dialog.hide();
				onboarding.advancer.start();
				onboarding.showInstructions(onboarding.dialog.getContext());
			}
			if (onboarding.autoAdvance) {
				// rebuild the onboarding view, keeping its visibility and page
				int visibility = onboarding.container.getVisibility();
				int currentItem = onboarding.pager.getCurrentItem();
				onboarding.container.removeView(onboarding.contentView.findViewById(IdRes.onboarding));
				if (visibility == View.VISIBLE) {
					onboarding.advancer.start();
				}
				onboarding.bindViews(onboarding.contentView, onboarding.activity);
				if (visibility == View.VISIBLE) {
					onboarding.show();
					onboarding.pager.setCurrentItem(currentItem);
				}
			}
		}
	}

	@Override
	public void requestPermissions(int[] mediaResId, Activity a) {
		// Builds the field-visibility text from string resource ids. Null input or disabled
		// mismatch messages give the generic text; one id gives the singular format, two the
		// plural format; an empty array or three or more ids give an empty string.
		if (a == null || mediaResId == null || !this.mismatchMessagesEnabled) {
			this.defaultMessage = this.strings.errorDocumentNotFullyVisible;
		} else if (mediaResId.length == 1) {
			this.defaultMessage = a.getString(
					StringRes.mb_blinkid_mf_keep_fields_visible_singular,
					a.getString(mediaResId[0])
			);
		} else if (mediaResId.length == 2) {
			this.defaultMessage = a.getString(
					StringRes.mb_blinkid_mf_keep_fields_visible_plural,
					a.getString(mediaResId[0]),
					a.getString(mediaResId[1])
			);
		} else {
			this.defaultMessage = "";
		}
	}

	@Override
	public void prepareNextSide() {
		// Set directly, bypassing the delay filter, and only when not already current, so no
		// duplicate update is posted.
		if (this.state != OverlayState.ERROR_DIALOG) {
			this.setState(OverlayState.ERROR_DIALOG, "");
		}
	}

	@Override
	public void setRecognitionMode(RecognitionMode recognitionMode) {
		// Must be called before createLayout to affect the strings and onboarding pages.
		this.recognitionMode = recognitionMode;
	}

	@Override
	public long getTimeoutMillis() {
		// The first call switches to SUCCESS and returns its duration; later calls while in
		// SUCCESS return 0.
		if (state == OverlayState.SUCCESS) {
			return 0;
		}

		// else, show it for its active duration
		setState(OverlayState.SUCCESS, "");
		return OverlayState.SUCCESS.durationMillis;
	}

	@Override
	public void resetState() {
		// Clears the flip flag and returns to SENSING with first-side text; secondSide is left
		// unchanged.
		cardFlipped = false;
		setState(OverlayState.SENSING, strings.firstSideInstructions);
	}
}
