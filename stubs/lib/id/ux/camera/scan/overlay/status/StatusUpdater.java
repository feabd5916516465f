// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): writes the runner's status into a status overlay.
package lib.id.ux.camera.scan.overlay.status;

public final class StatusUpdater {

    public final StatusOverlay overlay;

    public StatusUpdater(StatusOverlay overlay) {
        this.overlay = overlay;
    }

    public void show(CharSequence status) {
        overlay.view.setText(status);
    }
}
