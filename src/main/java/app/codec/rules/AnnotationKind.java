package app.codec.rules;

/** How a tagged integer field is written: plain varint, zigzag varint, or fixed width. */
public enum AnnotationKind {
    DEFAULT,
    SIGNED,
    FIXED
}
