package app.display.layout;

public interface GenericOrBuilder extends n.g.g.t0 {
}
