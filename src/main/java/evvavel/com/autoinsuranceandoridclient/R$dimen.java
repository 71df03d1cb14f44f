/*
 * Maps dimension resource names to the fixed int IDs that Android's resource system uses to find
 * each size at run time. Callers pass one of these constants to a lookup such as
 * Resources.getDimension or getDimensionPixelSize and get back the value for the current
 * configuration. The class holds no logic and no mutable state. Every ID here starts with 0x7f07,
 * so all entries share one resource type and only the low 16 bits tell them apart: the 109
 * constants span indexes 0x0000 up to 0x006c.
 */
package evvavel.com.autoinsuranceandoridclient;

/**
 * Every field is a static final int with a constant initialiser, which makes it a compile-time
 * constant: javac copies the number into each class that reads it instead of reading this field.
 * If an ID here changes, any class compiled against the old value keeps the old number until it is
 * rebuilt, so this class and its users must be compiled together.
 */
public final class R$dimen {
       /**
        * Declarations run in name order, not ID order: this entry has index 0x001b while the next
        * has 0x0001. Code must refer to a dimension by its constant and never derive one ID from a
        * neighbour by adding or subtracting.
        */
       public static final int abc_action_bar_content_inset_material=0x7f07001b;
       public static final int abc_action_bar_default_height_material=0x7f070001;
       public static final int abc_action_bar_default_padding_material=0x7f070002;
       public static final int abc_action_bar_icon_vertical_padding_material=0x7f070031;
       public static final int abc_action_bar_navigation_padding_start_material=0x7f07001c;
       public static final int abc_action_bar_overflow_padding_end_material=0x7f07001d;
       public static final int abc_action_bar_overflow_padding_start_material=0x7f070032;
       public static final int abc_action_bar_progress_bar_size=0x7f070003;
       public static final int abc_action_bar_stacked_max_height=0x7f070033;
       public static final int abc_action_bar_stacked_tab_max_width=0x7f070034;
       public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f070035;
       public static final int abc_action_bar_subtitle_top_margin_material=0x7f070036;
       public static final int abc_action_button_min_height_material=0x7f070037;
       public static final int abc_action_button_min_width_material=0x7f070038;
       public static final int abc_action_button_min_width_overflow_material=0x7f070039;
       /**
        * Holds the lowest index in the class, 0x0000, while the two entries just after the first
        * one above take 0x0001 and 0x0002, so the smallest IDs are scattered through the list.
        */
       public static final int abc_alert_dialog_button_bar_height=0x7f070000;
       public static final int abc_button_inset_horizontal_material=0x7f07003a;
       public static final int abc_button_inset_vertical_material=0x7f07003b;
       public static final int abc_button_padding_horizontal_material=0x7f07003c;
       public static final int abc_button_padding_vertical_material=0x7f07003d;
       public static final int abc_config_prefDialogWidth=0x7f07000b;
       public static final int abc_control_corner_material=0x7f07003e;
       public static final int abc_control_inset_material=0x7f07003f;
       public static final int abc_control_padding_material=0x7f070040;
       public static final int abc_dialog_list_padding_vertical_material=0x7f070041;
       public static final int abc_dialog_min_width_major=0x7f070042;
       public static final int abc_dialog_min_width_minor=0x7f070043;
       public static final int abc_dialog_padding_material=0x7f070044;
       public static final int abc_dialog_padding_top_material=0x7f070045;
       /**
        * This pair (0x0046, 0x0047) and the disabled_alpha_material pair further down (0x0062,
        * 0x0063) are four distinct IDs. Each is looked up on its own, and the resource behind one
        * name is separate from the resource behind the matching name in the other pair.
        */
       public static final int abc_disabled_alpha_material_dark=0x7f070046;
       public static final int abc_disabled_alpha_material_light=0x7f070047;
       public static final int abc_dropdownitem_icon_width=0x7f070048;
       public static final int abc_dropdownitem_text_padding_left=0x7f070049;
       public static final int abc_dropdownitem_text_padding_right=0x7f07004a;
       public static final int abc_edit_text_inset_bottom_material=0x7f07004b;
       public static final int abc_edit_text_inset_horizontal_material=0x7f07004c;
       public static final int abc_edit_text_inset_top_material=0x7f07004d;
       public static final int abc_floating_window_z=0x7f07004e;
       public static final int abc_list_item_padding_horizontal_material=0x7f07004f;
       public static final int abc_panel_menu_list_width=0x7f070050;
       public static final int abc_search_view_preferred_width=0x7f070051;
       public static final int abc_search_view_text_min_width=0x7f07000c;
       public static final int abc_switch_padding=0x7f07002e;
       public static final int abc_text_size_body_1_material=0x7f070052;
       public static final int abc_text_size_body_2_material=0x7f070053;
       public static final int abc_text_size_button_material=0x7f070054;
       public static final int abc_text_size_caption_material=0x7f070055;
       public static final int abc_text_size_display_1_material=0x7f070056;
       public static final int abc_text_size_display_2_material=0x7f070057;
       public static final int abc_text_size_display_3_material=0x7f070058;
       public static final int abc_text_size_display_4_material=0x7f070059;
       public static final int abc_text_size_headline_material=0x7f07005a;
       public static final int abc_text_size_large_material=0x7f07005b;
       public static final int abc_text_size_medium_material=0x7f07005c;
       public static final int abc_text_size_menu_material=0x7f07005d;
       public static final int abc_text_size_small_material=0x7f07005e;
       public static final int abc_text_size_subhead_material=0x7f07005f;
       /**
        * The two toolbar text sizes take indexes 0x0004 and 0x0005, far from the other text size
        * entries between 0x0052 and 0x0060, so entries that look like one group in this list need
        * not be contiguous by ID.
        */
       public static final int abc_text_size_subtitle_material_toolbar=0x7f070004;
       public static final int abc_text_size_title_material=0x7f070060;
       public static final int abc_text_size_title_material_toolbar=0x7f070005;
       /**
        * The horizontal and vertical activity margins are 0x0030 and 0x0061; each is a separate
        * lookup, and nothing here pairs them.
        */
       public static final int activity_horizontal_margin=0x7f070030;
       public static final int activity_vertical_margin=0x7f070061;
       public static final int ampm_label_size=0x7f070013;
       public static final int ampm_left_padding=0x7f070014;
       public static final int date_picker_component_width=0x7f07001e;
       public static final int date_picker_header_height=0x7f070015;
       public static final int date_picker_header_text_size=0x7f07001f;
       public static final int date_picker_view_animator_height=0x7f070011;
       public static final int day_number_select_circle_radius=0x7f070020;
       public static final int day_number_size=0x7f070021;
       /**
        * The four fixed dialog sizes happen to have consecutive indexes 0x000d to 0x0010, but only
        * the constants, not that run, should be relied on.
        */
       public static final int dialog_fixed_height_major=0x7f07000d;
       public static final int dialog_fixed_height_minor=0x7f07000e;
       public static final int dialog_fixed_width_major=0x7f07000f;
       public static final int dialog_fixed_width_minor=0x7f070010;
       public static final int dialog_height=0x7f070006;
       public static final int dialog_padding=0x7f07002f;
       public static final int disabled_alpha_material_dark=0x7f070062;
       public static final int disabled_alpha_material_light=0x7f070063;
       public static final int done_label_size=0x7f070064;
       public static final int edit_text_height=0x7f070065;
       public static final int extra_time_label_margin=0x7f070022;
       public static final int footer_height=0x7f070016;
       public static final int header_height=0x7f070017;
       public static final int left_side_width=0x7f070007;
       public static final int minimum_margin_sides=0x7f070023;
       public static final int minimum_margin_top_bottom=0x7f070024;
       public static final int month_day_label_text_size=0x7f070025;
       public static final int month_label_size=0x7f070026;
       public static final int month_list_item_header_height=0x7f070027;
       public static final int month_list_item_padding=0x7f070028;
       public static final int month_list_item_size=0x7f070029;
       public static final int month_select_circle_radius=0x7f07002a;
       /**
        * Width and height of the large notification icon are separate IDs, 0x0066 and 0x0067.
        */
       public static final int notification_large_icon_height=0x7f070066;
       public static final int notification_large_icon_width=0x7f070067;
       public static final int notification_subtext_size=0x7f070068;
       public static final int picker_dimen=0x7f07002b;
       public static final int selected_calendar_layout_height=0x7f070012;
       public static final int selected_date_day_size=0x7f070008;
       public static final int selected_date_month_size=0x7f070009;
       public static final int selected_date_year_size=0x7f07000a;
       public static final int separator_padding=0x7f070018;
       public static final int slip_btn_height=0x7f070069;
       public static final int slip_btn_width=0x7f07006a;
       public static final int time_label_right_padding=0x7f070019;
       public static final int time_label_size=0x7f07001a;
       /**
        * Together with the next entry at 0x006c, these two hold the top indexes, so the largest
        * dimension ID in the class is 0x7f07006c.
        */
       public static final int umeng_fb_item_content_size=0x7f07006b;
       public static final int umeng_fb_item_time_size=0x7f07006c;
       public static final int year_label_height=0x7f07002c;
       /**
        * Last by name but only index 0x002d, which again shows that the order of declarations
        * carries no meaning for lookups.
        */
       public static final int year_label_text_size=0x7f07002d;
    }
