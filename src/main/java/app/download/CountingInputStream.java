/*
 * Wraps another stream and keeps a running total of the bytes its reads return, passing every call
 * through to the source and handing back the source's result unchanged.
 */
package app.download;

import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends InputStream {

    public final InputStream source;
    
    /**
     * Sum of the counts returned by the three read overloads; the -1 end-of-stream marker is never
     * added, and a zero-length read adds nothing.
     */
    public int bytesRead = 0;

    public CountingInputStream(InputStream source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        int b = this.source.read();
        if (b != -1) {
            this.bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] b) throws IOException {
        int count = this.source.read(b);
        if (count != -1) {
            this.bytesRead += count;
        }
        return count;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int count = this.source.read(b, off, len);
        if (count != -1) {
            this.bytesRead += count;
        }
        return count;
    }
}
