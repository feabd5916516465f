/*
 * Declares an empty final class with no fields or methods.
 */
package app.parcel.model;

public final class EmptyMarkerA2 {
}
