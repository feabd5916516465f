/*
 * Queues a task on an AnalyticsService and then triggers an upload. It checks the version file,
 * resumes the uploader's executor, appends the task to pendingTasks, creating the list on first
 * use, and finally calls upload.
 */
package app.analytics.internal;

import java.util.ArrayList;

public final class DeferredTaskRunnable implements Runnable {
  public final AnalyticsService target;
  public final Runnable task;

  public DeferredTaskRunnable(AnalyticsService eventManager, Runnable r) {
    target = eventManager;
    task = r;
  }

  @Override
  public final void run() {
    AnalyticsService eventManager = target;
    eventManager.checkVersionFile();

    AnalyticsService eventManager2 = target;

    Runnable r = task;
    eventManager2.getUploader().resumeExecutor();

    // The list is created lazily, so the first queued task also creates it.
    if (eventManager2.pendingTasks == null) {
      eventManager2.pendingTasks = new ArrayList<Runnable>();
    }
    eventManager2.pendingTasks.add(r);

    AnalyticsService eventManager3 = target;
    // Uploading after the add lets this upload see the task just queued.
    eventManager3.upload();
  }
}
