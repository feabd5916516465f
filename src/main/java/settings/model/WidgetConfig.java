package settings.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A web widget's configuration (app.camera.AppUtils.parseWidgetConfig): where its page comes from, the attributes it
 * reads and writes (keyed by upper-case name), the events it sends and the actions it takes (keyed by upper-case name).
 */
public class WidgetConfig {

    /** The page is the widget's served file, or the expanded template itself. */
    public enum ConfigSource { FILE, TEMPLATE }

    public ConfigSource source = ConfigSource.FILE;
    public String template;
    public final Map<String, ConfigAttribute> attributes = new HashMap<>();
    /** The same attributes, as the widget's events look them up. */
    public final Map<String, ConfigAttribute> attributeMap = attributes;
    public final Map<String, TextSetting> textSettings = new HashMap<>();
    public final Map<String, LabelSetting> labels = new HashMap<>();
}
