/*
 * Provides the shared ValueEncoder for MethodRecord values. Its class initializer runs six rounds
 * in order: each takes a fresh baseKey and calls StringDecoder.restore with a chosen string and
 * two int arguments. Each round then builds a one-entry map holding an AnnotationEntry numbered 1
 * to 6 and passes it to TextHelper.copyUnmodifiableDiscard. The encode method casts its arguments
 * and then throws.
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

public final class MethodRegistry implements ValueEncoder {

   /**
    * Created before the static block runs, because Java performs static initializers in textual
    * order.
    */
   public static final MethodRegistry INSTANCE = new MethodRegistry();

   static {
      // Each field name is decoded and its property map built; neither result is kept.
      int base1 = StringDecoder.baseKey();

      // restore receives the empty string when base1 * 2 divides evenly by base1, and otherwise
      // the result of unscramble; a base1 of 0 throws ArithmeticException and fails class
      // initialization.
      StringDecoder.restore(base1 * 2 % base1 == 0 ? "" : StringDecoder.unscramble("", 80, 87), 1, 2);
      Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
      final AnnotationKind kind1 = AnnotationKind.DEFAULT;
      final Annotation entry1 = new AnnotationEntry(1, kind1);

      properties.put(entry1.annotationType(), entry1);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int base2 = StringDecoder.baseKey();

      // Round 2 inverts the test, so the inner restore call runs only when base2 * 3 leaves a
      // remainder.
      StringDecoder.restore(base2 * 3 % base2 != 0 ? StringDecoder.restore("", 15, 99) : "", 88, 4);
      // Replacing the map rather than clearing it means later puts never touch the map passed to
      // TextHelper in the previous round.
      properties = new HashMap<>();
      final AnnotationKind kind2 = AnnotationKind.DEFAULT;
      final Annotation entry2 = new AnnotationEntry(2, kind2);

      properties.put(entry2.annotationType(), entry2);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int base3 = StringDecoder.baseKey();

      StringDecoder.restore(base3 * 2 % base3 == 0 ? "" : StringDecoder.decode(28, 20, ""), 5, 4);
      properties = new HashMap<>();
      final AnnotationKind kind3 = AnnotationKind.DEFAULT;
      final Annotation entry3 = new AnnotationEntry(3, kind3);

      properties.put(entry3.annotationType(), entry3);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int base4 = StringDecoder.baseKey();

      StringDecoder.restore(base4 * 5 % base4 == 0 ? "" : StringDecoder.decode(23, 2, ""), 55, 2);
      properties = new HashMap<>();
      final AnnotationKind kind4 = AnnotationKind.DEFAULT;
      final Annotation entry4 = new AnnotationEntry(4, kind4);

      properties.put(entry4.annotationType(), entry4);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int base5 = StringDecoder.baseKey();

      StringDecoder.restore(base5 * 5 % base5 == 0 ? "" : StringDecoder.decode(42, 30, ""), 3, 3);
      properties = new HashMap<>();
      final AnnotationKind kind5 = AnnotationKind.DEFAULT;
      final Annotation entry5 = new AnnotationEntry(5, kind5);

      properties.put(entry5.annotationType(), entry5);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int base6 = StringDecoder.baseKey();

      // The last round uses entry number 6; each round reads baseKey again rather than reusing
      // base1.
      StringDecoder.restore(base6 * 5 % base6 == 0 ? "" : StringDecoder.unscramble("", 43, 55), 29, 1);
      properties = new HashMap<>();
      final AnnotationKind kind6 = AnnotationKind.DEFAULT;
      final Annotation entry6 = new AnnotationEntry(6, kind6);

      properties.put(entry6.annotationType(), entry6);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }
   }


   // Always throws a NullPointerException.
   @Override
   public final void encode(Object value, Object context) {
      // A non-null value that is not a MethodRecord fails this cast with ClassCastException before
      // the throw.
      MethodRecord target = (MethodRecord) value;
      FieldWriter writer = (FieldWriter) context;
      throw null;
   }


}
