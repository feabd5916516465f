// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): a detection layer over the camera view, which draws the points of the last detection; NONE draws nothing
// and has no view.
package lib.id.ux.camera.scan.overlay.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import lib.id.ux.metadata.MetadataSetup;

public class LayerNone {

    public static final LayerNone NONE = new LayerNone(false);

    public final boolean drawsPoints;

    public PointsView view;

    public LayerNone(boolean drawsPoints) {
        this.drawsPoints = drawsPoints;
    }

    /** The layer's view, or null for a layer that draws nothing. */
    public View createView(RecognizerRunnerView runnerView, MetadataSetup setup) {
        if (!drawsPoints) {
            return null;
        }
        view = new PointsView(runnerView.getContext());
        return view;
    }

    public void clear() {
        updatePoints(null);
    }

    public void updatePoints(DisplayablePointsDetection detection) {
        if (view != null) {
            view.detection = detection;
            view.invalidate();
        }
    }

    public static final class PointsView extends View {

        public DisplayablePointsDetection detection;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public PointsView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (detection == null) {
                return;
            }
            for (int i = 0; i + 1 < detection.points.length; i += 2) {
                canvas.drawCircle(detection.points[i], detection.points[i + 1], 6, paint);
            }
        }
    }
}
