/*
 * Encodes a SettingsSnapshot by writing its settings, version and limits fields to an n.g.d.p.f
 * writer, each under its own n.g.d.p.d descriptor. The static block builds those three
 * descriptors. Each gets a name decoded by TextHelper and a one-entry annotation map tagged 1, 2
 * or 3, copied through TextHelper.copyProperties. Class initialisation finishes before outside
 * code can reach INSTANCE, so every call to a finds the descriptors set.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class ConfigEncoder implements n.g.d.p.e {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();
    public static final n.g.d.p.d descriptorOne;
    public static final n.g.d.p.d descriptorTwo;
    public static final n.g.d.p.d descriptorThree;

    static {
        int seed1 = TextHelper.labelSeed();
        // A labelSeed of zero makes the modulo throw ArithmeticException, and class initialisation
        // fails.
        String name1 = TextHelper.decodeLabel(seed1 * 2 % seed1 == 0 ? "" : TextHelper.decodeToken("", 31), 4, 97);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        // The descriptor takes the decoded name, the copied property map and a null third
        // argument.
        descriptorOne = new n.g.d.p.d(name1, properties1 == null ? Collections.emptyMap() : TextHelper.copyProperties(properties1), null);
        int seed2 = TextHelper.labelSeed();
        String name2 = TextHelper.decodeLabel(seed2 * 2 % seed2 != 0 ? TextHelper.decodeText(35, "") : "", 2, 82);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        descriptorTwo = new n.g.d.p.d(name2, properties2 == null ? Collections.emptyMap() : TextHelper.copyProperties(properties2), null);
        int seed3 = TextHelper.labelSeed();
        String name3 = TextHelper.decodeLabel(seed3 * 5 % seed3 == 0 ? "" : TextHelper.decodeKey(108, ""), 3, 60);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap properties3 = new HashMap<>();
        properties3.put(annotation3.annotationType(), annotation3);
        descriptorThree = new n.g.d.p.d(name3, properties3 == null ? Collections.emptyMap() : TextHelper.copyProperties(properties3), null);
    }

    @Override
    public final void a(Object toEncode, Object output) {
        // An argument that is not a SettingsSnapshot fails here with ClassCastException before
        // anything is written.
        SettingsSnapshot u = (SettingsSnapshot) toEncode;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        // Writes happen in descriptor order one, two, three, with one writer.h call per field.
        writer.h(descriptorOne, u.settings);
        writer.h(descriptorTwo, u.version);
        writer.h(descriptorThree, u.limits);
    }
}
