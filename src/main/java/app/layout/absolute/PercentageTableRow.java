/*
 * Lays out a table row whose cells are sized either as percentages of the row width or, when the
 * row holds absolutely positioned children, by pixel widths measured on the first row, and draws
 * configurable borders around the cells. onMeasure must run first: it resolves margins and
 * paddings into pixels, measures every child, fills cellHeights and rowHeight, and in absolute
 * mode on row 0 writes measured widths back into percentagesCellsWidth. onLayout then places
 * children left to right using those paddings and widths. dispatchDraw walks the same widths to
 * paint borders over the children. Most other members are PaddedPosition accessors, many of which
 * return fixed values for a row.
 */
package app.layout.absolute;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;

import app.camera.AppUtils;
import app.core2.AppController;
import app.core2.DimensionUtil;
import app.base64.RandomSource;
import unnamed.StringDecoder;

public class PercentageTableRow extends TableRow implements PaddedPosition {

    /**
     * -1 marks a percentage as unset; onMeasure reads only the row's own heightPercentage, to
     * choose whether the row starts at the full available height.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    public float paddingLeft = 0;
    public float paddingTop = 0;
    public float paddingRight = 0;
    public float paddingBottom = 0;
    /**
     * Selects the sizing mode: true means percentagesCellsWidth is read as pixel widths taken from
     * row 0, false means it is read as percentages of the row width.
     */
    public boolean containsAbsolutePositionChildren;
    /**
     * Pixel paddings derived from the float paddings in onMeasure; onLayout offsets children by
     * the left and top ones, so they stay 0 until the first measure.
     */
    public int measuredTopPadding = 0;
    public int measuredRightPadding = 0;
    public int measuredLeftPadding = 0;
    public int measuredBottomPadding = 0;
    public float marginLeft = 0;
    public float marginRight = 0;
    public float marginTop = 0;
    public float marginBottom = 0;
    /**
     * Pixel margins produced by computeMargins and subtracted from the measure spec sizes before
     * children are measured.
     */
    public int resolvedLeftMargin = 0;
    public int resolvedTopMargin = 0;
    public int resolvedRightMargin = 0;
    public int resolvedBottomMargin = 0;
    /**
     * -1 means no fixed margin, so computeMargins falls back to converting the matching margin
     * field; any other value is rounded to the nearest pixel.
     */
    public float fixedLeftMargin = -1;
    public float fixedTopMargin = -1;
    public float fixedRightMargin = -1;
    public float fixedBottomMargin = -1;
    /**
     * These defaults only show once a side's style is non-zero; the setters below turn a null
     * color into black.
     */
    public Integer borderLeftColor = Color.CYAN;
    public Integer borderRightColor = Color.GREEN;
    public Integer borderTopColor = Color.BLUE;
    public Integer borderBottomColor = Color.RED;
    /**
     * Thickness in pixels; each extra pixel draws one more parallel line, moved one pixel inward.
     */
    public int borderLeftSize = 1;
    public int borderTopSize = 1;
    public int borderRightSize = 1;
    public int borderBottomSize = 1;

    /**
     * 0 draws nothing, 2 draws dots on every other pixel, 3 draws dashes of six pixels on and two
     * off, and any other value draws solid lines.
     */
    public int borderLeftStyle = 0;
    public int borderTopStyle = 0;
    public int borderRightStyle = 0;
    public int borderBottomStyle = 0;
    /**
     * Applied after measuring when non-null; the background it sets is cleared again by
     * setBackground(null) at the start of each measure.
     */
    public Integer componentBackgroundColor;
    public String componentBackgroundDrawable;
    /**
     * Height reported by onMeasure; -1 until the first measure.
     */
    public int rowHeight = -1;
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    /**
     * In absolute mode row 0 decides the column widths stored in percentagesCellsWidth, and rows
     * with other indexes reuse them.
     */
    public int rowIndex = -1;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;
    /**
     * Must be set, with one entry per child, before measuring; the setter stores the given array
     * without copying, so writes made by row 0 are visible to any other holder of the same array.
     */
    public int[] percentagesCellsWidth;
    /**
     * Height each cell measured in the last non-absolute measure, used to find cells shorter than
     * the tallest one.
     */
    public int cellHeights[];
    /**
     * Decoded background, reused while componentBackgroundDrawable equals lastBackgroundDrawable.
     */
    public Bitmap backgroundBitmap;
    public String lastBackgroundDrawable;

