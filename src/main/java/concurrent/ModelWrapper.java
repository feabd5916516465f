/*
 * Empty wrapper; the constructor ignores its ReferenceHolder argument and keeps no state.
 */
package concurrent;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ModelWrapper {

    public ModelWrapper(ReferenceHolder referenceHolder) {
    }
}
