/*
 * Maps each layout name to an int id that Android code passes to calls such as setContentView or
 * LayoutInflater.inflate to build a screen or row from that layout. Down the list the values rise
 * by exactly one, from abc_action_bar_title_item at 2130968576 to year_label_text_view at
 * 2130968667, 92 constants in all. As in R$id, each field is a compile-time constant that Java
 * copies into the classes that read it.
 */
package evvavel.com.autoinsuranceandoridclient;

public final class R$layout {
    /**
     * 2130968576 is the smallest layout value here. Every view id in R$id is above this class's
     * largest value, 2130968667, so a layout constant passed to findViewById cannot match any of
     * those ids.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int abc_simple_dropdown_hint = 2130968600;
    public static final int accuracy_price = 2130968601;
    public static final int activity_car_brand_select = 2130968602;
    public static final int activity_car_models_detail = 2130968603;
    public static final int activity_car_models_detail2 = 2130968604;
    public static final int activity_car_models_select = 2130968605;
    public static final int activity_carinfo = 2130968606;
    public static final int activity_feedback = 2130968607;
    public static final int activity_layout_base = 2130968608;
    public static final int activity_layout_claims = 2130968609;
    public static final int activity_layout_claims_suggest = 2130968610;
    public static final int activity_layout_service_depot = 2130968611;
    /**
     * activity_main is 2130968612, which is 2130968576 plus 36, matching its place as the
     * thirty-seventh entry in this run of consecutive values.
     */
    public static final int activity_main = 2130968612;
    public static final int activity_poidetail = 2130968613;
    public static final int car_used_survey = 2130968614;
    public static final int date_picker_dialog = 2130968615;
    public static final int date_picker_done_button = 2130968616;
    public static final int date_picker_header_view = 2130968617;
    public static final int date_picker_selected_date = 2130968618;
    public static final int date_picker_view_animator = 2130968619;
    public static final int dialog_btn_block = 2130968620;
    public static final int dialog_disclaimer = 2130968621;
    public static final int dialog_exit = 2130968622;
    public static final int dialog_header_index = 2130968623;
    public static final int dialog_layout = 2130968624;
    public static final int dialog_mydialog = 2130968625;
    public static final int dialog_takephoto = 2130968626;
    public static final int fb_custom_item = 2130968627;
    public static final int feedback_item_dev = 2130968628;
    public static final int feedback_item_user = 2130968629;
    public static final int first_activity = 2130968630;
    public static final int fragment_layout_price_list = 2130968631;
    public static final int fragment_layout_price_list_item = 2130968632;
    public static final int fragment_layout_price_list_item_content = 2130968633;
    public static final int fragment_layout_price_list_item_header = 2130968634;
    public static final int insurance_type = 2130968635;
    public static final int item = 2130968636;
    public static final int layout_carmodels_item = 2130968637;
    public static final int layout_model_detail_btn = 2130968638;
    public static final int layout_models_detail = 2130968639;
    public static final int layout_toolbar = 2130968640;
    public static final int map_infowin = 2130968641;
    public static final int notification_media_action = 2130968642;
    public static final int notification_media_cancel_action = 2130968643;
    public static final int notification_template_big_media = 2130968644;
    public static final int notification_template_big_media_narrow = 2130968645;
    public static final int notification_template_lines = 2130968646;
    public static final int notification_template_media = 2130968647;
    public static final int notification_template_part_chronometer = 2130968648;
    public static final int notification_template_part_time = 2130968649;
    /**
     * price_list (2130968650) names a layout to inflate, while R$id.id_price_list (2131558559)
     * names a view inside one. The two are not interchangeable.
     */
    public static final int price_list = 2130968650;
    public static final int price_list_item_detail_item = 2130968651;
    public static final int select_dialog_item_material = 2130968652;
    public static final int select_dialog_multichoice_material = 2130968653;
    public static final int select_dialog_singlechoice_material = 2130968654;
    public static final int support_simple_spinner_dropdown_item = 2130968655;
    public static final int swipeback_layout = 2130968656;
    public static final int tb_munion_aditem = 2130968657;
    public static final int tb_munion_adview = 2130968658;
    public static final int time_header_label = 2130968659;
    /**
     * Shares its name with R$id.time_picker_dialog but holds 2130968660 rather than 2131558628;
     * the class named before the dot picks the value.
     */
    public static final int time_picker_dialog = 2130968660;
    /**
     * title_bar is a layout. The related-looking titlebar_btn_pre, titlebar_title and
     * titlebar_btn_next, spelled without an underscore, are view ids in R$id, holding 2131558631
     * to 2131558633.
     */
    public static final int title_bar = 2130968661;
    public static final int umeng_common_download_notification = 2130968662;
    public static final int umeng_update_dialog = 2130968663;
    public static final int view_date_picker = 2130968664;
    public static final int view_expandable = 2130968665;
    public static final int view_item_accuracy_price = 2130968666;
    public static final int year_label_text_view = 2130968667;

    /**
     * Does nothing; the constants need no instance.
     */
    public R$layout() {
    }
}
