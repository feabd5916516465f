// Stand-in for the accessory SDK's buffer-pool host base `com.samsung.android.sdk.accessory.b` (the SDK is not served as a
// jar). It holds the one host instance and declares the three calls that com.samsung.accessory.cache.CacheHost implements.
package com.samsung.android.sdk.accessory;

import android.content.Context;

import com.samsung.accessory.cache.BufferChunk;

public abstract class b {
    public static b a;

    public abstract void a(int level);

    public abstract void a(Context context);

    public abstract BufferChunk b(int size);
}
