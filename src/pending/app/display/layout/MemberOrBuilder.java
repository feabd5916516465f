package app.display.layout;

public interface MemberOrBuilder extends n.g.g.t0 {
}
