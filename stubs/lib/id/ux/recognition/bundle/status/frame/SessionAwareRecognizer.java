// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): a recognizer that tells a listener when its scan session ends.
package lib.id.ux.recognition.bundle.status.frame;

import app.scan.result.field.ResultItem;

public interface SessionAwareRecognizer {
    void setSessionListener(ResultItem listener);
}
