// Stand-in for the document-scanning SDK's processing status of a recognizer result (renamed into app.scan): the
// native engine's status code is its ordinal.
package app.scan.recognition.document.result.data.field;

import app.scan.result.field.FieldItem;

public enum ScaledGallery implements FieldItem {
    NotScanned,
    Success,
    Failed
}
