/*
 * Empty type that the FrameCache constructor taking it ignores.
 */
package app.image.frames;

public final class FrameCacheToken {
}
