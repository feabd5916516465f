/*
 * Empty interface with no methods, usable only as a type.
 */
package app.request.option;

public interface RequestOptionF {
}
