/*
 * Collects a name, a flag and a count, and records in mask which of flag and count have been set.
 * build returns a ResultValue only when everything required is present; otherwise it throws
 * IllegalStateException listing what is missing.
 */
package app.parcel.model;

import unnamed.StringDecoder;

public final class ResultBuilder {
    public String name;
    public boolean flag;
    public int count;

    public byte mask;

    public final Result2 build() {
        // mask must equal exactly 3 (bit 1 for flag, bit 2 for count) and name must be non-null;
        // for example, mask 1 with a name skips this branch.
        if (mask == 3) {
            String str = this.name;
            if (str != null) {
                return new ResultValue(str, flag, this.count);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (this.name == null) {
            int nameGuard = StringDecoder.guardValue();
            sb.append(StringDecoder.decode((nameGuard * 4) % nameGuard == 0 ? "" : StringDecoder.reveal(22, 38, ""), 4, 61));
        }
        // Each check appends one fragment for a missing part; with mask 1, only the count fragment
        // is appended.
        if ((mask & 1) == 0) {
            int flagGuard = StringDecoder.guardValue();
            sb.append(StringDecoder.decode((flagGuard * 2) % flagGuard == 0 ? "" : StringDecoder.unscramble("", 12, 20), 4, 105));
        }
        if ((mask & 2) == 0) {
            int countGuard = StringDecoder.guardValue();
            sb.append(StringDecoder.decode((countGuard * 2) % countGuard == 0 ? "" : StringDecoder.unshift(50, 124, ""), 5, 84));
        }
        int messageGuard = StringDecoder.guardValue();
        throw new IllegalStateException(StringDecoder.decode((messageGuard * 5) % messageGuard != 0 ? StringDecoder.reveal(105, 87, "") : "", 3, 106).concat(sb.toString()));
    }
}
