/*
 * A ListView that also carries the absolute-layout settings of PositionedComponent: percentage or
 * fixed size, margins, position, z-index, effect names and background. Setters only store values,
 * and they take effect on the next measure pass. onMeasure calls computeMargins to turn margins
 * into pixels and subtracts them from the parent's size. It scales the result by any percentages,
 * measures each child against the height still left, and then applies the background. onLayout
 * stacks the children top to bottom from the top padding at their measured sizes before ListView's
 * own layout runs, and every scroll change is reported to Tracker.
 */
package app.layout.absolute;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import app.camera.AppUtils;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.core2.DimensionUtil;
import unnamed.StringCipher;

public class PanelListView extends ListView implements PositionedComponent 
{
	/**
	 * A value of -1 means unset. For width, onMeasure then uses the widest child. For height, it
	 * uses whatever height is left after the margins and children.
	 */
	public float widthPercentage = -1;
	public float heightPercentage = -1;
	
	/**
	 * Both are applied at the end of onMeasure. A null or empty drawable is skipped, and a
	 * drawable replaces the color because it is set last.
	 */
	public String backgroundDrawable;
	public Integer backgroundColor;
	
	/**
	 * Percentages set through setMargins. Each one is converted to pixels by
	 * DimensionUtil.toPixels, but only when the matching fixed margin is -1.
	 */
	public float leftMarginPercentage = 0;
	public float topMarginPercentage = 0;
	public float rightMarginPercentage = 0;
	public float bottomMarginPercentage = 0;
	
	/**
	 * Pixel margins written by computeMargins and subtracted from the available size in onMeasure.
	 */
	public int measuredLeftMargin = 0;
	public int measuredRightMargin = 0;
	public int measuredTopMargin = 0;
	public int measuredBottomMargin = 0;
	
	/**
	 * A value of -1 means the percentage margin is used instead. Any other value wins and is
	 * rounded to a whole pixel.
	 */
	public float leftMarginFixed = -1;
	public float rightMarginFixed = -1;
	public float topMarginFixed = -1;
	public float bottomMarginFixed = -1;

	/**
	 * Not read by this class's measure or layout, only exposed through the getters and setters.
	 */
	public int fixedWidth = -1;
	public int fixedHeight = -1;

	/**
	 * Position as a percentage or fixed value, with -1 meaning unset. These fields are assigned
	 * together with zIndex and positionType by setPosition.
	 */
	public float aleftPercentage = -1;
	public float atopPercentage = -1;
	public float aleftFixed = -1;
	public float atopFixed = -1;
	public int zIndex = 0;
	public int xPosition = 0;
	public int yPosition = 0;
	public PositionType positionType = PositionType.DEFAULT;
	
	/**
	 * Effect names supplied by setEffects. onLoadEffectExecuted is only changed through its
	 * setter.
	 */
	public String onLoadEffect = null;
	public String onCallEffect = null;
	public boolean onLoadEffectExecuted = false;
	
	public PanelListView(Activity activity) 
	{
		super(activity);
	}

	@Override
	public void computeMargins()
	{
		// Fixed margins take priority over percentages. For example, a leftMarginFixed of 12.6
		// gives (int)13.1, which is 13, while a value of -1 falls back to
		// toPixels(leftMarginPercentage).
		measuredLeftMargin = (leftMarginFixed == -1) ? DimensionUtil.toPixels(leftMarginPercentage) : (int)(leftMarginFixed + 0.5f);
		measuredRightMargin = (rightMarginFixed == -1) ? DimensionUtil.toPixels(rightMarginPercentage) : (int)(rightMarginFixed + 0.5f);
		measuredTopMargin = (topMarginFixed == -1) ? DimensionUtil.toPixels(topMarginPercentage) : (int)(topMarginFixed + 0.5f);
		measuredBottomMargin = (bottomMarginFixed == -1) ? DimensionUtil.toPixels(bottomMarginPercentage) : (int)(bottomMarginFixed + 0.5f);
	}
	
	@Override
	public void setFixedMargins(float left, float top, float right, float bottom)
	{
		int key = StringCipher.mixKey();
		StringCipher.mix(62, 3, key * 2 % key != 0 ? StringCipher.permute("", 112, 23) : "");
		key = StringCipher.mixKey();
		StringCipher.mix(9, 5, key * 5 % key != 0 ? StringCipher.reverse(90, "") : "");
		// Passing -1 for a side sends that side back to its percentage margin at the next
		// computeMargins.
		this.leftMarginFixed = left;
		this.topMarginFixed = top;
		this.rightMarginFixed = right;
		this.bottomMarginFixed = bottom;
	}

	@Override
	public void setEffects(String onLoadEffect, String onCallEffect)
	{
		this.onLoadEffect = onLoadEffect;
		this.onCallEffect = onCallEffect;
	}

