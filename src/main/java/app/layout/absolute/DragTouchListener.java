/*
 * Moves a view so it follows the finger, and keeps its position relative to offsetX/offsetY within
 * minX..maxX and minY..maxY. During a move it tells the listener which side of zero the unclamped
 * X lies on. A touch that stays within 15 px counts as a click. On release or cancel it picks a
 * snap target for each axis and registers a callback that reports resets of both axes to 0. Each
 * gesture needs ACTION_DOWN first, because that step records the finger and view start points that
 * every later step reads.
 */
package app.layout.absolute;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class DragTouchListener implements View.OnTouchListener {
    public float touchDownX;
    public float touchDownY;
    public float offsetX, offsetY;
    public DragListener listener;
    public final View view;
    /**
     * Bounds are relative to offsetX/offsetY. They default to 0, so until they are set every move
     * clamps to the offset itself.
     */
    public int minX, maxX, minY, maxY;
    /**
     * Starts true on each down and is cleared once the view moves more than 15 px in either axis.
     */
    public boolean clickPending = false;
    public float startX;
    public float startY;
    public DragTouchListener(View view) {
        this.view = view;
        view.setOnTouchListener(this);
    }

    public DragTouchListener(View view, DragListener listener) {
        this.view = view;
        view.setOnTouchListener(this);
        this.listener = listener;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                startX = view.getX();
                startY = view.getY();
                clickPending = true;
                break;
            case MotionEvent.ACTION_MOVE:

                // The position relative to the offset is the view's start position minus the
                // offset, plus the finger's travel. For example, with startX 0, offsetX 0 and a
                // finger moved 40 px left, moveToX is -40.
                float moveToX = startX - offsetX + event.getRawX() - touchDownX;
                float moveToY = startY - offsetY + event.getRawY() - touchDownY;
                // The side is judged on the absolute, unclamped X. In the example above the
                // listener gets onDragNegative(-40). An X of exactly 0 reports neither side.
                if (offsetX + moveToX < 0) {
                    if (listener != null)
                        listener.onDragNegative(offsetX + moveToX);
                }
                if (offsetX + moveToX > 0) {
                    if (listener != null)
                        listener.onDragPositive(offsetX + moveToX);
                }
                if (moveToX < minX) {
                    moveToX = minX;
                } else if (moveToX > maxX) {
                    moveToX = maxX;
                }
                if (moveToY < minY) {
                    moveToY = minY;
                } else if (moveToY > maxY) {
                    moveToY = maxY;
                }
                view.setX(offsetX + moveToX);
                view.setY(offsetY + moveToY);
                // Compares the clamped position with the start point. A drag of more than 15 px in
                // either axis stops the release from counting as a click.
                if (Math.abs(startX - moveToX) > 15f || Math.abs(startY - moveToY) > 15f) {
                    clickPending = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (clickPending)
                    view.performClick();
                // fall through: a release snaps back like a cancel
            case MotionEvent.ACTION_CANCEL:
                // The final finger position is worked out and clamped the same way as during a
                // move.
                moveToX = startX - offsetX + event.getRawX() - touchDownX;
                moveToY = startY - offsetY + event.getRawY() - touchDownY;
                if (moveToX < minX) {
                    moveToX = minX;
                } else if (moveToX > maxX) {
                    moveToX = maxX;
                }
                if (moveToY < minY) {
                    moveToY = minY;
                } else if (moveToY > maxY) {
                    moveToY = maxY;
                }
                float finalMoveToX = 0;
                float finalMoveToY = 0;

                // The view snaps to a bound once it is past half of that bound, and otherwise to
                // 0. For example, with minX -200, moveToX -120 is below -100 and gives -200, while
                // -80 gives 0. When minX is 0 the clamp keeps moveToX at 0 or more, so that branch
                // cannot be taken.
                if (moveToX < 0 && moveToX < minX / 2.0f) {
                    finalMoveToX = minX;
                } else if (moveToX > 0 && moveToX > maxX / 2.0f) {
                    finalMoveToX = maxX;
                }
                if (moveToY < 0 && moveToY < minY / 2.0f) {
                    finalMoveToY = minY;
                } else if (moveToY > 0 && moveToY > maxY / 2.0f) {
                    finalMoveToY = maxY;
                }
                n.j.a.g pmm = new n.j.a.g(view, "");
                // The targets are absolute: the offset plus the snap value, with each axis held in
                // its own object.
                pmm.n(new float[]{offsetX + finalMoveToX});
                n.j.a.g pmmy = new n.j.a.g(view, "");
                pmmy.n(new float[]{offsetY + finalMoveToY});
                pmm.l(300L);
                pmm.j(false);
                pmmy.l(300L);
                pmmy.j(false);
                // Only the third callback does anything. If a listener is set, it reports a reset
                // of both X and Y to 0.
                n.j.a.a.a_2 resetListener = new n.j.a.a.a_2() {
                    @Override
                    public void a(n.j.a.a animation) {

                    }

                    @Override
                    public void b(n.j.a.a animation) {

                    }

                    @Override
                    public void c(n.j.a.a animation) {
                        if (listener != null) {
                            listener.onResetX(0);
                            listener.onResetY(0);
                        }
                    }
                };
                // The callback list is created on first use. Only pmm gets the reset callback;
                // pmmy gets none.
                if (pmm.a_4 == null) {
                    pmm.a_4 = new ArrayList<>();
                }
                pmm.a_4.add(resetListener);

                break;
            // Other actions are left unconsumed. Down, move, up and cancel return true, so the
            // view keeps getting the rest of the gesture.
            default:
                return false;
        }

        return true;


    }


}
