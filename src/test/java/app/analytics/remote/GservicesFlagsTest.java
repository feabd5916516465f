package app.analytics.remote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GservicesFlagsTest {

    @Test
    public void aFlagTheProviderCannotAnswerReadsTheCallersDefault() {
        assertEquals("fallback", GservicesFlags.getFlagValue(
                RuntimeEnvironment.getApplication().getContentResolver(), "absent", "fallback"));
    }
}
