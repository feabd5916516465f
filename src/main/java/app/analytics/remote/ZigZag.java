/*
 * Reverses ZigZag encoding, mapping 0, 1, 2, 3 to 0, -1, 1, -2.
 */
package app.analytics.remote;

public final class ZigZag
{
  public static int decode32(int v)
  {
    return v >>> 1 ^ -(v & 0x1);
  }
  
  public static long decode64(long v)
  {
    return v >>> 1 ^ -(v & 1L);
  }
}
