package app.grid;

/**
 * Base entity on a table, identified by a number.
 * */
public class Entity2 {
	public int number;
}
