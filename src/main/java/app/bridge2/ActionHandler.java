package app.bridge2;

import app.bridge4.AppSession;
import app.config.ui.BaseVisualComponent;

/** Hands a mode command (an attribute such as the ones actions send) to the registered component of an id. */
public class ActionHandler {
    public static final ActionHandler instance = new ActionHandler();

    public boolean dispatch(AppSession session, String targetId, String command) {
        BaseVisualComponent target = ViewRegistry.getView(session, targetId);
        return target != null && target.supportsAttribute(command);
    }
}
