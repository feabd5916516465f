/*
 * Sizes a TableLayout and its rows from percentage, fixed and unit-based values held in public
 * fields, then stacks the rows top to bottom. The PositionedComponent and PaddedPosition setters
 * only store values, and nothing happens until the next measure pass. onMeasure first turns
 * margins (via computeMargins) and paddings into pixels. It then measures the children in one of
 * two modes, chosen by containsAbsolutePositionChildren, and onLayout places each child below the
 * previous one using the margins those children measured. In the absolute mode, the cell widths
 * measured for the first row are pushed into every later row so the columns line up.
 */
package app.layout.absolute;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import app.core2.AppController;
import app.core2.DimensionUtil;
import app.base64.RandomSource;
import app.camera.AppUtils;

public class PercentTableLayout extends TableLayout implements PaddedPosition {

	/**
	 * Cached bitmap for backgroundDrawable; onMeasure reloads it only when it is null or the
	 * drawable name differs from previousBackgroundDrawable.
	 */
	public Bitmap backgroundBitmap;

	public String backgroundDrawable;
	public String previousBackgroundDrawable;
	/**
	 * Chooses between the two measurement branches in onMeasure, and also lets
	 * fixedWidth/fixedHeight override the size offered by the parent.
	 */
	public boolean containsAbsolutePositionChildren;
	public Integer backgroundColor;

	/**
	 * -1 means unset; onMeasure then sizes from content, or in the absolute branch from
	 * fixedWidth/fixedHeight first.
	 */
	public float widthPercentage = -1;
	public float heightPercentage = -1;
	public float leftPadding = 0;
	public float topPadding = 0;
	public float rightPadding = 0;
	public float bottomPadding = 0;

	/**
	 * Pixel values recomputed on every onMeasure from the float paddings; they are only stored for
	 * the getters, and this class never subtracts them from any size.
	 */
	public int measuredTopPadding = 0;
	public int measuredRightPadding = 0;
	public int measuredLeftPadding = 0;
	public int measuredBottomPadding = 0;

	public float leftMargin = 0;
	public float topMargin = 0;
	public float rightMargin = 0;
	public float bottomMargin = 0;

	public int measuredLeftMargin = 0;
	public int measuredRightMargin = 0;
	public int measuredTopMargin = 0;
	public int measuredBottomMargin = 0;

	/**
	 * -1 means use the unit-based margin above; any other value is rounded by computeMargins and
	 * used directly as a pixel count, with no scaling against a parent size.
	 */
	public float leftMarginPercentage = -1;
	public float rightMarginPercentage = -1;
	public float topMarginPercentage = -1;
	public float bottomMarginPercentage = -1;

	public int fixedWidth = -1;
	public int fixedHeight = -1;
	public float aleftPercentage = -1;
	public float atopPercentage = -1;
	public float aleftFixed = -1;
	public float atopFixed = -1;
	public int zIndex = 0;
	public int xPosition = 0;
	public int yPosition = 0;
	public PositionedComponent.PositionType positionType = PositionedComponent.PositionType.DEFAULT;
	/**
	 * Length of the cell-width array allocated in the absolute branch, so setCols must run before
	 * that measure pass.
	 */
	public int cols = 0;

	public String onLoadEffect = null;
	public String onCallEffect = null;
	public boolean onLoadEffectExecuted = false;

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Default behaviour
		if (getVisibility() == GONE) {
			// A gone view reports 0x0 and skips measuring its children entirely.
			super.setMeasuredDimension(0, 0);
			return;
		}

		// Clears the previous background so that the colour or bitmap applied at the end of this
		// pass replaces it.
		this.setBackground(null);

		// Convert Measure Specification into Width/Height + type
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		AppUtils.describeMeasureSpec(widthMode);
		AppUtils.describeMeasureSpec(heightMode);

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Fixed sizes replace the parent's offer only in the absolute branch; the normal branch
		// always starts from the parent's size.
		if (containsAbsolutePositionChildren) {
			if (fixedHeight != -1) {
				heightSize = fixedHeight;
			}
			if (fixedWidth != -1) {
				widthSize = fixedWidth;
			}
		}

