// Stand-in for the document-scanning SDK's document classifier type (renamed into app.scan): a parcelable object that
// a recognizer hands the native engine.
package app.scan.recognition.document.result.classifier;

import android.os.Parcelable;

public interface Classifier extends Parcelable {
}
