// Stand-in for the root-check library's name lists (renamed outside code). The lists the library carries are not
// rebuilt here: they are empty, so only the names a caller adds are looked for.
package config.env;

public final class EnvNameLists {

    public static final String[] firstNames = {};
    public static final String[] secondNames = {};
    public static final String[] thirdNames = {};
    /** Mount points that must not be writable. */
    public static final String[] protectedPaths = {};

    private EnvNameLists() {
    }
}
