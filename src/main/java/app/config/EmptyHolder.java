package app.config;

/** The dispatcher of the app's shared services that holds nothing (ServiceLocator.dispatcher). */
public class EmptyHolder {
}
