// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the text view that shows the runner's status over the camera.
package lib.id.ux.camera.scan.overlay.status;

import android.widget.TextView;

public final class StatusOverlay {
    public TextView view;
}
