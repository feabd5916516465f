/*
 * Defines a singleton ValueEncoder for ResponseRecord objects; encode only casts its arguments and
 * throws. The static initializer performs six matching steps, for tags 1 through 6. In each step
 * StringDecoder.unrotate is called on a string chosen by a remainder test on
 * StringDecoder.opaqueFactor(), then an AnnotationEntry with AnnotationKind.DEFAULT is put in a
 * map under its annotation type and the map is passed to TextHelper.unmodifiableCopy. The
 * initializer runs once on first use, and an exception there would become an
 * ExceptionInInitializerError.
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

public final class ResponseEncoder implements ValueEncoder {
   public static final ResponseEncoder INSTANCE = new ResponseEncoder();

   // always fails with a NullPointerException
   @Override
   public final void encode(Object object, Object context) {
      // ClassCastException comes first if either argument has the wrong type, since the casts
      // precede the throw.
      ResponseRecord record = (ResponseRecord)object;
      n.g.d.p.f writer = (n.g.d.p.f)context;
      throw null;
   }

   // each field decodes its name and builds a tag annotation map; the results are not kept
   static {
      // factor must be nonzero, because % by zero throws ArithmeticException. A zero remainder
      // passes the empty string, otherwise StringDecoder.reveal supplies it.
      int factor = StringDecoder.opaqueFactor();
      StringDecoder.unrotate(factor * 3 % factor == 0 ? ""
            : StringDecoder.reveal("", 81), 1, 96);
      AnnotationKind kind1 = AnnotationKind.DEFAULT;
      // Each tag gets its own map with one entry, since the key is the annotation type of the
      // entry itself.
      Annotation annotation = new AnnotationEntry(1, kind1);
      HashMap map = new HashMap<>();
      map.put(annotation.annotationType(), annotation);
      if (map == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map);
      }
      int factor1 = StringDecoder.opaqueFactor();
      StringDecoder.unrotate(factor1 * 4 % factor1 != 0 ? StringDecoder.reveal("", 92) : "", 3, 102);
      AnnotationKind kind2 = AnnotationKind.DEFAULT;
      Annotation annotation1 = new AnnotationEntry(2, kind2);
      HashMap map1 = new HashMap<>();
      map1.put(annotation1.annotationType(), annotation1);
      if (map1 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map1);
      }
      int factor2 = StringDecoder.opaqueFactor();
      // Tag 3 falls back to StringDecoder.restore; the remaining blocks differ only in the
      // fallback method and the two trailing int arguments.
      StringDecoder.unrotate(factor2 * 2 % factor2 != 0 ? StringDecoder.restore("", 96) : "",
            3, 91);
      AnnotationKind kind3 = AnnotationKind.DEFAULT;
      Annotation annotation2 = new AnnotationEntry(3, kind3);
      HashMap map2 = new HashMap<>();
      map2.put(annotation2.annotationType(), annotation2);
      if (map2 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map2);
      }
      int factor3 = StringDecoder.opaqueFactor();
      StringDecoder.unrotate(factor3 * 3 % factor3 != 0 ? StringDecoder.unrotate("", 121, 87)
            : "", 1, 82);
      AnnotationKind kind4 = AnnotationKind.DEFAULT;
      Annotation annotation3 = new AnnotationEntry(4, kind4);
      HashMap map3 = new HashMap<>();
      map3.put(annotation3.annotationType(), annotation3);
      if (map3 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map3);
      }
      int factor4 = StringDecoder.opaqueFactor();
      StringDecoder.unrotate(factor4 * 2 % factor4 == 0 ? ""
            : StringDecoder.deobfuscate(48, ""), 5, 24);
      AnnotationKind kind5 = AnnotationKind.DEFAULT;
      Annotation annotation4 = new AnnotationEntry(5, kind5);
      HashMap map4 = new HashMap<>();
      map4.put(annotation4.annotationType(), annotation4);
      if (map4 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map4);
      }
      int factor5 = StringDecoder.opaqueFactor();
      // Tag 6, the last, falls back to StringDecoder.decode.
      StringDecoder.unrotate(factor5 * 5 % factor5 != 0 ? StringDecoder.decode(1, 124, "") : "", 4, 19);
      AnnotationKind kind6 = AnnotationKind.DEFAULT;
      Annotation annotation5 = new AnnotationEntry(6, kind6);
      HashMap map5 = new HashMap<>();
      map5.put(annotation5.annotationType(), annotation5);
      if (map5 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map5);
      }
   }
}
