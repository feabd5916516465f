/*
 * Loads a detector implementation through a DynamiteModule and forwards bitmap and byte-buffer
 * detection calls to it over Binder. createRemote instantiates the module's creator and uses it
 * directly when it is local or wraps it in a RemoteCreatorProxy otherwise. It then asks the
 * creator for a detector configured with options. The detect methods return an empty array when
 * the detector is not operational or a remote call fails, so they do not throw RemoteException to
 * callers.
 */
package protobuf.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.binder.ObjectWrapper;
import app.common.mobile.services.image.frames.DecodedFrame;

import com.google.android.gms.dynamite.DynamiteModule;

import java.nio.ByteBuffer;
import unnamed.StringDecoder;

public final class DynamiteDetectorCreator extends DynamiteCreator
{
    public final BarcodeDetectorOptions options;

    @Override
    public Object createRemote( DynamiteModule dynamiteModule, Context context ) throws RemoteException
    {
        int seed = StringDecoder.guardSeed();
        IBinder binder = dynamiteModule.instantiate( StringDecoder.decode( 3, seed * 5 % seed == 0 ? "" : StringDecoder.decode( 107, "" ) ) );
        ModuleCreator moduleCreator;
        // A null binder means the module offers no creator, and createRemote then returns null.
        if ( binder == null )
            moduleCreator = null;
        else
        {
            int nextSeed = StringDecoder.guardSeed();
            // queryLocalInterface yields an object only when the creator lives in this process;
            // otherwise calls go through a proxy over the raw binder.
            IInterface iInterface = binder.queryLocalInterface( StringDecoder.decode( 4, nextSeed * 5 % nextSeed == 0 ? "" : StringDecoder.decodeWithPair( 20, 45, "" ) ) );
            if ( !(iInterface instanceof ModuleCreator) )
                moduleCreator = new RemoteCreatorProxy( binder );
            else
                moduleCreator = (ModuleCreator) iInterface;
        }
        if ( moduleCreator == null )
            return null;
        // The context is wrapped so it can cross the Binder boundary to the creator.
        ObjectWrapper wrapper = new ObjectWrapper<>( context );
        return moduleCreator.createDetector( wrapper, options );
    }

    public DynamiteDetectorCreator( Context context, BarcodeDetectorOptions options )
    {
        super( context, superNameArgument(), superLabelArgument() );
        this.options = options;
        // options is assigned before getDelegate is called, because createRemote passes options to
        // the creator.
        getDelegate();
    }

    private static String superNameArgument()
    {
        int seed = StringDecoder.branchSeed();
        return StringDecoder.decodeKeyed( 5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeShifted( "", 115 ) );
    }

    private static String superLabelArgument()
    {
        int seed = StringDecoder.branchSeed();
        return StringDecoder.decodeKeyed( 2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeRotated( "", 119 ) );
    }

    public DecodedFrame[] detectBitmap( Bitmap bitmap, DetectionParams detectionParams )
    {
        // Without an operational delegate, no remote call is made and the result is empty.
        if ( !isOperational() )
            return new DecodedFrame[ 0 ];
        try
        {
            // The bitmap is wrapped in an ObjectWrapper to be passed through the Binder interface.
            ObjectWrapper wrapper = new ObjectWrapper<>( bitmap );
            return ( (DetectorApi) getDelegate() ).detectBitmap( wrapper, detectionParams );
        }
        catch ( RemoteException e )
        {
            int seed = StringDecoder.checkSeed();
            StringDecoder.decodeRange( seed * 3 % seed != 0 ? StringDecoder.decodeWithPair( 93, 66, "" ) : "", 2, 69 );
            int nextSeed = StringDecoder.checkSeed();
            StringDecoder.decodeRange( nextSeed * 3 % nextSeed == 0 ? "" : StringDecoder.decodeRotated( "", 67 ), 2, 90 );
            // A failed remote call yields an empty array instead of propagating the exception.
            return new DecodedFrame[ 0 ];
        }
    }

    /**
     * Applies the same operational check and empty-array fallback as detectBitmap, passing the
     * buffer instead.
     */
    public DecodedFrame[] detectByteBuffer( ByteBuffer byteBuffer, DetectionParams detectionParams )
    {
        if ( !isOperational() )
            return new DecodedFrame[ 0 ];
        try
        {
            ObjectWrapper wrapper = new ObjectWrapper<>( byteBuffer );
            return ( (DetectorApi) getDelegate() ).detectByteBuffer( wrapper, detectionParams );
        }
        catch ( RemoteException e )
        {
            int seed = StringDecoder.branchSeed();
            StringDecoder.decodeKeyed( 1, seed * 2 % seed != 0 ? StringDecoder.decode( 88, "" ) : "" );
            int nextSeed = StringDecoder.branchSeed();
            StringDecoder.decodeKeyed( 1, nextSeed * 2 % nextSeed == 0 ? "" : StringDecoder.decodeMixed( "", 41, 46 ) );
            return new DecodedFrame[ 0 ];
        }
    }
}
