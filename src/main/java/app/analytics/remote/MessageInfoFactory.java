/*
 * Contract for testing whether a message class is handled and for building its MessageInfo.
 */
package app.analytics.remote;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> cls);

    MessageInfo messageInfoFor(Class<?> cls);
}