    public PercentageTableRow(Activity activity) {
        super(activity);
    }

    /**
     * Children are drawn first, so the borders paint over them. Cell edges are recomputed here
     * rather than taken from onLayout: in absolute mode each cell spans its child's measured
     * width, otherwise percentage * getWidth() / 100 in integer math, so 33% of 400 gives 132.
     * Left, top and bottom borders are drawn per cell, which makes the left border a separator
     * between cells, and the right border is drawn only after the last cell.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        int childCount = getChildCount();
        int measuredWidth;
        int leftStartingPoint;
        int rightEndingPoint;
        //to draw left border
        leftStartingPoint = 0;

        // One Paint serves all sides; only its color changes between them.
        Paint paint = new Paint();
        int mheight = getHeight();
        int alreadyDrawn = 0;
        for (int i = 0; i < childCount; i++) {
            PositionedComponent childView = (PositionedComponent) getChildAt(i);
            if (containsAbsolutePositionChildren) {
                measuredWidth = ((View) childView).getMeasuredWidth();
            } else {
                // Here percentagesCellsWidth must hold percentages, since the value is scaled by
                // the row width.
                measuredWidth = (percentagesCellsWidth[i] * getWidth() / 100);
            }

            rightEndingPoint = alreadyDrawn + measuredWidth;
            //draw
            if (borderLeftStyle != 0) {
                paint.setColor(borderLeftColor);
                if (borderLeftStyle == 2) {
                    // Dotted: for a height of 10 on the first pass, j runs 0 to 4, giving dots at
                    // y 0, 2, 4, 6 and 8; each further pass starts one step lower and stops
                    // earlier.
                    for (int it = 0; it < borderLeftSize; ++it) {
                        for (int j = 0 + it; j < (mheight - 1 - it) / 2; ++j) {
                            canvas.drawPoint(leftStartingPoint + it, j * 2, paint);
                        }
                    }
                } else if (borderLeftStyle == 3) {
                    // stat cycles 0 to 7 and draws while below 6, giving six pixels on and two
                    // off; it is not reset between passes, so the dash phase carries on into the
                    // next line.
                    int stat = 0;
                    for (int it = 0; it < borderLeftSize; ++it) {
                        for (int j = 0 + it; j < mheight - 1 - it; ++j) {
                            if (stat < 6) {
                                canvas.drawPoint(leftStartingPoint + it, j, paint);
                            }
                            ++stat;
                            if (stat >= 8) {
                                stat = 0;
                            }
                        }
                    }
                } else {
                    for (int it = 0; it < borderLeftSize; ++it) {
                        canvas.drawLine(leftStartingPoint + it, 0, leftStartingPoint + it, mheight, paint);
                    }
                }
            }


            //to draw top border in every cell
            if (borderTopStyle != 0) {
                paint.setColor(borderTopColor);
                if (borderTopStyle == 2) {
                    for (int it = 0; it < borderTopSize; ++it) {
                        for (int j = leftStartingPoint + it; j < rightEndingPoint - 1 - it; ++j) {
                            // Dots are chosen by absolute x parity, so the pattern lines up across
                            // neighbouring cells.
                            if (j % 2 == 0) {
                                canvas.drawPoint(j, 0 + it, paint);
                            }
                        }
                    }
                } else if (borderTopStyle == 3) {
                    for (int it = 0; it < borderTopSize; ++it) {
                        for (int j = leftStartingPoint + it; j < rightEndingPoint - 1 - it; ++j) {
                            if (j % 8 > 1)//skips the first two pixels of every eight
                            {
                                canvas.drawPoint(j, 0 + it, paint);
                            }
                        }
                    }
                } else {
                    for (int it = 0; it < borderTopSize; ++it) {
                        canvas.drawLine(leftStartingPoint, 0 + it, rightEndingPoint, 0 + it, paint);
                    }
                }
            }
            //to draw right border of the TableRow Only.
            if (i == childCount - 1 && borderRightStyle != 0) {
                paint.setColor(borderRightColor);
                if (borderRightStyle == 2) {
                    for (int it = 0; it < borderRightSize; ++it) {
                        for (int j = 0 + it; j < (mheight - 1 - it) / 2; ++j) {
                            // Right dots sit on column rightEndingPoint - 1 - it, inside the last
                            // cell's right edge.
                            canvas.drawPoint(rightEndingPoint - 1 - it, j * 2, paint);
                        }
                    }
                } else if (borderRightStyle == 3) {
                    int stat = 0;
                    for (int it = 0; it < borderRightSize; ++it) {
                        for (int j = 0 + it; j < mheight - 1 - it; ++j) {
                            if (stat < 6) {
                                canvas.drawPoint(rightEndingPoint - 1 - it, j, paint);
                            }
                            ++stat;
                            if (stat >= 8) {
                                stat = 0;
                            }
                        }
                    }
                } else {
                    for (int it = 0; it < borderRightSize; ++it) {
                        // The solid right line starts at rightEndingPoint itself and moves one
                        // pixel left per pass.
                        canvas.drawLine(rightEndingPoint - it, 0, rightEndingPoint - it, mheight, paint);
                    }
                }
            }

            if (borderBottomStyle != 0) {
                paint.setColor(borderBottomColor);
                if (borderBottomStyle == 2) {
                    for (int it = 0; it < borderBottomSize; ++it) {
                        for (int j = leftStartingPoint + it; j < rightEndingPoint - 1 - it; ++j) {
                            if (j % 2 == 0) {
                                // Bottom lines start at the last pixel row, mheight - 1, and move
                                // upward with each pass.
                                canvas.drawPoint(j, mheight - 1 - it, paint);
                            }

                        }
                    }
                } else if (borderBottomStyle == 3) {
                    for (int it = 0; it < borderBottomSize; ++it) {
                        for (int j = leftStartingPoint + it; j < rightEndingPoint - 1 - it; ++j) {
                            if (j % 8 > 1)//skips the first two pixels of every eight
                            {
                                canvas.drawPoint(j, mheight - 1 - it, paint);
                            }
                        }
                    }
                } else {
                    for (int it = 0; it < borderBottomSize; ++it) {
                        canvas.drawLine(leftStartingPoint, mheight - 1 - it, rightEndingPoint, mheight - 1 - it, paint);
                    }
                }
            }
            //the next cell starts where this one ends
            leftStartingPoint = rightEndingPoint;
            // alreadyDrawn always equals leftStartingPoint at this point; the next cell's right
            // edge is built from it.
            alreadyDrawn = rightEndingPoint;
        }
    }

    /**
     * Places each child at the running offset plus the left padding and at the top padding, at its
     * measured size. The offset advances by the measured width in absolute mode, or by the cell's
     * percentage of the row width otherwise: for a 400-pixel row with percentages 25 and 75 and a
     * left padding of 4, the first child starts at 4 and the second at 104. Children are not
     * stretched here, so a child narrower than its cell leaves a gap before the next one.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int rowWidth = getWidth();

        int alreadyComputedWidth = 0;

        for (int i = 0; i < childCount; ++i) {
            PositionedComponent child = (PositionedComponent) getChildAt(i);
            //alreadyComputedWidth is the offset at which the child starts
            int width = ((View) child).getMeasuredWidth();
            int height = ((View) child).getMeasuredHeight();

            // Lets calculate the left and right positions for our child.
            int childLeftPosition = alreadyComputedWidth + measuredLeftPadding;
            int childRightPosition = childLeftPosition + width;
            int correctWidth = (int) (rowWidth * (percentagesCellsWidth[i] / 100.0f));
            if (containsAbsolutePositionChildren) {
                alreadyComputedWidth += width;
            } else {
                alreadyComputedWidth += correctWidth;
            }

            int childTopPosition = measuredTopPadding;
            int childBottomPosition = childTopPosition + height;

            // Now do the layout for the child.
            ((View) child).layout(childLeftPosition, childTopPosition, childRightPosition, childBottomPosition);
        }
    }

    /**
     * Measures children with specs built from the width and height spec sizes minus the resolved
     * margins, then reports that width and the computed rowHeight; for a 500-pixel width spec with
     * margins of 10 on each side the row is 480 wide whatever the spec mode. Absolute mode sizes
     * cells from pixel widths shared across rows and chains heights from child to child; the other
     * mode sizes cells from percentages, then remeasures short cells at the tallest height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cleared so that the background at the end of this pass comes only from the current color
        // and drawable fields.
        setBackground(null);
        // A new array on each measure, sized from the cell widths rather than the child count.
        cellHeights = new int[percentagesCellsWidth.length];
        int wmode = View.MeasureSpec.getMode(widthMeasureSpec);
        int hmode = View.MeasureSpec.getMode(heightMeasureSpec);
        int wnum = View.MeasureSpec.getSize(widthMeasureSpec);
        int hnum = View.MeasureSpec.getSize(heightMeasureSpec);
        AppUtils.describeMeasureSpec(wmode);
        AppUtils.describeMeasureSpec(hmode);

        // Margins and paddings must be resolved before the surface sizes below subtract them.
        computeMargins();
        this.measuredLeftPadding = DimensionUtil.toPixels(paddingLeft);
        this.measuredRightPadding = DimensionUtil.toPixels(paddingRight);
        this.measuredTopPadding = DimensionUtil.toPixels(paddingTop);
        this.measuredBottomPadding = DimensionUtil.toPixels(paddingBottom);

        int correctSurfaceWidth = wnum - (resolvedLeftMargin + resolvedRightMargin);
        int correctSurfaceHeight = hnum - (resolvedTopMargin + resolvedBottomMargin);

        int childCount = getChildCount();
        if (this.containsAbsolutePositionChildren) {
            PositionedComponent first = (PositionedComponent) getChildAt(0);
            //measure all children to get their width
            if (first.getFixedHeight() == -1 && first.getHeightPercentage() == -1) {
                int maxH = 0;
                for (int i = 0; i < childCount; ++i) {
                    PositionedComponent child = (PositionedComponent) getChildAt(i);
                    //because the height of the row is gonna be the max height of the children
                    int childWidthMS;
                    int childHeightMS;
                    if (rowIndex == 0) {
                        //the first row decides the cell widths
                        if (child.getWidthPercentage() != -1) {
                            // The child's percentage of the available width, with 0.5 added before
                            // truncating: 25% of 480 gives 120.5, which the cast turns into 120.
                            double temp = (correctSurfaceWidth * (child.getWidthPercentage()) / 100) + 0.5;
                            childWidthMS = View.MeasureSpec.makeMeasureSpec((int) (temp), View.MeasureSpec.EXACTLY);
                        } else {
                            childWidthMS = View.MeasureSpec.makeMeasureSpec(correctSurfaceWidth, View.MeasureSpec.AT_MOST);
                        }
                    } else {
                        //wider is allowed, but height should be the correct height from columns
                        childWidthMS = View.MeasureSpec.makeMeasureSpec(percentagesCellsWidth[i], View.MeasureSpec.EXACTLY);
                        //directly overwrite these fields
                        child.setWidthPercentage(100);
                        child.setFixedWidth(-1);
                    }
                    if (child.getHeightPercentage() != -1) {
                        double temp = (correctSurfaceHeight * (child.getHeightPercentage()) / 100) + 0.5;
                        childHeightMS = View.MeasureSpec.makeMeasureSpec((int) (temp), View.MeasureSpec.EXACTLY);
                    } else {
                        childHeightMS = View.MeasureSpec.makeMeasureSpec(correctSurfaceHeight, View.MeasureSpec.AT_MOST);
                    }

                    measureChild((View) child, childWidthMS, childHeightMS);
                    // The tallest child becomes the target height for the row.
                    maxH = Math.max(maxH, ((View) child).getMeasuredHeight());
                    if (rowIndex == 0) {
                        // Row 0 publishes each column's measured pixel width for the rows after
                        // it.
                        this.percentagesCellsWidth[i] = ((View) child).getMeasuredWidth();
                        //take the max of each to be the row height, we rely on the first row for justifying cell width
                    }

                    // Written on every iteration, so after the loop the first child's fixed height
                    // holds the final maximum.
                    first.setFixedHeight(maxH);
                }
                // The second pass starts from the tallest child height instead of the spec height.
                correctSurfaceHeight = maxH;
            }
            //we always scan the children, to compute a correct viewWidth
            for (int i = 0; i < childCount; ++i) {
                PositionedComponent child = (PositionedComponent) getChildAt(i);
                int childWidthMS;
                int childHeightMS;
                if (rowIndex == 0) {
                    if (child.getWidthPercentage() != -1) {
                        double temp = (correctSurfaceWidth * (child.getWidthPercentage()) / 100) + 0.5;
                        childWidthMS = View.MeasureSpec.makeMeasureSpec((int) (temp), View.MeasureSpec.EXACTLY);
                    } else {
                        childWidthMS = View.MeasureSpec.makeMeasureSpec(correctSurfaceWidth, View.MeasureSpec.AT_MOST);
                    }
                } else {
                    // wider is allowed, but height should be the correct height from columns
                    childWidthMS = View.MeasureSpec.makeMeasureSpec(percentagesCellsWidth[i], View.MeasureSpec.EXACTLY);
                    //directly overwrite these fields
                    child.setWidthPercentage(100);
                    child.setFixedWidth(-1);
                }
                // Only the first child keeps its own height rule; every later child is forced to
                // 100 percent and measured exactly at the height of the child before it, so all
                // cells follow the first one.
                if (i > 0) {
                    //not the left one, we care about our height
                    child.setFixedHeight(-1);
                    child.setHeightPercentage(100);
                    childHeightMS = View.MeasureSpec.makeMeasureSpec(correctSurfaceHeight, View.MeasureSpec.EXACTLY);
                } else {
                    if (child.getHeightPercentage() != -1) {
                        double temp = (correctSurfaceHeight * (child.getHeightPercentage()) / 100) + 0.5;
                        // A percentage on the first child shrinks the surface height to that
                        // share, e.g. 50% of 300 gives 150.
                        correctSurfaceHeight = (int) (temp);
                        childHeightMS = View.MeasureSpec.makeMeasureSpec(correctSurfaceHeight, View.MeasureSpec.EXACTLY);
                    } else {
                        childHeightMS = View.MeasureSpec.makeMeasureSpec(correctSurfaceHeight, View.MeasureSpec.AT_MOST);
                    }
                }
                measureChild((View) child, childWidthMS, childHeightMS);
                //the next children take the height of this one
                int rem = ((View) child).getMeasuredHeight();
                // Each measured height becomes the next child's exact height, and the last one
                // becomes the row height.
                correctSurfaceHeight = rem;
                rowHeight = rem;
                //set the width of this child from the measured width
                if (rowIndex == 0) {
                    percentagesCellsWidth[i] = ((View) child).getMeasuredWidth();
                }
            }
        } else {
            // Base width for percentage cells: the margin-reduced spec width.
            int wpercent = correctSurfaceWidth;
            int maxH = 0;
            // Without a row height percentage the row grows from 0 to fit its tallest cell; with
            // one it starts at the full available height and can still grow past it.
            if (heightPercentage == -1) {
                rowHeight = 0;
            } else {
                //set the height to the maximum height
                rowHeight = correctSurfaceHeight;
            }
            for (int i = 0; i < childCount; ++i) {
                // A cell width truncated to whole pixels: 25% of 480 gives 120.
                int childRealWidth = (int) (wpercent * (percentagesCellsWidth[i] / 100.0f));
                int childWidthMS, childHeightMS;
                PositionedComponent child = (PositionedComponent) getChildAt(i);
                //now we check if the child has restriction
                if (child.getHeightPercentage() != -1) {
                    //the child takes a part of the row's height: exactly if the row has a height percentage, else at most
                    childHeightMS = (int) (correctSurfaceHeight * child.getHeightPercentage() / 100.0f + 0.5) - measuredTopPadding
                            - measuredBottomPadding
                            - child.getMeasuredTopMargin() - child.getMeasuredBottomMargin();

                    if (heightPercentage != -1) {
                        childHeightMS = View.MeasureSpec.makeMeasureSpec(childHeightMS, View.MeasureSpec.EXACTLY);
                    } else {
                        childHeightMS = View.MeasureSpec.makeMeasureSpec(childHeightMS, View.MeasureSpec.AT_MOST);
                    }
                } else {
                    // Without a height percentage the child may use the available height less the
                    // row paddings and its own margins, floored at 0.
                    childHeightMS = correctSurfaceHeight - measuredTopPadding - measuredBottomPadding - child.getMeasuredTopMargin()
                            - child.getMeasuredBottomMargin();
                    if (childHeightMS < 0) {
                        childHeightMS = 0;
                    }
                    childHeightMS = View.MeasureSpec.makeMeasureSpec(childHeightMS, View.MeasureSpec.AT_MOST);
                }



                if (child.getWidthPercentage() != -1) {
                    // A child width percentage is a share of its cell, not of the row: 50% of a
                    // 120-pixel cell gives 60.
                    childRealWidth = (int) ((childRealWidth * (child.getWidthPercentage())) / 100.f + 0.5);
                }
                // Row paddings and child margins come out of every cell, so a 120-pixel cell with
                // paddings of 4 and 4 leaves 112 for the child.
                childRealWidth = childRealWidth - measuredLeftPadding
                        - measuredRightPadding
                        - child.getMeasuredLeftMargin() - child.getMeasuredRightMargin();
                if (childRealWidth < 0) {
                    childRealWidth = 0;
                }

                // Exact only when the child asks for a percentage width; otherwise the cell width
                // is an upper bound.
                childWidthMS = View.MeasureSpec.makeMeasureSpec(childRealWidth, child.getWidthPercentage() != -1 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
                measureChild((View) child, childWidthMS, childHeightMS);
                int measuredWidth = ((View) child).getMeasuredWidth();
                int measuredHeight = ((View) child).getMeasuredHeight();
                this.cellHeights[i] = measuredHeight;
                if (measuredHeight > maxH) {
                    maxH = measuredHeight;
                }
                // The row must fit the cell plus its vertical paddings and margins; a 100-pixel
                // child with paddings of 4 and 4 and no margins needs 108.
                int requiredRowHeight = measuredHeight + measuredTopPadding + measuredBottomPadding + child.getMeasuredTopMargin() + child.getMeasuredBottomMargin();
                if (requiredRowHeight > rowHeight) {
                    rowHeight = requiredRowHeight;
                }
            }
            //we have to recalculate the cells which are short.
            //we don't need the width, since they were fine already, but only the height
            for (int i = 0; i < this.cellHeights.length; ++i) {
                // Width is recomputed exactly as in the first loop, so only the height changes
                // when the child is measured again.
                if (this.cellHeights[i] < maxH) {
                    //this needs 'correction' so we recalculate the width again
                    int childRealWidth = (int) (wpercent * (percentagesCellsWidth[i] / 100.0f));
                    int childWidthMS;
                    int childHeightMS;
                    PositionedComponent child = (PositionedComponent) getChildAt(i);
                    if (child.getWidthPercentage() != -1) {
                        childRealWidth = (int) ((childRealWidth * (child.getWidthPercentage())) / 100.f + 0.5);
                    }
                    childRealWidth = childRealWidth - measuredLeftPadding
                            - measuredRightPadding
                            - child.getMeasuredLeftMargin() - child.getMeasuredRightMargin();
                    if (childRealWidth < 0) {
                        childRealWidth = 0;
                    }
                    childWidthMS = child.getWidthPercentage() != -1 ? View.MeasureSpec.makeMeasureSpec(childRealWidth, View.MeasureSpec.EXACTLY) :
                            View.MeasureSpec.makeMeasureSpec(childRealWidth, View.MeasureSpec.AT_MOST);
                    childHeightMS = View.MeasureSpec.makeMeasureSpec(maxH, View.MeasureSpec.EXACTLY);
                    // These fixed values are written into the child itself, so they persist into
                    // later measures.
                    child.setFixedWidth(childRealWidth);
                    child.setFixedHeight(maxH);
                    measureChild((View) child, childWidthMS, childHeightMS);
                    int w = ((View) child).getMeasuredWidth();
                    int h = ((View) child).getMeasuredHeight();
                }
            }
        }

        // The reported width excludes the margins; the height is whatever the chosen mode
        // computed.
        setMeasuredDimension(correctSurfaceWidth, rowHeight);
        if (componentBackgroundColor != null) {
            setBackgroundColor(componentBackgroundColor);
        }
        if (componentBackgroundDrawable != null && !componentBackgroundDrawable.equals("")) {
            // Decodes only when no bitmap is cached or the drawable string has changed, at the
            // size just measured.
            if (backgroundBitmap == null || !componentBackgroundDrawable.equals(lastBackgroundDrawable)) {
                backgroundBitmap = AppController.getInstance().getEncoder().decodeBitmap(componentBackgroundDrawable, correctSurfaceWidth, rowHeight);
                lastBackgroundDrawable = componentBackgroundDrawable;
            }
            // A new BitmapDrawable wraps the cached bitmap on each measure.
            Drawable drawable = new BitmapDrawable(getResources(), backgroundBitmap);
            setBackground(drawable);
        }
    }

    /**
     * A fixed margin takes precedence over the plain one: fixedLeftMargin 3.6 becomes 4 by adding
     * 0.5 and truncating, while -1 sends marginLeft through DimensionUtil.toPixels instead.
     */
    @Override
    public void computeMargins() {
        this.resolvedLeftMargin = (fixedLeftMargin == -1) ? DimensionUtil.toPixels(marginLeft) : (int) (fixedLeftMargin + 0.5f);
        this.resolvedTopMargin = (fixedTopMargin == -1) ? DimensionUtil.toPixels(marginTop) : (int) (fixedTopMargin + 0.5f);
        this.resolvedRightMargin = (fixedRightMargin == -1) ? DimensionUtil.toPixels(marginRight) : (int) (fixedRightMargin + 0.5f);
        this.resolvedBottomMargin = (fixedBottomMargin == -1) ? DimensionUtil.toPixels(marginBottom) : (int) (fixedBottomMargin + 0.5f);
    }

