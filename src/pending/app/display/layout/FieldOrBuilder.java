package app.display.layout;

public interface FieldOrBuilder extends n.g.g.t0 {
}
