/*
 * Feeds a ViewSettings object to the writer passed to a, one value per constant, through seven
 * calls to writer.h in a fixed order. The static initialiser builds the seven n.g.d.p.d constants
 * once at class load. Each is built from a name returned by StringDecoder.decodeSpan, a one-entry
 * map holding an AnnotationEntry numbered 1 to 7 in declaration order, and null. a keeps no state
 * between calls, so the single INSTANCE is shared.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class BarcodeEncoder implements n.g.d.p.e {
    public static final BarcodeEncoder INSTANCE = new BarcodeEncoder();
    /**
     * Constants are listed in the order a hands them to the writer, and their AnnotationEntry
     * numbers follow that order, OWNER 1 through SECONDARY 7.
     */
    public static final n.g.d.p.d OWNER;
    public static final n.g.d.p.d SOURCE_APP;
    public static final n.g.d.p.d VISIBLE;
    public static final n.g.d.p.d CORNER_POINTS;
    public static final n.g.d.p.d SOURCE;
    public static final n.g.d.p.d PRIMARY;
    public static final n.g.d.p.d SECONDARY;

    static {
        // Each name step picks decodeSpan's third argument by taking seed times a small factor
        // modulo seed. With seed 5, 5 * 3 = 15 and 15 % 5 = 0, so the empty literal is passed. The
        // other branch needs the product to overflow int. A zero seed makes % throw
        // ArithmeticException, which aborts class initialisation and leaves every constant
        // unusable.
        int seed = StringDecoder.spanSeed();
        String ownerName = StringDecoder.decodeSpan(112, 3, seed * 3 % seed != 0 ? StringDecoder.decodeText("", 19, 2) : "");
        AnnotationKind marker = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, marker);
        HashMap map = new HashMap();
        // The map is keyed by the annotation's type, so it holds exactly one entry;
        // TextHelper.copyUnmodifiable is given it before it reaches the constant.
        map.put(annotation.annotationType(), annotation);
        OWNER = new n.g.d.p.d(ownerName, map == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(map), null);

        int sourceAppSeed = StringDecoder.spanSeed();
        String sourceAppName = StringDecoder.decodeSpan(74, 6, sourceAppSeed * 2 % sourceAppSeed != 0 ? StringDecoder.decodeSpan(88, 17, "") : "");
        AnnotationKind sourceAppMarker = AnnotationKind.DEFAULT;
        Annotation sourceAppAnnotation = new AnnotationEntry(2, sourceAppMarker);
        HashMap sourceAppMap = new HashMap();
        sourceAppMap.put(sourceAppAnnotation.annotationType(), sourceAppAnnotation);
        SOURCE_APP = new n.g.d.p.d(sourceAppName, sourceAppMap == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(sourceAppMap), null);

        int visibleSeed = StringDecoder.spanSeed();
        String visibleName = StringDecoder.decodeSpan(26, 4, visibleSeed * 2 % visibleSeed != 0 ? StringDecoder.decodeTrail("", 51, 20) : "");
        AnnotationKind visibleMarker = AnnotationKind.DEFAULT;
        Annotation visibleAnnotation = new AnnotationEntry(3, visibleMarker);
        HashMap visibleMap = new HashMap();
        visibleMap.put(visibleAnnotation.annotationType(), visibleAnnotation);
        VISIBLE = new n.g.d.p.d(visibleName, visibleMap == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(visibleMap), null);

        int cornerSeed = StringDecoder.spanSeed();
        String cornerName = StringDecoder.decodeSpan(42, 1, cornerSeed * 3 % cornerSeed != 0 ? StringDecoder.decodeChar("", 79) : "");
        AnnotationKind cornerMarker = AnnotationKind.DEFAULT;
        Annotation cornerAnnotation = new AnnotationEntry(4, cornerMarker);
        HashMap cornerMap = new HashMap();
        cornerMap.put(cornerAnnotation.annotationType(), cornerAnnotation);
        CORNER_POINTS = new n.g.d.p.d(cornerName, cornerMap == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(cornerMap), null);

        int sourceSeed = StringDecoder.spanSeed();
        String sourceName = StringDecoder.decodeSpan(108, 3, sourceSeed * 4 % sourceSeed != 0 ? StringDecoder.decodeMid(113, 111, "") : "");
        AnnotationKind sourceMarker = AnnotationKind.DEFAULT;
        Annotation sourceAnnotation = new AnnotationEntry(5, sourceMarker);
        HashMap sourceMap = new HashMap();
        sourceMap.put(sourceAnnotation.annotationType(), sourceAnnotation);
        SOURCE = new n.g.d.p.d(sourceName, sourceMap == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(sourceMap), null);

        int primarySeed = StringDecoder.spanSeed();
        // This step tests == 0 rather than != 0 and swaps the branches, which gives the same
        // choice as the other steps.
        String primaryName = StringDecoder.decodeSpan(24, 2, primarySeed * 4 % primarySeed == 0 ? "" : StringDecoder.decodeOffset(118, 54, ""));
        AnnotationKind primaryMarker = AnnotationKind.DEFAULT;
        Annotation primaryAnnotation = new AnnotationEntry(6, primaryMarker);
        HashMap primaryMap = new HashMap();
        primaryMap.put(primaryAnnotation.annotationType(), primaryAnnotation);
        PRIMARY = new n.g.d.p.d(primaryName, primaryMap == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(primaryMap), null);

        int secondarySeed = StringDecoder.spanSeed();
        String secondaryName = StringDecoder.decodeSpan(112, 5, secondarySeed * 4 % secondarySeed != 0 ? StringDecoder.decodeSpan(21, 3, "") : "");
        AnnotationKind secondaryMarker = AnnotationKind.DEFAULT;
        Annotation secondaryAnnotation = new AnnotationEntry(7, secondaryMarker);
        HashMap secondaryMap = new HashMap();
        secondaryMap.put(secondaryAnnotation.annotationType(), secondaryAnnotation);
        SECONDARY = new n.g.d.p.d(secondaryName, secondaryMap == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(secondaryMap), null);
    }

    /**
     * Casts value to ViewSettings and context to n.g.d.p.f, so other types fail with
     * ClassCastException and a null value fails with NullPointerException on the first field read.
     * The calls run in constant order, and reordering them changes the order the writer sees.
     */
    @Override
    public final void a(Object value, Object context) {
        ViewSettings settings = (ViewSettings) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        writer.h(BarcodeEncoder.OWNER, settings.owner);
        // SOURCE_APP and CORNER_POINTS are always passed null, whatever settings holds.
        writer.h(BarcodeEncoder.SOURCE_APP, null);
        writer.h(BarcodeEncoder.VISIBLE, settings.visible);
        writer.h(BarcodeEncoder.CORNER_POINTS, null);
        writer.h(BarcodeEncoder.SOURCE, settings.source);
        writer.h(BarcodeEncoder.PRIMARY, settings.primary);
        writer.h(BarcodeEncoder.SECONDARY, settings.secondary);
    }
}
