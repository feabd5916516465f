package app.bridge4;

public interface Hook {
}
