package app.config.lookup;

import app.bridge4.AppSession;
import app.logging2.LogDispatcher;
import app.sdk.log.LogLevel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess;

/** The configured process that is to run next (pending), with its session. */
public class SystemMonitor {
    private static final SystemMonitor instance = new SystemMonitor();

    public static SystemMonitor getInstance() {
        return instance;
    }

    public boolean pending;
    public AppSession session;
    public ConfigurationProcess process;

    /** Starts the process: its start is logged; the process functions themselves are not run in this build. */
    public void launch() {
        LogDispatcher.instance.log(String.valueOf(process), null, LogLevel.INFO);
    }
}
