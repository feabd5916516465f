/*
 * Keeps a process-wide pool of reusable byte arrays grouped into size buckets, with all state
 * static and guarded by one lock. init builds the buckets and must run first. obtain then wraps an
 * array from the smallest fitting bucket in a BufferChunk, and recycle, reached through
 * BufferChunk.validate, files an array under the largest bucket key not above its length. Each
 * bucket's share of all uses sets how many arrays it may keep once pooled bytes would pass
 * maxSize, and trim and evictExcess drop arrays to shrink totalSize.
 */
package com.samsung.accessory.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.util.SparseArray;

import java.util.LinkedList;
import java.util.TreeMap;

import unnamed.StringDecoder;

public final class BufferPool {
    public static String configName;
    /**
     * maxSize caps totalSize, the bytes held in pooled arrays. halfSize and chunkSize are trim
     * targets of a half and a quarter of maxSize.
     */
    public static int maxSize = 0;
    public static int halfSize = 0;
    public static int chunkSize = 0;
    public static boolean ready = false;
    public static int totalSize = 0;
    /**
     * Largest array length the buckets serve or accept; larger requests get arrays that are never
     * pooled.
     */
    public static int maxEntrySize = 0;
    /**
     * buckets holds only keys, with null values, for ceiling and floor lookups. bucketArray maps
     * the same keys to Bucket objects, and createBucket keeps the two in step.
     */
    public static final TreeMap<Integer, Object> buckets = new TreeMap<Integer, Object>();
    public static final SparseArray<Bucket> bucketArray = new SparseArray<Bucket>();
    public static final Object lock = new Object();
    
    public static void init(PoolConfig config) {
        if (BufferPool.isReady()) {
            int guard = StringDecoder.byKeyGuard();
            BufferPool.log(5, StringDecoder.decodeByKey(5, guard * 4 % guard == 0 ? "" : StringDecoder.decodeWithSeedPair("", 98, 32)));
            return;
        }
        Object object = lock;
        synchronized (object) {
            totalSize = 0;
            // Rejects a per-entry limit below the smallest bucket, 24, or above the capacity. With
            // PoolConfig's 2097152 limit, capacities 2621440 and 7340032 both pass.
            if (config.totalLimit < 24 || config.capacity < config.totalLimit) {
                int guard = StringDecoder.byKeyGuard();
                StringBuilder sb = new StringBuilder(StringDecoder.decodeByKey(2, guard * 5 % guard == 0 ? "" : StringDecoder.decodeByKeyPair(63, 43, ""))).append(config.capacity);
                guard = StringDecoder.byKeyGuard();
                sb.append(StringDecoder.decodeByKey(3, guard * 2 % guard == 0 ? "" : StringDecoder.decodeByRange(88, 71, "")));
                sb.append(config.totalLimit);
                throw new RuntimeException(sb.toString());
            }
            configName = config.name;
            maxSize = config.capacity;
            maxEntrySize = config.totalLimit;
            // Regular bucket sizes stop at 66560 bytes; only the final bucket may be larger.
            int bucketLimit = Math.min(config.totalLimit, 66560);
            // For maxSize 7340032, chunkSize is 1835008 and halfSize is 3670016.
            chunkSize = maxSize / 4;
            halfSize = maxSize / 2;
            // Walks two doubling series, 24, 48, 96 and so on, and 72, 144, 288 and so on. The kk
            // step is skipped on the first pass, so 36 is never made. With bucketLimit 66560 this
            // gives 24 through 49152 and 72 through 36864, and the loop stops when k reaches
            // 98304.
            int k = 24;
            int kk = 36;
            while (k <= bucketLimit) {
                if (k <= bucketLimit) {
                    createBucket(k);
                }
                if (k != 24 && kk <= bucketLimit) {
                    createBucket(kk);
                }
                k = k << 1;
                kk = kk << 1;
            }
            createDefaultBuckets();
            // The last bucket covers arrays up to maxEntrySize: with maxEntrySize 2097152 it is
            // keyed 2097152; otherwise it is keyed at bucketLimit, which then equals maxEntrySize.
            createBucket(maxEntrySize > 66560 ? maxEntrySize : bucketLimit);
            // Set only after all buckets exist; obtain, recycle and trim refuse to work until
            // then.
            ready = true;
            int guard = StringDecoder.byKeyGuard();
            StringBuilder sb = new StringBuilder(StringDecoder.decodeByKey(6, guard * 2 % guard != 0 ? StringDecoder.decodeWithSeedPair("", 83, 74) : "")).append(maxSize / 1048576);
            guard = StringDecoder.byKeyGuard();
            sb.append(StringDecoder.decodeByKey(3, guard * 2 % guard == 0 ? "" : StringDecoder.decodeByKeys(118, 66, "")));
            BufferPool.log(4, sb.toString());
        }
    }
    
