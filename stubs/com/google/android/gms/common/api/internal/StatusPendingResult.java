// Stand-in for Play services' com.google.android.gms.common.api.internal.StatusPendingResult (an AAR only): a
// pending Status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class StatusPendingResult extends BasePendingResult<Status> {

    public StatusPendingResult(GoogleApiClient client) {
    }
}
