// Stand-in for Play services' com.google.android.gms.common.api.internal.BaseImplementation (an AAR only): an
// ApiMethodImpl is one call of an API that a GoogleApiClient runs on the API's connected client; a call that cannot
// run completes with its failed result.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class BaseImplementation {

    public abstract static class ApiMethodImpl<R, A extends Api.AnyClient> extends BasePendingResult<R> {

        public final Api<?> api;

        protected ApiMethodImpl(Api<?> api, GoogleApiClient client) {
            this.api = api;
        }

        protected abstract void doExecute(A client) throws RemoteException;

        protected abstract R createFailedResult(Status status);

        @SuppressWarnings("unchecked")
        public final void run(Api.Client client) {
            try {
                doExecute((A) client);
            } catch (RemoteException e) {
                setFailedResult(Status.RESULT_INTERNAL_ERROR);
            }
        }

        public final void setFailedResult(Status status) {
            setResult(createFailedResult(status));
        }
    }
}
