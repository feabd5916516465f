package app.parcel.model;

import app.encoding.FieldWriter;
import app.encoding.ValueEncoder;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder
{
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object object, Object context)
    {
        Map.Entry entry = (Map.Entry)object;
        FieldWriter fieldWriter = (FieldWriter)context;
        fieldWriter.add(ProtoWriter.fieldOne, entry.getKey());
        fieldWriter.add(ProtoWriter.fieldTwo, entry.getValue());
    }
}
