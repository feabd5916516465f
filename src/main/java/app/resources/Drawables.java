/*
 * Maps drawable names to int values that callers pass wherever a drawable reference is wanted.
 * Every member is static, so the class serves only as a namespace. Most fields carry their value
 * in the declaration and are compile-time constants that javac copies into each caller, while the
 * rest are blank finals filled in by the static block on first class initialization and read from
 * this class at runtime.
 */
package app.resources;

/**
 * Being final stops subclassing, and no member needs an instance.
 */
public final class Drawables {
    /**
     * Changing an inline value like this one reaches a calling class only after that class is
     * recompiled, because javac embeds the number in the caller.
     */
    public static final int mb_help_default = 2131231821;
    public static final int mb_ic_btn_help_background = 2131231824;
    public static final int mb_bg_status_msg_verification_flow = 2131231800;
    public static final int mb_reticle_success = 2131231836;
    public static final int mb_ic_flash_off_24dp = 2131231827;
    public static final int mb_snackbar_bg = 2131231838;
    public static final int notification_bg = 2131231852;
    /**
     * abc_ and mb_ entries are interleaved in no fixed order; declaration order has no effect on
     * any value, so new entries can go anywhere.
     */
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int notification_tile_bg = 2131231861;
    public static final int notify_panel_notification_icon_bg = 2131231862;
    public static final int mb_reticle_default = 2131231834;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int mb_gradient_overlay = 2131231816;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_switch_thumb_material = 2131230797;
    public static final int mb_onboarding_background = 2131231829;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int mb_status_bg = 2131231839;
    public static final int mb_powered_by = 2131231830;
    /**
     * The fields are plain int, so the compiler will not catch one passed where a value from
     * AnimationDurations or CardAnimationDrawables is expected.
     */
    public static final int btn_radio_off_mtrl = 2131230823;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int notification_action_background = 2131231851;
    public static final int notification_template_icon_bg = 2131231859;
    public static final int notification_bg_normal_pressed = 2131231857;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int notification_bg_low_pressed = 2131231855;
    public static final int notification_bg_low_normal = 2131231854;
    public static final int notification_bg_low = 2131231853;
    public static final int mb_ic_exit = 2131231826;
    public static final int mb_card_front = 2131231812;
    public static final int tooltip_frame_light = 2131231867;
    public static final int mb_card_back = 2131231811;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    /**
     * Blank final with no initializer: it gets its value in the static block below, and both
     * omitting that assignment and adding a second one are compile errors.
     */
    public static final int mb_green_check_circle;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230824;
    public static final int mb_frontid_white = 2131231814;
    /**
     * Like the other blank finals, this is not a constant expression, so unlike the inline fields
     * it cannot be a switch case label or an annotation value.
     */
    public static final int mb_green_frame;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int notification_icon_background = 2131231858;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int mb_camera_denied = 2131231810;
    public static final int mb_red_cross_circle;
    public static final int mb_backid_white = 2131231799;
    public static final int notification_bg_normal = 2131231856;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int mb_ic_flash_on_24dp = 2131231828;
    /**
     * Same form as mb_green_frame, so its number is not copied into callers and a change here
     * takes effect without recompiling them.
     */
    public static final int mb_green_frame_small;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230826;
    public static final int mb_ic_btn_help_questionmark = 2131231825;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    /**
     * Reading this field from another class starts initialization of Drawables if it has not yet
     * run; after that the value stays fixed.
     */
    public static final int mb_rounded_border;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int mb_help = 2131231820;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int btn_checkbox_unchecked_mtrl = 2131230821;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int tooltip_frame_dark = 2131231866;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230822;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_text_cursor_material = 2131230801;
    /**
     * Another blank final; it behaves like the inline fields at runtime but is read through the
     * field, not embedded.
     */
    public static final int mb_tooltip_background;
    public static final int mb_glare_effect;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int mb_dot;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
    public static final int abc_vector_test = 2131230813;
    public static final int btn_checkbox_checked_mtrl = 2131230819;
    public static final int abc_switch_track_mtrl_alpha = 2131230798;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230820;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int notification_template_icon_low_bg = 2131231860;
    public static final int abc_btn_check_material = 2131230731;
    public static final int mb_reticle_error = 2131231835;
    public static final int abc_tab_indicator_material = 2131230799;
    public static final int abc_edit_text_material = 2131230748;
    /**
     * mb_red_frame is a blank final while mb_red_frame_small is inline, so only the small variant
     * is copied into calling classes at compile time.
     */
    public static final int mb_red_frame;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_textfield_search_material = 2131230812;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int mb_help_pressed = 2131231822;
    public static final int abc_btn_check_material_anim = 2131230732;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int btn_radio_on_mtrl = 2131230825;
    /**
     * The nine onboarding fields that follow are all blank finals, and the static block assigns
     * them as one run in the same order as declared here.
     */
    public static final int mb_blinkid_onboarding_barcode_detail;
    public static final int mb_blinkid_onboarding_barcode_detail_big;
    public static final int mb_blinkid_onboarding_big_template;
    public static final int mb_blinkid_onboarding_id_blur;
    public static final int mb_blinkid_onboarding_id_detail;
    public static final int mb_blinkid_onboarding_id_detail_big;
    public static final int mb_blinkid_onboarding_mrz_detail;
    public static final int mb_blinkid_onboarding_mrz_detail_big;
    public static final int mb_blinkid_onboarding_template;
    /**
     * Inline again: this and mb_red_frame_small are compile-time constants even though they come
     * after the blank-final group.
     */
    public static final int mb_ic_btn_help = 2131231823;
    public static final int mb_red_frame_small = 2131231833;

    static {
        mb_green_check_circle = 2131231817;
        mb_green_frame = 2131231818;
        mb_red_cross_circle = 2131231831;
        mb_green_frame_small = 2131231819;
        mb_rounded_border = 2131231837;
        mb_tooltip_background = 2131231840;
        mb_glare_effect = 2131231815;
        mb_dot = 2131231813;
        mb_red_frame = 2131231832;
        // Reordering these onboarding assignments changes nothing, but dropping one leaves its
        // field unassigned and the class fails to compile.
        mb_blinkid_onboarding_barcode_detail = 2131231801;
        mb_blinkid_onboarding_barcode_detail_big = 2131231802;
        mb_blinkid_onboarding_big_template = 2131231803;
        mb_blinkid_onboarding_id_blur = 2131231804;
        mb_blinkid_onboarding_id_detail = 2131231805;
        mb_blinkid_onboarding_id_detail_big = 2131231806;
        mb_blinkid_onboarding_mrz_detail = 2131231807;
        mb_blinkid_onboarding_mrz_detail_big = 2131231808;
        mb_blinkid_onboarding_template = 2131231809;
    }
}
