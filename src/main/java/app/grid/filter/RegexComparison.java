/*
 * Matches when o2's string fully matches o1's string as a regex.
 */
package app.grid.filter;

public class RegexComparison extends Comparison {

	public int compare(Operand o1, Operand o2) {
		if(o2.getValue().toString().matches(o1.getValue().toString())) {
			return 0;
		} else {
			return 1;
		}
	}

}
