package app.pages;

import app.config.RowCache;

/** Numbered text values kept plain in a table (app.router.StringTable's backend). */
public class ModeStoreAlt extends StoreAccessor {

    public final RowCache store;

    public ModeStoreAlt(RowCache store) {
        this.store = store;
    }

    @Override
    public RowCache getStore() {
        return store;
    }
}
