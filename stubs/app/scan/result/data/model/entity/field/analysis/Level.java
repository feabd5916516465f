// Stand-in for the document-scanning SDK's image analysis level (renamed into app.scan): the native engine's code is
// its ordinal.
package app.scan.result.data.model.entity.field.analysis;

public enum Level {
    NotAvailable,
    Low,
    Middle,
    High
}
