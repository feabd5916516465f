package com.samsung.accessory.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BufferPoolTest {

    @Test
    public void aRecycledChunkIsHandedOutAgain() {
        CacheHost host = new CacheHost();
        host.a(RuntimeEnvironment.getApplication());
        assertTrue(BufferPool.isReady());

        BufferChunk first = host.b(1000);
        assertEquals(1000, first.capacity);
        assertTrue(first.getData().length >= 1000);
        first.write(new byte[] {1, 2, 3}, 0, 3);
        assertTrue(first.validate());

        BufferChunk second = host.b(1000);
        assertSame(first.data, second.data);
        assertEquals(0, second.getSize());
        // The pooled array went out once; the next request gets a new one.
        assertNotSame(second.data, host.b(1000).data);
        // An array above the largest bucket is never pooled.
        assertFalse(BufferPool.recycle(new byte[BufferPool.maxEntrySize + 1]));
    }

    @Test
    public void aMildTrimKeepsMoreThanASevereOne() {
        new CacheHost().a(RuntimeEnvironment.getApplication());
        BufferPool.trim(80);
        BufferPool.Bucket bucket = BufferPool.getBucket(24576);
        while (BufferPool.totalSize < BufferPool.maxSize) {
            bucket.ensureItems().add(new byte[bucket.bucketSize]);
            BufferPool.totalSize += bucket.bucketSize;
        }
        assertTrue(BufferPool.trim(5));
        assertTrue(BufferPool.totalSize > BufferPool.maxSize / 4);
        assertTrue(BufferPool.trim(10));
        assertTrue(BufferPool.totalSize <= BufferPool.maxSize / 4);
    }
}
