// Stand-in for the document-scanning SDK's interface of a recognizer that takes a document classifier.
package app.scan.recognition.document.result.classifier;

public interface ClassifierAware {

    void setClassifier(Classifier classifier);
}
