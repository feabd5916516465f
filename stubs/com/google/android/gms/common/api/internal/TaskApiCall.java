// Stand-in for Play services' com.google.android.gms.common.api.internal.TaskApiCall (an AAR only): one call that a
// GoogleApi runs on its connected client, completing the given source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import app.tasks.TaskCompletionSource;

public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {

    public abstract void doExecute(A client, TaskCompletionSource<ResultT> source) throws RemoteException;
}
