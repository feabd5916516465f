/*
 * Checked exception that carries a numeric code alongside its message.
 */
package app.download;

public class ApiException extends Exception {
    
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
