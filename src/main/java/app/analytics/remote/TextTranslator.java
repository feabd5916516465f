package app.analytics.remote;

/** How a schema makes new instances: one way for generated lite messages, one for others. */
public final class TextTranslator {
    public static final EmptyHolder generatedFields = new EmptyHolder();
    public static final EmptyHolder liteFields = new EmptyHolder();
}
