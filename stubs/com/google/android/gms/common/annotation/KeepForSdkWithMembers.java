// Stand-in for Play services' com.google.android.gms.common.annotation.KeepForSdkWithMembers (an AAR only): a
// marker that keeps a class and its members for SDK callers.
package com.google.android.gms.common.annotation;

public @interface KeepForSdkWithMembers {
}
