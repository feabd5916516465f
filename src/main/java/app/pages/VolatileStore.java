package app.pages;

/** The store of values kept for one run that app.router.EventBuffer is made with; the buffer calls none of its members. */
public class VolatileStore {
}
