/*
 * Connects the superclass hooks to BufferPool: a(int) forwards a trim level, a(Context)
 * initializes the pool once, and b(int) hands out chunks.
 */
package com.samsung.accessory.cache;

import android.content.Context;

import com.samsung.android.sdk.accessory.b;

import unnamed.StringDecoder;

public class CacheHost extends b {
	
	@Override
    public final void a(int level) {
		BufferPool.trim(level);
    }
    
    @Override
    public final void a(Context context) {
        if (BufferPool.isReady()) return;
        // Low-RAM devices get a 2621440-byte pool and others get 7340032.
        int limit = BufferPool.isLowRam(context) ? 2621440 : 7340032;
        int guard = StringDecoder.withKeysGuard();
        BufferPool.init(new PoolConfig(context, StringDecoder.decodeWithKeys(guard * 5 % guard == 0 ? "" : StringDecoder.decodeByKey(11, ""), 42, 6), limit));
    }
    
    @Override
    public final BufferChunk b(int size) {
    	return BufferPool.obtain(size);
    }
    
    static {
        // Runs once, when the class is first initialized.
        a = new CacheHost();
    }
}
