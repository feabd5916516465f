package app.command2;

import unnamed.StringDecoder;

/**
 * <p>
 * NamedValue类。 命名值。 <p>
 * 
 */
public class NamedValue {
	public int code = 0; // 代码
	public String name = null; // 名称，显示值

	/**
	 * 创建属性实例。
	 * 
	 * @param valueCode
	 *            代码
	 * @param valueName
	 *            名称
	 */
	public NamedValue(int valueCode, String valueName) {
		code = valueCode;
		name = valueName;
	}

	/**
	 * 读值代码。
	 * 
	 * @return 代码
	 */
	public int getCode() {
		return code;
	}

	/**
	 * 读名称。
	 * 
	 * @return 名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 输出字串。
	 */
	@Override
	public String toString() {
		// 标签文本由 StringDecoder 解码，seed 仅用于条件判断
		int seed;
		StringBuilder buf = new StringBuilder(StringDecoder.decodeWithShift(
				(seed = StringDecoder.decodeWithShiftSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRange(96, 83, ""), 1));
		buf.append(this.code);
		buf.append(StringDecoder.decodeWithShift(
				(seed = StringDecoder.decodeWithShiftSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeSlice("", 98, 104), 4));
		buf.append(this.name);
		buf.append("");

		return buf.toString();
	}
}