    public static boolean isReady() {
        Object object = lock;
        synchronized (object) {
            return ready;
        }
    }
    
    /**
     * Returns true when no ActivityManager is obtained, so in that case CacheHost picks the
     * smaller pool.
     */
    public static boolean isLowRam(Context context) {
        int guard = StringDecoder.withKeysGuard();
        ActivityManager am = (ActivityManager)context.getSystemService(StringDecoder.decodeWithKeys(guard * 2 % guard != 0 ? StringDecoder.decodeWithRange("", 114, 8) : "", 79, 5));
        if (am == null) {
            guard = StringDecoder.withKeysGuard();
        	BufferPool.log(5, StringDecoder.decodeWithKeys(guard * 2 % guard != 0 ? StringDecoder.decodeWithRange("", 9, 51) : "", 84, 3));
            return true;
        }
        return am.isLowRamDevice();
    }
    
    public static BufferChunk obtain(int capacity) {
        if (!BufferPool.isReady()) {
            int guard = StringDecoder.byKeyPairGuard();
            throw new RuntimeException(StringDecoder.decodeByKeyPair(2, 2, guard * 5 % guard != 0 ? StringDecoder.decodeByKey(73, "") : ""));
        }
        return BufferPool.allocate(capacity);
    }
    
    public static BufferChunk allocate(int size) {
        Object object = lock;
        synchronized (object) {
            // An oversized request gets a fresh array of exactly its length outside the buckets,
            // and recycle later rejects it because its length exceeds maxEntrySize.
            if (size > maxEntrySize) {
                int guard = StringDecoder.withSeedPairGuard();
                StringBuilder sb = new StringBuilder(StringDecoder.decodeWithSeedPair(guard * 4 % guard != 0 ? StringDecoder.decodeByKey(74, "") : "", 5, 23)).append(size);
                guard = StringDecoder.withSeedPairGuard();
                sb.append(StringDecoder.decodeWithSeedPair(guard * 2 % guard == 0 ? "" : StringDecoder.decodeWithOffset("", 94), 5, 53));
            	BufferPool.log(5, sb.toString());
                return new BufferChunk(new byte[size], size);
            }
            // Picks the smallest bucket key at least size, so 100 maps to 144. Any array in that
            // bucket is at least that long, because recycle files arrays under keys not above
            // their length.
            Integer entry = buckets.ceilingKey(size);
            int k = entry == null ? size : entry;
            BufferChunk bc = BufferPool.takeBuffer(k, size);
            if (bc == null) {
                // Try up to three larger buckets before allocating a fresh array.
                int misses = 1;
                int candidate = k;
                // Stops early when no higher key exists, giving MAX_VALUE, or when the next key
                // leaves 24..66560, so the final large bucket is never raided. For size 100 the
                // tries are 192, 288 and 384.
                while (bc == null && misses <= 3) {
                    entry = buckets.higherKey(candidate);
                    candidate = entry == null ? Integer.MAX_VALUE : entry;
                    if (candidate < 24 || candidate > 66560 || candidate > maxEntrySize) break;
                    bc = BufferPool.takeBuffer(candidate, size);
                    ++misses;
                }
                if (bc == null) {
                    // The fresh array is sized to key k, not to the request, so once recycled it
                    // lands back in bucket k while capacity still limits writes to size. The miss
                    // also counts as a use of bucket k.
                    bc = new BufferChunk(new byte[k], size);
                    Bucket bucket = BufferPool.getBucket(k);
                    if (bucket != null) {
                        Bucket.recordRelease(bucket);
                    }
                }
            }
            return bc;
        }
    }
    
