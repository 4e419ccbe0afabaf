/*
 * Holds drawable names as integer constants in a class that cannot be instantiated, one static
 * final int per name, so other code can refer to an entry by field name instead of writing its
 * number. There is no behaviour and no mutable state. The values are distinct, strictly ascending
 * in declaration order and all start with the prefix 0x7f08, so callers can compare IDs but should
 * never derive one from another.
 */
package com.soltatra.imsdk;

/**
 * Declared final and given only a private constructor, so the class is neither subclassed nor
 * instantiated. Every use is a static field read such as R$drawable.abc_vector_test.
 */
public final class R$drawable {

    /**
     * Private and empty so that no instance can exist. Removing it would give Java's implicit
     * public no-argument constructor.
     */
    private  R$drawable(){

    }

    /**
     * Each field is a compile-time constant, so any class that reads it keeps a copy of the
     * number. If a value here is edited, classes already built against the old number keep it
     * until they are rebuilt. The same constancy lets these fields appear as switch case labels,
     * which only compiles while all the values stay distinct.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080045;
    public static final int abc_action_bar_item_background_material=0x7f080046;
    public static final int abc_btn_borderless_material=0x7f080047;
    public static final int abc_btn_check_material=0x7f080048;
    public static final int abc_btn_check_material_anim=0x7f080049;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08004a;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08004b;
    public static final int abc_btn_colored_material=0x7f08004c;
    public static final int abc_btn_default_mtrl_shape=0x7f08004d;
    public static final int abc_btn_radio_material=0x7f08004e;
    public static final int abc_btn_radio_material_anim=0x7f08004f;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080050;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080051;
    /**
     * The abc_ block from 0x7f080045 to 0x7f080093 has no holes: 0x93 - 0x45 = 0x4e = 78, plus one
     * gives the 79 abc_ fields. This is the only run in the class of that length.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080052;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080053;
    public static final int abc_cab_background_internal_bg=0x7f080054;
    public static final int abc_cab_background_top_material=0x7f080055;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080056;
    public static final int abc_control_background_material=0x7f080057;
    public static final int abc_dialog_material_background=0x7f080058;
    public static final int abc_edit_text_material=0x7f080059;
    public static final int abc_ic_ab_back_material=0x7f08005a;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08005b;
    public static final int abc_ic_clear_material=0x7f08005c;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08005d;
    public static final int abc_ic_go_search_api_material=0x7f08005e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08005f;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080060;
    public static final int abc_ic_menu_overflow_material=0x7f080061;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080062;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080063;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080064;
    public static final int abc_ic_search_api_material=0x7f080065;
    public static final int abc_ic_voice_search_api_material=0x7f080066;
    public static final int abc_item_background_holo_dark=0x7f080067;
    public static final int abc_item_background_holo_light=0x7f080068;
    public static final int abc_list_divider_material=0x7f080069;
    public static final int abc_list_divider_mtrl_alpha=0x7f08006a;
    public static final int abc_list_focused_holo=0x7f08006b;
    public static final int abc_list_longpressed_holo=0x7f08006c;
    public static final int abc_list_pressed_holo_dark=0x7f08006d;
    public static final int abc_list_pressed_holo_light=0x7f08006e;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f08006f;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080070;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080071;
    public static final int abc_list_selector_disabled_holo_light=0x7f080072;
    public static final int abc_list_selector_holo_dark=0x7f080073;
    public static final int abc_list_selector_holo_light=0x7f080074;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080075;
    public static final int abc_popup_background_mtrl_mult=0x7f080076;
    public static final int abc_ratingbar_indicator_material=0x7f080077;
    public static final int abc_ratingbar_material=0x7f080078;
    public static final int abc_ratingbar_small_material=0x7f080079;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08007a;
    /**
     * Suffixes such as _000 and _005 are part of the names and carry no numeric meaning in this
     * code. They should be used exactly as written.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08007b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08007c;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f08007d;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f08007e;
    public static final int abc_seekbar_thumb_material=0x7f08007f;
    public static final int abc_seekbar_tick_mark_material=0x7f080080;
    public static final int abc_seekbar_track_material=0x7f080081;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080082;
    public static final int abc_spinner_textfield_background_material=0x7f080083;
    public static final int abc_star_black_48dp=0x7f080084;
    public static final int abc_star_half_black_48dp=0x7f080085;
    public static final int abc_switch_thumb_material=0x7f080086;
    public static final int abc_switch_track_mtrl_alpha=0x7f080087;
    public static final int abc_tab_indicator_material=0x7f080088;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f080089;
    public static final int abc_text_cursor_material=0x7f08008a;
    public static final int abc_text_select_handle_left_mtrl=0x7f08008b;
    public static final int abc_text_select_handle_middle_mtrl=0x7f08008c;
    public static final int abc_text_select_handle_right_mtrl=0x7f08008d;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f08008e;
    public static final int abc_textfield_default_mtrl_alpha=0x7f08008f;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080090;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080091;
    public static final int abc_textfield_search_material=0x7f080092;
    public static final int abc_vector_test=0x7f080093;
    /**
     * The values jump from 0x7f080093 straight to 0x7f08009a, so six numbers (0x94 to 0x99) have
     * no field here. A loop that steps from the first ID to the last would hit numbers that match
     * no name.
     */
    public static final int avd_hide_password=0x7f08009a;
    public static final int avd_show_password=0x7f08009b;
    /**
     * The eight btn_ fields run without a gap from 0x7f080158 to 0x7f08015f, since 0x15f - 0x158 =
     * 7. Their order follows the names alphabetically, not any pairing of checked and unchecked
     * states.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f080158;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080159;
    public static final int btn_checkbox_unchecked_mtrl=0x7f08015a;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08015b;
    public static final int btn_radio_off_mtrl=0x7f08015c;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f08015d;
    public static final int btn_radio_on_mtrl=0x7f08015e;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f08015f;
    /**
     * Five consecutive values from 0x7f080184 to 0x7f080188 belong to the design_ names. Here, as
     * in the rest of the class, alphabetical name order matches ascending value order.
     */
    public static final int design_fab_background=0x7f080184;
    public static final int design_ic_visibility=0x7f080185;
    public static final int design_ic_visibility_off=0x7f080186;
    public static final int design_password_eye=0x7f080187;
    public static final int design_snackbar_background=0x7f080188;
    /**
     * The two ic_ values, 0x7f0802d7 and 0x7f080320, are far apart and the next field starts at
     * 0x7f08035a. Nearness in the file therefore says nothing about nearness in value.
     */
    public static final int ic_clock_black_24dp=0x7f0802d7;
    public static final int ic_keyboard_black_24dp=0x7f080320;
    public static final int ic_mtrl_checked_circle=0x7f08035a;
    public static final int ic_mtrl_chip_checked_black=0x7f08035b;
    public static final int ic_mtrl_chip_checked_circle=0x7f08035c;
    public static final int ic_mtrl_chip_close_circle=0x7f08035d;
    /**
     * The material_ run covers 0x7f0803f9 to 0x7f080402, which is ten values (0x402 - 0x3f9 = 9,
     * plus one) for ten fields, so it is contiguous.
     */
    public static final int material_cursor_drawable=0x7f0803f9;
    public static final int material_ic_calendar_black_24dp=0x7f0803fa;
    public static final int material_ic_clear_black_24dp=0x7f0803fb;
    public static final int material_ic_edit_black_24dp=0x7f0803fc;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0803fd;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0803fe;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0803ff;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080400;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f080401;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f080402;
    /**
     * The mtrl_ values have holes: 0x412 is followed by 0x416, then 0x418, then 0x427. Lookups by
     * exact field are unaffected, but any range-based grouping of mtrl_ entries would fail.
     */
    public static final int mtrl_dialog_background=0x7f08040e;
    public static final int mtrl_dropdown_arrow=0x7f08040f;
    public static final int mtrl_ic_arrow_drop_down=0x7f080410;
    public static final int mtrl_ic_arrow_drop_up=0x7f080411;
    public static final int mtrl_ic_cancel=0x7f080412;
    public static final int mtrl_ic_error=0x7f080416;
    public static final int mtrl_navigation_bar_item_background=0x7f080418;
    public static final int mtrl_popupmenu_background=0x7f080419;
    public static final int mtrl_tabs_default_indicator=0x7f080427;
    public static final int navigation_empty_icon=0x7f080428;
    /**
     * The twelve notification_ and notify_ fields are contiguous from 0x7f08042a to 0x7f080435,
     * since 0x435 - 0x42a = 11.
     */
    public static final int notification_action_background=0x7f08042a;
    public static final int notification_bg=0x7f08042b;
    public static final int notification_bg_low=0x7f08042c;
    public static final int notification_bg_low_normal=0x7f08042d;
    public static final int notification_bg_low_pressed=0x7f08042e;
    public static final int notification_bg_normal=0x7f08042f;
    public static final int notification_bg_normal_pressed=0x7f080430;
    public static final int notification_icon_background=0x7f080431;
    public static final int notification_template_icon_bg=0x7f080432;
    public static final int notification_template_icon_low_bg=0x7f080433;
    public static final int notification_tile_bg=0x7f080434;
    public static final int notify_panel_notification_icon_bg=0x7f080435;
    /**
     * The two tooltip_frame_ values are adjacent (0x4f9 and 0x4fa), so they sort together.
     */
    public static final int tooltip_frame_dark=0x7f0804f9;
    public static final int tooltip_frame_light=0x7f0804fa;
    /**
     * This is the largest value in the class, 0x7f080514. Any new field added below it keeps
     * ascending order only if its number is higher.
     */
    public static final int utils_toast_bg=0x7f080514;
}