    /**
     * Ignores its arguments, so a row keeps no position of its own.
     */
    @Override
    public void setPosition(float top, float left, float width, float height, int pivot, PositionedComponent.PositionType positionType) {

    }

    /**
     * Stores raw values; they become pixels only in the next onMeasure.
     */
    @Override
    public void setPaddingValues(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    /**
     * Pass -1 for a side to fall back to the plain margin in computeMargins.
     */
    @Override
    public void setFixedMargins(float left, float top, float right, float bottom) {
        this.fixedLeftMargin = left;
        this.fixedTopMargin = top;
        this.fixedRightMargin = right;
        this.fixedBottomMargin = bottom;
    }

    @Override
    public boolean isContainsAbsolutePositionChildren() {
        return containsAbsolutePositionChildren;
    }

    /**
     * Changing this changes how percentagesCellsWidth is read, so the array contents must suit the
     * new mode.
     */
    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {
        this.containsAbsolutePositionChildren = containsAbsolutePositionChildren;
    }

    /**
     * Only stored here; nothing in this class runs the effects.
     */
    @Override
    public void setEffects(String onLoad, String onCall) {
        this.onLoadEffect = onLoad;
        this.onCallEffect = onCall;

    }

    /**
     * Stored for callers; this row's own onMeasure never reads its width percentage.
     */
    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    /**
     * A row reports no absolute offset: -1 for the fixed positions and 0 for the percentages.
     */
    @Override
    public float getAtopFixed() {
        return -1;
    }

    @Override
    public float getAtopPercentage() {
        return 0;
    }

    @Override
    public float getAleftFixed() {
        return -1;
    }

    @Override
    public float getAleftPercentage() {
        return 0;
    }

    /**
     * Margins are reported as 0 even though computeMargins resolves real values into the resolved
     * margin fields.
     */
    @Override
    public int getMeasuredTopMargin() {
        return 0;
    }

    @Override
    public int getMeasuredRightMargin() {
        return 0;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return 0;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return 0;
    }

    /**
     * The z index and x and y positions are fixed at 0, and their setters ignore their input.
     */
    @Override
    public int getzIndex() {
        return 0;
    }

    @Override
    public int getyPosition() {
        return 0;
    }

    @Override
    public void setyPosition(int yposition) {

    }

    @Override
    public int getxPosition() {
        return 0;
    }

    @Override
    public void setxPosition(int position) {


    }

    /**
     * Returns null, so callers get no position type from a row.
     */
    @Override
    public PositionedComponent.PositionType getPositionType() {
        return null;
    }

    /**
     * These paddings hold pixel values only after onMeasure has converted them.
     */
    @Override
    public int getMeasuredLeftPadding() {
        return measuredLeftPadding;
    }

    @Override
    public int getMeasuredTopPadding() {
        return measuredTopPadding;
    }

    @Override
    public int getMeasuredRightPadding() {
        return measuredRightPadding;
    }

    @Override
    public int getMeasuredBottomPadding() {
        return measuredBottomPadding;
    }

    /**
     * A null alignment is replaced by a default from StringDecoder. The value is then compared
     * case-insensitively with decoded names: the first match gives centered gravity, the second
     * gives right and vertically centered, and anything else gives left and vertically centered.
     */
    @Override
    public void setComponentInnerAlignment(String alignment) {
        if (alignment == null) {
            int seed = StringDecoder.seed();
            alignment = StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeWithOffset(45, 5, ""));
        }
        int seed = StringDecoder.seed();
        int gravity;
        if (alignment.equalsIgnoreCase(StringDecoder.decode(2, seed * 2 % seed == 0 ? "" : StringDecoder.decode(93, "")))) {
            gravity = Gravity.CENTER;
        } else {
            int secondSeed = StringDecoder.seed();
            if (alignment.equalsIgnoreCase(StringDecoder.decode(3, secondSeed * 5 % secondSeed != 0 ? StringDecoder.decodeWithOffset(92, 22, "") : ""))) {
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            } else {
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            }
        }
        setGravity(gravity);
    }

