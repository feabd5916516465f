package app.sdk;

import app.push.data.LinkEventOption;
import app.sdk.link.LinkA;
import app.sdk.link.LinkB;
import app.sdk.link.LinkC;
import app.sdk.link.LinkD;
import app.sdk.link.ResourceLookup;
import app.sdk.link.security.SecurityOption;
import app.sdk.link.tracking.TrackingProvider;
import app.sdk.log.LogManager;

public class SdkConfig {

    public static SdkConfig instance;
    public SecurityOption linkConfig;
    public TrackingProvider serviceConfig;
    public LinkC trackingConfig;
    public LinkD resultConfig;
    public LinkB reportConfig;
    public LinkEventOption securityConfig;
    public LinkA viewConfig;
    public ResourceLookup eventListener;
    public LogManager logger;
    /** Where errors are written: the logger of the config built last. */
    public static app.sdk.log.LogSink sink;
    public LinkB scripts;
    public LinkB moduleRegistry;
    public ResourceLookup resources;
    public ResourceLookup resourceLookup;
    public Object properties;

    /** The registry and the lookup of the config that was built last, for callers that hold no instance. */
    public static class Resources2 {
        public static Object registry;
        public static ResourceLookup resourceLookup;
    }

    public SdkConfig(SdkConfigBuilder builder) {
        linkConfig = builder.linkConfig;
        serviceConfig = builder.serviceConfig;
        trackingConfig = builder.trackingConfig;
        resultConfig = builder.resultConfig;
        reportConfig = builder.reportConfig;
        securityConfig = builder.securityConfig;
        viewConfig = builder.viewConfig;
        eventListener = builder.eventListener;
        logger = builder.logger;
        sink = logger;
        // the script bridge and the resource bridge are read under several names
        scripts = moduleRegistry = builder.reportConfig;
        resources = resourceLookup = builder.eventListener;
        properties = Resources2.registry = builder.properties;
        Resources2.resourceLookup = builder.eventListener;
        instance = this;
    }

    public static ResourceLookup getEventListener() {
        return instance.eventListener;
    }
}
