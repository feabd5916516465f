package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.remote.Item;
import app.analytics.remote.ParamList;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for creating a list of many events and 1 session that should
 * be sent as 1 batch
 */
public final class EventBatch {

  public final AnalyticsService config;

  public Item sessionInfo;
  public List<Long> timestamps;
  public List<ParamList> events;
  public long totalSize;

  public EventBatch(AnalyticsService analyticsConfig) {
    config = analyticsConfig;
  }

  /**
   * Try to add single event to this batch. Event is added into the list only if all the params are
   * satisfied. Otherwise event will not be registered in the batch and user should create next
   * one.
   */
  public final boolean tryAddEvent(long timestamp, ParamList event) {
    Preconditions.checkNotNull(event);

    if (events == null) {
      events = new ArrayList<>();
    }

    if (timestamps == null) {
      timestamps = new ArrayList<>();
    }

    // All the events must be in the 1 hour interval
    if (events.size() > 0
        && events.get(0).timestamp / 1000 / 60 / 60 != event.timestamp / 1000 / 60 / 60) {
      return false;
    }

    long size = totalSize + event.getSerializedSize();

    config.getSettings();
    int maxSize = FlagRegistry.maxChunkSize65536.resolve(null);
    if (size >= Math.max(0, maxSize)) {
      return false;
    }

    totalSize = size;
    events.add(event);
    timestamps.add(timestamp);

    int maxCount = events.size();
    config.getSettings();
    int maxEvents = FlagRegistry.maxRetries1000.resolve(null);
    return maxCount < Math.max(1, maxEvents);
  }
}
