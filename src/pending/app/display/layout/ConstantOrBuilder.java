package app.display.layout;

public interface ConstantOrBuilder extends n.g.g.t0 {
}
