// Stand-in for the datatransport Encoding (com.google.android.datatransport.Encoding): the name of a payload encoding.
package com.google.android.datatransport;

public final class Encoding {
    private final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("Encoding name");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && ((Encoding) o).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
