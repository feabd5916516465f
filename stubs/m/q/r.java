// Stand-in for androidx.lifecycle.ViewModel under its obfuscated name m.q.r: a() clears it (it holds nothing to
// release here).
package m.q;

public abstract class r {

    public void a() {
    }
}
