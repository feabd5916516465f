// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the scan fragment,
// which puts the recognizer runner view on its activity's screen, hands it to a recognizer overlay (the scan flow)
// with the overlay's camera listener and scan callbacks, and carries the activity's lifecycle to both. An error
// dialog that the overlay kept while it was not started is shown when it starts.
package lib.id.ux.camera;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import ui.overlay.recognizer.LifecycleState;
import ui.overlay.recognizer.RecognizerFragmentBase;

public class FragmentHost {

    public final FragmentActivity activity;

    public final RecognizerFragmentBase overlay;

    public RecognizerRunnerView recognizerRunnerView;

    /** Called in the activity's onCreate, or later while it is created. */
    public FragmentHost(FragmentActivity activity, RecognizerFragmentBase overlay) {
        this.activity = activity;
        this.overlay = overlay;
        recognizerRunnerView = new RecognizerRunnerView(activity);
        recognizerRunnerView.listener = overlay.runnerListener;
        recognizerRunnerView.setScanListener(overlay);
        activity.setContentView(recognizerRunnerView);
        overlay.fragment = this;
        overlay.setupSounds(this);
        recognizerRunnerView.create();
        overlay.state = LifecycleState.CREATED;
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
                overlay.state = LifecycleState.STARTED;
                recognizerRunnerView.start();
                if (overlay.errorDialog != null) {
                    overlay.errorDialog.show();
                    overlay.errorDialog = null;
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
                overlay.state = LifecycleState.RESUMED;
                recognizerRunnerView.resume();
            }

            @Override
            public void onActivityPaused(Activity a) {
                overlay.state = LifecycleState.STARTED;
                recognizerRunnerView.pause();
            }

            @Override
            public void onActivityStopped(Activity a) {
                overlay.state = LifecycleState.CREATED;
                recognizerRunnerView.stop();
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                overlay.state = LifecycleState.DESTROYED;
                recognizerRunnerView.destroy();
            }
        });
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
