// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): told whether each checked camera frame was sharp enough.
package lib.id.ux.recognition.bundle.blur;

public interface BlurCheckListener {
    void onBlurChecked(boolean pass);
}
