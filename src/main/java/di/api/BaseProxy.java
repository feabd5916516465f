package di.api;

/** Hands out an instance when asked (the clock providers of app.clock). */
public interface BaseProxy {
    Object get();
}
