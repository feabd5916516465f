package app.crash.report.model;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class DeviceStateTest {

    @Test
    public void aDeviceOfAnotherKindIsNotEqual() {
        DeviceState.Builder builder = new DeviceState.Builder();
        builder.batteryVelocity = 0;
        builder.proxyEmulator = false;
        builder.orientation = 1;
        builder.ramUsed = 0L;
        builder.diskUsed = 0L;
        Dimension.Session.Event.Device state = builder.build();

        assertFalse(state.equals(new Dimension.Session.Event.Device() {}));
    }
}
