package app.match.format;

public interface StringTransform {
    String transform(String input);
}
