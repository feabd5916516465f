/*
 * A Validator that also receives view events as an action id, object id and payload.
 */
package app.activation;

import app.command.Validator;

public interface ViewEventListener extends Validator
{
	public void onViewEvent( int actionId, int objectId, Object data );
}
