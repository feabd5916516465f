// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

/** The style setters of a node. */
public interface YogaProps {
    void setWidth(float width);

    void setWidthPercent(float percent);

    void setWidthAuto();

    void setMinWidth(float minWidth);

    void setMinWidthPercent(float percent);

    void setMaxWidth(float maxWidth);

    void setMaxWidthPercent(float percent);

    void setHeight(float height);

    void setHeightPercent(float percent);

    void setHeightAuto();

    void setMinHeight(float minHeight);

    void setMinHeightPercent(float percent);

    void setMaxHeight(float maxHeight);

    void setMaxHeightPercent(float percent);

    void setAspectRatio(float aspectRatio);

    void setDirection(YogaDirection direction);

    void setFlexDirection(YogaFlexDirection flexDirection);

    void setJustifyContent(YogaJustify justifyContent);

    void setAlignItems(YogaAlign alignItems);

    void setAlignSelf(YogaAlign alignSelf);

    void setAlignContent(YogaAlign alignContent);

    void setWrap(YogaWrap wrap);

    void setPositionType(YogaPositionType positionType);

    void setPosition(YogaEdge edge, float position);

    void setPositionPercent(YogaEdge edge, float percent);

    void setFlexBasis(float flexBasis);

    void setFlexBasisPercent(float percent);

    void setFlexBasisAuto();

    void setMargin(YogaEdge edge, float margin);

    void setMarginPercent(YogaEdge edge, float percent);

    void setMarginAuto(YogaEdge edge);

    void setPadding(YogaEdge edge, float padding);

    void setPaddingPercent(YogaEdge edge, float percent);

    void setBorder(YogaEdge edge, float border);
}
