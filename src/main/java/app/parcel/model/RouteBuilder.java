/*
 * Mutable holder whose five public fields are copied into a RouteSnapshot.
 */
package app.parcel.model;

public final class RouteBuilder {
    public SettingsSnapshot2 origin;
    public ValueHolder destination;
    public RouteOptions mode;
    public ImmutableList startList;
    public ImmutableList endList;
}
