/*
 * Immutable row and column pair; isValid accepts it only when neither coordinate is negative.
 */
package app.dialog.geometry;

public class Position {

    public final int row;
    public final int column;

    public Position(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public boolean isValid() {
        return row >= 0 && column >= 0;
    }
}
