/*
 * Kinds of document a result can come from, with None meaning no kind.
 */
package app.scan.result.field;

public enum DocumentType {
    None,
    MrzId,
    MrzVisa,
    MrzPassport,
    PhotoId,
    FullRecognition,
    BarcodeId
}
