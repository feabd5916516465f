/*
 * Marker interface extending IInterface with no members of its own.
 */
package app.analytics.remote;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
