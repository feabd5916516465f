/*
 * Wraps a byte array lent by BufferPool as a bounded write buffer. Bytes are appended after offset
 * and read back with toByteArray, and the array goes back to the pool through validate. Every
 * accessor is synchronized and throws IllegalStateException once the array has been handed back.
 */
package com.samsung.accessory.cache;

import unnamed.StringDecoder;

public final class BufferChunk {
    /**
     * Set only by a successful validate; after that every other method throws.
     */
    public boolean validated;
    /**
     * Limit for offset plus written bytes. BufferPool passes the requested size here, which can be
     * smaller than data.length.
     */
    public final int capacity;
    public final byte[] data;
    /**
     * offset is where the content begins and size is how many bytes follow it; write appends at
     * offset + size.
     */
    public int offset;
    public int size;

    public BufferChunk(byte[] data, int capacity) {
        this.data = data;
        this.capacity = capacity;
        this.validated = false;
        this.size = 0;
        this.offset = 0;
    }

    public final synchronized void setOffset(int offset) {
        if (this.validated) {
            int guard = StringDecoder.byKeyGuard();
            throw new IllegalStateException(StringDecoder.decodeByKey(3, guard * 2 % guard != 0 ? StringDecoder.decodeWithKeys("", 14, 56) : ""));
        }
        this.offset = offset;
    }

    public final synchronized void write(byte[] src, int srcOffset, int length) {
        if (this.validated) {
            int guard = StringDecoder.byKeysGuard();
            throw new IllegalStateException(StringDecoder.decodeByKeys(98, 1, guard * 2 % guard != 0 ? StringDecoder.decodeWithRange("", 2, 13) : ""));
        }
        // For example, offset 4, size 10 and length 8 against capacity 20 gives 22, so it throws
        // and size stays 10.
        if (this.offset + this.size + length > this.capacity) {
            int guard = StringDecoder.byKeysGuard();
            StringBuilder sb = new StringBuilder(StringDecoder.decodeByKeys(11, 5, guard * 3 % guard != 0 ? StringDecoder.decodeByRange(2, 28, "") : ""));
            sb.append(this.offset);
            guard = StringDecoder.byKeysGuard();
            sb.append(StringDecoder.decodeByKeys(124, 1, guard * 3 % guard != 0 ? StringDecoder.decodeByRange(55, 102, "") : ""));
            sb.append(this.size);
            guard = StringDecoder.byKeysGuard();
            sb.append(StringDecoder.decodeByKeys(64, 2, guard * 3 % guard != 0 ? StringDecoder.decodeWithOffset("", 43) : ""));
            sb.append(length);
            guard = StringDecoder.byKeysGuard();
            sb.append(StringDecoder.decodeByKeys(73, 2, guard * 2 % guard != 0 ? StringDecoder.decodeByKey(22, "") : ""));
            sb.append(this.capacity);
            throw new BufferOverflowException(sb.toString());
        }
        System.arraycopy(src, srcOffset, this.data, this.offset + this.size, length);
        this.size += length;
    }

    /**
     * Returns the backing array itself, not a copy, and it may run past capacity.
     */
    public final synchronized byte[] getData() {
        if (this.validated) {
            int guard = StringDecoder.withRangeGuard();
            throw new IllegalStateException(StringDecoder.decodeWithRange(guard * 5 % guard != 0 ? StringDecoder.decodeByKey(95, "") : "", 1, 79));
        }
        return this.data;
    }

    public final synchronized byte[] toByteArray() {
        if (this.validated) {
            int guard = StringDecoder.withKeysGuard();
            throw new IllegalStateException(StringDecoder.decodeWithKeys(guard * 2 % guard == 0 ? "" : StringDecoder.decodeByKeyPair(98, 72, ""), 125, 6));
        }
        // Copies just the size bytes starting at offset, so the result has no slack before or
        // after them.
        byte[] b = new byte[this.size];
        System.arraycopy(this.data, this.offset, b, 0, this.size);
        return b;
    }

    public final synchronized int getOffset() {
        if (this.validated) {
            int guard = StringDecoder.byKeyPairGuard();
            throw new IllegalStateException(StringDecoder.decodeByKeyPair(4, 4, guard * 4 % guard == 0 ? "" : StringDecoder.decodeWithKey("", 54)));
        }
        return this.offset;
    }

    public final synchronized int getSize() {
        if (this.validated) {
            int guard = StringDecoder.byKeyPairGuard();
            throw new IllegalStateException(StringDecoder.decodeByKeyPair(79, 6, guard * 2 % guard == 0 ? "" : StringDecoder.decodeByKeys(43, 23, "")));
        }
        return this.size;
    }

    // Hands the backing array back to the pool; the chunk is unusable once that succeeds.
    public final synchronized boolean validate() {
        // Returns false if the array was already handed back. If the pool refuses the array,
        // validated stays false and the chunk remains usable.
        if (!this.validated) return this.validated = BufferPool.recycle(this.data);
        return false;
    }
}
