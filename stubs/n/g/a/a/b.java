// Stand-in for the datatransport Encoding, under its obfuscated name n.g.a.a.b: the name of a payload encoding.
package n.g.a.a;

public final class b {
    public final String name;

    public b(String name) {
        if (name == null) {
            throw new NullPointerException("Encoding name");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b && ((b) o).name.equals(this.name);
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
