/*
 * Base for self-serializing messages. toByteArray asks the message for its serialized size,
 * creates a coded builder of that size, lets writeTo fill the builder's output and then builds the
 * resulting ByteSequence. An IOException during writing is not passed on as checked; it becomes a
 * RuntimeException whose text includes the concrete class name.
 */
package protobuf.message;

import java.io.IOException;

import app.proto.wire.ByteSequence;
import app.proto.wire.Tag;

import unnamed.StringDecoder;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
    implements SerializableMessage {

    public static boolean alwaysUseFieldBuilders;
    public int memoizedHashCode = 0;

    @Override
    public final ByteSequence toByteArray() {
        try {
            // The builder is sized from getSerializedSize before any bytes are written, so writeTo
            // and the size computation have to agree.
            Tag p = ByteSequence.newCodedBuilder(getSerializedSize());
            writeTo(p.output);
            return p.build();
        } catch (IOException e) {
            int messageSeed = StringDecoder.alphaSeed();
            String message = StringDecoder.alphaDecode(108, 4,
                    messageSeed * 5 % messageSeed != 0 ? StringDecoder.kappaDecode("", 122) : "");
            String name = this.getClass().getName();
            int prefixSeed = StringDecoder.alphaSeed();
            String prefix = StringDecoder.alphaDecode(65, 2,
                    prefixSeed * 5 % prefixSeed == 0 ? "" : StringDecoder.deltaDecode(101, ""));
            int middleSeed = StringDecoder.alphaSeed();
            String middle = StringDecoder.alphaDecode(34, 4,
                    middleSeed * 3 % middleSeed == 0 ? "" : StringDecoder.thetaDecode("", 4, 44));
            int suffixSeed = StringDecoder.alphaSeed();
            String suffix = StringDecoder.alphaDecode(109, 4,
                    suffixSeed * 5 % suffixSeed == 0 ? "" : StringDecoder.thetaDecode("", 62, 51));
            // The text is assembled as prefix, class name, middle, message, suffix. The
            // IOException is kept as the cause so its stack trace survives.
            throw new RuntimeException(prefix + name + middle + message + suffix, e);
        }
    }
}
