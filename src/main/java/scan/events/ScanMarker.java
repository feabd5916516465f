package scan.events;

/**
 * Marker interface.
 */
public interface ScanMarker {
}
