package app.parcel.model;

import app.encoding.FieldWriter;
import app.encoding.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class EventEncoder implements ValueEncoder
{
	public static final EventEncoder INSTANCE = new EventEncoder();

	// each field decodes its name and builds a tag annotation map; the results are not kept
	static
	{
		int key = StringDecoder.opaqueKey();
		StringDecoder.decode(61, 4,
				key * 2 % key != 0 ? StringDecoder.unrotate("", 70, 84)
				: "");
		ValueKind kind1 = ValueKind.DEFAULT;
		Annotation annotation = new FieldTag(1, kind1);
		HashMap map = new HashMap<>();
		map.put(annotation.annotationType(), annotation);
		if (map == null) {
			Collections.emptyMap();
		} else {
			TextHelper.unmodifiableCopy(map);
		}
		int key1 = StringDecoder.opaqueKey();
		StringDecoder.decode(15, 2,
				key1 * 5 % key1 == 0 ? ""
				: StringDecoder.unmask("", 44, 114));
		ValueKind kind2 = ValueKind.DEFAULT;
		Annotation annotation1 = new FieldTag(2, kind2);
		HashMap map1 = new HashMap<>();
		map1.put(annotation1.annotationType(), annotation1);
		if (map1 == null) {
			Collections.emptyMap();
		} else {
			TextHelper.unmodifiableCopy(map1);
		}
		int key2 = StringDecoder.opaqueKey();
		StringDecoder.decode(8, 1, key2 * 5 % key2 != 0 ? StringDecoder.reveal("", 1) : "");
		ValueKind kind3 = ValueKind.DEFAULT;
		Annotation annotation2 = new FieldTag(3, kind3);
		HashMap map2 = new HashMap<>();
		map2.put(annotation2.annotationType(), annotation2);
		if (map2 == null) {
			Collections.emptyMap();
		} else {
			TextHelper.unmodifiableCopy(map2);
		}
		int key3 = StringDecoder.opaqueKey();
		StringDecoder.decode(111, 4, key3 * 4 % key3 == 0 ? "" : StringDecoder.restore("", 30));
		ValueKind kind4 = ValueKind.DEFAULT;
		Annotation annotation3 = new FieldTag(4, kind4);
		HashMap map3 = new HashMap<>();
		map3.put(annotation3.annotationType(), annotation3);
		if (map3 == null) {
			Collections.emptyMap();
		} else {
			TextHelper.unmodifiableCopy(map3);
		}
	}

	// always fails with a NullPointerException
	@Override
	public final void encode(Object object, Object encoder) {
		EventRecord eventRecord = (EventRecord)object;
		FieldWriter fieldWriter = (FieldWriter)encoder;
		throw null;
	}

}
