// Stand-in for Play services' com.google.android.gms.common.api.internal.TaskUtil (an AAR only): completes a call's
// Task from the Status a service answered with.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.tasks.TaskCompletionSource;

public class TaskUtil {

    public static void setResultOrApiException(Status status, TaskCompletionSource<Void> source) {
        if (status.isSuccess()) {
            source.trySetResult(null);
        } else {
            source.trySetException(new ApiException(status));
        }
    }
}
