/*
 * Declares operations a caller applies to untyped message objects, such as merging, switching
 * between mutable and immutable forms, and reading map fields and metadata.
 */
package app.proto.wire;

import java.util.Map;

public interface MessageOps {
    Object newMutable(Object value);

    Object mergeObjects(Object target, Object source);

    KeyValueHolder<?, ?> getMessageInfo(Object value);

    Object toImmutable(Object value);

    int getFieldNumber(int number, Object first, Object second);

    boolean isInitialized(Object value);

    Map<?, ?> getMapFields(Object value);

    Map<?, ?> getMapMetadata(Object value);
}
