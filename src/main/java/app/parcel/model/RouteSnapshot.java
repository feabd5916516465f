/*
 * Copies a RouteBuilder's five fields into final fields at construction; only the references are
 * copied, so the lists themselves stay shared with the builder.
 */
package app.parcel.model;

public final class RouteSnapshot {
    public final SettingsSnapshot2 origin;
    public final ValueHolder destination;
    public final RouteOptions mode;
    public final ImmutableList startList;
    public final ImmutableList endList;

    public RouteSnapshot(RouteBuilder builder) {
        origin = builder.origin;
        destination = builder.destination;
        startList = builder.startList;
        endList = builder.endList;
        mode = builder.mode;
    }
}
