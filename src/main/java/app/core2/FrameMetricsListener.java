package app.core2;

import android.view.FrameMetrics;
import android.view.Window;

import app.logging2.LogDispatcher;
import app.sdk.log.LogLevel;

/** Logs how long each frame of the main screen took to draw. */
public class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final HostActivity activity;

    public FrameMetricsListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
        LogDispatcher.instance.log(String.valueOf(frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)), null, LogLevel.DEBUG);
    }
}
