package app.config.ui;

/** A component that wraps another one (its view in a WrapperLayout). */
public abstract class WrapperComponent extends BaseVisualComponent {
    public BaseVisualComponent wrapped;
}
