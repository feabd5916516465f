package app.analytics.remote;

/** The message info factory for generated message types. */
public final class MessageInfoFactories {
    public static final MessageInfoFactory generatedFactory = new GeneratedMessageInfoFactory();
}
