package app.play.platform.services.internal.wire;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

import clearcut.ClearcutEventSink;
import clearcut.ClearcutLogger;

/** The logging API of Play services ({@link ClearcutLogger#API}), through which the logger writes its events. */
public final class PlayLoggerApi extends GoogleApi<Api.ApiOptions.NoOptions> implements ClearcutEventSink {
    @SuppressWarnings("deprecation")
    public PlayLoggerApi(Context context) {
        super(context, ClearcutLogger.API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }
}
