/*
 * Builds one fixed table of 66 descriptors when the class loads, and writes a FieldSet record
 * against that table through a shared singleton. The static block pairs each descriptor with a
 * numbered AnnotationEntry of kind DEFAULT, and the number in each field's name always matches
 * that entry's number. The numbers run from 1 to 69 with 38, 41 and 43 absent, and they are not in
 * numeric order. The write method calls w.h once per descriptor, in exactly the order the static
 * block assigns them. Only three slots take data from the record: typeInfo, wireType and options.
 * The others receive null.
 */
package app.codec.rules;

import n.g.d.p.d;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

/**
 * Stateless apart from the static descriptors, so the one INSTANCE can be shared across callers.
 * Declaring the class final keeps the descriptor table and the write order from being changed by a
 * subclass.
 */
public final class RecordEncoder2 implements e {

    /**
     * Static initializers run in textual order, so INSTANCE is constructed before the static block
     * assigns any descriptor. The implicit constructor reads none of them, so creating it this
     * early has no effect on them. Callers should use this instance rather than building new ones.
     */
    public static final RecordEncoder2 INSTANCE = new RecordEncoder2();

    /**
     * Every descriptor below is assigned exactly once in the static block and is never reassigned.
     * The declaration order here is the same as the assignment order there and the call order in
     * the write method. Keep all three lists in step when adding or moving a slot, because the
     * write method depends on that order.
     */
    public static final d tag1Field;
    public static final d tag2Field;
    public static final d tag37Field;
    public static final d tag61Field;
    public static final d tag3Field;
    public static final d tag20Field;
    public static final d tag4Field;
    public static final d tag29Field;
    public static final d tag5Field;
    public static final d tag59Field;
    public static final d tag6Field;
    public static final d tag7Field;
    public static final d tag58Field;
    public static final d tag48Field;
    public static final d tag49Field;
    public static final d tag18Field;
    public static final d tag26Field;
    public static final d tag27Field;
    public static final d tag28Field;
    public static final d tag44Field;
    public static final d tag45Field;
    public static final d tag19Field;
    public static final d tag21Field;
    public static final d tag22Field;
    public static final d tag8Field;
    public static final d tag9Field;
    public static final d tag10Field;
    public static final d tag11Field;
    public static final d tag12Field;
    public static final d tag13Field;
    public static final d tag14Field;
    public static final d tag15Field;
    public static final d tag16Field;
    public static final d tag17Field;
    public static final d tag23Field;
    public static final d tag24Field;
    public static final d tag25Field;
    public static final d tag39Field;
    public static final d tag40Field;
    public static final d tag30Field;
    public static final d tag31Field;
    public static final d tag32Field;
    public static final d tag33Field;
    public static final d tag34Field;
    public static final d tag35Field;
    public static final d tag36Field;
    public static final d tag46Field;
    public static final d tag47Field;
    public static final d tag69Field;
    public static final d tag42Field;
    public static final d tag50Field;
    public static final d tag51Field;
    public static final d tag52Field;
    public static final d tag53Field;
    public static final d tag54Field;
    public static final d tag60Field;
    public static final d tag55Field;
    public static final d tag56Field;
    public static final d tag57Field;
    public static final d tag62Field;
    public static final d tag63Field;
    public static final d tag64Field;
    public static final d tag65Field;
    public static final d tag66Field;
    public static final d tag67Field;
    public static final d tag68Field;

