/*
 * Holds no logic of its own; it only passes the analytics service to AppServiceBase.
 */
package app.analytics.internal;

public final class EventHelper extends AppServiceBase {
    public EventHelper(AnalyticsService analyticsService) {
        super(analyticsService);
    }
}
