package com.google.android.gms.common.annotation;

/**
 * Stand-in for Play services' KeepForSdk marker annotation (the Play services AAR is not served as a jar).
 * It only marks members kept for SDK callers; nothing reads it.
 */
public @interface KeepForSdk {
}
