package app.parcel.model;

public final class RouteBuilder {
    public NodeType origin;
    public ValueHolder destination;
    public RouteOptions mode;
    public ImmutableList startList;
    public ImmutableList endList;
}
