/*
 * Unchecked exception that carries only an integer code, with no message or cause.
 */
package app.core2;

public class CodedException2 extends RuntimeException {
    public final int code;

    public CodedException2(int code) {
        this.code = code;
    }
}
