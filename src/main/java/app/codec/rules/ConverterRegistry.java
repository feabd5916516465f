/*
 * Provides one shared ValueEncoder instance whose class initializer runs four rounds, each calling
 * StringDecoder and then passing a one-entry annotation map to TextHelper. The encode method casts
 * its arguments to Packet and FieldWriter and then throws, so nothing reaches the writer.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.encoding.FieldWriter;
import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ConverterRegistry implements ValueEncoder {

   /**
    * Declared before the static block, so it is created first, because Java runs static
    * initializers in textual order.
    */
   public static final ConverterRegistry INSTANCE = new ConverterRegistry();

   static {
      // Each field name is decoded and its property map built; neither result is kept.
      int start1 = StringDecoder.startKey();

      // The remainder picks the empty string when start1 * 2 is a multiple of start1; a zero key
      // makes % throw ArithmeticException, which fails class initialization.
      StringDecoder.decrypt(start1 * 2 % start1 == 0 ? "" : StringDecoder.unscramble("", 43, 22), 2);
      Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();

      final AnnotationKind kind1 = AnnotationKind.DEFAULT;
      final Annotation entry1 = new AnnotationEntry(1, kind1);

      properties.put(entry1.annotationType(), entry1);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }


      int start2 = StringDecoder.startKey();

      StringDecoder.decrypt(start2 * 5 % start2 == 0 ? "" : StringDecoder.decodeValue(39, 100, ""), 5);
      // A fresh map in each round keeps each round to a single entry, keyed by that entry's
      // annotationType.
      properties = new HashMap<>();

      final AnnotationKind kind2 = AnnotationKind.DEFAULT;
      final Annotation entry2 = new AnnotationEntry(2, kind2);

      properties.put(entry2.annotationType(), entry2);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int start3 = StringDecoder.startKey();

      StringDecoder.decrypt(start3 * 5 % start3 != 0 ? StringDecoder.reveal(89, "") : "", 2);
      properties = new HashMap<>();

      final AnnotationKind kind3 = AnnotationKind.DEFAULT;
      final Annotation entry3 = new AnnotationEntry(3, kind3);

      properties.put(entry3.annotationType(), entry3);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }


      int start4 = StringDecoder.startKey();

      StringDecoder.decrypt(start4 * 2 % start4 != 0 ? StringDecoder.reveal(8, "") : "", 2);
      properties = new HashMap<>();

      final AnnotationKind kind4 = AnnotationKind.DEFAULT;
      final Annotation entry4 = new AnnotationEntry(4, kind4);

      properties.put(entry4.annotationType(), entry4);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }
   }


   // Always throws a NullPointerException.
   @Override
   public final void encode(Object value, Object context) {
      // A non-null value that is not a Packet fails here with ClassCastException before the throw
      // is reached; null passes both casts.
      Packet target = (Packet) value;
      FieldWriter writer = (FieldWriter) context;
      throw null;
   }


}
