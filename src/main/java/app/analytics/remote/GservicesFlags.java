/*
 * Caches string flag values read from a ContentResolver, keyed by name, and returns a caller-given
 * default when no value exists. getFlagValue checks the cache under the class lock, queries the
 * provider outside the lock, then stores the result through putIfCurrent. A generation token and
 * the refreshPending flag let a requested refresh wipe every cache at the next lookup. Results of
 * queries that began before the wipe are then dropped.
 */
package app.analytics.remote;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import unnamed.StringDecoder;

public final class GservicesFlags
{
  public static HashMap<String, String> cache;
  public static final String[] EMPTY_ARRAY;
  public static final Uri altFlagsUri;
  public static final Pattern boolPattern;
  public static final HashMap<String, Boolean> boolCache;
  public static boolean cacheValid = false;
  /**
   * Requests a reset. getAndSet(false) in getFlagValue consumes the request, so one request clears
   * the caches once.
   */
  public static final AtomicBoolean refreshPending;
  public static final HashMap<String, Float> floatCache;
  public static final Uri flagsUri;
  /**
   * Token replaced on each initialisation or reset; putIfCurrent compares against it by identity.
   */
  public static Object generation;
  public static final Pattern intPattern;
  public static final HashMap<String, Integer> intCache;
  public static final HashMap<String, Long> longCache;
  
  static
  {
    int i1 = StringDecoder.seed();
    Uri localUri1 = Uri.parse(StringDecoder.decode(2, i1 * 5 % i1 != 0 ? StringDecoder.scramble("", 87, 18) : ""));
    flagsUri = localUri1;
    int i2 = StringDecoder.seed();
    Uri localUri2 = Uri.parse(StringDecoder.decode(5, i2 * 4 % i2 == 0 ? "" : StringDecoder.interleave(14, 27, "")));
    altFlagsUri = localUri2;
    int i3 = StringDecoder.seed();
    // For both patterns, flag 2 is Pattern.CASE_INSENSITIVE.
    intPattern = Pattern.compile(StringDecoder.decode(5, i3 * 3 % i3 == 0 ? "" : StringDecoder.shift(100, 41, "")), 2);
    int i4 = StringDecoder.seed();
    boolPattern = Pattern.compile(StringDecoder.decode(2, i4 * 5 % i4 == 0 ? "" : StringDecoder.decode(75, "")), 2);
    AtomicBoolean localAtomicBoolean = new AtomicBoolean();
    refreshPending = localAtomicBoolean;
    boolCache = new HashMap();
    intCache = new HashMap();
    longCache = new HashMap();
    floatCache = new HashMap();
    EMPTY_ARRAY = new String[0];
  }
  
  public static String getFlagValue(ContentResolver paramContentResolver, String paramString1, String paramString2)
  {
    Object localObject1;
    String str2;
    synchronized (GservicesFlags.class)
    {
      // On the first call, builds the cache and registers a ConfigObserver on flagsUri, with
      // descendant URIs included.
      if (cache == null)
      {
        refreshPending.set(false);
        cache = new HashMap();
        localObject1 = new Object();
        generation = localObject1;
        cacheValid = false;
        paramContentResolver.registerContentObserver(flagsUri, true, new ConfigObserver());
      }
      else if (refreshPending.getAndSet(false))
      {
        cache.clear();
        boolCache.clear();
        intCache.clear();
        longCache.clear();
        floatCache.clear();
        localObject1 = new Object();
        generation = localObject1;
        cacheValid = false;
      }
      // Captured under the lock so that putIfCurrent can later tell whether a reset happened while
      // the query ran.
      localObject1 = generation;
      str2 = paramString2;
      // A cached null means an earlier lookup found no value, so the default is returned without a
      // new query. Example: a miss for key k caches null, and later calls for k return their
      // default directly.
      if (cache.containsKey(paramString1))
      {
        String str = cache.get(paramString1);
        if (str != null) {
          str2 = str;
        }
        return str2;
      }
      int i = EMPTY_ARRAY.length;
    }
    // Runs outside the lock, so concurrent lookups may query the same key; the last putIfCurrent
    // wins. The key is passed as the only selection argument.
    Cursor localCursor = paramContentResolver.query(flagsUri, null, null, new String[] { paramString1 }, null);
    // A null cursor returns the default and caches nothing, so the next call queries again.
    if (localCursor == null) {
      return paramString2;
    }
    try
    {
      // When there is no row, null is cached as a negative result.
      if (!localCursor.moveToFirst())
      {
        putIfCurrent(localObject1, paramString1, null);
        return paramString2;
      }
      // Column index 1 holds the value.
      String str = localCursor.getString(1);
      if (str != null && str.equals(null)) {
        str = null;
      }
      putIfCurrent(localObject1, paramString1, str);
      // Falls back to the default when the stored value is null.
      return str != null ? str : str2;
    }
    finally
    {
      // Closes the cursor on every path out of the try, including both early returns.
      localCursor.close();
    }
  }
  
  public static void putIfCurrent(Object paramObject, String paramString1, String paramString2)
  {
    synchronized (GservicesFlags.class)
    {
      // Identity check: after a reset the old token no longer matches, so the stale value is
      // discarded.
      if (paramObject == generation) {
        cache.put(paramString1, paramString2);
      }
      return;
    }
  }
}
