package app.display.layout;

public interface ExpressionOrBuilder extends n.g.g.t0 {
}
