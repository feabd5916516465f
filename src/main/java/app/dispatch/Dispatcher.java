/*
 * Contract for a chainable handler. RequestDispatcher implements it and forwards some calls to a
 * next Dispatcher.
 */
package app.dispatch;

import app.bridge4.AppSession;
import u.b.m0.error.ServiceException;

public interface Dispatcher {
	void execute();

	void notifyListeners();

	ConnectionInfo getConfig();

	void setFile(ServiceException error);

	AppSession getContext();

}
