package app.config;

/** The resolver of the app's shared services (ServiceLocator.resolver). */
public class Engine {
}
