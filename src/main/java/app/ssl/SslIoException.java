package app.ssl;

import java.io.IOException;

/** An I/O failure of the secured connection itself (the update client reports it as ErrorKind.SSL_IO). */
public class SslIoException extends IOException {

    public SslIoException(String message) {
        super(message);
    }
}
