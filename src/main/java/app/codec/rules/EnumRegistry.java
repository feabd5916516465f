/*
 * Provides a single shared ValueEncoder for EnumRecord values. Its class initializer runs twelve
 * rounds in a fixed order: each reads a key from StringDecoder, passes a string to
 * StringDecoder.decipher, then builds a one-entry map holding an AnnotationEntry numbered 1 to 12
 * and hands it to TextHelper.copyUnmodifiableDiscard. The rounds share only the reused properties,
 * kind and entry variables, so no result carries over from one round to the next. Calling encode
 * casts both arguments and then throws, so it writes nothing.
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

public final class EnumRegistry implements ValueEncoder {

   /**
    * Initialized ahead of the static block because static initializers run top to bottom, so
    * INSTANCE already exists while the rounds execute.
    */
   public static final EnumRegistry INSTANCE = new EnumRegistry();

   static {
      // Each field name is decoded and its property map built; neither result is kept.
      int key1 = StringDecoder.key();
      // When key1 * 2 is a multiple of key1, the empty string is passed and unmask is never
      // called; a key of 0 makes % throw ArithmeticException, which aborts class initialization.
      StringDecoder.decipher(key1 * 2 % key1 == 0 ? "" : StringDecoder.unmask("", 117, 106), 3);

      // The map is keyed by annotation class, so two entries with the same annotationType would
      // leave only the later one; each round inserts exactly one.
      Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
      AnnotationKind kind = AnnotationKind.DEFAULT;
      // The first argument numbers the round, here 1; the same kind, AnnotationKind.DEFAULT, is
      // used in all twelve rounds.
      Annotation entry = new AnnotationEntry(1, kind);

      properties.put(entry.annotationType(), entry);
      // properties was assigned a new HashMap just above, so control reaches
      // copyUnmodifiableDiscard.
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key2 = StringDecoder.key();

      StringDecoder.decipher(key2 * 5 % key2 == 0 ? "" : StringDecoder.unscramble("", 32, 40), 3);
      // Assigning a new HashMap rather than clearing the old one means later puts never touch the
      // map TextHelper received in the previous round.
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(2, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key3 = StringDecoder.key();
      StringDecoder.decipher(key3 * 4 % key3 == 0 ? "" : StringDecoder.decrypt("", 21), 5);
      properties = new HashMap<>();

      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(3, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key4 = StringDecoder.key();

      StringDecoder.decipher(key4 * 3 % key4 == 0 ? "" : StringDecoder.decrypt("", 100), 2);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(4, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key5 = StringDecoder.key();

      StringDecoder.decipher(key5 * 2 % key5 == 0 ? "" : StringDecoder.decipher("", 79), 5);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(5, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key6 = StringDecoder.key();

      StringDecoder.decipher(key6 * 3 % key6 == 0 ? "" : StringDecoder.reveal(89, ""), 5);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(6, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key7 = StringDecoder.key();

      // Here the test is inverted: decipher("", 116) runs only when key7 * 2 is not a multiple of
      // key7; otherwise the empty string goes straight to the outer decipher.
      StringDecoder.decipher(key7 * 2 % key7 != 0 ? StringDecoder.decipher("", 116) : "", 5);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(7, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key8 = StringDecoder.key();

      StringDecoder.decipher(key8 * 2 % key8 != 0 ? StringDecoder.decipher("", 62) : "", 3);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(8, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key9 = StringDecoder.key();

      StringDecoder.decipher(key9 * 4 % key9 == 0 ? "" : StringDecoder.reveal(43, ""), 3);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(9, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key10 = StringDecoder.key();

      StringDecoder.decipher(key10 * 2 % key10 != 0 ? StringDecoder.restore("", 106, 107) : "", 3);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(10, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key11 = StringDecoder.key();

      StringDecoder.decipher(key11 * 5 % key11 != 0 ? StringDecoder.unmask("", 120, 46) : "", 5);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(11, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }

      int key12 = StringDecoder.key();

      // The last round ends with entry 12; a new round needs its own key, a fresh map and the next
      // number inside this block so that it still runs during initialization.
      StringDecoder.decipher(key12 * 3 % key12 == 0 ? "" : StringDecoder.decipher("", 92), 4);
      properties = new HashMap<>();
      kind = AnnotationKind.DEFAULT;
      entry = new AnnotationEntry(12, kind);

      properties.put(entry.annotationType(), entry);
      if (properties == null) {
         Collections.emptyMap();
      } else {
         TextHelper.copyUnmodifiableDiscard(properties);
      }
   }


   // Always throws a NullPointerException.
   @Override
   public final void encode(Object value, Object context) {
      // A non-null value of another class fails this cast with ClassCastException before the
      // throw; a null value passes both casts.
      EnumRecord target = (EnumRecord) value;
      FieldWriter writer = (FieldWriter) context;
      throw null;
   }


}
