// Stand-in for the document-scanning SDK's document orientation in an image (renamed into app.scan): the native
// engine's code is its ordinal.
package app.scan.result.data.model.entity.field.analysis;

public enum Orientation {
    NotAvailable,
    Rotated0,
    Rotated90,
    Rotated180,
    Rotated270
}
