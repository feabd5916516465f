package app.parcel.model;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.IllegalCharsetNameException;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ProtoWriterTest {

    @Test
    public void protoWriterStopsAtItsHiddenCharsetName() {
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
    }
}