    public static boolean recycle(byte[] data) {
        if (!BufferPool.isReady()) {
            int guard = StringDecoder.withOffsetGuard();
        	BufferPool.log(5, StringDecoder.decodeWithOffset(guard * 4 % guard != 0 ? StringDecoder.decodeWithRange("", 8, 42) : "", 1));
            return false;
        }
        if (data == null) {
            int guard = StringDecoder.withOffsetGuard();
        	BufferPool.log(5, StringDecoder.decodeWithOffset(guard * 4 % guard == 0 ? "" : StringDecoder.decodeWithSeedPair("", 78, 64), 4));
            return false;
        }
        int bs = data.length;
        Object k = lock;
        synchronized (k) {
            // Arrays shorter than the smallest bucket or longer than maxEntrySize are never
            // pooled.
            if (bs < 24 || bs > maxEntrySize) {
                int guard = StringDecoder.withOffsetGuard();
                StringBuilder sb = new StringBuilder(StringDecoder.decodeWithOffset(guard * 3 % guard != 0 ? StringDecoder.decodeByKey(118, "") : "", 2)).append(bs);
                guard = StringDecoder.withOffsetGuard();
                sb.append(StringDecoder.decodeWithOffset(guard * 4 % guard != 0 ? StringDecoder.decodeByRange(23, 118, "") : "", 6));
            	BufferPool.log(5, sb.toString());
                return false;
            }
        }
        // Files under the largest key not above the length, so length 100 goes to bucket 96.
        Integer entry = buckets.floorKey(bs);
        int k2 = entry == null ? bs : entry;
        k = lock;
        synchronized (k) {
            Bucket bucket = BufferPool.getBucket(k2);
            if (bucket == null) {
                return false;
            }
            LinkedList<byte[]> items = bucket.ensureItems();
            // Each recycle counts as a request for the bucket. When its list is at targetCount and
            // uses are below 90% of requests, the array is dropped.
            if (!bucket.growIfFull()) {
                return false;
            }
            // Over budget, a bucket may keep only as many arrays as its usage share of maxSize
            // holds. For example, useCount 10 of releaseCount 40 with maxSize 7340032 gives
            // 1835008 bytes, so bucket 49152 keeps 37.
            if (BufferPool.totalSize + bs > maxSize) {
                int allowed = (int)bucket.getScaledUsage() / k2;
                if (items.size() >= allowed) {
                    int guard = StringDecoder.withOffsetGuard();
                    StringBuilder sb = new StringBuilder(StringDecoder.decodeWithOffset(guard * 5 % guard == 0 ? "" : StringDecoder.decodeByKey(124, ""), 2)).append(k2);
                    guard = StringDecoder.withOffsetGuard();
                    sb.append(StringDecoder.decodeWithOffset(guard * 5 % guard != 0 ? StringDecoder.decodeWithRange("", 93, 22) : "", 1)).append(items.size());
                    guard = StringDecoder.withOffsetGuard();
                    sb.append(StringDecoder.decodeWithOffset(guard * 4 % guard == 0 ? "" : StringDecoder.decodeWithRange("", 14, 106), 4)).append(allowed);
                	BufferPool.log(5, sb.toString());
                    return false;
                }
                // Cuts every bucket down to its own share, then checks the budget again before
                // accepting.
                BufferPool.evictExcess();
                if (BufferPool.totalSize + bs > maxSize) {
                    int guard = StringDecoder.withOffsetGuard();
                    StringBuilder sb = new StringBuilder(StringDecoder.decodeWithOffset(guard * 5 % guard != 0 ? StringDecoder.decodeWithKey("", 19) : "", 3)).append(k2);
                    guard = StringDecoder.withOffsetGuard();
                    sb.append(StringDecoder.decodeWithOffset(guard * 5 % guard != 0 ? StringDecoder.decodeWithKey("", 27) : "", 4));
                	BufferPool.log(5, sb.toString());
                    return false;
                }
            }
            // takeBuffer, trim and evictExcess all remove from the tail, so exact-length arrays
            // are handed out first and longer ones wait at the head.
            if (k2 == bs) {
                items.addLast(data);
            } else {
                items.addFirst(data);
            }
            BufferPool.totalSize += bs;
            return true;
        }
    }
    
