// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): a detection layer that draws the points of the last detection.
package lib.id.ux.camera.scan.overlay.layer;

public class SecondSideGestureLayer extends LayerNone {

    public SecondSideGestureLayer() {
        super(true);
    }
}
