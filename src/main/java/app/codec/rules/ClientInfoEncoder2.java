/*
 * Encodes a SessionConfig. a(Object,Object) casts its arguments to SessionConfig and n.g.d.p.f,
 * then hands fourteen static n.g.d.p.d descriptors, one per tag from 1 to 14, to fieldWriter.h,
 * each with a config value or null. The static initializer builds these descriptors once, and
 * class initialization runs it before any call to a. Each descriptor gets a name produced by
 * StringDecoder.unscramble and a one-entry annotation map holding an AnnotationEntry with its tag
 * and AnnotationKind.DEFAULT.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ClientInfoEncoder2 implements n.g.d.p.e {
    /**
     * The class has no instance fields, so every call works only from its arguments and the static
     * descriptors.
     */
    public static final ClientInfoEncoder2 INSTANCE = new ClientInfoEncoder2();
    /**
     * Descriptor tags follow declaration order: sdkVersion carries tag 1, model carries 2, and so
     * on up to logSource with 14.
     */
    public static final n.g.d.p.d sdkVersion;
    public static final n.g.d.p.d model;
    public static final n.g.d.p.d hardware;
    public static final n.g.d.p.d manufacturer;
    public static final n.g.d.p.d product;
    public static final n.g.d.p.d osBuild;
    public static final n.g.d.p.d locale;
    public static final n.g.d.p.d country;
    public static final n.g.d.p.d timezone;
    public static final n.g.d.p.d networkType;
    public static final n.g.d.p.d carrier;
    public static final n.g.d.p.d appId;
    public static final n.g.d.p.d appVersion;
    public static final n.g.d.p.d logSource;

    @Override
    public final void a(Object obj, Object obj2) {
        // Either cast throws ClassCastException for other argument types before any h call is
        // made.
        SessionConfig sessionConfig = (SessionConfig) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        // Calls run in tag order 1 to 14, and each pairs a descriptor with a SessionConfig field
        // or with null.
        fieldWriter.h(sdkVersion, sessionConfig.appIdentifier);
        fieldWriter.h(model, sessionConfig.appVersion);
        // Tags 3, 6 and 7 (hardware, osBuild, locale) are passed null, not a config value.
        fieldWriter.h(hardware, null);
        fieldWriter.h(manufacturer, sessionConfig.sessionId);
        fieldWriter.h(product, sessionConfig.installId);
        fieldWriter.h(osBuild, null);
        fieldWriter.h(locale, null);
        fieldWriter.h(country, sessionConfig.payload);
        fieldWriter.h(timezone, sessionConfig.buildId);
        fieldWriter.h(networkType, sessionConfig.crashed);
        fieldWriter.h(carrier, sessionConfig.anonymous);
        fieldWriter.h(appId, sessionConfig.debuggable);
        fieldWriter.h(appVersion, sessionConfig.sdkVersion);
        fieldWriter.h(logSource, sessionConfig.targetSdk);
    }

    // One descriptor per tag, each carrying its annotation in a single-entry map.
    static {
        // guard only chooses unscramble's third argument: an empty string when guard*2 % guard is
        // 0, otherwise a decipher result. A guard of 0 makes the % throw ArithmeticException,
        // which surfaces as ExceptionInInitializerError.
        int guard = StringDecoder.guardValue();
        String name = StringDecoder.unscramble(82, 5, guard * 2 % guard != 0 ? StringDecoder.decipher("", 72, 63) : "");
        // Tag 1 with AnnotationKind.DEFAULT; the following blocks repeat this shape with tags 2 to
        // 14.
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        // Keyed by annotationType(), so the new map holds exactly one entry.
        map.put(annotation.annotationType(), annotation);
        // The descriptor gets the decoded name, TextHelper.copyMap applied to the one-entry map,
        // and null as its third argument.
        sdkVersion = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        // The locals are reused, and each block reassigns guard, name, annotation and map before
        // building its descriptor, so nothing carries over between tags.
        guard = StringDecoder.guardValue();
        // Here the test is written == 0 with the branches swapped, so it still picks the
        // empty-string side when the remainder is 0.
        name = StringDecoder.unscramble(112, 4, guard * 2 % guard == 0 ? "" : StringDecoder.unshift("", 88, 116));
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        model = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 3 uses multiplier 4, and its non-empty alternative would come from
        // StringDecoder.decode.
        name = StringDecoder.unscramble(118, 5, guard * 4 % guard != 0 ? StringDecoder.decode(75, 109, "") : "");
        annotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        hardware = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 4 builds manufacturer, which a later pairs with sessionConfig.sessionId.
        name = StringDecoder.unscramble(104, 6, guard * 2 % guard == 0 ? "" : StringDecoder.unscramble(7, 65, ""));
        annotation = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        manufacturer = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 5 builds product, which a pairs with sessionConfig.installId.
        name = StringDecoder.unscramble(23, 3, guard * 5 % guard != 0 ? StringDecoder.unshift("", 36, 69) : "");
        annotation = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        product = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 6 builds osBuild, one of the three descriptors that a passes null.
        name = StringDecoder.unscramble(70, 3, guard * 3 % guard == 0 ? "" : StringDecoder.restore("", 117));
        annotation = new AnnotationEntry(6, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        osBuild = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 7 builds locale, which likewise only ever receives null in a.
        name = StringDecoder.unscramble(110, 3, guard * 2 % guard == 0 ? "" : StringDecoder.unpack(106, ""));
        annotation = new AnnotationEntry(7, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        locale = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 8 builds country, which carries sessionConfig.payload when a runs.
        name = StringDecoder.unscramble(124, 3, guard * 2 % guard == 0 ? "" : StringDecoder.reveal("", 31, 79));
        annotation = new AnnotationEntry(8, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        country = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 9 builds timezone, which pairs with sessionConfig.buildId.
        name = StringDecoder.unscramble(7, 2, guard * 3 % guard == 0 ? "" : StringDecoder.unwrap(95, ""));
        annotation = new AnnotationEntry(9, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        timezone = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tags 10 and 11 (networkType, carrier) pair with crashed and anonymous.
        name = StringDecoder.unscramble(19, 2, guard * 5 % guard == 0 ? "" : StringDecoder.restore("", 80));
        annotation = new AnnotationEntry(10, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        networkType = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        name = StringDecoder.unscramble(39, 5, guard * 3 % guard == 0 ? "" : StringDecoder.reveal("", 103, 121));
        annotation = new AnnotationEntry(11, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        carrier = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 12 builds appId, which pairs with debuggable.
        name = StringDecoder.unscramble(120, 4, guard * 4 % guard == 0 ? "" : StringDecoder.unmask(80, 124, ""));
        annotation = new AnnotationEntry(12, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        appId = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 13 builds appVersion, which pairs with sessionConfig.sdkVersion.
        name = StringDecoder.unscramble(45, 2, guard * 3 % guard != 0 ? StringDecoder.unscramble(37, 59, "") : "");
        annotation = new AnnotationEntry(13, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        appVersion = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);

        guard = StringDecoder.guardValue();
        // Tag 14 builds logSource, the last descriptor, which pairs with targetSdk in the final h
        // call of a.
        name = StringDecoder.unscramble(81, 1, guard * 3 % guard != 0 ? StringDecoder.unpack(47, "") : "");
        annotation = new AnnotationEntry(14, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        logSource = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.copyMap(map), null);
    }
}
