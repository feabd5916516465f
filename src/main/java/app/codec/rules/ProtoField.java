/*
 * Annotation with a required int tag and an AnnotationKind encoding defaulting to DEFAULT.
 */
package app.codec.rules;

public @interface ProtoField {
    int tag();

    AnnotationKind encoding() default AnnotationKind.DEFAULT;
}
