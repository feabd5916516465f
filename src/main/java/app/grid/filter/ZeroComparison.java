/*
 * Matches only when the operands differ, returning 1 when equal.
 */
package app.grid.filter;

public class ZeroComparison extends Comparison {

	public int compare(Operand o1, Operand o2) {
		int diff = o2.compareTo2(o1);
		if(diff!=0) return 0; else return 1;
	}

}
