package lib.sdk.platform.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import concurrent.InstallationId;
import concurrent.MlKitContext;
import lib.sdk.platform.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class ComponentRuntimeTest {

    private static ComponentRuntime runtime(List<Component<?>> components, ComponentRegistrar registrar) {
        List<Provider<ComponentRegistrar>> registrars = new ArrayList<>();
        registrars.add(() -> registrar);
        return new ComponentRuntime(Runnable::run, registrars, components, null);
    }

    @Test
    public void aRegisteredComponentIsHandedToTheComponentThatDependsOnIt() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentRuntime runtime = runtime(
                Arrays.asList(Component.of(context, Context.class), Component.of(new MlKitContext(), MlKitContext.class)),
                () -> Arrays.asList(InstallationId.COMPONENT));
        runtime.initializeComponents(true);

        InstallationId installationId = runtime.get(InstallationId.class);

        assertSame(context, installationId.context);
        assertSame(installationId, runtime.get(InstallationId.class));
        assertEquals(installationId.getId(), installationId.getId());
    }

    @Test
    public void aMissingRequiredDependencyIsRefused() {
        ComponentRuntime runtime = runtime(
                Arrays.asList(Component.of(RuntimeEnvironment.getApplication(), Context.class)),
                () -> Arrays.asList(InstallationId.COMPONENT));

        assertThrows(IllegalStateException.class, () -> runtime.initializeComponents(false));
    }
}
