package app.session.model;

/**
 * One update-client request: its mode (owner), the address (label), the body text and the connect (baseIndex) and read
 * (index) timeouts in ms; a negative timeout means the default.
 */
public class ItemDescriptor {
    public RequestKind.Mode owner;
    public String label;
    public String text;
    public int baseIndex;
    public int index;

    public ItemDescriptor(RequestKind.Mode owner, String label, int timeout, String text) {
        this.owner = owner;
        this.label = label;
        this.baseIndex = timeout;
        this.index = timeout;
        this.text = text;
    }
}
