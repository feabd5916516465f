/*
 * Immutable icon data: a render key, an optional tint value for setColorFilter, and an optional
 * url opened on touch; the two-argument constructor leaves url null.
 */
package app.ui.icon;

public class IconInfo {
    public final String key;
    public final Integer resId;
    public final String url;

    public IconInfo(String key, Integer resId) {
        this.key = key;
        this.resId = resId;
        url = null;
    }

    public IconInfo(String key, Integer resId, String url) {
        this.key = key;
        this.resId = resId;
        this.url = url;
    }
}