    /**
     * Ignores its argument.
     */
    @Override
    public void setComponentVerticalAlignment(String alignment) {

    }

    /**
     * -1 means no fixed width.
     */
    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    /**
     * Appends a random integer to the tag's string form, so the stored tag is always a String, and
     * two rows given the same tag get different ones unless the random values repeat, e.g. "cell"
     * followed by a number.
     */
    @Override
    public void setTag(Object tag) {
        super.setTag(tag + String.valueOf(RandomSource.getInstance().nextInt()));
    }

    public int getBorderLeftSize() {
        return borderLeftSize;
    }

    /**
     * A size of 0 or less draws nothing on that side even with a style set, since each drawing
     * loop runs once per pixel of size.
     */
    public void setBorderLeftSize(int borderLeftSize) {
        this.borderLeftSize = borderLeftSize;
    }

    public int getBorderLeftStyle() {
        return borderLeftStyle;
    }

    public void setBorderLeftStyle(int borderLeftStyle) {
        this.borderLeftStyle = borderLeftStyle;
    }

    public Integer getBorderLeftColor() {
        return borderLeftColor;
    }

    /**
     * After a null is passed the getter returns black rather than null.
     */
    public void setBorderLeftColor(Integer borderLeftColor) {
        this.borderLeftColor = borderLeftColor;
        if (borderLeftColor == null) {
            this.borderLeftColor = Color.BLACK;
        }
    }

