// Stand-in for Play services' com.google.android.gms.common.internal.MethodInvocation (an AAR only): one API call,
// its result status and its start and end times.
package com.google.android.gms.common.internal;

public final class MethodInvocation {
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;

    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
    }
}
