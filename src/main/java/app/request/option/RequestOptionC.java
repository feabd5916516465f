/*
 * Empty interface declaring nothing; implementers gain only this type.
 */
package app.request.option;

public interface RequestOptionC {
}
