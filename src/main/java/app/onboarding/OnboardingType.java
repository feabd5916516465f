/*
 * Enumerates three onboarding variants and, for each one, the drawable and string resource ids for
 * its images and texts. Each constant passes eight values to one constructor, which stores them as
 * they are. The variants share one shape and differ only in the detail drawables, in the small or
 * regular green frame, in the introduction title and message, and in the first page's title and
 * message. The blur drawable and the second and third page strings are the same in all three.
 */
package app.onboarding;

import app.resources.Drawables;
import app.resources.StringRes;

public enum OnboardingType {

    /**
     * Each frame array has four ids: template, detail, frame and check circle. The big-frame array
     * keeps that four-slot shape with the big template, big detail, red frame and cross. The glare
     * array inserts the glare effect as a fifth id between the detail and the red frame. ID is the
     * only variant whose regular frame uses mb_green_frame.
     */
    ID(
            // frame drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_template,
                    Drawables.mb_blinkid_onboarding_id_detail,
                    Drawables.mb_green_frame,
                    Drawables.mb_green_check_circle
            },

            // big frame drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_big_template,
                    Drawables.mb_blinkid_onboarding_id_detail_big,
                    Drawables.mb_red_frame,
                    Drawables.mb_red_cross_circle
            },

            // glare drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_template,
                    Drawables.mb_blinkid_onboarding_id_detail,
                    Drawables.mb_glare_effect,
                    Drawables.mb_red_frame,
                    Drawables.mb_red_cross_circle
            },

            // blur drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_id_blur
            },

            // title res
            StringRes.mb_blinkid_introduction_dialog_title,

            // message res
            StringRes.mb_blinkid_introduction_dialog_message,

            // title strings
            new int[] {
                    StringRes.mb_blinkid_onboarding_title1,
                    StringRes.mb_blinkid_onboarding_title2,
                    StringRes.mb_blinkid_onboarding_title3
            },

            // message strings
            new int[] {
                    StringRes.mb_blinkid_onboarding_msg1,
                    StringRes.mb_blinkid_onboarding_msg2,
                    StringRes.mb_blinkid_onboarding_msg3
            }
    ),

    /**
     * Differs from ID only in its barcode detail drawables, its small green frame, its barcode
     * introduction strings and its first page title and message.
     */
    BARCODE(
            // frame drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_template,
                    Drawables.mb_blinkid_onboarding_barcode_detail,
                    Drawables.mb_green_frame_small,
                    Drawables.mb_green_check_circle
            },

            // big frame drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_big_template,
                    Drawables.mb_blinkid_onboarding_barcode_detail_big,
                    Drawables.mb_red_frame,
                    Drawables.mb_red_cross_circle
            },

            // glare drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_template,
                    Drawables.mb_blinkid_onboarding_barcode_detail,
                    Drawables.mb_glare_effect,
                    Drawables.mb_red_frame,
                    Drawables.mb_red_cross_circle
            },

            // blur drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_id_blur
            },

            // title res
            StringRes.mb_blinkid_introduction_dialog_title_barcode,

            // message res
            StringRes.mb_blinkid_introduction_dialog_message_barcode,

            // title strings
            new int[] {
                    StringRes.mb_blinkid_onboarding_title1_barcode,
                    StringRes.mb_blinkid_onboarding_title2,
                    StringRes.mb_blinkid_onboarding_title3
            },

            // message strings
            new int[] {
                    StringRes.mb_blinkid_onboarding_msg1_barcode,
                    StringRes.mb_blinkid_onboarding_msg2,
                    StringRes.mb_blinkid_onboarding_msg3
            }
    ),

    /**
     * Follows BARCODE's layout exactly, with mrz detail drawables and mrz strings in the
     * type-specific slots.
     */
    MRZ(
            // frame drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_template,
                    Drawables.mb_blinkid_onboarding_mrz_detail,
                    Drawables.mb_green_frame_small,
                    Drawables.mb_green_check_circle
            },

            // big frame drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_big_template,
                    Drawables.mb_blinkid_onboarding_mrz_detail_big,
                    Drawables.mb_red_frame,
                    Drawables.mb_red_cross_circle
            },

            // glare drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_template,
                    Drawables.mb_blinkid_onboarding_mrz_detail,
                    Drawables.mb_glare_effect,
                    Drawables.mb_red_frame,
                    Drawables.mb_red_cross_circle
            },

            // blur drawables
            new int[] {
                    Drawables.mb_blinkid_onboarding_id_blur
            },

            // title res
            StringRes.mb_blinkid_introduction_dialog_title_mrz,

            // message res
            StringRes.mb_blinkid_introduction_dialog_message_mrz,

            // title strings
            new int[] {
                    StringRes.mb_blinkid_onboarding_title1_mrz,
                    StringRes.mb_blinkid_onboarding_title2,
                    StringRes.mb_blinkid_onboarding_title3
            },

            // message strings
            new int[] {
                    StringRes.mb_blinkid_onboarding_msg1_mrz,
                    StringRes.mb_blinkid_onboarding_msg2,
                    StringRes.mb_blinkid_onboarding_msg3
            }
    );

    /**
     * Arrays of drawable resource ids. final fixes only the reference, so writing into an element
     * would change it for every user of this constant.
     */
    public final int[] frameDrawables;
    public final int[] bigFrameDrawables;
    public final int[] glareDrawables;
    public final int[] blurDrawables;
    /**
     * String resource ids for the introduction dialog's title and message, one pair per variant.
     */
    public final int titleRes;
    public final int messageRes;
    /**
     * Parallel arrays: index i of titleStrings and index i of messageStrings belong to the same
     * page. Both must keep the same length, which is three in every variant here.
     */
    public final int[] titleStrings;
    public final int[] messageStrings;


    /**
     * Stores the given arrays without copying, so each constant shares its arrays with every
     * caller that reads the fields.
     */
    OnboardingType(int[] frameDrawables, int[] bigFrameDrawables, int[] glareDrawables, int[] blurDrawables, int titleRes, int messageRes, int[] titleStrings, int[] messageStrings) {
        this.frameDrawables = frameDrawables;
        this.bigFrameDrawables = bigFrameDrawables;
        this.glareDrawables = glareDrawables;
        this.blurDrawables = blurDrawables;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.titleStrings = titleStrings;
        this.messageStrings = messageStrings;
    }

}
