/*
 * Abstract base that holds a context and a map from keys to instances of the subclass type.
 * getString resolves a string resource through that held context.
 */
package ui.overlay.recognizer;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.HashMap;

public abstract class ContextualCache<Self, Key> {

    public HashMap<Key, Self> cache = new HashMap<>();

    public Context context;

    public ContextualCache(Context context) {
        this.context = context;
    }

    @SuppressWarnings("SameParameterValue")
    public final String getString(@StringRes int res) {
        return context.getString(res);
    }
}
