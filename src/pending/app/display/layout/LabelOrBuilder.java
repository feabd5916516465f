package app.display.layout;

public interface LabelOrBuilder extends n.g.g.t0 {
}
