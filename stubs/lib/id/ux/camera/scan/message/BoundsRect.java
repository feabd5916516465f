// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the texts of a dialog: title, message and the label of its button.
package lib.id.ux.camera.scan.message;

public final class BoundsRect {

    public final String title;
    public final String message;
    public final String positiveLabel;

    public BoundsRect(String title, String message, String positiveLabel) {
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
    }
}
