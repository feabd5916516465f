package app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The modules' wire schema (the message-info string and field names) is a hidden string, which is empty here: the
 * builders take values, but build, serialization and parsing stop where protobuf reads that schema.
 */
public class ModuleListTest {

    @Test
    public void roundTripStopsAtTheHiddenSchema() {
        Module.ModuleBuilder module = Module.newBuilder().setModule("core");
        assertEquals("core", module.getModule());

        RuntimeException build = assertThrows(RuntimeException.class, module::build);
        assertTrue(build.getCause() instanceof StringIndexOutOfBoundsException);

        RuntimeException list = assertThrows(RuntimeException.class, () -> ModuleList.newBuilder().build().toByteArray());
        assertTrue(list.getCause() instanceof StringIndexOutOfBoundsException);

        byte[] oneModule = {0x0a, 0x06, 0x0a, 0x04, 'c', 'o', 'r', 'e'};
        assertThrows(RuntimeException.class, () -> ModuleList.parseFrom(oneModule));
    }
}
