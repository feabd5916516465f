// Stand-in for the transport library's event priority (outside code, no jar under this name): the three levels that
// app.codes.CodeMap numbers 0, 1 and 2.
package lib.services.client.delivery;

public enum Code {
    FIRST,
    SECOND,
    THIRD
}
