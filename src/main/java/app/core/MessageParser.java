/*
 * Generic contract that turns a byte array into a value of type T.
 */
package app.core;

public interface MessageParser<T> {
    T parse(byte[] bytes);
}
