// Stand-in for the document-scanning SDK's image exposure state (renamed into app.scan): the native engine's code is
// its ordinal.
package app.scan.result.data.model.entity.field.analysis;

public enum Exposure {
    NotAvailable,
    Underexposed,
    Normal,
    Overexposed
}