		// An unbounded height offer of 0 becomes a large fixed budget so children can be measured
		// against it; the final height is later derived as budget minus what is left over.
		if (heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {
			heightSize = 16777215;
		}

		// Measure Margins
		computeMargins();

		measuredLeftPadding = DimensionUtil.toPixels(this.leftPadding);
		measuredRightPadding = DimensionUtil.toPixels(this.rightPadding);
		measuredTopPadding = DimensionUtil.toPixels(this.topPadding);
		measuredBottomPadding = DimensionUtil.toPixels(this.bottomPadding);

		// Adjust Height and Width
		heightSize = heightSize
				- (this.measuredTopMargin + this.measuredBottomMargin);
		widthSize = widthSize
				- (this.measuredLeftMargin + this.measuredRightMargin);

		int count = this.getChildCount();

		int[] precalculatedCellsWidth = null;

		// if PercentageRows
		if (containsAbsolutePositionChildren) {
			precalculatedCellsWidth = new int[cols];

			// Measure Height for containsAbsolutePositionChildren is true
			int iHeight = heightSize;
			int iWidth = 0;
			for (int index = 0; index < count; index++) {
				PositionedComponent child = (PositionedComponent) this
						.getChildAt(index);

				int childWidth = View.MeasureSpec.makeMeasureSpec(widthSize,
						View.MeasureSpec.AT_MOST);

				int childHeight = iHeight;
				// Each child must be a ViewGroup whose first child is a PositionedComponent; if
				// that first cell has a height percentage, the row is offered the full height
				// instead of the remainder.
				if (((PositionedComponent) ((ViewGroup) child).getChildAt(0))
						.getHeightPercentage() != -1) {
					childHeight = heightSize;
				}
				childHeight = View.MeasureSpec.makeMeasureSpec(childHeight,
						View.MeasureSpec.AT_MOST);

				// rows after the first take the cell widths of the first row
				if (index > 0) {
					((PercentageTableRow) child)
							.setPercentagesCellsWidth(precalculatedCellsWidth);
				}

				// Recursive call
				measureChild((View) child, childWidth, childHeight);

				// The first row computes its own cell widths while it is measured; they are read
				// back only after that call.
				if (index == 0) {
					precalculatedCellsWidth = ((PercentageTableRow) child)
							.getPercentagesCellsWidth();
				}

				iHeight -= ((View) child).getMeasuredHeight();
				iWidth = Math.max(iWidth, ((View) child).getMeasuredWidth());

			}

			// With a width percentage the width stays the parent's offer minus margins; otherwise
			// a fixed width wins over the widest measured row.
			if (widthPercentage == -1) {
				if (fixedWidth != -1) {
					widthSize = fixedWidth;
				} else {
					widthSize = iWidth;
				}
			}

			if (heightPercentage == -1) {
				if (fixedHeight != -1) {
					heightSize = fixedHeight;
				} else {
					// Budget minus remainder equals the summed row heights, e.g. a budget of 950
					// with rows of 200 and 300 leaves iHeight at 450, so the height becomes 500.
					heightSize -= iHeight;
				}
			}

			if (backgroundColor != null) {
				this.setBackgroundColor(backgroundColor);
			}

		} else {
			// Measure Height when containsAbsolutePositionChildren is false
			// (normal render)
			int iHeight = heightSize;
			for (int index = 0; index < count; index++) {

				PositionedComponent child = (PositionedComponent) this
						.getChildAt(index);

				if (child.getHeightPercentage() != -1) {

					// The percentage applies to the height still remaining, not to the total: with
					// 1000 left and two 50% children with no margins, the first gets 500 and the
					// second 250. The +.5 rounds before the margins are subtracted.
					int childHeight = (int) ((float) iHeight
							*  child.getHeightPercentage() / (float) 100 + .5) 
							- child.getMeasuredTopMargin()
							- child.getMeasuredBottomMargin();

					int th = View.MeasureSpec.makeMeasureSpec(childHeight,
							MeasureSpec.EXACTLY);

					// Horizontal size
					int childWidth = widthSize;
					if (child.getWidthPercentage() != -1) {
						childWidth = (int) ((float) widthSize
								* child.getWidthPercentage() / (float) 100 + .5);
					}

					childWidth -= child.getMeasuredLeftMargin()
							+ child.getMeasuredRightMargin();

					int tw = View.MeasureSpec.makeMeasureSpec(childWidth,
							View.MeasureSpec.AT_MOST);

					// Recursive call
					measureChild((View) child, tw, th);

					// Subtracts the requested height rather than the measured one, so a child that
					// measures smaller still uses up its full share.
					iHeight -= childHeight;
				}
			}

			// Handle percentageless Views
			for (int index = 0; index < count; index++) {
				PositionedComponent child = (PositionedComponent) this
						.getChildAt(index);
				if (child.getHeightPercentage() == -1) {

					// subtract the child's margins
					int childHeight = iHeight - child.getMeasuredTopMargin()
							- child.getMeasuredBottomMargin();

					// Margins larger than the remaining height would give a negative spec size, so
					// the size is clamped to 0.
					if (childHeight < 0) {
						childHeight = 0;
					}

					childHeight = View.MeasureSpec.makeMeasureSpec(childHeight,
							View.MeasureSpec.AT_MOST);

					// Horizontal size
					int childWidth = widthSize;
					// Unlike the first loop, this width percentage is truncated instead of
					// rounded, e.g. 33.3% of 1000 gives 333.
					if (child.getWidthPercentage() != -1) {
						childWidth = (int) ((float) widthSize
								* child.getWidthPercentage() / (float) 100);
					}

					childWidth -= child.getMeasuredLeftMargin()
							+ child.getMeasuredRightMargin();

					if (childWidth < 0) {
						childWidth = 0;
					}

					childWidth = View.MeasureSpec.makeMeasureSpec(childWidth,
							View.MeasureSpec.AT_MOST);

					// Recursive call
					measureChild((View) child, childWidth, childHeight);

					// Uses the measured height, so the next child is offered exactly what this one
					// did not take.
					iHeight -= ((View) child).getMeasuredHeight();
				}
			}
			// Same derivation as in the absolute branch: the height becomes the sum of what the
			// children claimed, unless a height percentage is set.
			if (heightPercentage == -1) {
				heightSize -= iHeight;
			}
			if (backgroundColor != null) {
				this.setBackgroundColor(backgroundColor);
			}
		}

		this.setMeasuredDimension(widthSize, heightSize);
		if (this.backgroundDrawable != null
				&& !this.backgroundDrawable.equals("")) {
			// The bitmap is decoded at the just-measured size only on the first load or after a
			// name change; a later size change with the same name reuses the cached bitmap.
			if (backgroundBitmap == null || !this.backgroundDrawable
					.equals(previousBackgroundDrawable)) {
				backgroundBitmap = AppController.getInstance().getEncoder()
						.loadBitmap(backgroundDrawable, widthSize, heightSize);
				previousBackgroundDrawable = this.backgroundDrawable;
			}
			setBackground(new BitmapDrawable(this.getResources(),
					backgroundBitmap));
		}

	}

