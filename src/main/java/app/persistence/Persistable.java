package app.persistence;

import android.os.Parcelable;

/**
 * Parcelable marker interface for persistable objects.
 */
public interface Persistable extends Parcelable {

}
