package app.onboarding;

import static com.microblink.blinkid.fragment.overlay.reticle.ReticleView.TYPE_DEFAULT;
import static com.microblink.blinkid.fragment.overlay.reticle.ReticleView.TYPE_ERROR;
import static com.microblink.blinkid.fragment.overlay.reticle.ReticleView.TYPE_SUCCESS;
import static ui.overlay.recognizer.settings.ScanDelayMode.DELAYED;
import static ui.overlay.recognizer.settings.ScanDelayMode.IMMEDIATE;

import ui.overlay.recognizer.settings.ScanDelayMode;

/**
 * What the feedback overlay shows in each phase of a scan: the progress and inner reticle, the reticle type, how its
 * message appears and the card animation. A state holds for at least durationMillis before an ordinary request may
 * replace it; an error state, or one that interrupts processing, also vibrates.
 */
public enum OverlayState {
    //               progress inner  reticle       error  delay      card animator            ms    interrupts
    SENSING(         false,   true,  TYPE_DEFAULT, false, DELAYED,   CardAnimator.NONE,       0,    false),
    PROCESSING(      true,    false, TYPE_DEFAULT, false, DELAYED,   CardAnimator.NONE,       1000, false),
    FLIP_CARD(       false,   false, TYPE_SUCCESS, false, IMMEDIATE, new FlipCardAnimator(),  2000, false),
    AFTER_CARD_FLIP( false,   true,  TYPE_DEFAULT, false, DELAYED,   CardAnimator.NONE,       0,    false),
    CAMERA_TOO_HIGH( false,   false, TYPE_ERROR,   true,  IMMEDIATE, CardAnimator.NONE,       1000, false),
    CAMERA_TOO_CLOSE(false,   false, TYPE_ERROR,   true,  IMMEDIATE, CardAnimator.NONE,       1000, false),
    DOCUMENT_TOO_CLOSE_TO_EDGE(false, false, TYPE_ERROR, true, IMMEDIATE, CardAnimator.NONE,   1000, false),
    DOCUMENT_NOT_FULLY_VISIBLE(false, false, TYPE_ERROR, true, IMMEDIATE, CardAnimator.NONE,   1000, true),
    DOCUMENT_NOT_IN_HAND(false, false, TYPE_ERROR,   true,  IMMEDIATE, CardAnimator.NONE,       1000, false),
    ERROR_DIALOG(    false,   false, TYPE_DEFAULT, false, IMMEDIATE, CardAnimator.NONE,       0,    false),
    SUCCESS(         false,   false, TYPE_SUCCESS, false, IMMEDIATE, CardAnimator.NONE,       1000, false);

    public final boolean showProgress;
    public final boolean showInnerReticle;
    public final int reticleType;
    public final boolean isError;
    public final ScanDelayMode delayMode;
    public final CardAnimator cardAnimator;
    public final long durationMillis;
    public final boolean interruptsProcessing;

    OverlayState(boolean showProgress, boolean showInnerReticle, int reticleType, boolean isError,
                 ScanDelayMode delayMode, CardAnimator cardAnimator, long durationMillis, boolean interruptsProcessing) {
        this.showProgress = showProgress;
        this.showInnerReticle = showInnerReticle;
        this.reticleType = reticleType;
        this.isError = isError;
        this.delayMode = delayMode;
        this.cardAnimator = cardAnimator;
        this.durationMillis = durationMillis;
        this.interruptsProcessing = interruptsProcessing;
    }
}
