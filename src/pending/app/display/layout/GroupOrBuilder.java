package app.display.layout;

public interface GroupOrBuilder extends n.g.g.t0 {
}
