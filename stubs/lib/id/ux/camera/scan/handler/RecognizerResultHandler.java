// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the handler of a scan overlay's recognizer results; every callback has a default.
package lib.id.ux.camera.scan.handler;

public interface RecognizerResultHandler {
}
