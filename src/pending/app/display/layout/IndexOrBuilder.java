package app.display.layout;

public interface IndexOrBuilder extends n.g.g.t0 {
}
