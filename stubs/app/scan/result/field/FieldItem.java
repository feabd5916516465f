// Stand-in for the document-scanning SDK's type of what a result's FieldProvider hands out (renamed into app.scan).
package app.scan.result.field;

public interface FieldItem {
}
