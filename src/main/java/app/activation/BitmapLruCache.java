/*
 * Keeps bitmaps under string keys within a byte budget and evicts the least recently used ones
 * when a new bitmap would exceed it. entries holds the bitmaps, lruKeys orders their keys by use,
 * and currentSize sums sizeOf over what is stored. put, get and remove each lock on the instance
 * and change these three together. Code that changes the public fields without the lock, or
 * changes one without the others, breaks the size accounting.
 */
package app.activation;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import unnamed.StringDecoder;

/**
 * <p>
 * <strong>BitmapLruCache</strong> caches Bitmap instances by their size.
 * </p>
 * 
 */
public class BitmapLruCache {

    /**
     * Maps each key to its bitmap. Its key set must match lruKeys, because eviction pops a key
     * from lruKeys and removes that same key here.
     */
    public final LinkedHashMap<String, Bitmap> entries = new LinkedHashMap<String, Bitmap>();

    /**
     * Keys run from most recently used at the head to least recently used at the tail, so
     * removeLast picks the eviction victim.
     */
    public final LinkedList<String> lruKeys = new LinkedList<String>();

    public final int maxSize;
    /**
     * Running total of sizeOf over the stored bitmaps, in bytes. Each put brings it back within
     * maxSize.
     */
    public int currentSize = 0;

    public BitmapLruCache(int maxSize)
    {
        int seed = StringDecoder.seedValue(); 
        StringDecoder.reveal((seed * 5) % seed == 0 ? ""
                : StringDecoder.decodeText(85, ""), 15, 3);
        seed = StringDecoder.seedValue(); 
        StringDecoder.reveal((seed * 5) % seed != 0 ? StringDecoder
                .unscramble("", 32, 76) : "", 81, 2);
        seed = StringDecoder.seedValue(); 
        StringDecoder.reveal((seed * 2) % seed != 0 ? StringDecoder
                .unscramble("", 122, 61) : "", 42, 3);
        this.maxSize = maxSize;
    }

    public void put(String key, Bitmap bitmap)
    {
        synchronized (this)
        {
            // A bitmap larger than the whole budget is not stored at all, so it cannot evict
            // everything else first.
            if (sizeOf(bitmap) > maxSize)
            {
                int seed = StringDecoder.guardValue(); 
                StringDecoder.decode((seed * 5) % seed == 0 ? ""
                        : StringDecoder.decodeText(124, ""), 5);
                seed = StringDecoder.guardValue(); 
                StringDecoder.decode((seed * 2) % seed != 0 ? StringDecoder
                        .decipher(38, 55, "") : "", 4);

                return;
            }

            // An existing key is only moved to the front. The new bitmap is dropped and
            // currentSize stays the same.
            if (lruKeys.contains(key))
            {
                lruKeys.remove(key);
                lruKeys.addFirst(key);
                return;
            }

            currentSize += sizeOf(bitmap);

            // Example with maxSize 1000: after putting A (400) then B (500), the order is B, A and
            // the total is 900. Putting C (300) raises the total to 1200, evicts A from the tail
            // to reach 800, then stores C in front.
            while (currentSize > maxSize && entries.size() > 0)
            {

                String toRemove = lruKeys.removeLast();
                Bitmap b = entries.get(toRemove);
                if (b != null)
                {
                    currentSize -= sizeOf(b);
                }

                entries.remove(toRemove);
            }

            entries.put(key, bitmap);
            lruKeys.addFirst(key);
            int seed = StringDecoder.guardValue(); 
            StringDecoder.decode((seed * 3) % seed != 0 ? StringDecoder.decipher(
                    90, 53, "") : "", 5);
            seed = StringDecoder.guardValue(); 
            StringDecoder.decode((seed * 3) % seed != 0 ? StringDecoder
                    .decodeText(33, "") : "", 5);
            seed = StringDecoder.guardValue(); 
            StringDecoder.decode((seed * 2) % seed == 0 ? ""
                    : StringDecoder.decode("", 7), 1);
            entries.size();
        }
    }

    public Bitmap get(String key)
    {
        synchronized (this)
        {
            // A hit moves the key to the front so it is evicted last. A miss returns null and
            // leaves the order unchanged.
            if (lruKeys.contains(key))
            {
                lruKeys.remove(key);
                lruKeys.addFirst(key);

                return entries.get(key);
            } else
            {
                return null;
            }
        }
    }

    public final int sizeOf(Bitmap b)
    {
        return b.getRowBytes() * b.getHeight();
    }


    public void remove(String key)
    {
        synchronized (this)
        {
            // Loops over a snapshot of the keys, so removing entries inside the loop does not
            // disturb the iteration.
            Object[] keys = entries.keySet().toArray();
            for (Object cKey : keys)
            {
                // Removes every key that equals the argument ignoring case or starts with it
                // case-sensitively. So removing "img" drops "img", "IMG" and "img_2" but keeps
                // "IMG_2".
                if (((String) cKey).equalsIgnoreCase(key) || ((String) cKey).startsWith(key + ""))
                {
                    int seed = StringDecoder.tokenValue(); 
                    StringDecoder.decrypt(50, 3, (seed * 2) % seed != 0 ? StringDecoder
                            .unscramble("", 83, 40) : "");
                    seed = StringDecoder.tokenValue(); 
                    StringDecoder.decrypt(28, 5, (seed * 4) % seed == 0 ? ""
                            : StringDecoder.unscramble("", 63, 26));
                    seed = StringDecoder.tokenValue(); 
                    StringDecoder.decrypt(9, 6, (seed * 4) % seed != 0 ? StringDecoder
                            .translate("", 71, 81) : "");

                    currentSize -= sizeOf(entries.get(cKey));
                    entries.remove(cKey);
                    lruKeys.remove(cKey);
                }
            }

        }
    }

}
