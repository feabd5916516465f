package app.display.layout;

public interface OptionOrBuilder extends n.g.g.t0 {
}
