/*
 * Empty interface with no methods; it serves only as a type.
 */
package app.request.option;

public interface RequestOptionA {
}