	@Override
	public float getAleftFixed()
	{
		return aleftFixed;
	}

	@Override
	public float getAleftPercentage()
	{
		return aleftPercentage;
	}

	@Override
	public float getAtopFixed()
	{
		return atopFixed;
	}

	@Override
	public float getAtopPercentage()
	{
		return atopPercentage;
	}

	@Override
	public int getFixedHeight()
	{
		return fixedHeight;
	}

	@Override
	public int getFixedWidth()
	{
		return fixedWidth;
	}

	@Override
	public float getHeightPercentage()
	{
		return heightPercentage;
	}

	@Override
	public int getMeasuredBottomMargin()
	{
		return measuredBottomMargin;
	}

	@Override
	public int getMeasuredLeftMargin()
	{
		return measuredLeftMargin;
	}

	@Override
	public int getMeasuredRightMargin()
	{
		return measuredRightMargin;
	}

	@Override
	public int getMeasuredTopMargin()
	{
		return measuredTopMargin;
	}

	@Override
	public String getOnCallEffect()
	{
		return onCallEffect;
	}

	@Override
	public String getOnLoadEffect()
	{
		return onLoadEffect;
	}

	@Override
	public PositionType getPositionType()
	{
		return positionType;
	}

	@Override
	public float getWidthPercentage()
	{
		return widthPercentage;
	}

	@Override
	public int getxPosition()
	{
		return xPosition;
	}

	@Override
	public int getyPosition()
	{
		return yPosition;
	}

	@Override
	public int getzIndex()
	{
		return zIndex;
	}

	@Override
	public boolean isOnLoadEffectExecuted()
	{
		return onLoadEffectExecuted;
	}

	@Override
	public void setComponentBackgroundColor(Integer color)
	{
		this.backgroundColor = color;
	}

	@Override
	public void setComponentBackgroundDrawable(String drawable)
	{
		this.backgroundDrawable = drawable;
	}

	@Override
	public void setComponentInnerAlignment(String alignment)
	{
		;
	}

	@Override
	public void setComponentVerticalAlignment(String alignment)
	{
		;
	}

	@Override
	public void setFixedHeight(int height)
	{
		this.fixedHeight = height;
	}

	@Override
	public void setFixedWidth(int width)
	{
		this.fixedWidth = width;
	}

	@Override
	public void setHeightPercentage(float height)
	{
		this.heightPercentage = height;
	}

	@Override
	public void setOnLoadEffectExecuted(boolean executed)
	{
		this.onLoadEffectExecuted = executed;
	}

	@Override
	public void setWidthPercentage(float width)
	{
		this.widthPercentage = width;
	}

	@Override
	public void setxPosition(int x)
	{
		this.xPosition = x;
	}

	@Override
	public void setyPosition(int y)
	{
		this.yPosition = y;
	}
	
