/*
 * Lazily created singleton; getInstance is synchronized, so racing first calls cannot build two
 * instances.
 */
package app.parcel.model;

public final class DetectorFactory {
    public static DetectorFactory instance;

    public static synchronized DetectorFactory getInstance() {
        if(DetectorFactory.instance == null) {
            DetectorFactory.instance = new DetectorFactory();
        }

        return DetectorFactory.instance;
    }
}
