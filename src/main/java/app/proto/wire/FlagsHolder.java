/*
 * An empty final class with no members and no behavior.
 */
package app.proto.wire;

public final class FlagsHolder {
}
