package app.display.layout;

public interface JournalOrBuilder extends n.g.g.t0 {
}
