/*
 * Accepts an index only when TrackingMetadataProto maps that number to a non-null constant.
 */
package app.analytics.remote;

public final class ValidIndexCheck implements IndexFilter {

    public static final IndexFilter INSTANCE = new ValidIndexCheck();

    @Override
    public boolean accept(int index) {
        return TrackingMetadataProto.fromNumber(index) != null;
    }
}
