/*
 * Holds a numeric field's scale, width, raw text and format, and turns the text into a double.
 * parseValue expands placeholders against the session, then parses; a bad number is rethrown as a
 * checked NetworkException, which @SneakyThrows lets escape without a throws clause.
 */
package app.command2;

import lombok.SneakyThrows;
import u.b.m0.error.NetworkException;
import app.text.format.PlaceholderExpander;
import app.bridge4.AppSession;
import unnamed.StringDecoder;

/**
 * <p>
 * NumericField类。 数值域。 
 * <p>
 * 
 */
public class NumericField {
	/**
	 * Scale, width and format are only printed by toString; parseValue reads only text.
	 */
	public int scale = 0;
	public int width = 0;
	public String text = null; // 值
	public String format = null; // 格式

	/**
	 * 创建数值域。
	 * 
	 * @param scaleCount 精度
	 * @param maxColumns 最大字符数
	 * @param valueText 值
	 * @param fmt 格式
	 */
	public NumericField(int scaleCount, int maxColumns, String valueText, String fmt) {
		scale = scaleCount;
		width = maxColumns;
		text = valueText;
		format = fmt;
	}

	/**
	 * 解析出值。
	 * 
	 * @param sess 应用环境
	 * @return 值
	 */
	@SneakyThrows
	public double parseValue(AppSession sess) {
		// This 0 is never returned on failure, because every failed parse throws.
		double value = 0f;

		try {
			// 展开占位符
			String text1 = PlaceholderExpander.expandWithHandler(sess, this.text, null);
			// The expanded text "12.5" gives 12.5, while "12,5" raises NumberFormatException; a
			// null expansion would raise an uncaught NullPointerException instead.
			value = Double.parseDouble(text1);
		} catch (NumberFormatException e) {
			int seed;
			int seed1;
			int seed2;
			// Code 0 with the original exception as cause; the detail embeds the raw, unexpanded
			// text, so it shows what was written rather than what placeholders became.
			throw new NetworkException(0,
					StringDecoder.decodeByIndex(4, (seed = StringDecoder.decodeByIndexSeed()) * 4 % seed != 0 ? StringDecoder.decodeRotated("", 80) : ""),
					new StringBuilder(StringDecoder.decodeByIndex(1, (seed1 = StringDecoder.decodeByIndexSeed()) * 5 % seed1 != 0 ? StringDecoder.decodeRotated("", 15) : ""))
							.append(this.text)
							.append(StringDecoder.decodeByIndex(4, (seed2 = StringDecoder.decodeByIndexSeed()) * 4 % seed2 == 0 ? "" : StringDecoder.decodeSpan("", 16, 114)))
							.toString(), e);
		}

		return value;
	}

	/**
	 * 输出字串。
	 */
	@Override
	public String toString() {
		// 标签文本由 StringDecoder 解码，seed 仅用于条件判断
		int seed;
		// Prints scale, width, text and format in that order, each preceded by a decoded
		// separator.
		StringBuilder buf = new StringBuilder(StringDecoder.decodeByKey(5,
				(seed = StringDecoder.decodeByKeySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWithShift("", 79)));
		buf.append(this.scale);
		buf.append(StringDecoder.decodeByKey(3,
				(seed = StringDecoder.decodeByKeySeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeMasked(25, 57, "")));
		buf.append(this.width);
		buf.append(StringDecoder.decodeByKey(5,
				(seed = StringDecoder.decodeByKeySeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRange(120, 39, "")));
		buf.append(this.text);
		buf.append(StringDecoder.decodeByKey(2,
				(seed = StringDecoder.decodeByKeySeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeSlice("", 54, 34)));
		buf.append(this.format);
		buf.append("");

		return buf.toString();
	}
}
