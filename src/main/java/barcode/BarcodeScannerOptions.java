/*
 * Value object for scanner settings: a format bitmask and an optional Executor. Two instances with
 * the same type and an equal executor compare equal and hash alike.
 */
package barcode;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public class BarcodeScannerOptions {
    /**
     * Bitmask of formats. BarcodeHelper.buildEventMetadata reads 0 as every format and otherwise
     * takes one bit per format, e.g. 3 selects the entries keyed 1 and 2.
     */
    public final int type;
    public final Executor executor;

    public BarcodeScannerOptions(int type, Executor executor) {
        this.type = type;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BarcodeScannerOptions)) {
            return false;
        }
        BarcodeScannerOptions that = (BarcodeScannerOptions) other;
        if (this.type == that.type) {
            Executor myExecutor = this.executor;
            Executor theirExecutor = that.executor;
            // Objects.equal treats two null executors as equal, so options without an executor
            // match on type alone.
            if (Objects.equal(myExecutor, theirExecutor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashedType = this.type;
        Executor executor = this.executor;
        // Hashes the same two fields that equals compares, so equal options always produce equal
        // hash codes.
        return Objects.hashCode(hashedType, executor);
    }
}
