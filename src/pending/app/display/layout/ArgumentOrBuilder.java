package app.display.layout;

public interface ArgumentOrBuilder extends n.g.g.t0 {
}
