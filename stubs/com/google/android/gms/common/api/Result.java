// Stand-in for Play services' com.google.android.gms.common.api.Result (an AAR only): the result of a Play-services
// call; Status is one.
package com.google.android.gms.common.api;

public interface Result {
}
