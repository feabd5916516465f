/*
 * Immutable holder for a pair of ints, each set once by the constructor.
 */
package app.binding.model;

public final class IntRange {
    
    public final int first;
    public final int second;

    public IntRange(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
