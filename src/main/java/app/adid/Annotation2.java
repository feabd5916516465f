package app.adid;

import android.util.Log;

import java.util.Map;

/**
 * Background sender of one sampled advertising-id diagnostics report (AdIdClient.sendReport). Its endpoint belongs
 * to Play services, a host that is absent here, so the report goes to the log.
 */
public final class Annotation2 extends Thread {

    public final Map<String, String> report;

    public Annotation2(Map<String, String> report) {
        this.report = report;
    }

    @Override
    public void run() {
        Log.d("AdIdClient", "diagnostics report " + report);
    }
}
