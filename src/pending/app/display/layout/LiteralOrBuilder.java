package app.display.layout;

public interface LiteralOrBuilder extends n.g.g.t0 {
}
