/*
 * Extends the base scan flow so that a side timeout also shows onboarding instructions, but only
 * when the controller supplied overlay settings at construction. Without them, sessionCheck is
 * null and a timeout only resets the controller state.
 */
package scan.flow;

import app.onboarding.AdvanceTimer;
import app.onboarding.OnboardingView;
import lib.id.ux.view.camera.CameraLifecycle;

/**
 * Scan flow that shows the onboarding instructions once, when available.
 */
public class CameraScanFlow extends ScanFlowActivity {

    public final AdvanceTimer sessionCheck;

    public CameraScanFlow(
            ScanSettings settings,
            CameraLifecycle fragment,
            ScanController controller
    ) {
        super(settings, fragment, controller);

        sessionCheck = controller.getOverlaySettings() != null
            ? new AdvanceTimer(this, controller.getOverlaySettings(), settings.displayTimeoutMs)
            : null;
    }

    @Override
    public final void onSideTimeout() {
        uiController.resetState();

        // getAndSet flips started to true atomically, so only the first timeout that sees false
        // shows the instructions.
        if (sessionCheck != null && !sessionCheck.started.getAndSet(true)) {
            ((OnboardingView) sessionCheck.view).showInstructions(sessionCheck.controller.getContext());
        }
    }
}
