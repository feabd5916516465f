package app.parcel.model;

import unnamed.StringDecoder;

/**
 * Immutable result holding a name, a flag and a count, with value-based equals, hashCode and
 * toString over all three.
 */
public final class ResultValue extends Result2 {
    public final String name;
    public final boolean flag;
    public final int count;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Result2) {
            Result2 barcodeInfoResolver = (Result2) obj;
            String str = this.name;
            ResultValue other = (ResultValue) barcodeInfoResolver;
            // Fields are compared name first, then flag and count; a null name would throw
            // NullPointerException here.
            if (!str.equals(other.name) || this.flag != other.flag || this.count != other.count) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The name is not checked for null here; ResultBuilder only constructs with a non-null name.
     */
    public ResultValue(String str, boolean z, int i) {
        this.name = str;
        this.flag = z;
        this.count = i;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with 1000003 and multiplies by 1000003. The flag maps
        // to 1231 for true and 1237 for false, the same values as Boolean.hashCode.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ (true != this.flag ? 1237 : 1231)) * 1000003) ^ this.count;
    }

    @Override
    public final String toString() {
        String str = this.name;
        boolean z = this.flag;
        int i = this.count;
        // The buffer is sized to the name length plus 84 characters of room for the labels and
        // numbers, so most calls avoid regrowth.
        StringBuilder sb = new StringBuilder(str.length() + 84);
        int nameGuard = StringDecoder.guardSeed();
        StringBuilder append = sb.append(StringDecoder.reveal(91, 3, (nameGuard * 5) % nameGuard != 0 ? StringDecoder.reveal(36, 113, "") : "")).append(str);
        int flagGuard = StringDecoder.guardSeed();
        StringBuilder append2 = append.append(StringDecoder.reveal(6, 3, (flagGuard * 4) % flagGuard == 0 ? "" : StringDecoder.unrotate(46, 54, ""))).append(z);
        int countGuard = StringDecoder.guardSeed();
        return append2.append(StringDecoder.reveal(91, 5, (countGuard * 2) % countGuard == 0 ? "" : StringDecoder.decode("", 35, 42))).append(i).append("").toString();
    }
}
