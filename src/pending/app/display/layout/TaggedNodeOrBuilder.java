package app.display.layout;

public interface TaggedNodeOrBuilder extends n.g.g.t0 {
}
