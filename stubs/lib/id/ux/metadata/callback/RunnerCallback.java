// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): told by the runner view when the document's first side has been read.
package lib.id.ux.metadata.callback;

public interface RunnerCallback {
    void onFirstSideFinished();
}