	public PercentTableLayout(Activity activity) {
		super(activity);
		// Marks the view as a scroll container, so the framework may resize it when a soft input
		// window appears.
		this.setScrollContainer(true);

	}

	@Override
	public void computeMargins() {

		// A non-(-1) percentage field is used as raw pixels rounded half up, e.g. 12.6 becomes 13;
		// otherwise the unit-based margin is converted with DimensionUtil.toPixels.
		measuredLeftMargin = (this.leftMarginPercentage == -1) ? DimensionUtil
				.toPixels(this.leftMargin) : (int) (this.leftMarginPercentage + 0.5f);

		measuredRightMargin = (this.rightMarginPercentage == -1) ? DimensionUtil
				.toPixels(this.rightMargin) : (int) (this.rightMarginPercentage + 0.5f);

		measuredTopMargin = (this.topMarginPercentage == -1) ? DimensionUtil
				.toPixels(this.topMargin) : (int) (this.topMarginPercentage + 0.5f);

		measuredBottomMargin = (this.bottomMarginPercentage == -1) ? DimensionUtil
				.toPixels(this.bottomMargin) : (int) (this.bottomMarginPercentage + 0.5f);

	}

	@Override
	public void setFixedMargins(float left, float top, float right,
			float bottom) {
		// These values land in the percentage fields, so computeMargins treats them as pixel
		// margins that take priority over setMargins.
		this.leftMarginPercentage = left;
		this.topMarginPercentage = top;
		this.rightMarginPercentage = right;
		this.bottomMarginPercentage = bottom;

	}

	@Override
	public boolean isContainsAbsolutePositionChildren() {
		return containsAbsolutePositionChildren;
	}

	@Override
	public void setEffects(String loadEffect, String callEffect) {
		this.onLoadEffect = loadEffect;
		this.onCallEffect = callEffect;
	}

	@Override
	public float getAleftFixed() {
		return aleftFixed;
	}

	@Override
	public float getAleftPercentage() {
		return aleftPercentage;
	}

	@Override
	public float getAtopFixed() {
		return atopFixed;
	}

	@Override
	public float getAtopPercentage() {
		return atopPercentage;
	}

	@Override
	public int getFixedHeight() {
		return fixedHeight;
	}

	@Override
	public int getFixedWidth() {
		return fixedWidth;
	}

	@Override
	public float getHeightPercentage() {
		return heightPercentage;
	}

	@Override
	public int getMeasuredBottomMargin() {
		return measuredBottomMargin;
	}

	@Override
	public int getMeasuredBottomPadding() {
		return measuredBottomPadding;
	}

	@Override
	public int getMeasuredLeftMargin() {
		return measuredLeftMargin;
	}

	@Override
	public int getMeasuredLeftPadding() {
		return measuredLeftPadding;
	}

	@Override
	public int getMeasuredRightMargin() {
		return measuredRightMargin;
	}

	@Override
	public int getMeasuredRightPadding() {
		return measuredRightPadding;
	}

	@Override
	public int getMeasuredTopMargin() {
		return measuredTopMargin;
	}

