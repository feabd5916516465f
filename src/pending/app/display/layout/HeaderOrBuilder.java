package app.display.layout;

public interface HeaderOrBuilder extends n.g.g.t0 {
}
