/*
 * Defines a singleton ValueEncoder for ReservedStubD records; encode casts the record and its
 * context, then throws. The static initializer runs six identical steps, one for each tag from 1
 * to 6. Each step is a StringDecoder.unscramble call whose third argument is picked by a remainder
 * test on StringDecoder.opaqueModulus(), followed by a single-entry map from annotation type to an
 * AnnotationEntry with AnnotationKind.DEFAULT, passed to TextHelper.unmodifiableCopy. The
 * initializer runs once on first use of the class, and any exception in it would become an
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

public final class LogRecordEncoder implements ValueEncoder {
   public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();

   // always fails with a NullPointerException
   @Override
   public final void encode(Object object, Object context) {
      // The casts execute first, so a record or context of another type fails with
      // ClassCastException before the throw is reached.
      ReservedStubD record = (ReservedStubD)object;
      n.g.d.p.f writer = (n.g.d.p.f)context;
      throw null;
   }

   // each field decodes its name and builds a tag annotation map; the results are not kept
   static {
      // A zero remainder selects the empty string, otherwise StringDecoder.decrypt supplies the
      // text. modulus must be nonzero or the % throws ArithmeticException.
      int modulus = StringDecoder.opaqueModulus();
      StringDecoder.unscramble(7, 3,
            modulus * 5 % modulus != 0 ? StringDecoder.decrypt(64, "")
            : "");
      AnnotationKind kind1 = AnnotationKind.DEFAULT;
      // Tag numbers run from 1 to 6 in order, one per block, each with AnnotationKind.DEFAULT.
      Annotation annotation = new AnnotationEntry(1, kind1);
      HashMap map = new HashMap<>();
      map.put(annotation.annotationType(), annotation);
      if (map == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map);
      }
      int modulus1 = StringDecoder.opaqueModulus();
      // Here the fallback is a nested unscramble call instead of decrypt.
      StringDecoder.unscramble(36, 6, modulus1 * 4 % modulus1 == 0 ? "" : StringDecoder.unscramble(97, 18, ""));
      AnnotationKind kind2 = AnnotationKind.DEFAULT;
      Annotation annotation1 = new AnnotationEntry(2, kind2);
      HashMap map1 = new HashMap<>();
      map1.put(annotation1.annotationType(), annotation1);
      if (map1 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map1);
      }
      int modulus2 = StringDecoder.opaqueModulus();
      StringDecoder.unscramble(60, 4,
            modulus2 * 3 % modulus2 != 0 ? StringDecoder.decode(54, 110, "")
            : "");
      AnnotationKind kind3 = AnnotationKind.DEFAULT;
      Annotation annotation2 = new AnnotationEntry(3, kind3);
      HashMap map2 = new HashMap<>();
      map2.put(annotation2.annotationType(), annotation2);
      if (map2 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map2);
      }
      int modulus3 = StringDecoder.opaqueModulus();
      // Tags 4 and 5 draw their fallback from the same StringDecoder method, with different first
      // arguments.
      StringDecoder.unscramble(44, 3, modulus3 * 2 % modulus3 == 0 ? "" : StringDecoder.deobfuscate(110, ""));
      AnnotationKind kind4 = AnnotationKind.DEFAULT;
      Annotation annotation3 = new AnnotationEntry(4, kind4);
      HashMap map3 = new HashMap<>();
      map3.put(annotation3.annotationType(), annotation3);
      if (map3 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map3);
      }
      int modulus4 = StringDecoder.opaqueModulus();
      StringDecoder.unscramble(8, 2,
            modulus4 * 3 % modulus4 != 0
            ? StringDecoder.deobfuscate(102,
            "")
            : "");
      AnnotationKind kind5 = AnnotationKind.DEFAULT;
      Annotation annotation4 = new AnnotationEntry(5, kind5);
      HashMap map4 = new HashMap<>();
      map4.put(annotation4.annotationType(), annotation4);
      if (map4 == null) {
         Collections.emptyMap();
      } else {
         TextHelper.unmodifiableCopy(map4);
      }
      int modulus5 = StringDecoder.opaqueModulus();
      // The final block, for tag 6, falls back to StringDecoder.decipher.
      StringDecoder.unscramble(68, 3,
            modulus5 * 5 % modulus5 != 0 ? StringDecoder.decipher(101, 121, "")
            : "");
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
