/*
 * Append-only growable array of non-null objects: elements is the storage, size counts the slots
 * in use, and a set shared flag makes the next add copy the array before writing to it.
 */
package app.codec.rules;

import java.util.Arrays;

public class ElementBuffer {
    public Object[] elements;
    public int size;
    public boolean shared;


    public ElementBuffer() {
        elements = new Object[4];
        size = 0;
    }

    // Grows by half (or to the next power of two); copies a shared array before writing.
    public final ElementBuffer add(Object _literal) {
        // A null element raises NullPointerException before any field changes.
        if (_literal == null) {
            throw null;
        }

        int requiredCapacity = (size + 1);
        Object[] unravel = elements;

        int cap = unravel.length;
        if (cap < requiredCapacity) {
            // Example: capacity 4 holding 4 elements needs 5, so 4 + 2 + 1 = 7; a negative sum
            // from int overflow is clamped to Integer.MAX_VALUE below.
            int availCap = cap + (cap >> 1) + 1;

            if (availCap < requiredCapacity) {
                availCap = Integer.highestOneBit(requiredCapacity-1) << 1;
            }
            elements = Arrays.copyOf(unravel, availCap < 0
                    ? Integer.MAX_VALUE
                    : availCap);

            shared = false;
        }
        else if (shared)
        {
            elements = unravel.clone();
            shared = false;
        }
        elements[size++] = _literal;
        return this;
    }



}
