/*
 * Defines a test where compare returns 0 on a match.
 */
package app.grid.filter;

public abstract class Comparison {

	public abstract int compare(Operand op1, Operand op2);

}
