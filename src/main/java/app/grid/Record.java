package app.grid;

import app.pages.EnvelopeHandler;

/** 
 * A serializable entity that notifies its listener on change.
 */
public abstract class Record extends Entity2{
	public void notifyListener(){
		if(listener != null){
			listener.handle(this);
		}
	}	
	public EnvelopeHandler listener;
	public abstract String serialize();
}
