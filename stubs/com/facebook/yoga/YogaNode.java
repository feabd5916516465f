// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

import java.util.ArrayList;
import java.util.List;

/**
 * One box of a flexbox tree. calculateLayout lays the tree out in rows or columns from the sizes (points,
 * percent, min/max, aspect ratio), margins, paddings, borders, flex basis/grow/shrink, wrapping, justify and
 * align values given; a leaf with a measure function is sized by it, and absolute children are placed by
 * their insets.
 */
public class YogaNode implements YogaProps {

    private static final float UNDEFINED = Float.NaN;

    private YogaValue width = YogaValue.AUTO;
    private YogaValue height = YogaValue.AUTO;
    private YogaValue minWidth = YogaValue.UNDEFINED;
    private YogaValue minHeight = YogaValue.UNDEFINED;
    private YogaValue maxWidth = YogaValue.UNDEFINED;
    private YogaValue maxHeight = YogaValue.UNDEFINED;
    private float aspectRatio = UNDEFINED;
    private YogaDirection direction = YogaDirection.INHERIT;
    private YogaFlexDirection flexDirection = YogaFlexDirection.COLUMN;
    private YogaJustify justifyContent = YogaJustify.FLEX_START;
    private YogaAlign alignItems = YogaAlign.STRETCH;
    private YogaAlign alignSelf = YogaAlign.AUTO;
    private YogaAlign alignContent = YogaAlign.FLEX_START;
    private YogaWrap wrap = YogaWrap.NO_WRAP;
    private YogaPositionType positionType = YogaPositionType.RELATIVE;
    private YogaDisplay display = YogaDisplay.FLEX;
    private float flexGrow = 0;
    private float flexShrink = 0;
    private YogaValue flexBasis = YogaValue.AUTO;
    private final YogaValue[] margin = edges();
    private final YogaValue[] padding = edges();
    private final YogaValue[] position = edges();
    private final YogaValue[] border = edges();

    private final List<YogaNode> children = new ArrayList<>();
    private YogaNode owner;
    private YogaMeasureFunction measureFunction;
    private Object data;

    private float layoutX;
    private float layoutY;
    private float layoutWidth = UNDEFINED;
    private float layoutHeight = UNDEFINED;

    private static YogaValue[] edges() {
        YogaValue[] values = new YogaValue[YogaEdge.values().length];
        java.util.Arrays.fill(values, YogaValue.UNDEFINED);
        return values;
    }

    // ---- tree ----

    public void addChildAt(YogaNode child, int i) {
        if (child.owner != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        }
        children.add(i, child);
        child.owner = this;
    }

    public YogaNode removeChildAt(int i) {
        YogaNode child = children.remove(i);
        child.owner = null;
        return child;
    }

    public int getChildCount() {
        return children.size();
    }

    public YogaNode getChildAt(int i) {
        return children.get(i);
    }

    public int indexOf(YogaNode child) {
        return children.indexOf(child);
    }

