package app.display.layout;

public interface ValueOrBuilder extends n.g.g.t0 {
}
