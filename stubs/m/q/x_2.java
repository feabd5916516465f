// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its obfuscated name m.q.x_2.
package m.q;

public interface x_2 {

    w_2 getViewModelStore();
}
