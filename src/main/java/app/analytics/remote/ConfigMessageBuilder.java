/*
 * Builder for ConfigMessage, seeded with the default instance; its getters read the name and count
 * from the instance being built.
 */
package app.analytics.remote;

public final class ConfigMessageBuilder extends GeneratedMessageBuilder<ConfigMessage, ConfigMessageBuilder> implements HasSchema {
   public ConfigMessageBuilder() {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }

   public final String getLabel() {
      return this.instance.name;
   }

   public final int getVersion() {
      return this.instance.count;
   }

   public ConfigMessageBuilder(Constants constants) {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }
}
