package app.display.layout;

public interface ClauseOrBuilder extends n.g.g.t0 {
}
