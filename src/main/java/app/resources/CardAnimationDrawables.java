/*
 * Holds seven int constants for card tilt and flip drawables, all blank finals assigned once in
 * the static block when the class is first initialized, so callers read them from this class at
 * runtime rather than having them copied in.
 */
package app.resources;

public final class CardAnimationDrawables {
    public static final int mb_card_tilt_down;
    public static final int mb_card_tilt_left;
    public static final int mb_card_tilt_neutral;
    public static final int mb_card_tilt_right;
    public static final int mb_card_tilt_up;
    public static final int mb_card_flip_1;
    public static final int mb_card_flip_2;

    static {
        mb_card_tilt_down = 2130837509;
        mb_card_tilt_left = 2130837510;
        mb_card_tilt_neutral = 2130837511;
        mb_card_tilt_right = 2130837512;
        mb_card_tilt_up = 2130837513;
        mb_card_flip_1 = 2130837507;
        mb_card_flip_2 = 2130837508;
    }
}
