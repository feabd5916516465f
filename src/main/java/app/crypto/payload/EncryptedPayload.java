/*
 * Holds a processor, plus text and bytes that callers set directly, and encodes them when process
 * is called. It throws SignatureException if AppUtils.isNullOrEmpty flags the text, or if bytes is
 * null or has length zero.
 */
package app.crypto.payload;

import app.camera.AppUtils;
import app.crypto.error.SignatureException;
import app.crypto.payload.option.PayloadOptionA;
import app.crypto.payload.option.PayloadProcessor;

public class EncryptedPayload {

    public PayloadProcessor processor;
    public String text;
    public byte[] bytes;

    public EncryptedPayload(PayloadProcessor payloadProcessor) {
        this.processor = payloadProcessor;
    }

    public byte[] process() {
        if (AppUtils.isNullOrEmpty(this.text) || this.bytes == null || this.bytes.length == 0) {
            throw new SignatureException();
        }
        // processor must be a PayloadOptionA, or this cast throws ClassCastException.
        return ((PayloadOptionA) this.processor).encode(this.text, this.bytes);
    }
}
