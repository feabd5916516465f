package app.analytics.remote;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagPropertyTest {

    public static void useOverrides(Optional<ConfigHolder> overrides) {
        Context context = RuntimeEnvironment.getApplication();
        FlagProperty.configProvider = new ContextCacheKey(context, new SerializableHolder<>(overrides));
        FlagProperty.generation.incrementAndGet();
    }

    @After
    public void forgetProvider() {
        FlagProperty.configProvider = null;
        ContentProviderFlagReader.resetInstance();
    }

    @Test
    public void aFlagWithNoProviderReadsItsDefault() {
        useOverrides((Optional<ConfigHolder>) (Optional) Absent.INSTANCE);
        assertEquals(10000L, new ConfigFlags().getBatchTimeout());
    }

    @Test
    public void aFlagWithAStoredOverrideReadsTheOverride() {
        String uri = ConfigFlags.batchTimeout.config.uri.toString();
        useOverrides(new Present<>(new ConfigHolder(
                Collections.singletonMap(uri, Collections.singletonMap(ConfigFlags.batchTimeout.name, "42")))));
        assertEquals(42L, new ConfigFlags().getBatchTimeout());

        useOverrides(new Present<>(new ConfigHolder(Collections.singletonMap("content://other/", Collections.emptyMap()))));
        assertEquals(10000L, new ConfigFlags().getBatchTimeout());
    }
}
