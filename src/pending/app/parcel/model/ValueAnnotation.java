/*
 * Annotation with a required fieldId and a kind that defaults to DefaultMarker.DEFAULT.
 */
package app.parcel.model;

public @interface ValueAnnotation {

  DefaultMarker kind() default DefaultMarker.DEFAULT;

  int fieldId();
}
