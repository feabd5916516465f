/*
 * Maps a class to its MessageInfo adapter and reports whether a class is supported.
 */
package app.proto.wire;

public interface ClassRegistry {
    MessageInfo getAdapter(Class<?> instance);

    boolean supports(Class<?> object);
}
