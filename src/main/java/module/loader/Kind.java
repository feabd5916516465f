package module.loader;

import app.parcel.model.ImmutableList;

/** Names the one optional module that a download request asks for. */
public final class Kind {
    private Kind() {
    }

    public static ImmutableList of(String moduleName) {
        return ImmutableList.asImmutableList(new Object[] {moduleName}, 1);
    }
}
