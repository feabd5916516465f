/*
 * Matches only when o2.compareTo2(o1) is zero.
 */
package app.grid.filter;

public class ReverseComparison extends Comparison {

	public int compare(Operand o1, Operand o2) {
		return o2.compareTo2(o1);
	}

}
