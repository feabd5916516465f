// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): a recognizer that checks each frame for blur and reports it.
package lib.id.ux.recognition.bundle.blur;

public interface BlurAwareRecognizer {
    void setBlurCheckListener(BlurCheckListener listener);
}
