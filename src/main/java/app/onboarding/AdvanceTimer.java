/*
 * Couples scan control with the onboarding overlay's timed advance. Building the timer registers
 * it as the view's advancer. start resumes scanning and restarts the countdown, and stop pauses
 * scanning and keeps the tooltip on screen.
 */
package app.onboarding;

import java.util.concurrent.atomic.AtomicBoolean;

import lib.id.ux.camera.scan.overlay.help.OverlayProvider;
import scan.flow.ScanFlowActivity;

public class AdvanceTimer {

    public final ScanFlowActivity controller;
    public final OverlayProvider view;
    public final long delay;

    public final AtomicBoolean started = new AtomicBoolean(false);

    public AdvanceTimer(ScanFlowActivity controller, OverlayProvider view, long delay) {
        this.controller = controller;
        this.view = view;
        this.delay = delay;

        // The cast throws ClassCastException unless view is an OnboardingView. Registering here is
        // what lets the view's buttons and dialog call start and stop.
        OnboardingView onboardingView = (OnboardingView) view;
        onboardingView.advancer = this;
    }

    public void start() {

        // The false argument makes scheduleAdvance cancel any pending hide and post it again, so
        // each start counts the full delay.
        controller.resumeScanning();
        ((OnboardingView) view).scheduleAdvance(delay, false);
    }

    public void stop() {

        controller.stopScanning();

        OnboardingView onboardingView = (OnboardingView) view;
        if (onboardingView.autoAdvance) {
            onboardingView.countdown.showTooltip();
            onboardingView.countdown.cancelHide();
        }
    }
}
