package app.layout.absolute;

/**
 * A view that the app's containers place by a percentage of their size, a fixed pixel size, margins
 * (relative ones converted with DimensionUtil.toPixels, or fixed pixels; -1 leaves a fixed value unset) or an
 * absolute position, and that runs its on-load and on-call effects.
 */
public interface PositionedComponent {

    enum PositionType {
        DEFAULT, NORMAL, ALTERNATE, INVERSE
    }

    float getWidthPercentage();

    void setWidthPercentage(float widthPercentage);

    float getHeightPercentage();

    void setHeightPercentage(float heightPercentage);

    int getFixedWidth();

    void setFixedWidth(int fixedWidth);

    int getFixedHeight();

    void setFixedHeight(int fixedHeight);

    /** Margins relative to the screen. */
    void setMargins(float left, float top, float right, float bottom);

    /** Margins in pixels; -1 for a side that takes its relative margin. */
    void setFixedMargins(float left, float top, float right, float bottom);

    /** Works out the measured margins from the relative and fixed ones; a view without margins has none. */
    default void computeMargins() {
    }

    int getMeasuredLeftMargin();

    int getMeasuredTopMargin();

    int getMeasuredRightMargin();

    int getMeasuredBottomMargin();

    void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex,
                     PositionType positionType);

    float getAleftPercentage();

    float getAleftFixed();

    float getAtopPercentage();

    float getAtopFixed();

    int getzIndex();

    PositionType getPositionType();

    int getxPosition();

    void setxPosition(int xPosition);

    int getyPosition();

    void setyPosition(int yPosition);

    void setEffects(String onLoadEffect, String onCallEffect);

    String getOnLoadEffect();

    String getOnCallEffect();

    boolean isOnLoadEffectExecuted();

    void setOnLoadEffectExecuted(boolean onLoadEffectExecuted);

    void setComponentBackgroundColor(Integer backgroundColor);

    void setComponentBackgroundDrawable(String backgroundDrawable);

    void setComponentInnerAlignment(String innerAlignment);

    void setComponentVerticalAlignment(String verticalAlignment);
}
