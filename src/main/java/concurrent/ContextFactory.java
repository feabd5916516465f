/*
 * Component factory that builds an InstallationId from the Context registered in the container.
 */
package concurrent;

import android.content.Context;

import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;
import lib.sdk.platform.components.ScopedContainer;

public final class ContextFactory implements ComponentFactory {
    public static final ContextFactory INSTANCE = new ContextFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Requires a ScopedContainer; any other container type fails this cast.
        ScopedContainer dynamicContainer = (ScopedContainer) container;
        Context appContext = dynamicContainer.get(Context.class);
        Context context = appContext;
        return new InstallationId(context);
    }
}
