/*
 * Fills a table once, at class load, that maps MethodToInvoke ordinals to switch labels 1 through
 * 7, in the order the entries are listed. ModuleBuilder's second constructor uses this class as
 * its parameter type, and dynamicMethod passes null for it.
 */
package app.modules;

import com.google.protobuf.GeneratedMessageLite;

// Ordinal lookup table for switches over MethodToInvoke.
public class ModuleSwitchMap {
    /**
     * One slot per enum constant, indexed by ordinal. A slot keeps 0 when its constant could not
     * be read.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke =
            new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // A separate try for each constant means a NoSuchFieldError on one of them leaves just
        // that slot at 0 rather than stopping class initialization. The unused local forces the
        // field read.
        try {
            GeneratedMessageLite.MethodToInvoke newMutableInstance = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
            // The literal index 3 is NEW_MUTABLE_INSTANCE's ordinal, the same number
            // Module.dynamicMethod's case 3 uses.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            GeneratedMessageLite.MethodToInvoke newBuilder = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            GeneratedMessageLite.MethodToInvoke buildMessageInfo = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            GeneratedMessageLite.MethodToInvoke getDefaultInstance = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            GeneratedMessageLite.MethodToInvoke getParser = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            GeneratedMessageLite.MethodToInvoke getMemoizedIsInitialized = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            GeneratedMessageLite.MethodToInvoke setMemoizedIsInitialized = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
            // SET_MEMOIZED_IS_INITIALIZED has ordinal 1 and receives the last label, 7.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
