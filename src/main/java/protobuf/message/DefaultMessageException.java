/*
 * Unchecked exception whose message is produced by a StringDecoder call each time an instance is
 * constructed.
 */
package protobuf.message;

import unnamed.StringDecoder;

public final class DefaultMessageException extends RuntimeException {

    public DefaultMessageException() {
        super(message());
    }

    private static String message() {
        int seed = StringDecoder.zetaSeed();
        return StringDecoder.zetaDecode(seed * 5 % seed != 0 ? StringDecoder.gammaDecode(2, 18, "") : "", 1, 124);
    }
}
