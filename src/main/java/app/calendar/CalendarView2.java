/*
 * Draws a calendar on the view's own canvas in one of three modes chosen by viewMode: a day grid
 * for one month, a 3 by 4 grid of twelve years, or a 3 by 4 grid of month names. onDraw calls
 * drawHeader and then drawDays, drawYears or drawMonths. Each of these records the rectangle and
 * date of every tappable area, and allCells gathers them for hit testing in onSingleTapUp. Touches
 * reach a GestureDetector: onScroll records the finger position and direction, onFling starts a
 * CalendarAnimator thread, and finishSwipe commits or reverts the page change. While a swipe is
 * under way, onDraw renders the pages into bitmaps once and then slides them; currentCalendar and
 * workCalendar must be assigned before the first draw.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.camera.AppUtils;

public class CalendarView2 extends LinearLayout implements View.OnTouchListener, GestureDetector.OnGestureListener {

   public Locale locale;
   /**
    * Calendar.DAY_OF_WEEK of the first of the shown month, 1 for Sunday up to 7 for Saturday.
    */
   public int firstWeekday = 0;
   public int daysInMonth = 0;
   /**
    * Number of week rows the month needs; for example a month starting on Wednesday (4) with 31
    * days gives ceil((3 + 31) / 7) = 5.
    */
   public float weekCount = 0;
   /**
    * Zero when the header is hidden, otherwise heightUp; the draw methods reset it on every call.
    */
   public float topOffset = 0;
   public PointF cellSize = new PointF(0, 0);

   public Typeface typeface;
   public Integer accentColor;
   public int dayOfMonth = 0;

   public int normalTextColor;
   public int weekendColor;
   public int selectedTextColor;
   public int headerColor;
   public int spareColor;

   public String yearTitle = "";
   public String monthTitle = "";
   
   public float rowY = 0;
   public float columnX = 0;
   public RectF cellRect;
   public RectF selectedRect;
   public Rect clipBounds = null;

   /**
    * The page being shown: its month or year chooses what is drawn, and swipes, arrow taps and
    * cell taps move it.
    */
   public Calendar currentCalendar = null;
   /**
    * Single selected day, highlighted only while neither end of the range is set.
    */
   public Calendar selectedDate = null;
   
   /**
    * Range ends set from outside; each end cell is highlighted, and when both are set the days
    * between them are filled.
    */
   public Calendar rangeStart = null;
   public Calendar rangeEnd = null;
   
   /**
    * Scratch calendar that the draw methods step through dates while laying out cells; it is never
    * assigned here, so it must be set before drawing.
    */
   public Calendar workCalendar = null;

   /**
    * Hit areas of the grid cells from the latest draw call, before they are copied into allCells.
    */
   public List<CalendarDayInfo> cells = new ArrayList<CalendarDayInfo>();
   public List<CalendarDayInfo> headerCells = new ArrayList<CalendarDayInfo>();
   /**
    * Every hit area drawn in the current frame; onDraw empties it and onSingleTapUp searches it.
    */
   public List<CalendarDayInfo> allCells = new ArrayList<CalendarDayInfo>();
   public GestureDetector gestureDetector = null;

   /**
    * Absolute horizontal distance of the current scroll gesture, used to fade the page behind the
    * moving one.
    */
   public float scrollDeltaX = 0;
   public float scrollDeltaY;
   /**
    * Either 0 or the view width, set in onDraw from swipeRight when the swipe bitmaps are created;
    * finishSwipe branches on it.
    */
   public int swipeOffset = 0;
   /**
    * Last incremental distanceX from onScroll, or a fixed plus or minus 20 from an arrow tap;
    * finishSwipe uses its sign to decide whether the step onDraw made stands.
    */
   public float scrollOffset = 0;
   public DateSelectionListener calendarListener;

   public CalendarPaints paints = null;
   public float heightUp = 0;
   public float heightBottom = 0;
   
   /**
    * Finger x position during a swipe; any value above zero puts onDraw into swipe mode until
    * finishSwipe sets it back to 0.
    */
   public float swipePosition = 0; 
   public boolean swipeRight = false;
   public boolean showNextArrow = false;
   public boolean showPrevArrow = false;
   public int viewMode = 0; //0 One month view | 1 Year view | 2 Month view
   /**
    * Swipe bitmaps: currentPage holds the header, adjacentPage the page before the step and
    * nextPage the page after it; null means they must be rendered again.
    */
   public Bitmap currentPage = null;
   public Bitmap nextPage = null;
   public Bitmap adjacentPage = null;
   public Thread animationThread = null;
   /**
    * Inclusive bounds on a date's whole-day distance from today used by isDateInRange; null leaves
    * that side unbounded.
    */
   public Integer minOffset = null;
   public Integer maxOffset = null;
   public boolean headerHidden = false;

   /**
    * Ends a swipe, doing nothing when no swipe is active. When onDraw built the bitmaps it already
    * stepped currentCalendar by one page, forward when swipeOffset is 0 and back when it is the
    * width. Here a last scroll increment pointing the other way undoes that step. Arrow taps call
    * this directly with synthetic values: scrollOffset 20 with swipeOffset at the width moves one
    * month forward, and -20 with swipeOffset 0 moves one month back. In that case no bitmaps were
    * built.
    */
   public final void finishSwipe() {
      
      if (getSwipePosition() > 0) {
         try {
            if (swipeOffset == 0) {
               if (scrollOffset >= 0) {
                  scrollOffset = 0;
               } else {
                  if (viewMode == 0) {
                     currentCalendar.add(Calendar.MONTH, -1);
                  } else {
                     currentCalendar.add(Calendar.YEAR, -12);
                  }
                  scrollOffset = clipBounds.width();

               }
            } else {
               if (scrollOffset <= 0) {
                  scrollOffset = swipeOffset;
               } else {
                  if (viewMode == 0) {
                     currentCalendar.add(Calendar.MONTH, 1);
                  } else {
                     currentCalendar.add(Calendar.YEAR, 12);
                  }
                  scrollOffset = 0;
               }
            }
         } catch (Exception e) {
            // An exception here, for instance from a null currentCalendar or clipBounds, is only
            // printed, and the reset below still runs.
            int seed = unnamed.h.X0();
            System.out.println(unnamed.h.Y0(1, seed * 4 % seed != 0 ? unnamed.h.y0("", 60, 91) : "") + e.getMessage());
         }
         // Dropping the bitmaps makes the next swipe render fresh pages, and zeroing the position
         // returns onDraw to normal drawing.
         nextPage = null;
         currentPage = null;
         adjacentPage = null;
         setSwipePosition(0);
         invalidate();
      }
   }



   /**
    * Called from onDraw in modes 0 and 1 after an arrow tap has set a flag. For each set flag it
    * draws in the right or left tenth of the header strip, replaces headerCells with one area
    * there, and posts a CalendarRedrawTask 300 ms later.
    */
   public final void drawArrows(Canvas canvas) {

      if (showNextArrow) {
         headerCells.clear();
         Rect textBounds = new Rect();
         paints.subtitlePaint.getTextBounds("", 0, 1, textBounds);
         RectF rect = new RectF(clipBounds.width() * .9f, topOffset, clipBounds.width(), topOffset + getHeightUp());
         canvas.drawText("", rect.centerX() - textBounds.width(), rect.centerY() - textBounds.bottom + textBounds.height() / 2, paints.subtitlePaint);
         int seed;
         headerCells.add(new CalendarDayInfo(currentCalendar.getTime(), rect, unnamed.h.a1(52, 2, (seed = unnamed.h.Z0()) * 5 % seed != 0 ? unnamed.h.Y0(107, "") : "")));
         // A Handler created with no arguments posts to the looper of the calling thread, which is
         // the UI thread when called from onDraw.
         Handler handler = new Handler();
         handler.postDelayed(new CalendarRedrawTask(this, this), 300);
      }
      if (showPrevArrow) {
         headerCells.clear();
         Rect textBounds = new Rect();
         paints.titlePaint.getTextBounds("", 0, 1, textBounds);
         RectF rect = new RectF(0, topOffset, clipBounds.width() * .1f, topOffset + getHeightUp());
         canvas.drawText("", rect.centerX(), rect.centerY() - textBounds.bottom + textBounds.height() / 2, paints.titlePaint);
         int seed;
         headerCells.add(new CalendarDayInfo(currentCalendar.getTime(), rect, unnamed.h.a1(71, 4, (seed = unnamed.h.Z0()) * 4 % seed == 0 ? "" : unnamed.h.y0("", 7, 85))));
         Handler handler = new Handler();
         handler.postDelayed(new CalendarRedrawTask(this, this), 300);
      }
      RectF rect = new RectF(0, topOffset, clipBounds.width() * .1f, topOffset + getHeightUp());
      // Clearing both flags makes each arrow tap produce this drawing only once.
      showPrevArrow = false;
      showNextArrow = false;
      
   }


   /**
    * Returns true when every bound check passes. If both bounds are set and minOffset exceeds
    * maxOffset, every date is accepted.
    */
   public final boolean isDateInRange(Date date) {
      Date currentDate = new Date();
      if (minOffset != null && maxOffset != null && minOffset > maxOffset) {
         return true;
      }
      // Both times are cut to midnight so the difference is a whole number of days. Rounding
      // absorbs 23 or 25 hour days at clock changes; for example two days ahead gives 172,800,000
      // ms, which is 2.
      currentDate = stripTime(currentDate);
      date = stripTime(date);
      long diff = date.getTime() - currentDate.getTime();
      Integer dayOffset = (int) Math.round(diff / (1000d * 60 * 60 * 24));
      boolean exact = minOffset != null && maxOffset != null && minOffset == maxOffset && dayOffset == maxOffset;
      boolean rangeValid = true;
      // Each non-null bound is inclusive; with minOffset 0 and maxOffset 30, today through thirty
      // days ahead pass.
      if (!exact) {
         if (minOffset != null) {
            rangeValid &= dayOffset >= minOffset;
         }
         if (maxOffset != null) {
            rangeValid &= dayOffset <= maxOffset;
         }
      }
      return exact || rangeValid;
   }

   /**
    * Builds the paints and sets up a vertical, transparent layout whose touches feed a
    * GestureDetector with long press turned off.
    */
   public CalendarView2(Context context) {
      super(context);

      this.paints = new CalendarPaints(getContext());

      this.setOrientation(LinearLayout.VERTICAL);
      this.setBackgroundColor(Color.TRANSPARENT);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.setMargins(0, 0, 0, 0);
      this.setLayoutParams(params);
      gestureDetector = new GestureDetector(this);
      gestureDetector.setIsLongpressEnabled(false);
      
      this.setOnTouchListener(this);
      // A LinearLayout, being a ViewGroup, skips onDraw by default; this call makes the custom
      // drawing run.
      this.setWillNotDraw(false);

   }

   /**
    * Returning true on the down event makes the detector claim the gesture, so later scroll, fling
    * and tap events arrive.
    */
   @Override
   public boolean onDown(MotionEvent e) {
      return true;
   }

   @Override
   public void onDraw(Canvas canvas) {
      // Hit areas are rebuilt on every frame, so taps always test against what was drawn last.
      allCells.clear();
      try {
         if (getSwipePosition() > 0) {
            // The bitmaps are rendered only on the first frame of a swipe; later frames just move
            // them.
            if (nextPage == null || currentPage == null) {

               this.swipeOffset = swipeRight ? 0 : clipBounds.width();

               currentPage = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
               adjacentPage = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
               nextPage = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
               // In mode 0 the days of the current month go to adjacentPage, then currentCalendar
               // is stepped before drawing nextPage. The step is kept, and finishSwipe reverts it
               // if needed. Modes 1 and 2 draw the header straight onto the canvas, so currentPage
               // stays blank for them.
               if (viewMode == 0) {
                  drawHeader(new Canvas(currentPage));
                  drawDays(new Canvas(adjacentPage), true);
                  currentCalendar.add(Calendar.MONTH, swipeRight ? 1 : -1);
                  drawDays(new Canvas(nextPage), false);
               } else if (viewMode == 1) {
                  drawHeader(canvas);
                  drawYears(new Canvas(adjacentPage));
                  currentCalendar.add(Calendar.YEAR, swipeRight ? 12 : -12);
                  drawYears(new Canvas(nextPage));
               } else if (viewMode == 2) {
                  drawHeader(canvas);
                  drawMonths(new Canvas(adjacentPage));
                  currentCalendar.add(Calendar.MONTH, swipeRight ? 1 : -1);
                  drawMonths(new Canvas(nextPage));
               }
            }

            clipBounds = canvas.getClipBounds();
            canvas.drawBitmap(currentPage, null, clipBounds, null);
            if(paints.enabled) {
               // The page behind fades as the drag grows: with a width of 1000 and a drag of 500
               // the alpha is 100 - 60 = 40, and it reaches 0 near a drag of 834.
               paints.dimPaint.setAlpha((int)Math.max(0, 100-Math.abs(scrollDeltaX)*120/clipBounds.width()));
               canvas.drawBitmap(adjacentPage, null, clipBounds, paints.dimPaint);
               // The incoming page is drawn at swipePosition - swipeOffset, so it follows the
               // finger.
               clipBounds.offsetTo((int) getSwipePosition() - swipeOffset, 0);
               canvas.drawBitmap(nextPage, null, clipBounds, null);
            } else {
            // Both pages follow the finger one width apart: nextPage lies to the right of
            // adjacentPage when swipeOffset is 0 and to the left when it equals the width.
            clipBounds.offsetTo((int) getSwipePosition() - (clipBounds.width() - swipeOffset), 0);
            canvas.drawBitmap(adjacentPage, null, clipBounds, null);
            clipBounds.offsetTo((int) getSwipePosition() - swipeOffset, 0);
            canvas.drawBitmap(nextPage, null, clipBounds, null);
            }
         } else {
            // Arrows are only handled in the day and year views; the month view has no prev or
            // next areas.
            if (viewMode == 0) {
               
               drawHeader(canvas);
               drawDays(canvas, true);
               if (showNextArrow || showPrevArrow) {
                  drawArrows(canvas);
               }
            } else if (viewMode == 1) {
               drawHeader(canvas);
               drawYears(canvas);
               if (showNextArrow || showPrevArrow) {
                  drawArrows(canvas);
               }
            } else if (viewMode == 2) {
               drawHeader(canvas);
               drawMonths(canvas);
            }
         }
      } catch (Exception e) {

      }
      // Any exception from the drawing above, such as an unset calendar, is swallowed by the empty
      // catch, so the frame still finishes.
      super.onDraw(canvas);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
   }

   @Override
   public void onLongPress(MotionEvent e) {

   }

   /**
    * Only the day and year views scroll. A new scroll stops any running animation, so the finger
    * takes over from a fling.
    */
   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      if (viewMode == 0 || viewMode ==1) {
         // Abort any running animation
         if (animationThread != null) {
            animationThread.interrupt();
            animationThread = null;
         }
         // Only the latest increment is kept; its sign later tells finishSwipe which way the
         // finger moved last.
         scrollOffset = distanceX;
         this.scrollDeltaX = Math.abs(e1.getX() - e2.getX());
         this.scrollDeltaY = Math.abs(e1.getY() - e2.getY());
         // Swipe mode starts once the horizontal travel exceeds 150 px while the vertical travel
         // stays under 300 px; setting swipePosition is what switches onDraw over.
         if (scrollDeltaX > 150 && scrollDeltaY < 300 && scrollDeltaY > -300) {
            this.swipePosition = e2.getX();
            this.swipeRight = distanceX > 0;
         }
      }
      return true;
   }


   @Override
   public void onShowPress(MotionEvent e) {


   }
   /**
    * Lays out a Sunday-first week grid with a weekday header row. bDrawHeader controls selection
    * and range highlighting; onDraw passes false for the incoming page of a swipe. The grid starts
    * at topOffset + heightUp, below the strip drawHeader fills.
    */
   public final void drawDays(Canvas canvas, boolean bDrawHeader) {
      cells.clear();

      clipBounds = canvas.getClipBounds();

      if (headerHidden) {
         topOffset = 0;
      } else {
         topOffset = getHeightUp();
      }
      workCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), 1, 0, 0, 0);

      firstWeekday = workCalendar.get(Calendar.DAY_OF_WEEK);

      daysInMonth = workCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
      weekCount = (int) Math.ceil((double) ((firstWeekday - 1) + daysInMonth) / 7);
      // With a height of 1200, heightUp 100, header shown and heightBottom 0, the free height is
      // 1000. The weekday row gets 1000 / 6, about 166.7, and five week rows share the remaining
      // 833.3, also about 166.7 each.
      float weekHeaderHeight = (clipBounds.height() - topOffset - getHeightUp() - getHeightBottom()) / 6;
      // The width is an int, so the cell width is truncated; 1080 gives 154 per cell, leaving 2 px
      // unused.
      cellSize = new PointF(clipBounds.width() / (7), (clipBounds.height() - topOffset - weekHeaderHeight - getHeightUp() - getHeightBottom()) / weekCount);
      columnX = 0;
      rowY = topOffset + getHeightUp();
      // Stepping back firstWeekday days means the first one-day step below lands on the Sunday of
      // the first week. For a month starting on Wednesday, the 1st falls in column 4.
      workCalendar.add(Calendar.DAY_OF_MONTH, firstWeekday * -1);
      // getWeekdays returns eight entries, with index 0 unused, so the columns run over indices 1
      // (Sunday) to 7 (Saturday).
      String[] weekDaysNames = new DateFormatSymbols(locale).getWeekdays();
      for (int row = 1; row <= weekCount + 1; row++) {
         canvas.drawLine(0, rowY, this.getMeasuredWidth(), rowY, paints.highlightPaint);
         for (int column = 1; column <= weekDaysNames.length - 1; column++) {
            if (row == 1) {
               //Draw the week names in the first row
               Paint paint = !(weekDaysNames[column].equalsIgnoreCase(weekDaysNames[1]) || weekDaysNames[column].equalsIgnoreCase(weekDaysNames[7])) ? paints.pinkPaint : paints.pinkPaint;

               // Sunday and Saturday header cells take weekendColor and the others
               // selectedTextColor; the same paint then fills the cell background.
               paint.setColor(!(weekDaysNames[column].equalsIgnoreCase(weekDaysNames[1]) || weekDaysNames[column].equalsIgnoreCase(weekDaysNames[7])) ? selectedTextColor : weekendColor);

               canvas.drawRect(columnX, rowY, columnX + cellSize.x, rowY + weekHeaderHeight, paints.pinkPaint);

               Rect textBounds = new Rect();

               // Weekday names are cut to at most three characters before capitalising.
               String dayName = weekDaysNames[column].length() >= 3 ? weekDaysNames[column].substring(0, 3) : weekDaysNames[column];
               dayName = AppUtils.capitalize(dayName);

               paints.boldStrokePaint.getTextBounds(dayName, 0, dayName.length(), textBounds);
               canvas.drawText(dayName, columnX + (cellSize.x / 2) - textBounds.centerX(), rowY + (weekHeaderHeight / 2) - textBounds.bottom + ((textBounds.bottom - textBounds.top / 2)), paints.boldStrokePaint);
               columnX += cellSize.x;
            } else {
               canvas.drawLine(0, rowY, this.getMeasuredWidth(), rowY, paints.highlightPaint);
               canvas.drawLine(columnX, topOffset + getHeightUp(), columnX, this.getMeasuredHeight() - getHeightBottom(), paints.highlightPaint);
               workCalendar.add(Calendar.DATE, 1);
               dayOfMonth = workCalendar.get(Calendar.DAY_OF_MONTH);
               cellRect = new RectF(columnX, rowY, (columnX + cellSize.x), (rowY + cellSize.y));
               // Numbers spilling in from the neighbouring months take weekendColor: in the first
               // week row any day above 8 must be from the previous month, and from the third week
               // row on any day below 7 from the next month.
               if((row == 2 && dayOfMonth > weekDaysNames.length) || (row > 3 && dayOfMonth < 7)) {
                  paints.boldTextPaint.setColor(weekendColor);
               } else  {
                  Paint paint = column == 1 ? paints.boldTextPaint : column == weekDaysNames.length ? paints.boldTextPaint : paints.boldTextPaint;
                  paint.setColor(normalTextColor);
               }

               // The single selection is shown only when neither range end is set; each range end
               // gets the basePaint fill on its own.
               if (bDrawHeader && getDate_init_Selected() == null && getDate_end_Selected() == null && selectedDate != null && AppUtils.compareDates(selectedDate, workCalendar) == 0) {
                  paints.boldTextPaint.setColor(selectedTextColor);
                  canvas.drawRect(columnX, rowY, (columnX + cellSize.x), (rowY + cellSize.y), paints.basePaint);
               } else if (bDrawHeader && getDate_end_Selected() != null && AppUtils.compareDates(rangeEnd, workCalendar) == 0) {
                  paints.boldTextPaint.setColor(selectedTextColor);
                  canvas.drawRect(columnX, rowY, (columnX + cellSize.x), (rowY + cellSize.y), paints.basePaint);
               }
               if (bDrawHeader && getDate_init_Selected() != null && AppUtils.compareDates(rangeStart, workCalendar) == 0) {
                  paints.boldTextPaint.setColor(selectedTextColor);
                  canvas.drawRect(columnX, rowY, columnX + cellSize.x, rowY + cellSize.y, paints.basePaint);
               } 
               // Cells where compareDates is negative against rangeStart and positive against
               // rangeEnd get fillPaint, which excludes the two end days.
               if (bDrawHeader && rangeStart != null && rangeEnd != null && AppUtils.compareDates(rangeStart, workCalendar) < 0 && AppUtils.compareDates(rangeEnd, workCalendar) > 0) {
                  canvas.drawRect(columnX, rowY, columnX + cellSize.x, rowY + cellSize.y, paints.fillPaint);
               }
               // Days outside the allowed offsets get dimmed text, overriding any colour chosen
               // above, including a selection's.
               if (!isDateInRange(workCalendar.getTime())) {
                  paints.boldTextPaint.setColor(AppUtils.dimColor(normalTextColor));
               }
               Rect textBounds = new Rect();
               paints.boldTextPaint.getTextBounds(String.valueOf(dayOfMonth), 0, String.valueOf(dayOfMonth).length(), textBounds);
               canvas.drawText(String.valueOf(dayOfMonth), columnX + (cellSize.x / 2) - textBounds.centerX(), rowY + (cellSize.y / 2) - textBounds.bottom + ((textBounds.bottom - textBounds.top / 2)), paints.boldTextPaint);
               int seed;
               // The day's date and rectangle are recorded so onSingleTapUp can hit-test this
               // cell.
               cells.add(new CalendarDayInfo(workCalendar.getTime(), cellRect, unnamed.h.k1((seed = unnamed.h.j1()) * 3 % seed != 0 ? unnamed.h.t1("", 50, 88) : "", 4, 87)));
               columnX += cellSize.x;
            }
         }
         // The first row has the weekday header height; all later rows use the day cell height.
         rowY += row == 1 ? weekHeaderHeight : cellSize.y;
         columnX = 0;
      }

      allCells.addAll(cells);
   }
   
   /**
    * Lays out the months of currentCalendar's year in 3 columns by 4 rows; each cell's date is the
    * first of that month.
    */
   public final void drawMonths(Canvas canvas) {
      cells.clear();
      headerCells.clear();
      clipBounds = canvas.getClipBounds();

      if (headerHidden) {
         topOffset = 0;
      } else {
         topOffset = getHeightUp();
      }
      workCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), 1, 0, 0, 0);
      cellSize = new PointF(clipBounds.width() / 3, (clipBounds.height() - topOffset - getHeightUp() - getHeightBottom()) / 4);
      columnX = 0;
      rowY = topOffset + getHeightUp();
      String[] monthNames = new DateFormatSymbols(locale).getMonths();
      canvas.drawLine(0, rowY, this.getMeasuredWidth(), rowY, paints.highlightPaint);
      int monthIndex = 0;
      // The twelve cells cover months 0 to 11, so the thirteenth entry that getMonths returns is
      // never reached.
      for (int row = 1; row <= 4 && monthIndex < monthNames.length; row++) {
         canvas.drawLine(0, rowY, this.getMeasuredWidth(), rowY, paints.highlightPaint);
         for (int column = 1; column <= 3 && monthIndex < monthNames.length; column++) {
            canvas.drawLine(columnX, topOffset + getHeightUp(), columnX, this.getMeasuredHeight() - getHeightUp(), paints.highlightPaint);
            // workCalendar was set to day 1 above, so changing only the month cannot overflow; a
            // 31st would otherwise roll forward past a shorter month.
            workCalendar.set(Calendar.MONTH, monthIndex);

            cellRect = new RectF(columnX, rowY, (columnX + cellSize.x), (rowY + cellSize.y));
            // The cell border is drawn only when the stroke colour differs from the selected text
            // colour.
            if (paints.strokePaint.getColor() != selectedTextColor) {
             canvas.drawRect(cellRect, paints.strokePaint);
            }
            paints.boldTextPaint.setColor(weekendColor);
            // The month of currentCalendar gets a filled background in normalTextColor and text in
            // selectedTextColor; the other months use normalTextColor text.
            if (currentCalendar.get(Calendar.MONTH) == monthIndex) {
               paints.boldTextPaint.setColor(normalTextColor);
               selectedRect = new RectF(columnX, rowY, (columnX + cellSize.x), (rowY + cellSize.y));
               canvas.drawRect(selectedRect, paints.boldTextPaint);
               paints.boldTextPaint.setColor(selectedTextColor);
            } else {
               paints.boldTextPaint.setColor(normalTextColor);
            }

            Rect textBounds = new Rect();
            String s = AppUtils.capitalize(monthNames[monthIndex]);
            paints.boldTextPaint.getTextBounds(s, 0, s.length(), textBounds);
            canvas.drawText(s, columnX + (cellSize.x / 2) - textBounds.centerX(), rowY + (cellSize.y / 2) - textBounds.bottom + ((textBounds.bottom - textBounds.top) / 2), paints.boldTextPaint);
            int seed;
            cells.add(new CalendarDayInfo(workCalendar.getTime(), cellRect, unnamed.h.t1((seed = unnamed.h.s1()) * 4 % seed == 0 ? "" : unnamed.h.D(87, ""), 3, 14)));
            columnX += cellSize.x;
            monthIndex++;
         }
         rowY += cellSize.y;
         columnX = 0;
      }
      allCells.addAll(cells);
   }
   
   /**
    * Shows twelve consecutive years in 3 columns by 4 rows. Swipes step 12 years to match.
    */
   public final void drawYears(Canvas canvas) {
      cells.clear();
      headerCells.clear();
      clipBounds = canvas.getClipBounds();
      if (headerHidden) {
         topOffset = 0;
      } else {
         topOffset = getHeightUp();
      }
      workCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), 1, 0, 0, 0);
      cellSize = new PointF(clipBounds.width() / 3, (clipBounds.height() - topOffset - getHeightUp() - getHeightBottom()) / 4);
      columnX = 0;
      rowY = getHeightUp() + topOffset;
      // Stepping back four years and adding one before each cell gives years Y-3 through Y+8, so
      // the current year Y is in row 2, column 1.
      workCalendar.add(Calendar.YEAR, -4);
      canvas.drawLine(0, rowY, this.getMeasuredWidth(), rowY, paints.highlightPaint);
      for (int row = 1; row <= 4; row++) {
         canvas.drawLine(0, rowY, this.getMeasuredWidth(), rowY, paints.highlightPaint);
         for (int column = 1; column <= 3; column++) {
            canvas.drawLine(columnX, topOffset + getHeightUp(), columnX, this.getMeasuredHeight() - getHeightUp(), paints.highlightPaint);
            workCalendar.add(Calendar.YEAR, 1);
            // dayOfMonth is reused here to hold the cell's year, for both the highlight check and
            // the label.
            dayOfMonth = workCalendar.get(Calendar.YEAR);
            cellRect = new RectF(columnX, rowY, (columnX + cellSize.x), (rowY + cellSize.y));
            if (paints.strokePaint.getColor() != selectedTextColor) {
               canvas.drawRect(cellRect, paints.strokePaint);
            }
            paints.boldTextPaint.setColor(weekendColor);
            if (currentCalendar.get(Calendar.YEAR) == dayOfMonth) {
               paints.boldTextPaint.setColor(normalTextColor);
               selectedRect = new RectF(columnX, rowY, (columnX + cellSize.x), (rowY + cellSize.y));
               canvas.drawRect(selectedRect, paints.boldTextPaint);
               paints.boldTextPaint.setColor(selectedTextColor);
            } else {
               paints.boldTextPaint.setColor(normalTextColor);
            }
            Rect textBounds = new Rect();
            
            paints.boldTextPaint.getTextBounds(String.valueOf(dayOfMonth), 0, String.valueOf(dayOfMonth).length(), textBounds);
            canvas.drawText(String.valueOf(dayOfMonth), columnX + (cellSize.x / 2) - textBounds.centerX(), rowY + (cellSize.y / 2) - textBounds.bottom + ((textBounds.bottom - textBounds.top) / 2), paints.boldTextPaint);
            int seed;
            cells.add(new CalendarDayInfo(workCalendar.getTime(), cellRect, unnamed.h.k1((seed = unnamed.h.j1()) * 4 % seed != 0 ? unnamed.h.D(34, "") : "", 4, 3)));
            columnX += cellSize.x;
         }
         rowY += cellSize.y;
         columnX = 0;
      }
      allCells.addAll(cells);
   }
   
   
   
   
   
   /**
    * Fills the background and the header strip, registers the header hit areas and draws the
    * title. With heightUp at zero or below it returns before registering anything, so the frame
    * has no header areas to tap.
    */
   public final void drawHeader(Canvas canvas) {
      if(getHeightUp() <= 0) {
       return;   
      }
      headerCells.clear();
      clipBounds = canvas.getClipBounds();
      int seed;
      String monthName = AppUtils.capitalize(currentCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale) + unnamed.h.k1((seed = unnamed.h.j1()) * 3 % seed == 0 ? "" : unnamed.h.y0("", 57, 57), 4, 117));
      if (headerHidden) {
         topOffset = 0;
      } else {
         topOffset = getHeightUp();
      }
      int year = currentCalendar.get(Calendar.YEAR);
      columnX = 0;
      rowY = topOffset;
      cellSize = new PointF(clipBounds.width() / 7, 0);
      // The body fill runs from heightUp down to heightUp above the bottom edge; the header strip
      // itself is filled next.
      canvas.drawRect(new RectF(0, getHeightUp(), clipBounds.width(), clipBounds.height() - getHeightUp()), paints.pinkFillPaint);
      Rect textBounds = new Rect();
      RectF rect = new RectF(0, topOffset, clipBounds.width(), topOffset + getHeightUp());
      canvas.drawRect(rect, paints.pinkFillPaint);
      // The day and year views get two tap areas, in the left and right tenths of the strip.
      if(viewMode ==0 || viewMode ==1) {
      Rect btextBounds = new Rect();
      paints.boldPaint.getTextBounds("", 0, 1, btextBounds);
      RectF prevRectf = new RectF(0, topOffset, clipBounds.width() * .1f, topOffset + getHeightUp());
      RectF nextRectf = new RectF(clipBounds.width() * .9f, topOffset, clipBounds.width(), topOffset + getHeightUp());
      canvas.drawText("", prevRectf.centerX(), prevRectf.centerY() - btextBounds.bottom + btextBounds.height() / 2, paints.boldPaint);
      canvas.drawText("", nextRectf.centerX() - btextBounds.width(), nextRectf.centerY() - btextBounds.bottom + btextBounds.height() / 2, paints.boldPaint);
         headerCells.add(new CalendarDayInfo(currentCalendar.getTime(), nextRectf, unnamed.h.k1((seed = unnamed.h.j1()) * 2 % seed == 0 ? "" : unnamed.h.Y0(115, ""), 3, 86)));
         headerCells.add(new CalendarDayInfo(currentCalendar.getTime(), prevRectf, unnamed.h.k1((seed = unnamed.h.j1()) * 4 % seed == 0 ? "" : unnamed.h.Y0(94, ""), 3, 57)));
      }
      if(viewMode == 0) {
         
         rect = new RectF(0, topOffset, clipBounds.width(), topOffset + getHeightUp());
         paints.boldPaint.getTextBounds(monthName, 0, monthName.length(), textBounds);
         String yearName = unnamed.h.k1((seed = unnamed.h.j1()) * 5 % seed == 0 ? "" : unnamed.h.D(13, ""), 5, 15) + year;
         
         Rect textYearBounds = new Rect();
         paints.boldPaint.getTextBounds(yearName, 0, yearName.length(), textYearBounds);
         paints.boldPaint.setFakeBoldText(true);
         // The month name ends at the centre in fake bold, and the year starts at the centre in
         // regular weight; fake bold is turned off again so later text is unaffected.
         canvas.drawText(monthName, rect.centerX() - textBounds.width(), rect.centerY() + textBounds.height() / 2, paints.boldPaint);
         paints.boldPaint.setFakeBoldText(false);
         canvas.drawText(yearName, rect.centerX(), rect.centerY() + textYearBounds.height() / 2, paints.boldPaint);
         // The middle 60% of the strip, from 0.2 to 0.8 of the width, becomes a tap area covering
         // the title.
         RectF rectF = new RectF(rect.width() * 0.2f, rect.top, rect.width() * 0.8f, rect.bottom);
         headerCells.add(new CalendarDayInfo(currentCalendar.getTime(), rectF, unnamed.h.k1((seed = unnamed.h.j1()) * 2 % seed == 0 ? "" : unnamed.h.a1(122, 74, ""), 5, 90)));
      }
      else if (viewMode == 1) {
         paints.boldPaint.getTextBounds(yearTitle, 0, yearTitle.length(), textBounds);
         canvas.drawText(yearTitle, rect.centerX() - textBounds.width() / 2, rect.centerY() - textBounds.bottom + textBounds.height() / 2, paints.boldPaint);
      }else if(viewMode==2) {
         paints.boldPaint.getTextBounds(monthTitle, 0, monthTitle.length(), textBounds);
         canvas.drawText(monthTitle, rect.centerX() - textBounds.width() / 2, rect.centerY() - textBounds.bottom + textBounds.height() / 2, paints.boldPaint);
      }
      // Day, month and year cells each set their own text colour, so this colour affects only text
      // drawn before they reset it.
      paints.boldTextPaint.setColor(headerColor);
      allCells.addAll(headerCells);

   }
   public Calendar getDate_end_Selected() {
      return rangeEnd;
   }


   public Calendar getDate_init_Selected() {
      return rangeStart;
   }


   public Calendar getDate_selected() {
      return selectedDate;
   }


   public float getHeightBottom() {
      return heightBottom;
   }


   /**
    * Height of the header strip; it also sets topOffset, so it is counted twice in the grid
    * layouts when the header is shown.
    */
   public float getHeightUp() {
      return heightUp;
   }

   public Locale getLocale() {
      return locale;
   }


   public float getSwipePosition() {
      return swipePosition;
   }

   /**
    * Each fling starts a new CalendarAnimator thread; onScroll interrupts the one referenced here
    * if a new drag begins.
    */
   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      animationThread = new Thread(new CalendarAnimator(this, this));
      animationThread.start();
      return true;
   }
   /**
    * Uses a Calendar in the default time zone, so the result is local midnight; HOUR and
    * HOUR_OF_DAY are both cleared so afternoon times also drop to zero.
    */
   public final Date stripTime(Date date) {
      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      cal.set(Calendar.MILLISECOND, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.HOUR, 0);
      cal.set(Calendar.HOUR_OF_DAY, 0);
      return cal.getTime();
   }
   /**
    * Takes the first area in allCells that contains the tap, with header areas ahead of grid cells
    * because onDraw draws the header first, and acts on its label. Labels can switch the view
    * mode, carry the year or month into currentCalendar, or act as arrows through finishSwipe. Any
    * other area selects its date if isDateInRange allows it, and the outer break stops the search
    * after the first hit.
    */
   @Override
   public boolean onSingleTapUp(MotionEvent e) {
      Calendar calendar = Calendar.getInstance();
      try {
         for (CalendarDayInfo day : allCells) {

            if (e.getX() >= day.bounds.left && e.getX() <= day.bounds.right && e.getY() >= day.bounds.top && e.getY() <= day.bounds.bottom) {
               int seed;
               // Each branch compares the tapped area's label with a fixed label for one header or
               // arrow action; the branches are tried in order.
               if (day.label.equalsIgnoreCase(unnamed.h.R((seed = unnamed.h.Q()) * 4 % seed == 0 ? "" : unnamed.h.a1(35, 96, ""), 3))) {
                  viewMode = 1;
                  break;
               } else if (day.label.equalsIgnoreCase(unnamed.h.R((seed = unnamed.h.Q()) * 3 % seed == 0 ? "" : unnamed.h.R("", 8), 5))) {
                  viewMode = 2;
                  calendar.setTime(day.date);
                  // Only the year is copied, so currentCalendar keeps its month and day when the
                  // month grid opens.
                  currentCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                  break;
               } else if (day.label.equalsIgnoreCase(unnamed.h.R((seed = unnamed.h.Q()) * 5 % seed == 0 ? "" : unnamed.h.a1(34, 97, ""), 2))) {
                  viewMode = 0;
                  calendar.setTime(day.date);
                  currentCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                  break;
               } else if (day.label.equalsIgnoreCase(unnamed.h.R((seed = unnamed.h.Q()) * 3 % seed == 0 ? "" : unnamed.h.a1(17, 72, ""), 4))) {
                  // The flag makes the next onDraw call drawArrows; the synthetic values push
                  // finishSwipe into its forward branch.
                  showNextArrow = true;
                  scrollOffset = 20;
                  swipePosition = clipBounds.centerX() + 20;
                  swipeOffset = clipBounds.width();
                  finishSwipe();
               } else if (day.label.equalsIgnoreCase(unnamed.h.R((seed = unnamed.h.Q()) * 2 % seed != 0 ? unnamed.h.m1(125, 9, "") : "", 5))) {
                  showPrevArrow = true;
                  scrollOffset = -20;
                  swipePosition = clipBounds.centerX() - 20;
                  swipeOffset = 0;
                  finishSwipe();
               } else if (isDateInRange(day.date)) {
                  viewMode = 0;
                  currentCalendar.setTime(day.date);
                  // The listener receives a clone, so changes it makes do not move the shown page.
                  // With no listener set the exception is caught below, and the redraw is skipped.
                  calendarListener.onDateSelected((Calendar) currentCalendar.clone());
               }
               break;
            }
         }
         invalidate();
         return true;
      } catch (Exception e1) {
         System.out.println(e1.getMessage());
         return true;
      }
   }
   
   /**
    * Every touch goes to the detector, and its result decides whether the view consumes the event.
    */
   @Override
   public boolean onTouch(View v, MotionEvent event) {
      return gestureDetector.onTouchEvent(event);
   }
   public void setCalendarListener(DateSelectionListener dateSelectionListener) {
      this.calendarListener = dateSelectionListener;
   }


    public void setDate_end_Selected(Calendar cal) {
       this.rangeEnd = cal;
    }
    public void setDate_init_Selected(Calendar cal) {
       this.rangeStart = cal;
       
    }

    public void setDate_selected(Calendar cal) {
       this.selectedDate = cal; 
       
    }

    public void setHeightBottom(float f) {
       this.heightBottom = f;
       
    }

    /**
     * A value of zero or less turns off the header drawing and its tap areas.
     */
    public void setHeightUp(float f) {
       this.heightUp = f;
       
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        
    }


   

   /**
    * Any value above zero starts swipe drawing in onDraw; finishSwipe sets it back to 0.
    */
   public void setSwipePosition(float f) {
    this.swipePosition = f;
   }


}
