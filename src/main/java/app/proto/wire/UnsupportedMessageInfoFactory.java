/*
 * A ClassRegistry that supports no class: supports always returns false, and getAdapter always
 * throws IllegalStateException with a StringCodec-built message.
 */
package app.proto.wire;

import unnamed.StringCodec;

public final class UnsupportedMessageInfoFactory implements ClassRegistry {
    public final MessageInfo getAdapter(Class<?> cls) {
        int guard = StringCodec.guard();
        throw new IllegalStateException(StringCodec.decode(5, guard * 3 % guard == 0 ? "" : StringCodec.unscrambleKeyed(118, 27, "")));
    }

    public final boolean supports(Class<?> cls) {
        return false;
    }
}
