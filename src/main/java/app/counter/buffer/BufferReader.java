/*
 * Reads text from the front of a shared StringBuffer and removes it.
 */
package app.counter.buffer;

public class BufferReader {
    public StringBuffer buffer;

    public BufferReader(StringBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Copies the first count characters and then deletes them, so for "abcdef" with count 2 it
     * returns "ab" and leaves "cdef". A count larger than the buffer's length throws.
     */
    public String readChars(int count, String s) {
        char[] c = new char[count];
        this.buffer.getChars(0, count, c, 0);
        this.buffer.delete(0, count);
        return new String(c);
    }
}
