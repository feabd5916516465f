package app.net.url;

public final class Sentinel {
}
