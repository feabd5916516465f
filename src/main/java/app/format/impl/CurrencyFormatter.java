package app.format.impl;

import unnamed.StringDecoder;

public class CurrencyFormatter extends DecimalEditor {
	public String prefix;
	
	public String suffix;

	@Override
	public String formatNumber(double number) {
		String value = numberFormat.format(number);
		if (prefix != null && !prefix.isEmpty()) {
			value = prefix + " " +  value;
		}
		if (suffix != null && !suffix.isEmpty()) {
			value += " " + suffix;
		}
		return value;
	}

	@Override
	public int getCaretPosition() {
		String value = getEmptyText();
		int length = 0;
		if (rightToLeft) {
			length = (value.indexOf("")) + 1;
		} else {
			length = (value.lastIndexOf("")) + 1;
		}
		return length;
	}

	@Override
	public String getEmptyText() {
		return formatNumber(0);
	}

	@Override
	public int getPrefixLength() {
		return prefix == null || prefix.isEmpty() ? 0 : (prefix.length() + 1);
	}
	
	@Override
	public int getSuffixLength() {
		return suffix == null || suffix.isEmpty() ? 0 : (suffix.length() + 1);
	}

	@Override
	public void loadSettings() {
		super.loadSettings();
		String value;
		prefix = "";
		int key = StringDecoder.opaqueInt();
		value = getSetting(StringDecoder.decode(19, 5, key * 2 % key == 0 ? "" : StringDecoder.decodeTertiary(25, 45, "")));
		if (value != null && !value.isEmpty()) {
			prefix = value;
		}
		suffix = "";
		key = StringDecoder.opaqueInt();
		value = getSetting(StringDecoder.decode(31, 3, key * 4 % key == 0 ? "" : StringDecoder.decodeWithKey("", 102)));
		if (value != null && !value.isEmpty()) {
			suffix = value;
		}	
	}
}
