package app.config.ui;

/** A registered area of the page that actions show and hide; toggleState 1 while shown by a toggle. */
public class HostView {
    public final BaseVisualComponent component;
    public int toggleState;

    public HostView(BaseVisualComponent component) {
        this.component = component;
        android.view.View view = component.getView();
        this.toggleState = view != null && view.getVisibility() == android.view.View.VISIBLE ? 1 : 0;
    }

    public void show() {
        component.showView();
    }

    public void hide() {
        component.hideView();
    }
}
