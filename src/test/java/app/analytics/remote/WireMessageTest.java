package app.analytics.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class WireMessageTest {

    @Test
    public void eventAndConfigMessagesBuildButTheirHiddenSchemaStopsSerializing() {
        EventMessageBuilder eventBuilder = EventMessage.defaultInstance.createBuilder();
        EventMessage event = eventBuilder.instance;
        event.bitField0 |= 4;
        event.version = 7;
        event.bitField0 |= 8;
        event.enabled = true;
        EventMessage builtEvent = eventBuilder.build();
        assertTrue(builtEvent.hasVersion());
        assertEquals(7, builtEvent.version);
        assertTrue(builtEvent.hasEnabled());
        assertTrue(builtEvent.enabled);
        assertFalse(builtEvent.hasPrimary());
        assertSame(Payload.defaultInstance, builtEvent.getPrimary());

        ConfigMessageBuilder configBuilder = ConfigMessage.DEFAULT_INSTANCE.createBuilder();
        ConfigMessage.setName(configBuilder.instance, "upload");
        configBuilder.instance.count = 3;
        ConfigMessage builtConfig = configBuilder.build();
        assertEquals("upload", configBuilder.getLabel());
        assertEquals(3, configBuilder.getVersion());
        assertEquals(1, builtConfig.bitField);

        // Each message's field table (the info string of its message info) is a hidden string, empty here.
        IllegalStateException noSchema = assertThrows(IllegalStateException.class, builtEvent::getSerializedSize);
        assertTrue(noSchema.getCause() instanceof StringIndexOutOfBoundsException);
        assertThrows(IllegalStateException.class, builtConfig::toByteArray);
    }

    @Test
    public void aChangeAfterBuildWorksOnACopyAndLeavesTheBuiltListsFrozen() {
        DeviceInfoBuilder builder = ConfigEntry.newBuilder();
        builder.setLongValue(5L).addAllNested(Collections.singletonList(ConfigEntry.DEFAULT_INSTANCE));
        ConfigEntry first = builder.build();

        builder.setLongValue(9L).addAllNested(Collections.singletonList(ConfigEntry.DEFAULT_INSTANCE));
        ConfigEntry second = builder.build();

        assertEquals(5L, first.getTimestamp());
        assertEquals(1, first.getItemsCount());
        assertEquals(9L, second.getTimestamp());
        assertEquals(2, second.getItemsCount());
        assertFalse(first.items.isModifiable());
        assertThrows(UnsupportedOperationException.class, () -> first.items.add(ConfigEntry.DEFAULT_INSTANCE));
    }

    @Test
    public void aParamListOfTwoParamsStopsSerializingAtItsBlankFieldTable() {
        // Built as the analytics service builds an event's parameters.
        ParamListBuilder builder = ParamList.newBuilder().setName("level_up");
        app.analytics.internal.BundleCodec.upsertParam(builder, "score", 12L);
        app.analytics.internal.BundleCodec.upsertParam(builder, "hero", "Ada");
        ParamList event = builder.build();
        assertEquals(2, event.getParamsCount());

        // It now gives its message info, but the field table in it is blank (as its siblings' are hidden):
        // reading the table's first char fails, before a schema can be made for writing or parsing.
        IllegalStateException noSchema = assertThrows(IllegalStateException.class, event::toByteArray);
        assertTrue(noSchema.getCause() instanceof StringIndexOutOfBoundsException);
    }
}
