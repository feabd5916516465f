/*
 * Declares no fields or methods, so its instances carry no state.
 */
package protobuf.message;

public final class EmptyHolder
{
}