    public Integer getBorderRightColor() {
        return borderRightColor;
    }

    /**
     * Same null-to-black rule as the left side; top and bottom below follow it too.
     */
    public void setBorderRightColor(Integer borderRightColor) {
        this.borderRightColor = borderRightColor;
        if (borderRightColor == null) {
            this.borderRightColor = Color.BLACK;
        }
    }

    public Integer getBorderTopColor() {
        return borderTopColor;
    }

    public void setBorderTopColor(Integer borderTopColor) {
        this.borderTopColor = borderTopColor;
        if (borderTopColor == null) {
            this.borderTopColor = Color.BLACK;
        }
    }

    public Integer getBorderBottomColor() {
        return borderBottomColor;
    }

    public void setBorderBottomColor(Integer borderBottomColor) {
        this.borderBottomColor = borderBottomColor;
        if (borderBottomColor == null) {
            this.borderBottomColor = Color.BLACK;
        }
    }

    public int getBorderRightSize() {
        return borderRightSize;
    }

    public void setBorderRightSize(int borderRightSize) {
        this.borderRightSize = borderRightSize;
    }

    public int getBorderTopSize() {
        return borderTopSize;
    }

    public void setBorderTopSize(int borderTopSize) {
        this.borderTopSize = borderTopSize;
    }

