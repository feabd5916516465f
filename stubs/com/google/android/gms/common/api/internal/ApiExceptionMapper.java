// Stand-in for Play services' com.google.android.gms.common.api.internal.ApiExceptionMapper (an AAR only): turns a
// failed Status into the exception that fails a GoogleApi call's Task.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiExceptionMapper {

    public Exception getException(Status status) {
        return new ApiException(status);
    }
}
