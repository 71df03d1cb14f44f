/*
 * Maps drawable resource names to the fixed int IDs that Android uses to load each image or
 * drawable definition at run time; callers hand a constant to a call such as Resources.getDrawable
 * or View.setBackgroundResource. There is no logic or mutable state. Every ID here starts with
 * 0x7f02, which sets these apart from the 0x7f07 dimension IDs, and the low 16 bits pick the
 * entry: the 142 constants span indexes 0x0000 to 0x008d.
 */
package evvavel.com.autoinsuranceandoridclient;

/**
 * All fields are compile-time constants, so javac inlines their numbers into each class that uses
 * them, and a changed ID reaches those classes only after they are recompiled. Because drawable
 * and dimension IDs are both plain int, passing a dimension constant where a drawable is expected
 * compiles without error and only fails when the lookup runs.
 */
public final class R$drawable {
      /**
       * Unlike the dimension IDs, these mostly rise by one per line in name order, starting here
       * at index 0x0000 with the next entry at 0x0001.
       */
      public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
      public static final int abc_btn_borderless_material=0x7f020001;
      public static final int abc_btn_check_material=0x7f020002;
      public static final int abc_btn_check_to_on_mtrl_000=0x7f020003;
      public static final int abc_btn_check_to_on_mtrl_015=0x7f020004;
      public static final int abc_btn_default_mtrl_shape=0x7f020005;
      public static final int abc_btn_radio_material=0x7f020006;
      public static final int abc_btn_radio_to_on_mtrl_000=0x7f020007;
      public static final int abc_btn_radio_to_on_mtrl_015=0x7f020008;
      public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020009;
      public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f02000a;
      /**
       * The two switch entries take adjacent indexes 0x000b and 0x000c; each is its own drawable
       * and must be referenced by its own constant.
       */
      public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
      public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
      public static final int abc_cab_background_internal_bg=0x7f02000d;
      public static final int abc_cab_background_top_material=0x7f02000e;
      public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;
      public static final int abc_dialog_material_background_dark=0x7f020010;
      public static final int abc_dialog_material_background_light=0x7f020011;
      public static final int abc_edit_text_material=0x7f020012;
      public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020013;
      public static final int abc_ic_clear_mtrl_alpha=0x7f020014;
      public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020015;
      public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020016;
      public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020017;
      public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020018;
      public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020019;
      public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001a;
      public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001b;
      public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001c;
      public static final int abc_ic_search_api_mtrl_alpha=0x7f02001d;
      public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001e;
      /**
       * Dark and light variants are separate IDs (0x001f and 0x0020 here); choosing between them
       * is left to whichever code passes the constant.
       */
      public static final int abc_item_background_holo_dark=0x7f02001f;
      public static final int abc_item_background_holo_light=0x7f020020;
      public static final int abc_list_divider_mtrl_alpha=0x7f020021;
      public static final int abc_list_focused_holo=0x7f020022;
      public static final int abc_list_longpressed_holo=0x7f020023;
      public static final int abc_list_pressed_holo_dark=0x7f020024;
      public static final int abc_list_pressed_holo_light=0x7f020025;
      public static final int abc_list_selector_background_transition_holo_dark=0x7f020026;
      public static final int abc_list_selector_background_transition_holo_light=0x7f020027;
      public static final int abc_list_selector_disabled_holo_dark=0x7f020028;
      public static final int abc_list_selector_disabled_holo_light=0x7f020029;
      public static final int abc_list_selector_holo_dark=0x7f02002a;
      public static final int abc_list_selector_holo_light=0x7f02002b;
      public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002c;
      public static final int abc_popup_background_mtrl_mult=0x7f02002d;
      public static final int abc_ratingbar_full_material=0x7f02002e;
      public static final int abc_spinner_mtrl_am_alpha=0x7f02002f;
      public static final int abc_spinner_textfield_background_material=0x7f020030;
      public static final int abc_switch_thumb_material=0x7f020031;
      public static final int abc_switch_track_mtrl_alpha=0x7f020032;
      public static final int abc_tab_indicator_material=0x7f020033;
      public static final int abc_tab_indicator_mtrl_alpha=0x7f020034;
      public static final int abc_text_cursor_mtrl_alpha=0x7f020035;
      public static final int abc_textfield_activated_mtrl_alpha=0x7f020036;
      public static final int abc_textfield_default_mtrl_alpha=0x7f020037;
      public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020038;
      public static final int abc_textfield_search_default_mtrl_alpha=0x7f020039;
      public static final int abc_textfield_search_material=0x7f02003a;
      /**
       * First entry after the abc_ block, which ends at 0x003a just above; the names without that
       * prefix continue from 0x003b.
       */
      public static final int autocar=0x7f02003b;
      public static final int btn_press=0x7f02003c;
      public static final int btn_selector=0x7f02003d;
      public static final int btn_unpress=0x7f02003e;
      public static final int camera=0x7f02003f;
      public static final int dialog_bg=0x7f020040;
      /**
       * Normal, pressed and selector variants of the dialog close button have three separate IDs,
       * 0x0041 to 0x0043, and setting one of them on a view does not bring in the others.
       */
      public static final int dialog_close_normal=0x7f020041;
      public static final int dialog_close_press=0x7f020042;
      public static final int dialog_close_selector=0x7f020043;
      public static final int divider_line=0x7f020044;
      public static final int edit_background=0x7f020045;
      public static final int emotionstore_progresscancelbtn=0x7f020046;
      public static final int feedback_dev_reply_background=0x7f020047;
      public static final int feedback_user_reply_background=0x7f020048;
      public static final int grect=0x7f020049;
      public static final int head_dev=0x7f02004a;
      public static final int head_user=0x7f02004b;
      public static final int ic_action_search=0x7f02004c;
      public static final int ic_arrow_back_white_24dp=0x7f02004d;
      public static final int ic_chevron_right_white_36dp=0x7f02004e;
      public static final int ic_launcher=0x7f02004f;
      public static final int ilocate=0x7f020050;
      public static final int input_bg=0x7f020051;
      public static final int locate=0x7f020052;
      public static final int map_infowin_bottom=0x7f020053;
      public static final int navigation_bar=0x7f020054;
      public static final int next1=0x7f020055;
      /**
       * next2 is 0x0056 and p1_background, the entry after the notification line, is 0x0057, so
       * the numbering steps straight past the line below.
       */
      public static final int next2=0x7f020056;
      /**
       * This entry breaks the pattern: placed by name between 0x0056 and 0x0057, it carries
       * 0x008d, the highest drawable index in the class and one above yellow at 0x008c. Code must
       * use this constant, not an index worked out from its position.
       */
      public static final int notification_template_icon_bg=0x7f02008d;
      /**
       * The p1_ entries run in order from 0x0057 to 0x005c.
       */
      public static final int p1_background=0x7f020057;
      public static final int p1_calculate_other=0x7f020058;
      public static final int p1_calculation_btn=0x7f020059;
      public static final int p1_locate=0x7f02005a;
      public static final int p1_navigation_bar=0x7f02005b;
      public static final int p1_table_background=0x7f02005c;
      public static final int phone=0x7f02005d;
      public static final int price_list_item_selector=0x7f02005e;
      public static final int radio_close=0x7f02005f;
      public static final int radio_open=0x7f020060;
      public static final int rect_bg=0x7f020061;
      public static final int search=0x7f020062;
      public static final int search_bar_edit_selector=0x7f020063;
      public static final int shadow_bottom=0x7f020064;
      public static final int shadow_left=0x7f020065;
      public static final int shadow_right=0x7f020066;
      public static final int sidebar_background=0x7f020067;
      public static final int tb_background=0x7f020068;
      public static final int tb_munion_icon=0x7f020069;
      public static final int tb_munion_item_selector=0x7f02006a;
      public static final int toggle_selector=0x7f02006b;
      public static final int transbg=0x7f02006c;
      /**
       * The umeng_ prefixed entries start at 0x006d and run to umeng_update_wifi_disable at
       * 0x0084.
       */
      public static final int umeng_common_gradient_green=0x7f02006d;
      public static final int umeng_common_gradient_orange=0x7f02006e;
      public static final int umeng_common_gradient_red=0x7f02006f;
      public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020070;
      public static final int umeng_update_btn_check_off_holo_light=0x7f020071;
      public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020072;
      public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020073;
      public static final int umeng_update_btn_check_on_holo_light=0x7f020074;
      public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020075;
      public static final int umeng_update_button_cancel_bg_focused=0x7f020076;
      public static final int umeng_update_button_cancel_bg_normal=0x7f020077;
      public static final int umeng_update_button_cancel_bg_selector=0x7f020078;
      public static final int umeng_update_button_cancel_bg_tap=0x7f020079;
      public static final int umeng_update_button_check_selector=0x7f02007a;
      public static final int umeng_update_button_close_bg_selector=0x7f02007b;
      public static final int umeng_update_button_ok_bg_focused=0x7f02007c;
      public static final int umeng_update_button_ok_bg_normal=0x7f02007d;
      public static final int umeng_update_button_ok_bg_selector=0x7f02007e;
      public static final int umeng_update_button_ok_bg_tap=0x7f02007f;
      public static final int umeng_update_close_bg_normal=0x7f020080;
      public static final int umeng_update_close_bg_tap=0x7f020081;
      public static final int umeng_update_dialog_bg=0x7f020082;
      public static final int umeng_update_title_bg=0x7f020083;
      public static final int umeng_update_wifi_disable=0x7f020084;
      /**
       * The four slip button parts (bottom, frame, mask and pressed) are separate drawables at
       * 0x0085 to 0x0088, each loaded by its own constant.
       */
      public static final int v_slipbutton_bottom=0x7f020085;
      public static final int v_slipbutton_frame=0x7f020086;
      public static final int v_slipbutton_mask=0x7f020087;
      public static final int v_slipbutton_pressed=0x7f020088;
      public static final int wh=0x7f020089;
      public static final int wheel_bg=0x7f02008a;
      public static final int wheel_val=0x7f02008b;
      /**
       * Last by name at 0x008c, but because notification_template_icon_bg sits at 0x008d, the
       * largest drawable ID is 0x7f02008d rather than this one.
       */
      public static final int yellow=0x7f02008c;
}
