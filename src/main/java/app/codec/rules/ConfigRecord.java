/*
 * Mutable record of text, link, list, flag and count fields; the boxed fields start as null, not
 * false or zero.
 */
package app.codec.rules;

public final class ConfigRecord {
    public String title;
    public String subtitle;
    public String url;
    public String imageUrl;
    public ImmutableList type;
    public String description;
    public Boolean enabled;
    public Boolean visible;
    public Boolean active;
    public Integer count;
    public Integer limit;
}
