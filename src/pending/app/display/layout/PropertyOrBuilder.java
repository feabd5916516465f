package app.display.layout;

public interface PropertyOrBuilder extends n.g.g.t0 {
}
