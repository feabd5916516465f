package app.layout.absolute;

/** A positioned view whose content can be reset. */
public interface AbsoluteComponent extends PositionedComponent {
    void reset();
}
