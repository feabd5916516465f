/*
 * A Google Play services API call for the ClearcutLogger API that serializes a log event and
 * passes it to the connected service. doExecute fills the event's metadata from its payload
 * sources where those fields are empty. It then encodes the metadata into an exact-size byte
 * array, stores that array as the event payload and calls onResult on the service with a
 * ResultCallback bound to this call. If a RuntimeException occurs during preparation, the call
 * instead completes with a failed Status of code 10 and the service is never called.
 */
package app.proto.wire;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;

import clearcut.ClearcutLogger;
import clearcut.LogEventParcelable;


import unnamed.StringCodec;

public final class SerializeApiMethod extends BaseImplementation.ApiMethodImpl {
    /**
     * Mutated by doExecute: its metadata fields and payload are filled in before sending.
     */
    public final LogEventParcelable request;

    public SerializeApiMethod(LogEventParcelable logEventParcelable, GoogleApiClient googleApiClient) {
        super(ClearcutLogger.API, googleApiClient);
        this.request = logEventParcelable;
    }

    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // Assumes the client is a ServiceClient; any other client fails the cast.
        BaseGmsClient serviceClient = (ServiceClient) anyClient;
        ResultCallback resultCallback = new ResultCallback(this);
        try {
            LogEventParcelable logEventParcelable = this.request;
            // A field is filled only while still empty, so running again does not re-serialize a
            // source.
            if (logEventParcelable.payloadSource != null && logEventParcelable.eventMetadata.digest.length == 0) {
                logEventParcelable.eventMetadata.digest = logEventParcelable.payloadSource.serialize();
            }
            if (logEventParcelable.secondaryPayloadSource != null && logEventParcelable.eventMetadata.payload.length == 0) {
                logEventParcelable.eventMetadata.payload = logEventParcelable.secondaryPayloadSource.serialize();
            }
            MessageCopyable messageCopyable = logEventParcelable.eventMetadata;
            // The buffer is sized exactly to getSerializedSize. Any exception from writeTo or
            // checkNoSpaceLeft is rethrown as a RuntimeException with the cause attached.
            int b = messageCopyable.getSerializedSize();
            byte[] bArr = new byte[b];
            try {
                ProtoWriter protoWriter = new ProtoWriter(bArr, 0, b);
                messageCopyable.writeTo(protoWriter);
                protoWriter.checkNoSpaceLeft();
            } catch (Exception e) {
                int base = StringCodec.guardBase();
                throw new RuntimeException(StringCodec.decipher(base * 5 % base != 0 ? StringCodec.decipher("", 15) : "", 3), e);
            }
            logEventParcelable.payload = bArr;
        } catch (RuntimeException e2) {
            int key = StringCodec.guardKey();
            StringCodec.decipherKeyed(102, 4, key * 3 % key != 0 ? StringCodec.unscramble(31, "") : "");
            int key2 = StringCodec.guardKey();
            StringCodec.decipherKeyed(22, 5, key2 * 2 % key2 != 0 ? StringCodec.unscramble(64, "") : "");
            int key3 = StringCodec.guardKey();
            setFailedResult(new Status(10, StringCodec.decipherKeyed(92, 4, key3 * 2 % key3 != 0 ? StringCodec.decipherKeyed(7, 15, "") : "")));
            return;
        }
        ((FlagCallback) serviceClient.getService()).onResult(resultCallback, this.request);
    }

    /**
     * A Status is itself a Result, so the failure status is returned unchanged.
     */
    public final Result createFailedResult(Status status) {
        return status;
    }
}
