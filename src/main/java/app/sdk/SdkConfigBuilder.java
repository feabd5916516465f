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

/** The parts of an SdkConfig; {@code new SdkConfig(builder)} takes them over and makes it the instance. */
public class SdkConfigBuilder {

    public SecurityOption linkConfig;
    public TrackingProvider serviceConfig;
    public LinkC trackingConfig;
    public LinkD resultConfig;
    public LinkB reportConfig;
    public LinkEventOption securityConfig;
    public LinkA viewConfig;
    public ResourceLookup eventListener;
    public LogManager logger;
    public Object properties;
}
