/*
 * Builder for AppInfo messages, started from AppInfo.DEFAULT_INSTANCE.
 */
package app.analytics.remote;

public final class AppInfoBuilder
  extends GeneratedMessageBuilder<AppInfo, AppInfoBuilder>
  implements HasSchema
{
  public AppInfoBuilder()
  {
    super(AppInfo.DEFAULT_INSTANCE);
  }
}
