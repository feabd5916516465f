/*
 * Provides the shared ValueEncoder for TypeRecord values. Its class initializer runs five rounds
 * in order: each takes a seed and calls StringDecoder.decode with two ints and a string chosen by
 * a remainder test on that seed. Each round then builds a one-entry AnnotationEntry map and passes
 * it to TextHelper.copyUnmodifiableDiscard. The encode method casts its arguments and then throws.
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

public final class TypeRegistry implements ValueEncoder {

   /**
    * Assigned before the static block executes, since static initializers run in textual order.
    */
   public static final TypeRegistry INSTANCE = new TypeRegistry();

   static {
      // Each field name is decoded and its property map built; neither result is kept.
      int seed1 = StringDecoder.seed();
      // The string argument comes last here: unscramble runs only when seed1 * 5 is not a multiple
      // of seed1, otherwise the empty string is passed; a zero seed throws ArithmeticException.
      StringDecoder.decode(75, 5,
              seed1 * 5 % seed1 != 0
                      ? StringDecoder.unscramble("", 75, 37)
                      : "");
      Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
      final AnnotationKind kind1 = AnnotationKind.DEFAULT;
      final Annotation entry1 = new AnnotationEntry(1, kind1);

      properties.put(entry1.annotationType(), entry1);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }


      int seed2 = StringDecoder.seed();

      StringDecoder.decode(48, 4, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.unmask("", 65, 51));
      // A fresh map in each round keeps each map to a single AnnotationEntry, keyed by its
      // annotationType and numbered 1 to 5.
      properties = new HashMap<>();
      final AnnotationKind kind2 = AnnotationKind.DEFAULT;
      final Annotation entry2 = new AnnotationEntry(2, kind2);

      properties.put(entry2.annotationType(), entry2);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int seed3 = StringDecoder.seed();

      // Round 3 uses decodeText as the alternative, reached only when seed3 * 2 leaves a remainder
      // modulo seed3.
      StringDecoder.decode(12, 4, seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decodeText(57, 103, ""));
      properties = new HashMap<>();
      final AnnotationKind kind3 = AnnotationKind.DEFAULT;
      final Annotation entry3 = new AnnotationEntry(3, kind3);

      properties.put(entry3.annotationType(), entry3);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int seed4 = StringDecoder.seed();

      StringDecoder.decode(90, 4, seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decode(27, 56, ""));
      properties = new HashMap<>();
      final AnnotationKind kind4 = AnnotationKind.DEFAULT;
      final Annotation entry4 = new AnnotationEntry(4, kind4);

      properties.put(entry4.annotationType(), entry4);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int seed5 = StringDecoder.seed();

      StringDecoder.decode(116, 2, seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decodeValue(25, 107, ""));
      properties = new HashMap<>();
      final AnnotationKind kind5 = AnnotationKind.DEFAULT;
      final Annotation entry5 = new AnnotationEntry(5, kind5);

      properties.put(entry5.annotationType(), entry5);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }
   }


   // Always throws a NullPointerException.
   @Override
   public final void encode(Object value, Object context) {
      // A non-null value that is not a TypeRecord fails this cast with ClassCastException before
      // the throw.
      TypeRecord target = (TypeRecord) value;
      FieldWriter writer = (FieldWriter) context;
      throw null;
   }


}
