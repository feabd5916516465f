// Stand-in for androidx.lifecycle.LifecycleObserver under its obfuscated name m.q.g (a marker).
package m.q;

public interface g {
}
