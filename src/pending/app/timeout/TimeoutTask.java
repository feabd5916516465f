/*
 * TimerTask that marks its TimeoutController as timed out, then finishes the wrapper activity with
 * the controller's static code.
 */
package app.timeout;

import java.util.TimerTask;

import app.camera.AppUtils;

public final class TimeoutTask extends TimerTask {
  public final TimeoutController controller;

  public TimeoutTask(TimeoutController timeoutController) {
    this.controller = timeoutController;
  }

  @Override
  public void run() {
    this.controller.timedOut = true;
    AppUtils.finishWrapperActivity(TimeoutController.code);
  }
}
