/*
 * Collects name, enabled, count and flags. build() returns a BasicSenderOptions made from the
 * first three only when flags equals 3 and name is non-null; otherwise it throws
 * IllegalStateException listing what is absent.
 */
package app.codec.rules;

import unnamed.StringDecoder;

public final class ValueBuilder {
    public String name;
    public boolean enabled;
    public int count;
    public byte flags;

    public final LookupKey build() {
        // The match on 3 is exact: flags 7 with a name still throws, and because bits 1 and 2 are
        // set, the message is just the prefix.
        if (this.flags != 3 || this.name == null) {
            StringBuilder builder = new StringBuilder();
            if (this.name == null) {
                int guard = StringDecoder.guardNumber();
                builder.append(StringDecoder.unmask(118, 5, guard * 5 % guard != 0 ? StringDecoder.decipher("", 115, 90) : ""));
            }
            // Each unset bit appends its own part, so flags 0 with a null name appends three
            // parts.
            if ((this.flags & 1) == 0) {
                int guard = StringDecoder.guardNumber();
                builder.append(StringDecoder.unmask(11, 5, guard * 2 % guard != 0 ? StringDecoder.reveal("", 23, 28) : ""));
            }
            if ((this.flags & 2) == 0) {
                int guard = StringDecoder.guardNumber();
                builder.append(StringDecoder.unmask(61, 5, guard * 4 % guard == 0 ? "" : StringDecoder.reveal("", 89, 71)));
            }
            int guard = StringDecoder.guardNumber();
            throw new IllegalStateException(StringDecoder.unmask(5, 5, guard * 5 % guard == 0 ? "" : StringDecoder.unscramble(63, 118, "")).concat(builder.toString()));
        }
        return new BasicSenderOptions(this.name, this.enabled, this.count);
    }
}