    public YogaNode getOwner() {
        return owner;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMeasureFunction(YogaMeasureFunction measureFunction) {
        this.measureFunction = measureFunction;
    }

    public boolean isMeasureDefined() {
        return measureFunction != null;
    }

    // ---- style ----

    public void setWidth(float width) { this.width = new YogaValue(width, YogaUnit.POINT); }
    public void setWidthPercent(float percent) { this.width = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setWidthAuto() { this.width = YogaValue.AUTO; }
    public void setMinWidth(float minWidth) { this.minWidth = new YogaValue(minWidth, YogaUnit.POINT); }
    public void setMinWidthPercent(float percent) { this.minWidth = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setMaxWidth(float maxWidth) { this.maxWidth = new YogaValue(maxWidth, YogaUnit.POINT); }
    public void setMaxWidthPercent(float percent) { this.maxWidth = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setHeight(float height) { this.height = new YogaValue(height, YogaUnit.POINT); }
    public void setHeightPercent(float percent) { this.height = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setHeightAuto() { this.height = YogaValue.AUTO; }
    public void setMinHeight(float minHeight) { this.minHeight = new YogaValue(minHeight, YogaUnit.POINT); }
    public void setMinHeightPercent(float percent) { this.minHeight = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setMaxHeight(float maxHeight) { this.maxHeight = new YogaValue(maxHeight, YogaUnit.POINT); }
    public void setMaxHeightPercent(float percent) { this.maxHeight = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setAspectRatio(float aspectRatio) { this.aspectRatio = aspectRatio; }
    public void setDirection(YogaDirection direction) { this.direction = direction; }
    public void setFlexDirection(YogaFlexDirection flexDirection) { this.flexDirection = flexDirection; }
    public void setJustifyContent(YogaJustify justifyContent) { this.justifyContent = justifyContent; }
    public void setAlignItems(YogaAlign alignItems) { this.alignItems = alignItems; }
    public void setAlignSelf(YogaAlign alignSelf) { this.alignSelf = alignSelf; }
    public void setAlignContent(YogaAlign alignContent) { this.alignContent = alignContent; }
    public void setWrap(YogaWrap wrap) { this.wrap = wrap; }
    public void setPositionType(YogaPositionType positionType) { this.positionType = positionType; }
    public void setPosition(YogaEdge edge, float value) { position[edge.ordinal()] = new YogaValue(value, YogaUnit.POINT); }
    public void setPositionPercent(YogaEdge edge, float percent) { position[edge.ordinal()] = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setFlexBasis(float flexBasis) { this.flexBasis = new YogaValue(flexBasis, YogaUnit.POINT); }
    public void setFlexBasisPercent(float percent) { this.flexBasis = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setFlexBasisAuto() { this.flexBasis = YogaValue.AUTO; }
    public void setFlexGrow(float flexGrow) { this.flexGrow = flexGrow; }
    public void setFlexShrink(float flexShrink) { this.flexShrink = flexShrink; }
    public void setMargin(YogaEdge edge, float value) { margin[edge.ordinal()] = new YogaValue(value, YogaUnit.POINT); }
    public void setMarginPercent(YogaEdge edge, float percent) { margin[edge.ordinal()] = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setMarginAuto(YogaEdge edge) { margin[edge.ordinal()] = YogaValue.AUTO; }
    public void setPadding(YogaEdge edge, float value) { padding[edge.ordinal()] = new YogaValue(value, YogaUnit.POINT); }
    public void setPaddingPercent(YogaEdge edge, float percent) { padding[edge.ordinal()] = new YogaValue(percent, YogaUnit.PERCENT); }
    public void setBorder(YogaEdge edge, float value) { border[edge.ordinal()] = new YogaValue(value, YogaUnit.POINT); }
    public void setDisplay(YogaDisplay display) { this.display = display; }

    public YogaDisplay getDisplay() {
        return display;
    }

    public YogaValue getPadding(YogaEdge edge) {
        return padding[edge.ordinal()];
    }

    // ---- results ----

    public float getLayoutX() {
        return layoutX;
    }

    public float getLayoutY() {
        return layoutY;
    }

    public float getLayoutWidth() {
        return layoutWidth;
    }

    public float getLayoutHeight() {
        return layoutHeight;
    }

    // ---- layout ----

    /** Lays this tree out inside an owner of the given size (NaN for an unbounded side). */
    public void calculateLayout(float width, float height) {
        YogaDirection dir = direction == YogaDirection.INHERIT ? YogaDirection.LTR : direction;
        float marginH = edge(margin, YogaEdge.LEFT, dir, width) + edge(margin, YogaEdge.RIGHT, dir, width);
        float marginV = edge(margin, YogaEdge.TOP, dir, width) + edge(margin, YogaEdge.BOTTOM, dir, width);
        float w = resolve(this.width, width);
        float h = resolve(this.height, height);
        YogaMeasureMode wm = YogaMeasureMode.EXACTLY;
        YogaMeasureMode hm = YogaMeasureMode.EXACTLY;
        if (Float.isNaN(w)) {
            w = Float.isNaN(width) ? UNDEFINED : width - marginH;
            wm = Float.isNaN(width) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.EXACTLY;
        }
        if (Float.isNaN(h)) {
            h = Float.isNaN(height) ? UNDEFINED : height - marginV;
            hm = Float.isNaN(height) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.EXACTLY;
        }
        layout(w, wm, h, hm, width, height, dir);
        layoutX = edge(margin, YogaEdge.LEFT, dir, width);
        layoutY = edge(margin, YogaEdge.TOP, dir, width);
    }

    private static boolean defined(float value) {
        return !Float.isNaN(value);
    }

    private static float resolve(YogaValue value, float ownerSize) {
        if (value.unit == YogaUnit.POINT) {
            return value.value;
        }
        if (value.unit == YogaUnit.PERCENT) {
            return defined(ownerSize) ? value.value * ownerSize / 100f : UNDEFINED;
        }
        return UNDEFINED;
    }

    private static YogaValue pick(YogaValue[] values, YogaEdge physical, YogaDirection dir) {
        YogaValue v = values[physical.ordinal()];
        if (v.unit != YogaUnit.UNDEFINED) {
            return v;
        }
        boolean horizontal = physical == YogaEdge.LEFT || physical == YogaEdge.RIGHT;
        if (horizontal) {
            boolean leading = (physical == YogaEdge.LEFT) == (dir != YogaDirection.RTL);
            v = values[(leading ? YogaEdge.START : YogaEdge.END).ordinal()];
            if (v.unit != YogaUnit.UNDEFINED) {
                return v;
            }
        }
        v = values[(horizontal ? YogaEdge.HORIZONTAL : YogaEdge.VERTICAL).ordinal()];
        return v.unit != YogaUnit.UNDEFINED ? v : values[YogaEdge.ALL.ordinal()];
    }

    /** The value of one physical side; percentages are taken of the owner's width, as in CSS. */
    private static float edge(YogaValue[] values, YogaEdge physical, YogaDirection dir, float ownerWidth) {
        float v = resolve(pick(values, physical, dir), ownerWidth);
        return defined(v) ? v : 0;
    }

    private static float bound(float size, float min, float max) {
        if (defined(max) && size > max) {
            size = max;
        }
        if (defined(min) && size < min) {
            size = min;
        }
        return size;
    }

    private float boundWidth(float size, float ownerWidth) {
        return bound(size, resolve(minWidth, ownerWidth), resolve(maxWidth, ownerWidth));
    }

    private float boundHeight(float size, float ownerHeight) {
        return bound(size, resolve(minHeight, ownerHeight), resolve(maxHeight, ownerHeight));
    }

    private static boolean isRow(YogaFlexDirection d) {
        return d == YogaFlexDirection.ROW || d == YogaFlexDirection.ROW_REVERSE;
    }

    private static float sizeFor(float avail, YogaMeasureMode mode, float content) {
        if (mode == YogaMeasureMode.EXACTLY) {
            return avail;
        }
        if (mode == YogaMeasureMode.AT_MOST) {
            return Math.min(avail, content);
        }
        return content;
    }

    /**
     * Sizes this node inside the given border-box constraints and places its children. Percentages of
     * the node itself were resolved by the caller; ownerWidth/ownerHeight serve its margins and paddings.
     */
    private void layout(float availW, YogaMeasureMode wMode, float availH, YogaMeasureMode hMode,
                        float ownerW, float ownerH, YogaDirection parentDir) {
        YogaDirection dir = direction == YogaDirection.INHERIT ? parentDir : direction;
        float pl = edge(padding, YogaEdge.LEFT, dir, ownerW) + edge(border, YogaEdge.LEFT, dir, ownerW);
        float pr = edge(padding, YogaEdge.RIGHT, dir, ownerW) + edge(border, YogaEdge.RIGHT, dir, ownerW);
        float pt = edge(padding, YogaEdge.TOP, dir, ownerW) + edge(border, YogaEdge.TOP, dir, ownerW);
        float pb = edge(padding, YogaEdge.BOTTOM, dir, ownerW) + edge(border, YogaEdge.BOTTOM, dir, ownerW);
        float innerW = defined(availW) ? Math.max(0, availW - pl - pr) : UNDEFINED;
        float innerH = defined(availH) ? Math.max(0, availH - pt - pb) : UNDEFINED;

        List<YogaNode> flow = new ArrayList<>();
        List<YogaNode> absolute = new ArrayList<>();
        for (YogaNode child : children) {
            if (child.display == YogaDisplay.NONE) {
                child.hide();
            } else if (child.positionType == YogaPositionType.ABSOLUTE) {
                absolute.add(child);
            } else {
                flow.add(child);
            }
        }

        if (children.isEmpty()) {
            float cw = 0;
            float ch = 0;
            if (measureFunction != null) {
                long out = measureFunction.measure(this, innerW, wMode, innerH, hMode);
                cw = YogaMeasureOutput.getWidth(out);
                ch = YogaMeasureOutput.getHeight(out);
            }
            layoutWidth = boundWidth(Math.max(sizeFor(availW, wMode, cw + pl + pr), pl + pr), ownerW);
            layoutHeight = boundHeight(Math.max(sizeFor(availH, hMode, ch + pt + pb), pt + pb), ownerH);
            return;
        }

        boolean row = isRow(flexDirection);
        boolean reversed = (flexDirection == YogaFlexDirection.ROW_REVERSE
                || flexDirection == YogaFlexDirection.COLUMN_REVERSE) != (row && dir == YogaDirection.RTL);
        float innerMain = row ? innerW : innerH;
        float innerCross = row ? innerH : innerW;
        YogaMeasureMode mainMode = row ? wMode : hMode;
        YogaMeasureMode crossMode = row ? hMode : wMode;

        int n = flow.size();
        float[] basis = new float[n];
        float[] size = new float[n];
        float[] marginMainStart = new float[n];
        float[] marginMainEnd = new float[n];
        float[] marginCrossStart = new float[n];
        float[] marginCrossEnd = new float[n];
        for (int i = 0; i < n; i++) {
            YogaNode c = flow.get(i);
            YogaDirection cd = c.direction == YogaDirection.INHERIT ? dir : c.direction;
            float ml = edge(c.margin, YogaEdge.LEFT, cd, innerW);
            float mr = edge(c.margin, YogaEdge.RIGHT, cd, innerW);
            float mt = edge(c.margin, YogaEdge.TOP, cd, innerW);
            float mb = edge(c.margin, YogaEdge.BOTTOM, cd, innerW);
            marginMainStart[i] = row ? (reversed ? mr : ml) : (reversed ? mb : mt);
            marginMainEnd[i] = row ? (reversed ? ml : mr) : (reversed ? mt : mb);
            marginCrossStart[i] = row ? mt : ml;
            marginCrossEnd[i] = row ? mb : mr;
            basis[i] = c.flexBasis(row, innerW, innerH, innerCross - marginCrossStart[i] - marginCrossEnd[i], dir);
        }

        // lines
        List<int[]> lines = new ArrayList<>();
        int start = 0;
        float lineUsed = 0;
        for (int i = 0; i < n; i++) {
            float outer = basis[i] + marginMainStart[i] + marginMainEnd[i];
            if (wrap != YogaWrap.NO_WRAP && defined(innerMain) && i > start && lineUsed + outer > innerMain) {
                lines.add(new int[]{start, i});
                start = i;
                lineUsed = 0;
            }
            lineUsed += outer;
        }
        lines.add(new int[]{start, n});
        boolean singleLine = lines.size() == 1;

        float[] lineCross = new float[lines.size()];
        float contentMain = 0;
        for (int l = 0; l < lines.size(); l++) {
            int from = lines.get(l)[0];
            int to = lines.get(l)[1];
            float used = 0;
            float totalGrow = 0;
            float totalShrink = 0;
            for (int i = from; i < to; i++) {
                used += basis[i] + marginMainStart[i] + marginMainEnd[i];
                totalGrow += flow.get(i).flexGrow;
                totalShrink += flow.get(i).flexShrink * basis[i];
            }
            float free = defined(innerMain) ? innerMain - used : 0;
            if (free > 0 && mainMode != YogaMeasureMode.EXACTLY) {
                free = 0;
            }
            for (int i = from; i < to; i++) {
                YogaNode c = flow.get(i);
                float s = basis[i];
                if (free > 0 && totalGrow > 0) {
                    s += free * c.flexGrow / totalGrow;
                } else if (free < 0 && totalShrink > 0) {
                    s += free * c.flexShrink * basis[i] / totalShrink;
                }
                s = row ? c.boundWidth(s, innerW) : c.boundHeight(s, innerH);
                size[i] = Math.max(0, s);
            }
            float cross = 0;
            float mainSum = 0;
            for (int i = from; i < to; i++) {
                YogaNode c = flow.get(i);
                float available = innerCross - marginCrossStart[i] - marginCrossEnd[i];
                boolean stretch = c.stretches(row, innerW, innerH, alignItems)
                        && singleLine && crossMode == YogaMeasureMode.EXACTLY;
                c.layoutIn(row, size[i], stretch ? available : c.crossStyle(row, innerW, innerH, size[i]),
                        available, innerW, innerH, dir);
                cross = Math.max(cross, c.crossSize(row) + marginCrossStart[i] + marginCrossEnd[i]);
                mainSum += size[i] + marginMainStart[i] + marginMainEnd[i];
            }
            if (singleLine && crossMode == YogaMeasureMode.EXACTLY) {
                cross = innerCross;
            }
            lineCross[l] = cross;
            contentMain = Math.max(contentMain, mainSum);
        }
        float contentCross = 0;
        for (float c : lineCross) {
            contentCross += c;
        }

        float padMain = row ? pl + pr : pt + pb;
        float padCross = row ? pt + pb : pl + pr;
        float finalMain = sizeFor(row ? availW : availH, mainMode, contentMain + padMain);
        float finalCross = sizeFor(row ? availH : availW, crossMode, contentCross + padCross);
        layoutWidth = Math.max(boundWidth(row ? finalMain : finalCross, ownerW), pl + pr);
        layoutHeight = Math.max(boundHeight(row ? finalCross : finalMain, ownerH), pt + pb);
        finalMain = row ? layoutWidth : layoutHeight;
        finalCross = row ? layoutHeight : layoutWidth;

        // lines across the cross axis
        float freeCross = finalCross - padCross - contentCross;
        float crossLead = 0;
        float crossBetween = 0;
        if (!singleLine && freeCross > 0) {
            switch (alignContent) {
                case CENTER: crossLead = freeCross / 2; break;
                case FLEX_END: crossLead = freeCross; break;
                case SPACE_BETWEEN: crossBetween = freeCross / (lines.size() - 1); break;
                case SPACE_AROUND:
                    crossBetween = freeCross / lines.size();
                    crossLead = crossBetween / 2;
                    break;
                case STRETCH:
                    for (int l = 0; l < lines.size(); l++) {
                        lineCross[l] += freeCross / lines.size();
                    }
                    break;
                default: break;
            }
        } else if (singleLine && crossMode != YogaMeasureMode.EXACTLY) {
            lineCross[0] = finalCross - padCross;
        }

        float mainStartPad = row ? pl : pt;
        float mainEndPad = row ? pr : pb;
        float crossStartPad = row ? pt : pl;
        float lineOffset = crossLead;
        for (int l = 0; l < lines.size(); l++) {
            int from = lines.get(l)[0];
            int to = lines.get(l)[1];
            int count = to - from;
            float used = 0;
            for (int i = from; i < to; i++) {
                used += size[i] + marginMainStart[i] + marginMainEnd[i];
            }
            float remaining = finalMain - padMain - used;
            float lead = 0;
            float between = 0;
            switch (justifyContent) {
                case CENTER: lead = remaining / 2; break;
                case FLEX_END: lead = remaining; break;
                case SPACE_BETWEEN: between = count > 1 && remaining > 0 ? remaining / (count - 1) : 0; break;
                case SPACE_AROUND:
                    between = remaining > 0 ? remaining / count : 0;
                    lead = between / 2;
                    break;
                case SPACE_EVENLY:
                    between = remaining > 0 ? remaining / (count + 1) : 0;
                    lead = between;
                    break;
                default: break;
            }
            float offset = lead;
            for (int i = from; i < to; i++) {
                YogaNode c = flow.get(i);
                offset += marginMainStart[i];
                float mainPos = reversed ? finalMain - mainEndPad - offset - size[i] : mainStartPad + offset;
                offset += size[i] + marginMainEnd[i] + between;

                YogaAlign align = c.alignSelf == YogaAlign.AUTO ? alignItems : c.alignSelf;
                float room = lineCross[l] - marginCrossStart[i] - marginCrossEnd[i];
                if (c.stretches(row, innerW, innerH, alignItems) && c.crossSize(row) != room) {
                    c.layoutIn(row, size[i], room, room, innerW, innerH, dir);
                }
                float crossOff = marginCrossStart[i];
                if (align == YogaAlign.CENTER) {
                    crossOff += (room - c.crossSize(row)) / 2;
                } else if (align == YogaAlign.FLEX_END) {
                    crossOff += room - c.crossSize(row);
                }
                float crossPos = crossStartPad + lineOffset + crossOff;
                if (wrap == YogaWrap.WRAP_REVERSE) {
                    crossPos = finalCross - crossPos - c.crossSize(row);
                }
                c.layoutX = row ? mainPos : crossPos;
                c.layoutY = row ? crossPos : mainPos;
                c.offsetRelative(innerW, innerH, dir);
            }
            lineOffset += lineCross[l] + crossBetween;
        }

        for (YogaNode c : absolute) {
            c.placeAbsolute(layoutWidth, layoutHeight, dir, ownerW);
        }
    }

    private void hide() {
        layoutX = 0;
        layoutY = 0;
        layoutWidth = 0;
        layoutHeight = 0;
    }

    private float crossSize(boolean row) {
        return row ? layoutHeight : layoutWidth;
    }

    private boolean stretches(boolean row, float ownerW, float ownerH, YogaAlign parentAlign) {
        YogaAlign align = alignSelf == YogaAlign.AUTO ? parentAlign : alignSelf;
        return align == YogaAlign.STRETCH && !defined(crossStyle(row, ownerW, ownerH, UNDEFINED));
    }

    /** The cross size that the style fixes, from a cross dimension or the aspect ratio; NaN if none. */
    private float crossStyle(boolean row, float ownerW, float ownerH, float mainSize) {
        float v = row ? resolve(height, ownerH) : resolve(width, ownerW);
        if (!defined(v) && defined(aspectRatio) && defined(mainSize)) {
            v = row ? mainSize / aspectRatio : mainSize * aspectRatio;
        }
        return v;
    }

    /** The size along the parent's main axis before growing or shrinking. */
    private float flexBasis(boolean row, float ownerW, float ownerH, float crossAvailable, YogaDirection dir) {
        float ownerMain = row ? ownerW : ownerH;
        float b = resolve(flexBasis, ownerMain);
        if (!defined(b)) {
            b = row ? resolve(width, ownerW) : resolve(height, ownerH);
        }
        if (!defined(b) && defined(aspectRatio)) {
            float cross = row ? resolve(height, ownerH) : resolve(width, ownerW);
            if (defined(cross)) {
                b = row ? cross * aspectRatio : cross / aspectRatio;
            }
        }
        if (!defined(b)) {
            layoutIn(row, UNDEFINED, crossStyle(row, ownerW, ownerH, UNDEFINED), crossAvailable, ownerW, ownerH, dir);
            b = row ? layoutWidth : layoutHeight;
        }
        return row ? boundWidth(b, ownerW) : boundHeight(b, ownerH);
    }

    /**
     * Lays this child out with its main size (NaN: content) and a fixed cross size (NaN: up to
     * crossAvailable, or content when that is NaN too).
     */
    private void layoutIn(boolean row, float main, float cross, float crossAvailable,
                          float ownerW, float ownerH, YogaDirection dir) {
        YogaMeasureMode mainMode = defined(main) ? YogaMeasureMode.EXACTLY : YogaMeasureMode.UNDEFINED;
        YogaMeasureMode crossMode = defined(cross) ? YogaMeasureMode.EXACTLY
                : defined(crossAvailable) ? YogaMeasureMode.AT_MOST : YogaMeasureMode.UNDEFINED;
        float crossValue = defined(cross) ? cross : crossAvailable;
        if (row) {
            layout(main, mainMode, crossValue, crossMode, ownerW, ownerH, dir);
        } else {
            layout(crossValue, crossMode, main, mainMode, ownerW, ownerH, dir);
        }
    }

    private void offsetRelative(float ownerW, float ownerH, YogaDirection dir) {
        float left = resolve(pick(position, YogaEdge.LEFT, dir), ownerW);
        float right = resolve(pick(position, YogaEdge.RIGHT, dir), ownerW);
        float top = resolve(pick(position, YogaEdge.TOP, dir), ownerH);
        float bottom = resolve(pick(position, YogaEdge.BOTTOM, dir), ownerH);
        layoutX += defined(left) ? left : defined(right) ? -right : 0;
        layoutY += defined(top) ? top : defined(bottom) ? -bottom : 0;
    }

    /** Places an absolute child inside the padding box of a parent of the given size. */
    private void placeAbsolute(float parentW, float parentH, YogaDirection dir, float parentOwnerW) {
        YogaNode parent = owner;
        float bl = edge(parent.border, YogaEdge.LEFT, dir, parentOwnerW);
        float br = edge(parent.border, YogaEdge.RIGHT, dir, parentOwnerW);
        float bt = edge(parent.border, YogaEdge.TOP, dir, parentOwnerW);
        float bb = edge(parent.border, YogaEdge.BOTTOM, dir, parentOwnerW);
        float boxW = parentW - bl - br;
        float boxH = parentH - bt - bb;
        YogaDirection cd = direction == YogaDirection.INHERIT ? dir : direction;
        float ml = edge(margin, YogaEdge.LEFT, cd, boxW);
        float mr = edge(margin, YogaEdge.RIGHT, cd, boxW);
        float mt = edge(margin, YogaEdge.TOP, cd, boxW);
        float mb = edge(margin, YogaEdge.BOTTOM, cd, boxW);
        float left = resolve(pick(position, YogaEdge.LEFT, cd), boxW);
        float right = resolve(pick(position, YogaEdge.RIGHT, cd), boxW);
        float top = resolve(pick(position, YogaEdge.TOP, cd), boxH);
        float bottom = resolve(pick(position, YogaEdge.BOTTOM, cd), boxH);

        float w = resolve(width, boxW);
        float h = resolve(height, boxH);
        if (!defined(w) && defined(left) && defined(right)) {
            w = boxW - left - right - ml - mr;
        }
        if (!defined(h) && defined(top) && defined(bottom)) {
            h = boxH - top - bottom - mt - mb;
        }
        if (defined(aspectRatio)) {
            if (defined(w) && !defined(h)) {
                h = w / aspectRatio;
            } else if (defined(h) && !defined(w)) {
                w = h * aspectRatio;
            }
        }
        layout(defined(w) ? w : boxW - ml - mr, defined(w) ? YogaMeasureMode.EXACTLY : YogaMeasureMode.AT_MOST,
                defined(h) ? h : boxH - mt - mb, defined(h) ? YogaMeasureMode.EXACTLY : YogaMeasureMode.AT_MOST,
                boxW, boxH, cd);
        layoutX = defined(left) ? bl + left + ml
                : defined(right) ? parentW - br - right - mr - layoutWidth
                : bl + edge(parent.padding, YogaEdge.LEFT, dir, parentOwnerW) + ml;
        layoutY = defined(top) ? bt + top + mt
                : defined(bottom) ? parentH - bb - bottom - mb - layoutHeight
                : bt + edge(parent.padding, YogaEdge.TOP, dir, parentOwnerW) + mt;
    }
}
