/*
 * Casts the object to a Map.Entry and hands its key, then its value, to the context's h method,
 * paired with ProtoWriter.fieldOne and ProtoWriter.fieldTwo respectively.
 */
package app.parcel.model;

import app.codec.encoding.ValueEncoder;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder
{
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object object, Object context)
    {
        Map.Entry entry = (Map.Entry)object;
        n.g.d.p.f fieldWriter = (n.g.d.p.f)context;
        fieldWriter.h(ProtoWriter.fieldOne, entry.getKey());
        fieldWriter.h(ProtoWriter.fieldTwo, entry.getValue());
    }
}
