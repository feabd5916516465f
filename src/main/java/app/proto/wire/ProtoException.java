/*
 * IOException for message parsing failures. Its static factories each build a new exception with a
 * fixed message from StringDecoder, so every instance carries its own stack trace.
 */
package app.proto.wire;

import java.io.IOException;

import unnamed.StringDecoder;

public class ProtoException extends IOException {
    public ProtoException(String str) {
        super(str);
    }

    public static ProtoException truncatedMessage() {
        int temp = StringDecoder.nextToken();
        return new ProtoException(StringDecoder.decodeText(2, (temp * 4) % temp != 0 ? StringDecoder.decodeText(8, "") : ""));
    }

    public static ProtoException invalidTag() {
        int temp = StringDecoder.nextMask();
        return new ProtoException(StringDecoder.unmask((temp * 4) % temp != 0 ? StringDecoder.unmask("", 96, 2) : "", 3, 124));
    }

    /**
     * The only factory whose result is a ProtoParseException rather than a plain ProtoException,
     * so its declared type differs from the others.
     */
    public static ProtoParseException malformedInput() {
        int temp = StringDecoder.nextShift();
        return new ProtoParseException(StringDecoder.unshift(36, 4, (temp * 2) % temp == 0 ? "" : StringDecoder.decipher("", 61, 84)));
    }

    public static ProtoException negativeSize() {
        int temp = StringDecoder.nextSalt();
        return new ProtoException(StringDecoder.decipher((temp * 5) % temp == 0 ? "" : StringDecoder.decodeString(98, 94, ""), 23, 4));
    }

    public static ProtoException malformedLength() {
        int temp = StringDecoder.nextKey();
        return new ProtoException(StringDecoder.unscramble((temp * 2) % temp != 0 ? StringDecoder.unmask("", 97, 1) : "", 3));
    }
}
