/*
 * Carries the name, total capacity and per-entry limit that BufferPool.init reads, and rejects a
 * null context.
 */
package com.samsung.accessory.cache;

import android.content.Context;

import unnamed.StringDecoder;

public final class PoolConfig {
    public String name;
    public int totalLimit;
    public int capacity;
    
    public PoolConfig(Context context, String name, int capacity) {
        if (context == null) {
            int guard = StringDecoder.byKeyGuard();
        	throw new RuntimeException(StringDecoder.decodeByKey(2, guard * 2 % guard == 0 ? "" : StringDecoder.decodeWithSeedPair("", 65, 88)));
        }
        context.getApplicationContext();
        this.name = name;
        this.capacity = capacity;
        // Fixed at 2097152 whatever capacity is given; init throws when capacity is below it.
        totalLimit = 0x200000;
    }
}