	@Override
	public int getMeasuredTopPadding() {
		return measuredTopPadding;
	}

	@Override
	public String getOnCallEffect() {
		return onCallEffect;
	}

	@Override
	public String getOnLoadEffect() {
		return onLoadEffect;
	}

	@Override
	public PositionedComponent.PositionType getPositionType() {
		return positionType;
	}

	@Override
	public float getWidthPercentage() {
		return widthPercentage;
	}

	@Override
	public int getxPosition() {
		return xPosition;
	}

	@Override
	public int getyPosition() {
		return yPosition;
	}

	@Override
	public int getzIndex() {
		return zIndex;
	}

	@Override
	public void setPaddingValues(float left, float top, float right, float bottom) {
		this.leftPadding = left;
		this.topPadding = top;
		this.rightPadding = right;
		this.bottomPadding = bottom;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// The bounds passed in are ignored; children are placed relative to this view's own
		// top-left corner.
		int cleft = 0;
		int ctop = 0;
		int cright = 0;
		int cbottom = 0;

		final int childCount = getChildCount();

		// children are stacked vertically, each one below the previous
		for (int i = 0; i < childCount; i++) {
			PositionedComponent child = (PositionedComponent) getChildAt(i);

			// Resetting cleft each pass means the doubled addition below yields just the child's
			// left margin.
			cleft = 0;
			cright = 0;

			int childHeight = ((View) child).getMeasuredHeight();
			int childWidth = ((View) child).getMeasuredWidth();

			cleft += cleft + child.getMeasuredLeftMargin();
			// ctop accumulates across children: a child with top margin 5, height 100 and bottom
			// margin 5 occupies 5..105, and the next child starts from 110 plus its own top
			// margin.
			ctop += child.getMeasuredTopMargin();

			cright += cleft + childWidth;
			cbottom = ctop + childHeight;

			((View) child).layout(cleft, ctop, cright, cbottom);
			ctop = cbottom + child.getMeasuredBottomMargin();
		}

	}

	@Override
	public boolean isOnLoadEffectExecuted() {
		return onLoadEffectExecuted;
	}

	@Override
	public void setPosition(float leftPercentage, float leftFixed,
			float topPercentage, float topFixed, int zIndex,
			PositionedComponent.PositionType positionType) {
		this.aleftPercentage = leftPercentage;
		this.aleftFixed = leftFixed;
		this.atopPercentage = topPercentage;
		this.atopFixed = topFixed;
		this.zIndex = zIndex;
		this.positionType = positionType;

	}

	/**
	 * Must be called before a measure pass in the absolute branch, since it sizes the cell-width
	 * array.
	 */
	public void setCols(int cols) {
		this.cols = cols;

	}

	@Override
	public void setComponentBackgroundColor(Integer color) {

		this.backgroundColor = color;

	}

	@Override
	public void setComponentBackgroundDrawable(String drawable) {
		// Only the name is stored; the bitmap is loaded in the next onMeasure once the size is
		// known.
		this.backgroundDrawable = drawable;

	}

	@Override
	public void setComponentInnerAlignment(String alignment) {

	}

	@Override
	public void setComponentVerticalAlignment(String alignment) {

	}

	@Override
	public void setContainsAbsolutePositionChildren(boolean contains) {
		// Takes effect at the next measure and switches both the sizing branch and the use of
		// fixedWidth/fixedHeight.
		containsAbsolutePositionChildren = contains;

	}

	@Override
	public void setFixedHeight(int fixedHeight) {
		this.fixedHeight = fixedHeight;

	}

	@Override
	public void setFixedWidth(int fixedWidth) {
		this.fixedWidth = fixedWidth;

	}

	@Override
	public void setHeightPercentage(float heightPercentage) {
		this.heightPercentage = heightPercentage;

	}

	@Override
	public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
		this.onLoadEffectExecuted = onLoadEffectExecuted;

	}

	@Override
	public void setTag(Object tag) {
		// Appends a random integer, so the stored tag never equals the value passed in and
		// repeated calls with the same tag give different tags; a null tag becomes "null" plus the
		// number.
		super.setTag(tag + String.valueOf(RandomSource.getInstance().nextInt()));

	}

	@Override
	public void setWidthPercentage(float widthPercentage) {
		this.widthPercentage = widthPercentage;
	}

	@Override
	public void setxPosition(int xPosition) {
		this.xPosition = xPosition;

	}

	@Override
	public void setyPosition(int yPosition) {
		this.yPosition = yPosition;
	}

	@Override
	public void setMargins(float leftMargin, float topMargin,
			float rightMargin, float bottomMargin) {
		// These unit-based margins are only used for sides whose percentage field is still -1.
		this.leftMargin = leftMargin;
		this.topMargin = topMargin;
		this.rightMargin = rightMargin;
		this.bottomMargin = bottomMargin;

	}

}
