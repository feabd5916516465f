/*
 * Turns camera runner events into UI. On camera start it wires the torch button and, when RESUMED,
 * sets a fixed scan region. On error it maps the throwable to a localized alert whose confirm
 * action reports the failure and backs out of the activity. runnerView is assigned only in
 * setupSounds, and onCameraStarted dereferences it when the state is RESUMED, so setupSounds has
 * to run first. state decides both whether the scan region is set and whether a new error dialog
 * is shown at once.
 */
package ui.overlay.recognizer;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.licence.exception.LicenceLockedException;
import com.microblink.blinkid.licence.exception.RemoteLicenceCheckException;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import ui.camera.CameraController;
import ui.hardware.errors.AutofocusRequiredException;
import ui.hardware.errors.ResolutionTooLowException;
import app.scan.sdk.log.AppLogger;
import lib.id.ux.camera.FragmentHost;
import ui.overlay.RecognizerCallbacksAdapter;
import ui.overlay.recognizer.impl.ScanOverlay;
import ui.overlay.recognizer.listeners.StateChangeListener;
import ui.overlay.recognizer.support.ButtonClickListener;
import ui.overlay.recognizer.support.ButtonRefreshTask;
import ui.overlay.recognizer.support.FrameDetector;
import ui.overlay.recognizer.support.LicenceErrorDialogs;
import ui.overlay.recognizer.support.SoundEffectPlayer;
import ui.recognition.NativeRecognizerException;
import ui.recognition.UnsupportedFeatureException;
import app.resources.StringRes;
import ui.view.CameraErrorType;
import app.scan.view.CameraListener;
import app.scan.view.CameraPermissionListener;
import app.scan.view.RunnerView;
import lib.id.ux.view.camera.CameraLifecycle;

/**
 * Base for recognizer overlays. It holds the host fragment, the last known lifecycle state and any
 * error dialog that could not be shown yet. setupSounds reads the beep from a ScanOverlay's
 * settings; other subclasses have no beep.
 */
public abstract class RecognizerFragmentBase implements RecognizerCallbacks {
    /**
     * May be null. getContext and onError both check it before reaching the activity.
     */
    public FragmentHost fragment;

    /**
     * Starts at DESTROYED. onCameraStarted and onError read it to decide what to do.
     */
    public LifecycleState state = LifecycleState.DESTROYED;

    /**
     * Holds the dialog that onError built. It is cleared right after being shown and stays set,
     * unshown, when the state is neither STARTED nor RESUMED.
     */
    public AlertDialog errorDialog;

    /**
     * Receives onScanFailed both from this class's onScanFailed and from the error dialog's
     * confirm action.
     */
    public CameraLifecycle errorListener;

    public Handler handler = new Handler(Looper.getMainLooper());

    public SoundEffectPlayer soundPlayer = new SoundEffectPlayer();

    public FrameDetector onboardingView = new FrameDetector();

    public RecognizerRunnerView runnerView;

    public RecognizerFragmentBase(CameraLifecycle errorListener) {
        this.errorListener = errorListener;
    }

