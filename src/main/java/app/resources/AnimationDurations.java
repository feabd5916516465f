/*
 * Holds int constants for animation timing and related entries, all static so no instance is
 * needed. Most are compile-time constants that javac copies into each calling class, while
 * mb_default_shape_type is a blank final set in the static block, so callers read its value from
 * this class at runtime.
 */
package app.resources;

public final class AnimationDurations {
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int mb_card_flip_fade_duration = 2131361805;
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int mb_card_scale_duration = 2131361808;
    public static final int mb_snackbar_animation_duration = 2131361811;
    public static final int mb_card_scale_half_duration = 2131361809;
    public static final int status_bar_notification_info_maxnum = 2131361823;
    public static final int mb_card_flip_rotation_duration = 2131361807;
    public static final int mb_card_flip_fade_out_offset = 2131361806;
    public static final int mb_blinkid_card_tilt_final_rotation_offset = 2131361803;
    public static final int mb_blinkid_card_tilt_fade_duration = 2131361802;
    public static final int mb_blinkid_card_tilt_rotation_duration = 2131361804;
    /**
     * Without an initializer this is not a constant expression, so it cannot be a switch case
     * label, and the static block must assign it exactly once.
     */
    public static final int mb_default_shape_type;
    public static final int config_tooltipAnimTime = 2131361797;

    static {
        mb_default_shape_type = 2131361810;
    }
}
