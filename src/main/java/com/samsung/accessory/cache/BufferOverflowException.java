package com.samsung.accessory.cache;

public final class BufferOverflowException extends RuntimeException {

    public BufferOverflowException(String message) {
        super(message);
    }
}
