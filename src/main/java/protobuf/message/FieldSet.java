package protobuf.message;

import java.util.Arrays;

/** The unknown-field entries of a message, kept sorted by field number. */
public final class FieldSet implements Cloneable {
    public static final FieldEntry DELETED = new FieldEntry();

    public int[] fieldNumbers = new int[10];
    public FieldEntry[] entries = new FieldEntry[10];
    public int size;

    /** Returns the index of {@code fieldNumber}, or {@code -(insertion point) - 1} when it is absent. */
    public int findIndex(int fieldNumber) {
        return Arrays.binarySearch(fieldNumbers, 0, size, fieldNumber);
    }

    public void put(int fieldNumber, FieldEntry entry) {
        int index = findIndex(fieldNumber);
        if (index >= 0) {
            entries[index] = entry;
            return;
        }
        index = -index - 1;
        if (size == fieldNumbers.length) {
            fieldNumbers = Arrays.copyOf(fieldNumbers, size * 2);
            entries = Arrays.copyOf(entries, size * 2);
        }
        System.arraycopy(fieldNumbers, index, fieldNumbers, index + 1, size - index);
        System.arraycopy(entries, index, entries, index + 1, size - index);
        fieldNumbers[index] = fieldNumber;
        entries[index] = entry;
        size++;
    }

    @Override
    public FieldSet clone() {
        FieldSet copy = new FieldSet();
        copy.fieldNumbers = fieldNumbers.clone();
        copy.entries = new FieldEntry[entries.length];
        for (int i = 0; i < size; i++) {
            copy.entries[i] = entries[i] == DELETED ? DELETED : entries[i].clone();
        }
        copy.size = size;
        return copy;
    }
}