    public static BufferChunk takeBuffer(int k, int size) {
        Object object = lock;
        synchronized (object) {
            Bucket bucket = BufferPool.getBucket(k);
            if (bucket == null) {
                return null;
            }
            LinkedList<byte[]> list = bucket.getItems();
            if (list == null || list.isEmpty()) {
                return null;
            }
            // Takes the tail array, subtracts its length from totalSize and counts a use for the
            // bucket. The chunk's capacity is the requested size, which can be below the array
            // length.
            byte[] data = list.removeLast();
            BufferChunk chunk = null;
            if (data != null) {
                BufferPool.totalSize -= data.length;
                Bucket.recordRelease(bucket);
                chunk = new BufferChunk(data, size);
            }
            return chunk;
        }
    }
    
    public static boolean trim(int level) {
        if (!BufferPool.isReady()) {
            int guard = StringDecoder.byRangeGuard();
        	BufferPool.log(5, StringDecoder.decodeByRange(32, 2, guard * 3 % guard == 0 ? "" : StringDecoder.decodeByKeys(113, 37, "")));
            return false;
        }
        Object k = lock;
        synchronized (k) {
            int target = 0;
            // Levels 5 and 40 trim to half of maxSize, 10 and 60 to a quarter, and 15 and 80 to
            // empty. Any other level frees nothing and returns false.
            switch (level) {
                case 5: {
                    target = BufferPool.halfSize;
                    break;
                }
                case 10: {
                    target = BufferPool.chunkSize;
                    break;
                }
                case 15: {
                    target = 0;
                    break;
                }
                case 40: {
                    target = BufferPool.halfSize;
                    break;
                }
                case 60: {
                    target = BufferPool.chunkSize;
                    break;
                }
                case 80: {
                    target = 0;
                    break;
                }
                default: {
                    return false;
                }
            }
            int guard = StringDecoder.byRangeGuard();
            StringBuilder sb = new StringBuilder(StringDecoder.decodeByRange(7, 3, guard * 3 % guard == 0 ? "" : StringDecoder.decodeWithOffset("", 13))).append(level);
            guard = StringDecoder.byRangeGuard();
            sb.append(StringDecoder.decodeByRange(80, 3, guard * 4 % guard != 0 ? StringDecoder.decodeWithKey("", 27) : ""));
            sb.append(totalSize);
            BufferPool.log(2, sb.toString());
            // If totalSize is already at or under the target, nothing is freed and false is
            // returned.
            if (BufferPool.totalSize <= target) {
                guard = StringDecoder.byRangeGuard();
            	BufferPool.log(5, StringDecoder.decodeByRange(106, 2, guard * 5 % guard != 0 ? StringDecoder.decodeByKeyPair(44, 91, "") : "") + target);
                return false;
            }
            int n = bucketArray.size();
            // SparseArray keeps keys ascending, so the smallest buckets are emptied first, from
            // the tail, until totalSize is at or below the target.
            for (int i = 0; i < n; ++i) {
                Bucket bucket = bucketArray.valueAt(i);
                LinkedList<byte[]> items = bucket.getItems();
                if (items != null) {
                    while (!items.isEmpty() && BufferPool.totalSize > target) {
                        byte[] discarded = items.removeLast();
                        BufferPool.totalSize -= discarded.length;
                    }
                }
                if (BufferPool.totalSize <= target) break;
            }
            guard = StringDecoder.byRangeGuard();
            BufferPool.log(3, StringDecoder.decodeByRange(63, 1, guard * 2 % guard == 0 ? "" : StringDecoder.decodeByKeyPair(99, 88, "")) + totalSize);
            return true;
        }
    }
    
    public static int evictExcess() {
        Object k = lock;
        synchronized (k) {
            int originalSize = BufferPool.totalSize;
            int n = BufferPool.bucketArray.size();
            for (int i = 0; i < n; ++i) {
                Bucket bucket = BufferPool.bucketArray.valueAt(i);
                if (bucket == null) continue;
                // allowed is the number of arrays the bucket's usage share of maxSize holds;
                // longer lists lose arrays from the tail. The method returns the bytes freed.
                int allowed = (int)(bucket.getScaledUsage() / bucket.getBucketSize());
                LinkedList<byte[]> items = bucket.getItems();
                int size = items == null ? 0 : items.size();
                while (size > allowed) {
                    if (items != null) {
                        byte[] data = items.removeLast();
                        BufferPool.totalSize -= data.length;
                        --size;
                    }
                }
            }
            int guard = StringDecoder.withKeysGuard();
            StringBuilder sb = new StringBuilder(StringDecoder.decodeWithKeys(guard * 3 % guard != 0 ? StringDecoder.decodeByKeys(32, 64, "") : "", 46, 5)).append(originalSize);
            guard = StringDecoder.withKeysGuard();
            sb.append(StringDecoder.decodeWithKeys(guard * 4 % guard != 0 ? StringDecoder.decodeWithRange("", 93, 44) : "", 33, 6)).append(BufferPool.totalSize);
            BufferPool.log(5, sb.toString());
            return originalSize - BufferPool.totalSize;
        }
    }
    
