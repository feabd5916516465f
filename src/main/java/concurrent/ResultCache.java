/*
 * Abstract TaskRunner subtype with two type parameters and no members of its own.
 */
package concurrent;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class ResultCache<T, S extends Object> extends TaskRunner {
}
