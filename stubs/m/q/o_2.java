// Stand-in for androidx.lifecycle.Observer under its obfuscated name m.q.o_2: a(value) takes each value.
package m.q;

public interface o_2<T> {

    void a(T value);
}
