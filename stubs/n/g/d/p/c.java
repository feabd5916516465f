// Stand-in for the firebase-encoders EncodingException, under its obfuscated name n.g.d.p.c.
package n.g.d.p;

public class c extends RuntimeException {
    public c(String message) {
        super(message);
    }
}
