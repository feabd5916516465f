/*
 * Lets an object hand out the FieldItem it carries.
 */
package app.scan.result.data;

import app.scan.result.field.FieldItem;

public interface FieldProvider {
    FieldItem getItem();
}
