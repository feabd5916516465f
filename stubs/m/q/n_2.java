// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name m.q.n_2: h(value) sets the value.
package m.q;

import androidx.lifecycle.LiveData;

public class n_2<T> extends LiveData<T> {

    public void h(T value) {
        setValue(value);
    }
}
