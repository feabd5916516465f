/*
 * Returning true from onTouch marks every touch as handled; the constructor's argument is never
 * stored.
 */
package app.config.ui;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event.
public class TouchBlocker implements View.OnTouchListener
{
  public TouchBlocker(TouchTarget handler)
  {
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
		return true;
  }
}
