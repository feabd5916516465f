package app.proto.wire;

public final class PlatformCheck {
    private PlatformCheck() {
    }

    /** True on an Android runtime. */
    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
