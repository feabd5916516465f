package app.display.layout;

public interface DeclarationOrBuilder extends n.g.g.t0 {
}
