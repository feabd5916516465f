/*
 * A checked exception that carries a numeric status code along with its message.
 */
package app.counter;

public class StatusException extends Exception {
    public int code;

    public StatusException(int code, String message){
        super(message); 
        this.code = code;
    }
}