    public int getBorderBottomSize() {
        return borderBottomSize;
    }

    public void setBorderBottomSize(int borderBottomSize) {
        this.borderBottomSize = borderBottomSize;
    }

    /**
     * Takes effect on the next onMeasure, not immediately.
     */
    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        this.componentBackgroundColor = backgroundColor;
    }

    /**
     * A different string forces a fresh decode on the next measure; null or empty leaves the
     * background as cleared or colored in onMeasure.
     */
    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
        this.componentBackgroundDrawable = backgroundDrawable;
    }

    public int getBorderRightStyle() {
        return borderRightStyle;
    }

    public void setBorderRightStyle(int borderRightStyle) {
        this.borderRightStyle = borderRightStyle;
    }

    public int getBorderTopStyle() {
        return borderTopStyle;
    }

    public void setBorderTopStyle(int borderTopStyle) {
        this.borderTopStyle = borderTopStyle;
    }

    public int getBorderBottomStyle() {
        return borderBottomStyle;
    }

    public void setBorderBottomStyle(int borderBottomStyle) {
        this.borderBottomStyle = borderBottomStyle;
    }

    /**
     * Used only for sides whose fixed margin is -1.
     */
    @Override
    public void setMargins(float left, float top, float right, float bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    /**
     * Set 0 on the row that should decide column widths in absolute mode; any other index makes
     * the row read the stored widths instead.
     */
    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public int[] getPercentagesCellsWidth() {
        return this.percentagesCellsWidth;
    }

    /**
     * In absolute mode, onMeasure on row 0 overwrites entries of this same array with measured
     * pixel widths.
     */
    public void setPercentagesCellsWidth(int[] percentagesCellsWidth) {
        this.percentagesCellsWidth = percentagesCellsWidth;
    }

}
