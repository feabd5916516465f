/*
 * Returns a new Detector each time this factory runs and ignores the container, so the component
 * has no dependencies.
 */
package mlkit.factory;

import lib.sdk.mlkit.common.concurrent.Detector;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;

public final class FirebaseInitFactory implements ComponentFactory {
    public static final FirebaseInitFactory INSTANCE = new FirebaseInitFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new Detector();
    }
}
