// Stand-in for androidx.lifecycle.Lifecycle under its obfuscated name m.q.e; a is its Event.
package m.q;

public abstract class e {

    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
