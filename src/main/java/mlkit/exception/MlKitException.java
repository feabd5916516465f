/*
 * Checked exception that carries a numeric error code alongside its message. Both constructors
 * reject a null or empty message through Preconditions.checkNotEmpty, which throws with the
 * message from the matching helper below.
 */
package mlkit.exception;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

public class MlKitException extends Exception {
    /**
     * Code chosen by the thrower; TaskRunner uses 13 when it wraps a runtime failure.
     */
    public final int errorCode;

    @KeepForSdk
    public MlKitException(String str, int i) {
        // A null or empty message makes checkNotEmpty throw IllegalArgumentException before this
        // exception is built.
        super(Preconditions.checkNotEmpty(str, emptyMessageError()));
        this.errorCode = i;
    }

    @KeepForSdk
    public MlKitException(String str, int i, Throwable th) {
        // Same check as the two-argument constructor; the cause is kept for getCause.
        super(Preconditions.checkNotEmpty(str, emptyMessageErrorWithCause()), th);
        this.errorCode = i;
    }

    // Decoded in helpers because a constructor cannot run statements before super()
    private static String emptyMessageError() {
        int seed = StringDecoder.indexSeed();
        return StringDecoder.decodeIndexed(1, seed * 4 % seed != 0 ? StringDecoder.decodeShift("", 35) : "");
    }

    private static String emptyMessageErrorWithCause() {
        int seed = StringDecoder.indexSeed();
        return StringDecoder.decodeIndexed(5, seed * 3 % seed == 0 ? "" : StringDecoder.decodeBlock(12, 33, ""));
    }
}
