package app.core2;

import app.dialog.command.callback.ResultHandler;

/** A result handler that handles nothing. */
public interface EmptyCallback extends ResultHandler {
}
