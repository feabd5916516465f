package app.grid;

import app.activation.ArchiveTools;

import unnamed.StringDecoder;

/**
 * Serializable entity with a caption and visible/editable/mandatory flags.
 * */
public class FlaggedRecord extends Record {
	
	public boolean mandatory = false;

	@Override
	public String serialize(){
		final StringBuffer retVal = new StringBuffer();
		int flags = 0x00;
		if(visible){
			flags = 0x01;
		}
		if(editable){
			flags |= 0x02;			
		}
		if(mandatory){
			flags |= 0x04;			
		}
		retVal.append(""+flags);
		retVal.append(ArchiveTools.Activator.padWithLength(""+number,6));
		retVal.append(ArchiveTools.Activator.padWithLength(text,8));
		int seed;
		return new StringBuilder(StringDecoder.decodeOffset(104, 2, (seed = StringDecoder.offsetSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeKeyed(44, "")))
				.append(retVal.toString()).toString();
	}
	
	public static FlaggedRecord parse(String string) {
		final FlaggedRecord retVal = new FlaggedRecord();
		// two-digit prefix, parsed but not used
		Integer.parseInt(string.substring(0, 2));
		string = string.substring(2);
		int flags = Integer.parseInt(string.substring(0, 1));			    	
		string = string.substring(1);
		if ((flags & 0x02) > 0){
			retVal.editable = true;
		}
		if ((flags & 0x01) > 0){
			retVal.visible = true;
		}
		if ((flags & 0x04) > 0){
			retVal.mandatory = true;
		}
		int dialLen = Integer.parseInt(string.substring(0, 6));
		string = string.substring(6);
		retVal.number = Integer.parseInt(string.substring(0, dialLen));
		string = string.substring(dialLen);		
		int textLen = Integer.parseInt(string.substring(0, 8));
		string = string.substring(8);
		retVal.text = string.substring(0, textLen);
		return retVal;
	}
	
	/** Entity caption/name. */
	public String text = "";
	/** True if the fild is visible to user interface. */
	public boolean visible = false;
	/** True if the fild is editable and non-static. */
	public boolean editable = false;

	/** Sets if field is mandatory for usage. */
	public void setMandatory(boolean newCaption) {
		if(newCaption!=mandatory){
			mandatory = newCaption;
			notifyListener();
		}
	}

	/** Sets if field is visible in user interface. */
	public void setVisible(boolean newCaption) {
		if(newCaption!=visible){
			visible = newCaption;
			notifyListener();
		}
	}
	
	/** Sets if field is user editable. */
	public void setEditable(boolean newCaption) {
		if(newCaption!=editable){
			editable = newCaption;
			notifyListener();
		}
	}
	
	/** Sets entity caption.
	 * @param text new value */
	public void setText(String text) {
		if(!this.text.equals(text)){
			this.text = text;
			notifyListener();
		}
	}
}