	@Override
	public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType type)
	{
		// All six values are replaced at once, so a caller changing only one must pass the current
		// values for the rest.
		this.aleftPercentage = aleftPercentage;
		this.aleftFixed = aleftFixed;
		this.atopPercentage = atopPercentage;
		this.atopFixed = atopFixed;
		this.zIndex = zIndex;
		this.positionType = type;
	}

	@Override
	public void setMargins(float left, float top, float right, float bottom) 
	{
		// These values are stored as percentages only, and they reach the pixel margins when
		// onMeasure calls computeMargins.
		this.leftMarginPercentage = left;
		this.topMarginPercentage = top;
		this.rightMarginPercentage = right;
		this.bottomMarginPercentage = bottom;
	}
	
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) 
	{
		// The superclass updates its scroll state first, so Tracker is notified after the new
		// offset is in place.
		super.onScrollChanged(l, t, oldl, oldt);
		Tracker.getInstance().notifyScroll();
	}
	
	@Override
	public void onLayout (boolean changed, int l, int t, int r, int b)
	{
		// diagnostic texts below are built but never logged
		int key = StringCipher.shiftKey();
		StringCipher.shift(key * 2 % key != 0 ? StringCipher.reverse(4, "") : "", 4, 29);
		key = StringCipher.shiftKey();
		StringCipher.shift(key * 5 % key == 0 ? "" : StringCipher.swap(42, 12, ""), 5, 118);
		int actualLeft = getLeft();
		key = StringCipher.shiftKey();
		StringCipher.shift(key * 5 % key != 0 ? StringCipher.scramble("", 121, 17) : "", 1, 68);
		int actualTop = getTop();
		key = StringCipher.shiftKey();
		StringCipher.shift(key * 3 % key != 0 ? StringCipher.reverse(43, "") : "", 5, 38);
		int actualWidth = getWidth();
		key = StringCipher.shiftKey();
		StringCipher.shift(key * 5 % key != 0 ? StringCipher.permute("", 24, 83) : "", 2, 48);
		int actualHeight = getHeight();
		
		// Children are placed relative to the padding, and parentTop moves down by each child's
		// measured height.
		final int count = getChildCount();
		int parentLeft = getPaddingLeft();
		
		int parentTop = getPaddingTop();
		
		for (int i = 0; i < count; i++) 
		{
	        View child = getChildAt(i);
	        
	        key = StringCipher.shiftKey();
	        StringCipher.shift(key * 2 % key != 0 ? StringCipher.rotate("", 124) : "", 3, 84);
	        StringBuilder message = new StringBuilder();
	        key = StringCipher.shiftKey();
	        message.append(StringCipher.shift(key * 2 % key != 0 ? StringCipher.flip(74, "") : "", 3, 45)).append(child.getTag());
	        key = StringCipher.shiftKey();
	        message.append(StringCipher.shift(key * 4 % key != 0 ? StringCipher.swap(103, 81, "") : "", 5, 96))
	        		.append(parentLeft).append("").append(parentTop).append("")
	        		.append(child.getMeasuredWidth() + parentLeft).append("")
	        		.append(child.getMeasuredHeight() + parentTop).append("").toString();
	        
	        // Each child keeps its measured size. For example, with a top padding of 4 and
	        // children 30 and 50 tall, they span 4 to 34 and 34 to 84.
	        child.layout(parentLeft, parentTop, child.getMeasuredWidth() + parentLeft, child.getMeasuredHeight() + parentTop);  
	        
	        parentTop += child.getMeasuredHeight();
		}
		
		
		// ListView's own layout runs after the manual placement, using the bounds this view
		// received.
		super.onLayout(changed, l, t, r, b);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// A hidden view measures as 0 by 0 and returns early, so no children are measured and no
		// background is applied.
		if (getVisibility() == View.GONE) {
		    super.setMeasuredDimension(0, 0);
		    return;
		}
		
		// diagnostic texts below are built but never logged
		int key = StringCipher.decodeKey();
		StringCipher.decode(key * 4 % key == 0 ? "" : StringCipher.rotate("", 33), 2);
		StringBuilder message = new StringBuilder().append(getTag());
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 3 % key != 0 ? StringCipher.scramble("", 39, 33) : "", 3)).append(widthMeasureSpec);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 5 % key != 0 ? StringCipher.mix(119, 95, "") : "", 4)).append(heightMeasureSpec).toString();
		
		// The background is cleared here and set again at the end of measuring, so a drawable is
		// decoded for the newly computed size.
		setBackground(null);
		
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		String widthModeName = AppUtils.describeMeasureSpec(widthMode);
		String heightModeName = AppUtils.describeMeasureSpec(heightMode);

		key = StringCipher.decodeKey();
		StringCipher.decode(key * 5 % key == 0 ? "" : StringCipher.flip(57, ""), 4);
		message = new StringBuilder().append(getTag());
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 5 % key == 0 ? "" : StringCipher.permute("", 48, 99), 6)).append(widthModeName);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 2 % key == 0 ? "" : StringCipher.scramble("", 111, 41), 3)).append(widthSize);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 4 % key == 0 ? "" : StringCipher.interleave(68, 46, ""), 4)).append(heightModeName);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 4 % key != 0 ? StringCipher.permute("", 125, 47) : "", 3)).append(heightSize).toString();
		
		// This call must come before calcWidth and calcHeight, because they subtract the measured
		// margins it writes.
		computeMargins();

		key = StringCipher.decodeKey();
		StringCipher.decode(key * 3 % key != 0 ? StringCipher.shift("", 52, 115) : "", 1);
		message = new StringBuilder().append(getTag());
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 2 % key == 0 ? "" : StringCipher.swap(117, 74, ""), 2)).append(measuredLeftMargin);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 3 % key == 0 ? "" : StringCipher.permute("", 109, 119), 4)).append(measuredRightMargin);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 5 % key != 0 ? StringCipher.swap(95, 78, "") : "", 4)).append(measuredTopMargin);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 4 % key == 0 ? "" : StringCipher.flip(86, ""), 4)).append(measuredBottomMargin).toString();

		// For example, a widthSize of 1000 with left and right margins of 20 and 30 gives 950. A
		// widthPercentage of 50 then makes it 475.
		int calcWidth = widthSize - measuredLeftMargin - measuredRightMargin;
		int calcHeight = heightSize - measuredTopMargin - measuredBottomMargin;
		
		// The percentage is of the space inside the margins, and casting to int truncates any
		// fraction.
		if (widthPercentage != -1)
			calcWidth = (int) ((calcWidth * widthPercentage) / 100);
		if (heightPercentage != -1)
			calcHeight = (int) ((calcHeight * heightPercentage) / 100);
		
		key = StringCipher.decodeKey();
		StringCipher.decode(key * 4 % key != 0 ? StringCipher.shift("", 16, 126) : "", 5);
		message = new StringBuilder().append(getTag());
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 2 % key == 0 ? "" : StringCipher.rotate("", 81), 3)).append(calcWidth);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 2 % key != 0 ? StringCipher.interleave(23, 65, "") : "", 1)).append(calcHeight).toString();

		int maxWidth = 0;
		
		// loop through subviews and measure them
		int count = getChildCount();
		for (int i = 0; i < count; i++)
		{
		    
		    // Each child gets the parent's height mode with the height still unclaimed by earlier
		    // children, and the parent's width spec unchanged.
		    final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(calcHeight, heightMode );
		    View child = getChildAt(i);
		    
			key = StringCipher.decodeKey();
			StringCipher.decode(key * 5 % key != 0 ? StringCipher.rotate("", 104) : "", 5);
			message = new StringBuilder().append(getTag());
			key = StringCipher.decodeKey();
			message.append(StringCipher.decode(key * 3 % key != 0 ? StringCipher.swap(68, 105, "") : "", 1)).append(child.getTag()).toString();
			
			key = StringCipher.decodeKey();
			StringCipher.decode(key * 3 % key == 0 ? "" : StringCipher.interleave(43, 52, ""), 1);
			message = new StringBuilder().append(getTag());
			key = StringCipher.decodeKey();
			message.append(StringCipher.decode(key * 5 % key != 0 ? StringCipher.rotate("", 53) : "", 2)).append(child.getTag())
					.append("").append(widthMeasureSpec).append("").append(childHeightMeasureSpec).append("").toString();
		    
		    // ViewGroup.measureChild also subtracts this view's padding from the specs.
		    measureChild(child, widthMeasureSpec, childHeightMeasureSpec);
		    
			key = StringCipher.decodeKey();
			StringCipher.decode(key * 4 % key != 0 ? StringCipher.permute("", 52, 109) : "", 4);
			message = new StringBuilder().append(getTag());
			key = StringCipher.decodeKey();
			message.append(StringCipher.decode(key * 2 % key != 0 ? StringCipher.shift("", 18, 28) : "", 3)).append(child.getTag());
			key = StringCipher.decodeKey();
			message.append(StringCipher.decode(key * 2 % key == 0 ? "" : StringCipher.reverse(84, ""), 5)).append(child.getMeasuredWidth());
			key = StringCipher.decodeKey();
			message.append(StringCipher.decode(key * 4 % key == 0 ? "" : StringCipher.scramble("", 25, 35), 1)).append(child.getMeasuredHeight()).toString();
			
		    // Later children get less height. For example, 500 left and a 120-tall child leaves
		    // 380 for the next one, and whatever remains after the loop becomes this view's
		    // measured height.
		    calcHeight -= child.getMeasuredHeight();
			
			// Tracks the widest child, which becomes the width when no widthPercentage is set.
			if (child.getMeasuredWidth() > maxWidth)
				maxWidth = child.getMeasuredWidth(); 
		}
		
		// With no width percentage, the margin-reduced widthSize is discarded in favor of the
		// widest child.
		if (widthPercentage == -1)
			calcWidth = maxWidth;
		
		key = StringCipher.decodeKey();
		StringCipher.decode(key * 3 % key == 0 ? "" : StringCipher.mix(47, 111, ""), 3);
		message = new StringBuilder().append(getTag());
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 5 % key == 0 ? "" : StringCipher.mix(84, 16, ""), 2)).append(calcWidth);
		key = StringCipher.decodeKey();
		message.append(StringCipher.decode(key * 2 % key == 0 ? "" : StringCipher.mix(40, 63, ""), 3)).append(calcHeight).toString();
		
		// calcWidth and calcHeight are also the target size for the background bitmap below.
		super.setMeasuredDimension(calcWidth, calcHeight);
	
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);		
		
		// setBackgroundColor installs a color background. A non-empty drawable set after it
		// replaces that background.
		if (backgroundColor != null)
			setBackgroundColor(backgroundColor);
		
	    if (backgroundDrawable != null && !backgroundDrawable.equals(""))
	    {
	    	// The bitmap is decoded from backgroundDrawable at calcWidth by calcHeight, and this
	    	// repeats on every measure pass.
	    	Bitmap decoded = AppController.getInstance().getEncoder().decodeBitmap(backgroundDrawable, calcWidth, calcHeight);
	    	BitmapDrawable bkg = new BitmapDrawable(getResources(), decoded);
	    	setBackground(bkg);
	    }

	}
	
}