    public final CameraListener runnerListener = new CameraPermissionListener() {
        @Override
        public void onCameraStarted() {
            // Any of this torch setup runs only when the detector already has a runner view.
            FrameDetector detector = onboardingView;
            RunnerView detectorView = detector.runnerView;
            if (detectorView != null) {
                // The pending flag is read and cleared before the button is wired; the state
                // listener below is notified only if the flag was set.
                boolean pending = detector.pendingUpdate;
                detector.pendingUpdate = false;
                CameraController cameraController = detectorView.cameraController;
                boolean torchSupported;
                // With no camera controller, the torch counts as unsupported and the button is
                // hidden.
                if (cameraController != null) {
                    torchSupported = cameraController.isTorchSupported();
                } else {
                    torchSupported = false;
                }
                ImageView button = detector.button;
                if (button != null) {
                    button.setVisibility(torchSupported ? View.VISIBLE : View.GONE);
                }
                // The click handler and the refresh task are attached only when the torch is
                // supported; post queues the refresh on the button's message queue instead of
                // running it now.
                if (torchSupported) {
                    if (detector.button != null) {
                        detector.button.setOnClickListener(new ButtonClickListener(detector));
                    }
                    if (detector.button != null) {
                        detector.button.post(new ButtonRefreshTask(detector));
                    }
                }
                StateChangeListener listener = detector.listener;
                if (listener != null && pending) {
                    listener.onStateChanged(detector.pendingUpdate);
                }
            }
            // Only in RESUMED is the region replaced: one rectangle from 0.33 to 0.66 on both
            // axes. scanRegionsChanged is set before updateScanRegions is called.
            if (state == LifecycleState.RESUMED) {
                RectF[] scanRegion = {new RectF(0.33f, 0.33f, 0.66f, 0.66f)};
                RunnerView view = runnerView;
                view.scanRegions = scanRegion;
                view.scanRegionsChanged = true;
                view.updateScanRegions();
            }
        }

        @Override
        public void onCameraStopped() {
        }

        @Override
        public void onCameraPermissionRequired() {
        }

        @Override
        public void onPreviewPaused() {
        }

        @Override
        public void onRegionsUsed(Rect[] usedScanRegions) {
        }

        @Override
        public void onRegionsChanged(Rect[] scanRegions) {
        }

        @Override
        public void onError(Throwable throwable) {
            // Strings and dialogs need an activity, so without one the error is only logged and no
            // callback is made.
            if (fragment == null || fragment.getActivity() == null) {
                AppLogger.register(this);
                AppLogger.warn("RecognizerRunnerFragment or Activity is null", new Object[0]);
                return;
            }

            String message, title;

            LicenceErrorDialogs licenceErrorDialogs = new LicenceErrorDialogs();

            final FragmentActivity activity = fragment.getActivity();

            // Runs when the dialog is confirmed. It first reports the original throwable to
            // errorListener and then leaves the screen through onBackPressed, fetching the
            // activity again at that time.
            final Runnable onDismissConfirm = new Runnable() {
                @Override
                public void run() {
                    errorListener.onScanFailed(throwable);
                    fragment.getActivity().onBackPressed();
                }
            };
            AlertDialog theDialog;
            title = activity.getString(StringRes.mb_warning_title);

            // The first matching branch wins. Any throwable that no branch matches gets the
            // camera-not-ready message; for example, UnsatisfiedLinkError shares the
            // initializing-error text with NativeRecognizerException.
            if (throwable instanceof ResolutionTooLowException) {
                AppLogger.register(licenceErrorDialogs);
                AppLogger.warn("Camera resolution too low!", new Object[0]);
                message = activity.getString(StringRes.mb_feature_unsupported_device);
                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, title, message);
            } else if (throwable instanceof NativeRecognizerException) {
                AppLogger.register(licenceErrorDialogs);
                AppLogger.warn("There was an error starting a native recognizer. Reason: {}",
                        new Object[]{throwable.getMessage()});
                message = activity.getString(StringRes.mb_error_initializing);
                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, title, message);
            } else if (throwable instanceof UnsatisfiedLinkError) {
                AppLogger.register(licenceErrorDialogs);
                AppLogger.warn("Native library not loaded!", new Object[0]);
                message = activity.getString(StringRes.mb_error_initializing);
                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, title, message);
            } else if (throwable instanceof AutofocusRequiredException) {
                AppLogger.register(licenceErrorDialogs);
                AppLogger.warn("Autofocus required, but not supported!", new Object[0]);
                message = activity.getString(StringRes.mb_feature_unsupported_autofocus);
                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, title, message);
            } else if (throwable instanceof UnsupportedFeatureException) {
                // The message depends on the exception's reason. A reason not listed leaves the
                // message null, and this branch logs nothing.
                CameraErrorType type = ((UnsupportedFeatureException) throwable).reason;
                String message2;
                switch (type) {
                    case INVALID_LICENSE:
                        message2 = activity.getString(StringRes.mb_invalid_license);
                        break;
                    case UNSUPPORTED_OS:
                        message2 = activity.getString(StringRes.mb_feature_unsupported_android_version);
                        break;
                    case UNSUPPORTED_API:
                    case UNSUPPORTED_DEVICE_ABI:
                    case FAILED:
                        message2 = activity.getString(StringRes.mb_feature_unsupported_device);
                        break;
                    case CUSTOM_UI:
                        message2 = activity.getString(StringRes.mb_custom_ui_forbidden);
                        break;
                    default:
                        message2 = null;
                }

                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, title, message2);
            } else if (throwable instanceof SecurityException) {
                AppLogger.register(licenceErrorDialogs);
                AppLogger.warn("Camera permission not given!", new Object[0]);
                message = activity.getString(StringRes.mb_camera_not_allowed);
                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, title, message);
            } else if (throwable instanceof LicenceLockedException) {
                message = activity.getString(StringRes.mb_licence_locked);
                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, "", message);
            } else if (throwable instanceof RemoteLicenceCheckException) {
                message = activity.getString(StringRes.mb_licence_check_failed);
                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, "", message);
            } else {
                message = activity.getString(StringRes.mb_camera_not_ready);
                theDialog = LicenceErrorDialogs.createDialog(activity, onDismissConfirm, title, message);
            }

            // The dialog is always stored. It is shown at once and cleared only in STARTED or
            // RESUMED; otherwise it stays in errorDialog.
            errorDialog = theDialog;
            if (state == LifecycleState.RESUMED || state == LifecycleState.STARTED) {
                errorDialog.show();
                errorDialog = null;
            }
        }
    };

    /**
     * Anonymous adapter with no overrides, so every callback keeps the adapter's default
     * behaviour.
     */
    public final RecognizerCallbacksAdapter defaultCallbacks = new RecognizerCallbacksAdapter() {
    };

    /**
     * Null when there is no fragment; otherwise the fragment's activity, which can itself be null.
     */
    public Context getContext() {
        return fragment == null ? null : fragment.getActivity();
    }

    /**
     * Also stores the host's runner view, which runnerListener uses later. A non-ScanOverlay
     * subclass, or a beep resource of 0, leaves the player without a pool or sound id.
     */
    public void setupSounds(FragmentHost host) {
        this.runnerView = host.recognizerRunnerView;
        SoundEffectPlayer player = soundPlayer;
        FragmentActivity activity = host.getActivity();
        int soundResource = this instanceof ScanOverlay ? ((ScanOverlay) this).settings.beepSoundResource : 0;
        // a sound pool is only created when a sound resource is configured
        if (soundResource > 0) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // One stream at a time, with media usage. load returns the id later used for playback.
            player.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
            player.soundId = player.soundPool.load(activity, soundResource, 1);
        }
    }

    /**
     * Forwards the failure unchanged to errorListener.
     */
    @Override
    public void onScanFailed(Throwable throwable) {
        errorListener.onScanFailed(throwable);
    }
}
