package app.crypto.mode;

public enum Mode {
    DEFAULT("AES/GCM/NoPadding");

    public final String transformation;

    Mode(String transformation) {
        this.transformation = transformation;
    }
}
