package app.analytics.remote;

/** A message type that can carry extension fields. */
public interface ExtensionMessage<T> {
}
