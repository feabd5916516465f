package protobuf.message;

import app.proto.wire.AbstractFloatList;

/** The freezable list base of this package's primitive lists; the work is {@link AbstractFloatList}'s. */
public abstract class AbstractMutableList<E> extends AbstractFloatList<E> {
}
