/*
 * Describes one input parameter as public mutable fields set by the constructor, and renders key,
 * label, required flag, hint and unit as one string, with a separator fetched from StringDecoder
 * before each value.
 */
package app.command2;

import unnamed.StringDecoder;

/**
 * <p>
 * FieldSpec类。 字段说明。 <p>
 * 
 */
public class FieldSpec {
	public String key = null; // 参数名
	public String label = null; // 标签
	public boolean required = false; // 必须标志
	public String hint = null; // 帮助信息
	public String unit = null; // 单位
	/**
	 * The constructor never sets this and toString never prints it, so it stays true unless a
	 * caller assigns it directly.
	 */
	public boolean enabled = true; // 可用标志

	/**
	 * 创建域定义实例。
	 * 
	 * @param paramKey
	 *            参数名
	 * @param fieldLabel
	 *            名称
	 * @param isRequired
	 *            必须标志
	 * @param helpHint
	 *            帮助信息
	 * @param measureUnit
	 *            单位
	 */
	public FieldSpec(String paramKey, String fieldLabel, boolean isRequired, String helpHint, String measureUnit) {
		key = paramKey;
		label = fieldLabel;
		required = isRequired;
		hint = helpHint;
		unit = measureUnit;
	}

	/**
	 * 输出字串。
	 */
	@Override
	public String toString() {
		// 标签文本由 StringDecoder 解码，seed 仅用于条件判断
		int seed;
		// Output order is separator, key, separator, label, separator, required, separator, hint,
		// separator, unit; a null String field appends "null" and the flag appends "true" or
		// "false".
		StringBuilder buf = new StringBuilder(StringDecoder.decodeByIndex(1,
				(seed = StringDecoder.decodeByIndexSeed()) * 5 % seed != 0 ? StringDecoder.decodeRotated("", 44) : ""));
		buf.append(this.key);
		buf.append(StringDecoder.decodeByIndex(4,
				(seed = StringDecoder.decodeByIndexSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRange(45, 40, "")));
		buf.append(this.label);
		buf.append(StringDecoder.decodeByIndex(4,
				(seed = StringDecoder.decodeByIndexSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeByKey(81, "")));
		buf.append(this.required);
		buf.append(StringDecoder.decodeByIndex(3,
				(seed = StringDecoder.decodeByIndexSeed()) * 4 % seed != 0 ? StringDecoder.decodeSlice("", 97, 85) : ""));
		buf.append(this.hint);
		buf.append(StringDecoder.decodeByIndex(4,
				(seed = StringDecoder.decodeByIndexSeed()) * 3 % seed != 0 ? StringDecoder.decodeWindow("", 34, 105) : ""));
		buf.append(this.unit);
		buf.append("");

		return buf.toString();
	}
}