    static {
        // Each block fetches a fresh seed before its own descriptor, and this first block reuses
        // the declaration. The seed only steers which third argument goes to decodeName, as
        // described at the first use below.
        int seed0 = StringDecoder.seed();
        // A single builder variable is reused by every block. Each block must finish with b.a()
        // before the next d.a call replaces b, or that block's entry would be attached to the
        // wrong descriptor.
        d.b b;

        // The third argument is either the empty literal or another StringDecoder result, chosen
        // by seed0 * k % seed0. For small nonzero seeds the remainder is zero, so the literal is
        // passed. With seed0 = 7 and k = 3, for example, 21 % 7 = 0. Int overflow can change this:
        // with seed0 = 1_073_741_825 and k = 2 the product wraps to -2_147_483_646, the remainder
        // is -1_073_741_821, and the decoder call runs instead. A zero seed makes % throw
        // ArithmeticException, which fails class initialization.
        b = d.a(StringDecoder.decodeName(3, 3, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeBlock(47, 18, "")));
        // The entry number given here is the one carried in this field's name. Every block in this
        // initializer uses AnnotationKind.DEFAULT, so the blocks differ only in the number and the
        // decodeName arguments.
        b.b(new AnnotationEntry(1, AnnotationKind.DEFAULT));
        // b.a() produces the value stored in the static field. Its result is kept in place of the
        // builder, so no further changes can reach the descriptor through this block.
        tag1Field = b.a();

        seed0 = StringDecoder.seed();
        // The "!= 0 ? decode : literal" form is the mirror of the "== 0 ? literal : decode" form
        // used in other blocks. Both pick the decoder call only when the remainder is nonzero, so
        // the two spellings behave the same.
        b = d.a(StringDecoder.decodeName(17, 2, seed0 * 3 % seed0 != 0 ? StringDecoder.decodeValue("", 34) : ""));
        b.b(new AnnotationEntry(2, AnnotationKind.DEFAULT));
        tag2Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(38, 3, seed0 * 4 % seed0 != 0 ? StringDecoder.decodeValue("", 14) : ""));
        b.b(new AnnotationEntry(37, AnnotationKind.DEFAULT));
        tag37Field = b.a();

