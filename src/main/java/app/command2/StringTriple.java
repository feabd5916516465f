package app.command2;

/** Three texts: a configuration look-up's table, key and default value. */
public class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