    public static int getMaxSize() {
        return BufferPool.maxSize;
    }
    
    /**
     * maxEntrySize is 0 until init sets it, so every key is refused before then. A new key goes
     * into both buckets and bucketArray, which allocate and recycle need to agree.
     */
    public static boolean createBucket(int k) {
        Object object = lock;
        synchronized (object) {
            if (k > maxEntrySize || BufferPool.bucketArray.indexOfKey(k) >= 0) {
                return false;
            }
            buckets.put(k, null);
            bucketArray.put(k, new Bucket(k));
            return true;
        }
    }
    
    public static void createDefaultBuckets() {
        // Extra fixed keys; createBucket skips any above maxEntrySize or already present.
        int[] defaults = new int[]{30731, 32779, 61451, 65541};
        Object object = lock;
        synchronized (object) {
            for (int i = 0; i < defaults.length; ++i) {
                BufferPool.createBucket(defaults[i]);
            }
        }
    }
    
    public static Bucket getBucket(int k) {
        Object object = lock;
        synchronized (object) {
            return bucketArray.get(k);
        }
    }
    
    /**
     * Shared so Bucket.getScaledUsage reads maxSize and releaseCount under the pool lock.
     */
    public static Object getLock() {
        return lock;
    }
    
    // Intentionally a no-op.
    public static void log(int priority, String message) {
    }
    
    /**
     * Per-size list of pooled arrays. useCount counts takes and misses for this size, requestCount
     * counts recycle attempts, and targetCount is the list length reached before growth needs a
     * good usage rate. releaseCount totals uses over all buckets.
     */
    public static final class Bucket {
        public int targetCount = 0;
        public int requestCount = 0;
        public int useCount = 0;
        public final int bucketSize;
        /**
         * Stays null until the first recycle calls ensureItems, so callers of getItems check for
         * null.
         */
        public LinkedList<byte[]> items = null;
        public static int releaseCount = 0;
        
        public Bucket(int bucketSize) {
            this.useCount = 0;
            this.requestCount = 0;
            this.items = null;
            this.bucketSize = bucketSize;
            this.targetCount = 1;
        }
        
        // Once the list reaches its target, only grow it while at least 90% of requests were served.
        public final synchronized boolean growIfFull() {
            ++this.requestCount;
            if (this.items.size() == this.targetCount) {
                // For example, 9 uses over 10 requests gives 0.9, which allows growth.
                float usageRate = this.requestCount == 0 ? (float)this.useCount : (float)this.useCount / (float)this.requestCount;
                if (usageRate < 0.9f) {
                    return false;
                }
                // The target grows 1, 2, 4, 7, 11 and so on. The check fires only when the list
                // length equals the target exactly.
                this.targetCount = this.targetCount * 3 / 2 + 1;
            }
            return true;
        }
        
        private synchronized void bumpUseCount() {
            ++this.useCount;
        }
        
        /**
         * Raises both the bucket's count and the global count, the two terms of getScaledUsage's
         * ratio.
         */
        public static void recordRelease(Bucket bucket) {
            bucket.bumpUseCount();
            ++releaseCount;
        }
        
        public final synchronized LinkedList<byte[]> ensureItems() {
            if (this.items == null) {
                this.items = new LinkedList<>();
            }
            return this.items;
        }
        
        public final synchronized LinkedList<byte[]> getItems() {
            return this.items;
        }
        
        public final synchronized int getBucketSize() {
            return this.bucketSize;
        }
        
        // This bucket's share of all releases, scaled to the pool's maximum size.
        public final float getScaledUsage() {
            Object object = BufferPool.getLock();
            synchronized (object) {
                float max = BufferPool.getMaxSize();
                // For example, useCount 5 of releaseCount 20 with maxSize 2621440 gives 655360.0.
                return (float)this.useCount / (float)releaseCount * max;
            }
        }
    }
}