        seed0 = StringDecoder.seed();
        // The fallback helper changes from block to block: decodeBlock, decodeLabel, decodeText,
        // decodeSegment, decodeFragment, decodeRange, decodeValue, decodeSpan, decodeChunk or a
        // nested decodeName. Each helper is reached only through the nonzero-remainder branch.
        b = d.a(StringDecoder.decodeName(57, 1, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeBlock(41, 112, "")));
        b.b(new AnnotationEntry(61, AnnotationKind.DEFAULT));
        tag61Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(64, 3, seed0 * 3 % seed0 == 0 ? "" : StringDecoder.decodeLabel(8, "")));
        b.b(new AnnotationEntry(3, AnnotationKind.DEFAULT));
        tag3Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(75, 2, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeText(27, "")));
        b.b(new AnnotationEntry(20, AnnotationKind.DEFAULT));
        tag20Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(65, 4, seed0 * 5 % seed0 != 0 ? StringDecoder.decodeSegment("", 83, 10) : ""));
        b.b(new AnnotationEntry(4, AnnotationKind.DEFAULT));
        tag4Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(68, 1, seed0 * 4 % seed0 != 0 ? StringDecoder.decodeText(64, "") : ""));
        b.b(new AnnotationEntry(29, AnnotationKind.DEFAULT));
        tag29Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(20, 4, seed0 * 4 % seed0 == 0 ? "" : StringDecoder.decodeFragment("", 84)));
        b.b(new AnnotationEntry(5, AnnotationKind.DEFAULT));
        tag5Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(88, 2, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeFragment("", 13)));
        b.b(new AnnotationEntry(59, AnnotationKind.DEFAULT));
        tag59Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(49, 4, seed0 * 4 % seed0 == 0 ? "" : StringDecoder.decodeRange("", 109, 68)));
        b.b(new AnnotationEntry(6, AnnotationKind.DEFAULT));
        tag6Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(90, 5, seed0 * 4 % seed0 == 0 ? "" : StringDecoder.decodeText(25, "")));
        b.b(new AnnotationEntry(7, AnnotationKind.DEFAULT));
        tag7Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(116, 5, seed0 * 4 % seed0 == 0 ? "" : StringDecoder.decodeRange("", 121, 53)));
        b.b(new AnnotationEntry(58, AnnotationKind.DEFAULT));
        tag58Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(90, 4, seed0 * 3 % seed0 != 0 ? StringDecoder.decodeLabel(109, "") : ""));
        b.b(new AnnotationEntry(48, AnnotationKind.DEFAULT));
        tag48Field = b.a();

        seed0 = StringDecoder.seed();
        // Here the fallback is itself a decodeName call. Its three-argument shape matches the
        // outer call, with an empty literal as the last argument.
        b = d.a(StringDecoder.decodeName(110, 5, seed0 * 3 % seed0 != 0 ? StringDecoder.decodeName(28, 98, "") : ""));
        b.b(new AnnotationEntry(49, AnnotationKind.DEFAULT));
        tag49Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(23, 5, seed0 * 3 % seed0 == 0 ? "" : StringDecoder.decodeSpan("", 60, 117)));
        b.b(new AnnotationEntry(18, AnnotationKind.DEFAULT));
        tag18Field = b.a();

        seed0 = StringDecoder.seed();
        // The multiplier k varies between 2 and 5 across blocks. For seeds small enough that seed0
        // * k does not overflow, the branch taken is the same for every k.
        b = d.a(StringDecoder.decodeName(6, 5, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeChunk(60, 99, "") : ""));
        b.b(new AnnotationEntry(26, AnnotationKind.DEFAULT));
        tag26Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(111, 4, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeSegment("", 20, 48)));
        b.b(new AnnotationEntry(27, AnnotationKind.DEFAULT));
        tag27Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(16, 5, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeValue("", 19)));
        b.b(new AnnotationEntry(28, AnnotationKind.DEFAULT));
        tag28Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(12, 4, seed0 * 3 % seed0 != 0 ? StringDecoder.decodeSegment("", 122, 3) : ""));
        b.b(new AnnotationEntry(44, AnnotationKind.DEFAULT));
        tag44Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(26, 4, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeChunk(112, 120, "")));
        b.b(new AnnotationEntry(45, AnnotationKind.DEFAULT));
        tag45Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(22, 4, seed0 * 4 % seed0 != 0 ? StringDecoder.decodeName(85, 101, "") : ""));
        b.b(new AnnotationEntry(19, AnnotationKind.DEFAULT));
        tag19Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(7, 5, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeFragment("", 41) : ""));
        b.b(new AnnotationEntry(21, AnnotationKind.DEFAULT));
        tag21Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(38, 2, seed0 * 5 % seed0 != 0 ? StringDecoder.decodeFragment("", 106) : ""));
        b.b(new AnnotationEntry(22, AnnotationKind.DEFAULT));
        tag22Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(94, 5, seed0 * 3 % seed0 == 0 ? "" : StringDecoder.decodeChunk(19, 51, "")));
        b.b(new AnnotationEntry(8, AnnotationKind.DEFAULT));
        tag8Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(47, 5, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeRange("", 66, 106)));
        b.b(new AnnotationEntry(9, AnnotationKind.DEFAULT));
        tag9Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(32, 2, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeBlock(111, 62, "")));
        b.b(new AnnotationEntry(10, AnnotationKind.DEFAULT));
        tag10Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(18, 3, seed0 * 3 % seed0 == 0 ? "" : StringDecoder.decodeFragment("", 94)));
        b.b(new AnnotationEntry(11, AnnotationKind.DEFAULT));
        tag11Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(45, 2, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeFragment("", 113) : ""));
        b.b(new AnnotationEntry(12, AnnotationKind.DEFAULT));
        tag12Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(44, 2, seed0 * 3 % seed0 == 0 ? "" : StringDecoder.decodeSegment("", 60, 38)));
        b.b(new AnnotationEntry(13, AnnotationKind.DEFAULT));
        tag13Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(94, 5, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeLabel(124, "")));
        b.b(new AnnotationEntry(14, AnnotationKind.DEFAULT));
        tag14Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(47, 2, seed0 * 3 % seed0 == 0 ? "" : StringDecoder.decodeRange("", 31, 85)));
        b.b(new AnnotationEntry(15, AnnotationKind.DEFAULT));
        tag15Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(115, 5, seed0 * 4 % seed0 != 0 ? StringDecoder.decodeSegment("", 3, 103) : ""));
        b.b(new AnnotationEntry(16, AnnotationKind.DEFAULT));
        tag16Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(14, 5, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeLabel(52, "")));
        b.b(new AnnotationEntry(17, AnnotationKind.DEFAULT));
        tag17Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(9, 4, seed0 * 4 % seed0 != 0 ? StringDecoder.decodeLabel(11, "") : ""));
        b.b(new AnnotationEntry(23, AnnotationKind.DEFAULT));
        tag23Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(19, 5, seed0 * 3 % seed0 == 0 ? "" : StringDecoder.decodeName(58, 47, "")));
        b.b(new AnnotationEntry(24, AnnotationKind.DEFAULT));
        tag24Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(16, 3, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeChunk(53, 80, "") : ""));
        b.b(new AnnotationEntry(25, AnnotationKind.DEFAULT));
        tag25Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(26, 1, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeFragment("", 89) : ""));
        b.b(new AnnotationEntry(39, AnnotationKind.DEFAULT));
        tag39Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(115, 3, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeBlock(117, 97, "")));
        b.b(new AnnotationEntry(40, AnnotationKind.DEFAULT));
        tag40Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(16, 2, seed0 * 4 % seed0 == 0 ? "" : StringDecoder.decodeSpan("", 13, 27)));
        b.b(new AnnotationEntry(30, AnnotationKind.DEFAULT));
        tag30Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(19, 2, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeValue("", 34)));
        b.b(new AnnotationEntry(31, AnnotationKind.DEFAULT));
        tag31Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(97, 4, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeText(53, "")));
        b.b(new AnnotationEntry(32, AnnotationKind.DEFAULT));
        tag32Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(41, 2, seed0 * 5 % seed0 != 0 ? StringDecoder.decodeLabel(97, "") : ""));
        b.b(new AnnotationEntry(33, AnnotationKind.DEFAULT));
        tag33Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(48, 2, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeSegment("", 84, 19)));
        b.b(new AnnotationEntry(34, AnnotationKind.DEFAULT));
        tag34Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(42, 4, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeName(70, 98, "") : ""));
        b.b(new AnnotationEntry(35, AnnotationKind.DEFAULT));
        tag35Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(92, 4, seed0 * 3 % seed0 != 0 ? StringDecoder.decodeLabel(3, "") : ""));
        b.b(new AnnotationEntry(36, AnnotationKind.DEFAULT));
        tag36Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(46, 3, seed0 * 3 % seed0 != 0 ? StringDecoder.decodeSegment("", 50, 72) : ""));
        b.b(new AnnotationEntry(46, AnnotationKind.DEFAULT));
        tag46Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(15, 3, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeSegment("", 97, 114) : ""));
        b.b(new AnnotationEntry(47, AnnotationKind.DEFAULT));
        tag47Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(19, 1, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeBlock(102, 20, "") : ""));
        b.b(new AnnotationEntry(69, AnnotationKind.DEFAULT));
        tag69Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(111, 4, seed0 * 3 % seed0 != 0 ? StringDecoder.decodeSpan("", 97, 53) : ""));
        b.b(new AnnotationEntry(42, AnnotationKind.DEFAULT));
        tag42Field = b.a();

        seed0 = StringDecoder.seed();
        // This block passes 6 as decodeName's second argument, the only block to do so. The others
        // pass values from 1 to 5.
        b = d.a(StringDecoder.decodeName(117, 6, seed0 * 4 % seed0 == 0 ? "" : StringDecoder.decodeSpan("", 50, 92)));
        b.b(new AnnotationEntry(50, AnnotationKind.DEFAULT));
        tag50Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(44, 1, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeChunk(29, 83, "") : ""));
        b.b(new AnnotationEntry(51, AnnotationKind.DEFAULT));
        tag51Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(77, 2, seed0 * 4 % seed0 != 0 ? StringDecoder.decodeValue("", 126) : ""));
        b.b(new AnnotationEntry(52, AnnotationKind.DEFAULT));
        tag52Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(103, 1, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeSpan("", 28, 60) : ""));
        b.b(new AnnotationEntry(53, AnnotationKind.DEFAULT));
        tag53Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(60, 5, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeText(6, "")));
        b.b(new AnnotationEntry(54, AnnotationKind.DEFAULT));
        tag54Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(69, 1, seed0 * 3 % seed0 == 0 ? "" : StringDecoder.decodeValue("", 96)));
        b.b(new AnnotationEntry(60, AnnotationKind.DEFAULT));
        tag60Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(108, 4, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeName(109, 111, "")));
        b.b(new AnnotationEntry(55, AnnotationKind.DEFAULT));
        tag55Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(84, 3, seed0 * 4 % seed0 != 0 ? StringDecoder.decodeSpan("", 25, 46) : ""));
        b.b(new AnnotationEntry(56, AnnotationKind.DEFAULT));
        tag56Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(89, 2, seed0 * 4 % seed0 != 0 ? StringDecoder.decodeName(38, 119, "") : ""));
        b.b(new AnnotationEntry(57, AnnotationKind.DEFAULT));
        tag57Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(39, 3, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeText(89, "")));
        b.b(new AnnotationEntry(62, AnnotationKind.DEFAULT));
        tag62Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(49, 5, seed0 * 2 % seed0 == 0 ? "" : StringDecoder.decodeRange("", 54, 78)));
        b.b(new AnnotationEntry(63, AnnotationKind.DEFAULT));
        tag63Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(13, 2, seed0 * 2 % seed0 != 0 ? StringDecoder.decodeFragment("", 52) : ""));
        b.b(new AnnotationEntry(64, AnnotationKind.DEFAULT));
        tag64Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(115, 4, seed0 * 5 % seed0 == 0 ? "" : StringDecoder.decodeSpan("", 33, 100)));
        b.b(new AnnotationEntry(65, AnnotationKind.DEFAULT));
        tag65Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(14, 5, seed0 * 4 % seed0 == 0 ? "" : StringDecoder.decodeFragment("", 63)));
        b.b(new AnnotationEntry(66, AnnotationKind.DEFAULT));
        tag66Field = b.a();

        seed0 = StringDecoder.seed();
        b = d.a(StringDecoder.decodeName(53, 4, seed0 * 3 % seed0 != 0 ? StringDecoder.decodeFragment("", 51) : ""));
        b.b(new AnnotationEntry(67, AnnotationKind.DEFAULT));
        tag67Field = b.a();

        seed0 = StringDecoder.seed();
        // Last descriptor built. If any decodeName call or builder step in this block throws, the
        // class fails to initialize. Every later use of RecordEncoder2 then fails, including
        // INSTANCE.
        b = d.a(StringDecoder.decodeName(67, 4, seed0 * 4 % seed0 == 0 ? "" : StringDecoder.decodeRange("", 97, 19)));
        b.b(new AnnotationEntry(68, AnnotationKind.DEFAULT));
        // After this assignment all 66 static fields hold built descriptors. The write method's
        // sequence is complete only once this block has finished.
        tag68Field = b.a();

    }

    /**
     * Writes one record by calling w.h exactly 66 times, once for each descriptor, in declaration
     * order. The null arguments are passed explicitly rather than skipped, so the number and order
     * of calls never change from one record to the next.
     */
    @Override
    public final void a(Object value, Object writerObj) {
        // The cast throws ClassCastException for any value that is not a FieldSet. A null value
        // casts without error but causes a NullPointerException at the typeInfo read two lines
        // down, before any w.h call is made.
        FieldSet r = (FieldSet) value;
        // writerObj must be an f, or the cast throws ClassCastException before anything is
        // written. This cast happens before the first w.h call, so a wrong writer type leaves the
        // writer untouched.
        f w = (f) writerObj;
        // First call in the sequence. Slot 1 carries the record's typeInfo, and its value reaches
        // w.h unchanged, null included.
        w.h(tag1Field, r.typeInfo);
        // Slot 2 carries wireType, so the two record-backed slots 1 and 2 are written first, ahead
        // of every null slot.
        w.h(tag2Field, r.wireType);
        // From this call on, every slot up to tag42Field gets null. The slots with numbers 37 and
        // 61 come early here, showing that the call order follows the declaration list, not the
        // entry numbers.
        w.h(tag37Field, null);
        w.h(tag61Field, null);
        w.h(tag3Field, null);
        w.h(tag20Field, null);
        w.h(tag4Field, null);
        w.h(tag29Field, null);
        w.h(tag5Field, null);
        w.h(tag59Field, null);
        w.h(tag6Field, null);
        w.h(tag7Field, null);
        w.h(tag58Field, null);
        w.h(tag48Field, null);
        w.h(tag49Field, null);
        w.h(tag18Field, null);
        w.h(tag26Field, null);
        w.h(tag27Field, null);
        w.h(tag28Field, null);
        w.h(tag44Field, null);
        w.h(tag45Field, null);
        w.h(tag19Field, null);
        w.h(tag21Field, null);
        w.h(tag22Field, null);
        w.h(tag8Field, null);
        w.h(tag9Field, null);
        // Slots 8 through 17 are written as one consecutive run, and all of them get null. Their
        // relative order matches the static block exactly.
        w.h(tag10Field, null);
        w.h(tag11Field, null);
        w.h(tag12Field, null);
        w.h(tag13Field, null);
        w.h(tag14Field, null);
        w.h(tag15Field, null);
        w.h(tag16Field, null);
        w.h(tag17Field, null);
        w.h(tag23Field, null);
        w.h(tag24Field, null);
        w.h(tag25Field, null);
        w.h(tag39Field, null);
        w.h(tag40Field, null);
        w.h(tag30Field, null);
        w.h(tag31Field, null);
        w.h(tag32Field, null);
        w.h(tag33Field, null);
        w.h(tag34Field, null);
        w.h(tag35Field, null);
        w.h(tag36Field, null);
        w.h(tag46Field, null);
        w.h(tag47Field, null);
        // Entry 69, the highest number in the table, is written between 47 and 42. This again
        // shows that the write order comes from the declaration list rather than numeric order.
        w.h(tag69Field, null);
        w.h(tag42Field, null);
        // Third and last slot filled from the record. Entry 50 receives r.options, passed without
        // changes or checks, so a null options field reaches w.h as null.
        w.h(tag50Field, r.options);
        // Every remaining call passes null. This includes entry 60, which sits between 54 and 55
        // in the declared order.
        w.h(tag51Field, null);
        w.h(tag52Field, null);
        w.h(tag53Field, null);
        w.h(tag54Field, null);
        w.h(tag60Field, null);
        w.h(tag55Field, null);
        w.h(tag56Field, null);
        w.h(tag57Field, null);
        w.h(tag62Field, null);
        w.h(tag63Field, null);
        w.h(tag64Field, null);
        w.h(tag65Field, null);
        w.h(tag66Field, null);
        // Second-to-last call. Entry 68 then closes the fixed sequence of 66 calls, and nothing
        // else is written for the record.
        w.h(tag67Field, null);
        w.h(tag68Field, null);
    }
}
