/*
 * One edit request: the raw value, the typed text and cursor, and useCurrent, which selects the
 * typed-text path.
 */
package app.format.impl;

public class EditState {

	public String rawText;
	public int cursor;
	public String text;
	public boolean useCurrent;
	
	public EditState(String rawText, String text, int cursor, boolean useCurrent) {
		this.rawText = rawText;
		this.text = text;
		this.cursor = cursor;
		this.useCurrent = useCurrent;
	}
}
