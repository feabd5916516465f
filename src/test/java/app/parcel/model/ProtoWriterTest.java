package app.parcel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.codec.rules.ProtoStreamWriter;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.ByteArrayOutputStream;
import java.nio.charset.IllegalCharsetNameException;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ProtoWriterTest {

    @Test
    public void protoWriterStopsAtItsHiddenCharsetNameWhileTheEncodersFieldsReadBackThroughTheCodecWriter()
            throws Exception {
        ColorValue color = new ColorValue();
        color.primary = "ab";
        color.secondary = 300L;
        Map<Class<?>, n.g.d.p.e> encoders = new HashMap<>();
        encoders.put(ColorValue.class, FieldEncoderFive.INSTANCE);

        // Its static charset is Charset.forName(<hidden "">): the class cannot load, so encodeObject never runs.
        Throwable thrown = assertThrows(ExceptionInInitializerError.class, () ->
                new ProtoWriter(new ByteArrayOutputStream(), encoders, new HashMap<>(), UnsupportedTypeEncoder.INSTANCE)
                        .encodeObject(color));
        assertTrue(thrown.getCause() instanceof IllegalCharsetNameException);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtoStreamWriter(out, encoders, new HashMap<>(), UnsupportedTypeEncoder.INSTANCE).encode(color);
        CodedInputStream in = CodedInputStream.newInstance(out.toByteArray());
        assertEquals(1 << 3 | WireFormat.WIRETYPE_LENGTH_DELIMITED, in.readTag());
        assertEquals("ab", in.readString());
        assertEquals(2 << 3 | WireFormat.WIRETYPE_VARINT, in.readTag());
        assertEquals(300L, in.readInt64());
        assertTrue(in.isAtEnd());
    }
}
