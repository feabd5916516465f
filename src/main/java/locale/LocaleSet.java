package locale;

import android.os.LocaleList;

import java.util.Locale;

/** The user's preferred locales, in order. */
public final class LocaleSet {
    public final LocaleList items;

    public LocaleSet(LocaleList items) {
        this.items = items;
    }

    public Locale get(int index) {
        return this.items.get(index);
    }
}
