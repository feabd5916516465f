package app.analytics.remote;

/**
 * Contract for types that return their default instance as a MessageSchema2.
 */
public interface HasSchema {

  MessageSchema2 getDefaultInstanceForType();
}
