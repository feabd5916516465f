/*
 * Parcelable predicate that decides whether a given ClassInfo is accepted.
 */
package app.scan.result.field;

import android.os.Parcelable;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;

public interface ClassFilter extends Parcelable {
    boolean accepts(ClassInfo info);
}
