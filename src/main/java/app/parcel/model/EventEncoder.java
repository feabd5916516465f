/*
 * Defines a singleton ValueEncoder for PlaceholderClassD records. Its static initializer repeats
 * one step for tags 1 to 4: a StringDecoder.decode call on a conditionally chosen string, then a
 * one-entry map holding an AnnotationEntry with AnnotationKind.DEFAULT, handed to
 * TextHelper.unmodifiableCopy. encode casts its two arguments and throws.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.codec.encoding.ValueEncoder;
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
		// key * 2 % key is computed only to pick the third argument: a zero remainder passes the
		// empty string, otherwise StringDecoder.unrotate supplies it. key must be nonzero, because
		// integer % by zero throws ArithmeticException.
		int key = StringDecoder.opaqueKey();
		StringDecoder.decode(61, 4,
				key * 2 % key != 0 ? StringDecoder.unrotate("", 70, 84)
				: "");
		AnnotationKind kind1 = AnnotationKind.DEFAULT;
		// The map is keyed by the annotation's own type, so it holds exactly this single tag-1
		// entry.
		Annotation annotation = new AnnotationEntry(1, kind1);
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
		AnnotationKind kind2 = AnnotationKind.DEFAULT;
		Annotation annotation1 = new AnnotationEntry(2, kind2);
		HashMap map1 = new HashMap<>();
		map1.put(annotation1.annotationType(), annotation1);
		if (map1 == null) {
			Collections.emptyMap();
		} else {
			TextHelper.unmodifiableCopy(map1);
		}
		int key2 = StringDecoder.opaqueKey();
		// Tag 3 follows the same shape, with StringDecoder.reveal as the fallback source.
		StringDecoder.decode(8, 1, key2 * 5 % key2 != 0 ? StringDecoder.reveal("", 1) : "");
		AnnotationKind kind3 = AnnotationKind.DEFAULT;
		Annotation annotation2 = new AnnotationEntry(3, kind3);
		HashMap map2 = new HashMap<>();
		map2.put(annotation2.annotationType(), annotation2);
		if (map2 == null) {
			Collections.emptyMap();
		} else {
			TextHelper.unmodifiableCopy(map2);
		}
		int key3 = StringDecoder.opaqueKey();
		StringDecoder.decode(111, 4, key3 * 4 % key3 == 0 ? "" : StringDecoder.restore("", 30));
		AnnotationKind kind4 = AnnotationKind.DEFAULT;
		Annotation annotation3 = new AnnotationEntry(4, kind4);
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
		// Both casts execute before the throw, so a wrong argument type surfaces as
		// ClassCastException, not NullPointerException.
		PlaceholderClassD eventRecord = (PlaceholderClassD)object;
		n.g.d.p.f fieldWriter = (n.g.d.p.f)encoder;
		throw null;
	}

}
