package app.command2;

import unnamed.StringDecoder;

/**
 * <p>Layout类。 属性对象， 包含模块的页码、页容量、启用属性、可视属性、锁定属性。 <p>
 * 
 */
public class Layout {
	public int index = 0; // 页码，默认0
	public int offset = -1; // 开始位置
	public int limit = -1; // 页容量
	public boolean enabled = false; // 启用标志。true是已经启用
	public boolean visible = false; // 可视化标记。true可见
	public boolean locked = false; // 锁定标记。true已锁定

	/**
	 * 创建页面布局实例。
	 * 
	 * @param pageIndex 页码
	 * @param itemOffset 开始位置
	 * @param pageSize 页大小
	 * @param active 激活状态
	 * @param show 显示状态
	 * @param lock 锁定状态
	 */
	public Layout(int pageIndex, int itemOffset, int pageSize, boolean active, boolean show, boolean lock) {
		this.index = pageIndex;
		this.offset = itemOffset;
		this.limit = pageSize;
		this.enabled = active;
		this.visible = show;
		this.locked = lock;
	}

	/**
	 * 输出字串。
	 */
	@Override
	public String toString() {
		// 标签文本由 StringDecoder 解码，seed 仅用于条件判断
		int seed;
		StringBuilder buf = new StringBuilder(StringDecoder.decodeAt(21, 4,
				(seed = StringDecoder.decodeAtSeed()) * 5 % seed != 0 ? StringDecoder.decodeByIndex(45, "") : ""));
		buf.append(this.index);
		buf.append(StringDecoder.decodeAt(107, 3,
				(seed = StringDecoder.decodeAtSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeByIndex(19, "")));
		buf.append(this.offset);
		buf.append(StringDecoder.decodeAt(87, 5,
				(seed = StringDecoder.decodeAtSeed()) * 3 % seed != 0 ? StringDecoder.decodeRange(111, 2, "") : ""));
		buf.append(this.limit);
		buf.append("");

		return buf.toString();
	}
}
