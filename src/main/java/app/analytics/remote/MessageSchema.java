/*
 * Per-type operations on message instances: creating, merging from another message or bytes,
 * sizing, validating, freezing, comparing, hashing and writing.
 */
package app.analytics.remote;

public interface MessageSchema<T> {
    void mergeFrom(T t, T t2);

    void mergeFromBytes(T t, byte[] data, int offset, int limit, ParseState state);

    int getSerializedSizeOf(T t);

    boolean isInitialized(T t);

    void makeImmutable(T t);

    boolean messageEquals(T t, T t2);

    int messageHashCode(T t);

    T newInstance();

    void writeTo(T t, FieldWriter writer);
}
