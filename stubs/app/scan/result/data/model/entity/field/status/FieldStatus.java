// Stand-in for the document-scanning SDK's status of a matched field (renamed into app.scan): the native engine's code
// is its ordinal.
package app.scan.result.data.model.entity.field.status;

public enum FieldStatus {
    NotAvailable,
    Matched,
    Mismatched
}
