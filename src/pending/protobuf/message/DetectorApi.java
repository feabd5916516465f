/*
 * Defines a Binder interface for a detector: init prepares it, and each detect call takes a
 * wrapped image source and parameters and returns decoded frames or throws RemoteException.
 */
package protobuf.message;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.IObjectWrapper;
import app.common.mobile.services.image.frames.DecodedFrame;

public interface DetectorApi extends IInterface
{
    void init() throws RemoteException;

    DecodedFrame[] detectBitmap( IObjectWrapper iObjectWrapper, DetectionParams detectionParams ) throws RemoteException;

    DecodedFrame[] detectByteBuffer( IObjectWrapper iObjectWrapper, DetectionParams detectionParams ) throws RemoteException;
}
