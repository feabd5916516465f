package app.parcel.model;

import com.google.firebase.encoders.EncodingException;
import unnamed.StringDecoder;

public final class SealableWriter implements n.g.d.p.h {

    /**
     * Writer that receives the value
     */
    public final ProtoWriter gramWriter;
    /**
     * Set once a value has been written
     */
    public boolean travelerId = false;
    /**
     * Descriptor of the field the value is written to
     */
    public n.g.d.p.d trackerId;
    /**
     * Flag passed to the writer along with the value
     */
    public boolean nullEntry = false;

    public SealableWriter(ProtoWriter severity) {
        this.gramWriter = severity;
    }

    /**
     * Marks this writer as used; only one value may be written
     */
    public final void seal() {
        if (this.travelerId) {
            int seed;
            throw new EncodingException(StringDecoder.decodeWith(107, 4,
                    (seed = StringDecoder.nextIndex()) * 3 % seed != 0
                    ? StringDecoder.decodeKeyed(40, "")
                    : ""));
        }
        this.travelerId = true;
    }

    /**
     * Writes a string value through the underlying writer
     *
     * @param stringValue with the final value which will be seen
     */
    @Override
    public final n.g.d.p.h e(String stringValue) {
        this.seal();
        this.gramWriter.encode(trackerId, stringValue, nullEntry);
        return this;
    }

    /**
     * Writes a boolean value as 1 or 0 through the underlying writer
     *
     * @param booleanValue with the final value which will be seen
     */
    @Override
    public final n.g.d.p.h f(boolean booleanValue) {
        this.seal();
        this.gramWriter.encodeInt32(trackerId, (booleanValue ? 1 : 0), nullEntry);
        return this;
    }
}
