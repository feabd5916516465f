/*
 * Output of one edit: display text, cursor, normalized digit string, and the content, complete and
 * blank flags.
 */
package app.format.impl;

public class EditResult {

	public String text;
	public int cursor;
	public String formattedText;
	public boolean hasContent;
	public boolean complete;
	public boolean blank;
	
}
