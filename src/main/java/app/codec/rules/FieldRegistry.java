/*
 * Provides the shared ValueEncoder for FieldRecord values. Class initialization runs three rounds,
 * each calling StringDecoder.decipher and passing a one-entry AnnotationEntry map, numbered 1 to
 * 3, to TextHelper. The encode method casts its arguments and then throws.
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

public final class FieldRegistry implements ValueEncoder {

   public static final FieldRegistry INSTANCE = new FieldRegistry();

   static {
      // Each field name is decoded and its property map built; neither result is kept.
      int key1 = StringDecoder.key();
      // Unlike round 2, this round runs reveal only when key1 * 2 is not a multiple of key1; a
      // zero key throws ArithmeticException during class initialization.
      StringDecoder.decipher(key1 * 2 % key1 != 0 ? StringDecoder.reveal(59, "") : "", 4);
      Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();

      final AnnotationKind kind1 = AnnotationKind.DEFAULT;
      final Annotation entry1 = new AnnotationEntry(1, kind1);

      properties.put(entry1.annotationType(), entry1);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key2 = StringDecoder.key();

      StringDecoder.decipher(key2 * 3 % key2 == 0 ? "" : StringDecoder.decode(107, 120, ""), 4);
      // Each round starts a new map, so every map given to TextHelper holds one entry keyed by its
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

      int key3 = StringDecoder.key();

      StringDecoder.decipher(key3 * 3 % key3 != 0 ? StringDecoder.unscramble("", 109, 89) : "", 4);
      properties = new HashMap<>();

      final AnnotationKind kind3 = AnnotationKind.DEFAULT;
      final Annotation entry3 = new AnnotationEntry(3, kind3);

      properties.put(entry3.annotationType(), entry3);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }
   }


   // Always throws a NullPointerException.
   @Override
   public final void encode(Object value, Object context) {
      // Any non-null value that is not a FieldRecord fails this cast with ClassCastException
      // first; null reaches the throw.
      FieldRecord target = (FieldRecord) value;
      FieldWriter writer = (FieldWriter) context;
      throw null;
   }


}
