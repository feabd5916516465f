package app.core;

public interface MessageParser<T> {
    T decode(byte[] bytes);
}
