/*
 * Holds one public static final int per named view id, so Android code can pass a name such as
 * btn_cal to lookups like findViewById, or compare it with a view's getId(), instead of writing
 * raw numbers. The fields share no state and need no call order. Each is a compile-time constant,
 * so Java copies its value into every class that reads it, and a changed number reaches those
 * classes only when they are recompiled. Values run from 2131558400 (action_bar_activity_content)
 * to 2131558663 (id_menu_next), and the source lists fields by name, not by value.
 */
package evvavel.com.autoinsuranceandoridclient;

/**
 * Final and made only of static constants, so nothing can extend it and callers read values
 * through the class, as in R$id.btn_cal. Because each value is a constant expression, these names
 * can serve as case labels when a switch branches on a clicked view's id.
 */
public final class R$id {
    /**
     * Fields appear by name, not value. action0 holds 2131558598 while cancel_action, listed far
     * below, holds the next value, 2131558599. Reordering declarations changes no value and no
     * caller.
     */
    public static final int action0 = 2131558598;
    public static final int action_bar = 2131558477;
    /**
     * 2131558400 is the lowest value here. It and the names that follow it alphabetically, up to
     * up (2131558417), take consecutive values. After that, values no longer follow the names'
     * order; listMode, for example, is 2131558418 but normal is 2131558419.
     */
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558476;
    public static final int action_bar_root = 2131558472;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558449;
    public static final int action_bar_title = 2131558448;
    public static final int action_context_bar = 2131558478;
    public static final int action_divider = 2131558602;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558474;
    public static final int action_mode_bar_stub = 2131558473;
    public static final int action_mode_close_button = 2131558450;
    /**
     * action_settings holds 2131558662, one below id_menu_next (2131558663), the largest value in
     * this class. Both can appear as case labels in a switch over a menu item's id, since each is
     * a constant expression.
     */
    public static final int action_settings = 2131558662;
    public static final int activity_chooser_view_content = 2131558451;
    public static final int ad_image = 2131558615;
    public static final int alertTitle = 2131558461;
    public static final int all = 2131558438;
    public static final int always = 2131558431;
    public static final int ampm_hitspace = 2131558626;
    public static final int ampm_label = 2131558627;
    public static final int animator = 2131558404;
    public static final int beginning = 2131558428;
    public static final int bottom = 2131558439;
    public static final int btn_cal = 2131558518;
    public static final int btn_cardetail_year = 2131558592;
    public static final int btn_carmodels_title = 2131558589;
    public static final int btn_detail_info = 2131558591;
    public static final int btn_dialog_block = 2131558537;
    public static final int btn_dialog_close = 2131558546;
    public static final int btn_disclaimer_ok = 2131558538;
    public static final int btn_in = 2131558658;
    public static final int btn_takephoto_album = 2131558547;
    public static final int btn_takephoto_camera = 2131558548;
    public static final int button1 = 2131558542;
    public static final int button2 = 2131558543;
    public static final int buttonPanel = 2131558467;
    public static final int cancel_action = 2131558599;
    public static final int catalog = 2131558587;
    public static final int center_view = 2131558620;
    public static final int checkbox = 2131558469;
    public static final int chronometer = 2131558605;
    public static final int collapseActionView = 2131558432;
    public static final int contentPanel = 2131558462;
    public static final int country_lvcountry = 2131558493;
    public static final int custom = 2131558466;
    public static final int customPanel = 2131558465;
    public static final int date_picker_day = 2131558405;
    public static final int date_picker_header = 2131558406;
    public static final int date_picker_month = 2131558407;
    public static final int date_picker_month_and_day = 2131558408;
    public static final int date_picker_year = 2131558409;
    public static final int day_picker_selected_date_layout = 2131558410;
    public static final int decor_content_parent = 2131558475;
    public static final int default_activity_button = 2131558454;
    public static final int dialog = 2131558436;
    public static final int disableHome = 2131558421;
    public static final int done = 2131558411;
    public static final int done_button = 2131558630;
    public static final int dropdown = 2131558437;
    public static final int edit_query = 2131558479;
    public static final int end = 2131558429;
    public static final int end_padder = 2131558610;
    /**
     * et_p1_city (2131558553), p1_btn_locate (2131558554) and et_p1_carnum (2131558555) are
     * adjacent in value, but that order matches neither their names nor where they are listed.
     * Code should name each constant rather than step from one value to the next.
     */
    public static final int et_p1_carnum = 2131558555;
    public static final int et_p1_city = 2131558553;
    public static final int expand_activities_button = 2131558452;
    public static final int expanded_menu = 2131558468;
    public static final int fb_reply_item = 2131558549;
    public static final int fd_send = 2131558501;
    public static final int feedback_avatar = 2131558551;
    public static final int feedbacklistview = 2131558498;
    public static final int filter_edit = 2131558492;
    public static final int home = 2131558412;
    public static final int homeAsUp = 2131558422;
    /**
     * hour_space 2131558621, separator 622, hours 623, minutes_space 624, minutes 625,
     * ampm_hitspace 626 and ampm_label 627 (all 2131558 prefixed) form an unbroken run, even
     * though the list scatters them by name.
     */
    public static final int hour_space = 2131558621;
    public static final int hours = 2131558623;
    public static final int icon = 2131558456;
    public static final int id_baidu_mapview = 2131558530;
    public static final int id_base_content = 2131558502;
    public static final int id_btn_calculateCarInsu = 2131558557;
    public static final int id_btn_claims = 2131558558;
    public static final int id_btn_date_pick = 2131558556;
    public static final int id_btn_service_depot = 2131558528;
    /**
     * The id_et_ and id_tv_ constants in this stretch alternate in value: id_et_currentClPremium
     * 2131558508, id_tv_ci 509, id_et_claimsCount 510, id_tv_ci2 511, and so on up to
     * id_et_continueNoClaim 516. A range test such as id_tv_ci <= id && id <= id_tv_cix would
     * therefore also match id_et_claimsCount, id_et_compensateCount and
     * id_et_claimsCountOfLastYear (510, 512, 514).
     */
    public static final int id_et_claimsCount = 2131558510;
    public static final int id_et_claimsCountOfLastYear = 2131558514;
    public static final int id_et_compensateCount = 2131558512;
    public static final int id_et_continueNoClaim = 2131558516;
    public static final int id_et_currentClPremium = 2131558508;
    public static final int id_et_totalPremium = 2131558506;
    public static final int id_gv_price_detail = 2131558566;
    public static final int id_iv_arrow = 2131558563;
    /**
     * id_layout_price_list (2131558611) and id_price_list (2131558559) are separate ids, and
     * neither equals R$layout.price_list (2130968650). A lookup by view id finds only a view
     * carrying that exact number, and findViewById returns null when none matches.
     */
    public static final int id_layout_price_list = 2131558611;
    public static final int id_ll_claims = 2131558520;
    public static final int id_ll_mapview = 2131558529;
    public static final int id_menu_next = 2131558663;
    public static final int id_pb_process = 2131558564;
    public static final int id_price_list = 2131558559;
    public static final int id_rdBtn_willPay = 2131558517;
    public static final int id_rl_pricelist_item_header = 2131558561;
    public static final int id_toolbar = 2131558594;
    /**
     * id_tv_traffic 2131558521, id_tv_business 522, id_tv_total 523, id_tv_no_traffic 524,
     * id_tv_no_business 525 and id_tv_no_total 526 sit in one consecutive block, ordered
     * differently from their alphabetical listing.
     */
    public static final int id_tv_business = 2131558522;
    public static final int id_tv_ci = 2131558509;
    public static final int id_tv_ci2 = 2131558511;
    public static final int id_tv_ci3 = 2131558513;
    public static final int id_tv_cix = 2131558515;
    public static final int id_tv_company_name = 2131558562;
    public static final int id_tv_insurance_name = 2131558612;
    public static final int id_tv_insurance_price = 2131558613;
    public static final int id_tv_no_business = 2131558525;
    public static final int id_tv_no_total = 2131558526;
    public static final int id_tv_no_traffic = 2131558524;
    public static final int id_tv_price = 2131558565;
    /**
     * id_tv_roading (2131558661) and tv_roading (2131558659) are two different ids despite the
     * similar names. Looking up one will never return a view that carries the other.
     */
    public static final int id_tv_roading = 2131558661;
    public static final int id_tv_total = 2131558523;
    public static final int id_tv_traffic = 2131558521;
    public static final int id_tv_yuan = 2131558505;
    public static final int id_tv_yuan2 = 2131558507;
    public static final int ifRoom = 2131558433;
    public static final int image = 2131558453;
    public static final int info = 2131558609;
    public static final int iv_caricon = 2131558588;
    public static final int layout_cardetail_content = 2131558593;
    public static final int layout_carmodels_content = 2131558590;
    public static final int layout_claims_scroll = 2131558504;
    public static final int layout_crouton_attach = 2131558503;
    public static final int layout_csuggest_scroll = 2131558519;
    public static final int layout_info = 2131558655;
    public static final int layout_loading = 2131558660;
    public static final int layout_top = 2131558545;
    public static final int left = 2131558440;
    public static final int line1 = 2131558603;
    public static final int line3 = 2131558607;
    public static final int listMode = 2131558418;
    public static final int list_item = 2131558455;
    public static final int loading = 2131558619;
    public static final int lv_carmodels = 2131558495;
    public static final int lv_carmodels_detail = 2131558494;
    public static final int main = 2131558539;
    public static final int media_actions = 2131558601;
    public static final int message = 2131558541;
    public static final int middle = 2131558430;
    public static final int minutes = 2131558625;
    public static final int minutes_space = 2131558624;
    public static final int month_text_view = 2131558413;
    public static final int multiply = 2131558443;
    public static final int never = 2131558434;
    public static final int none = 2131558423;
    public static final int normal = 2131558419;
    public static final int p1_btn_locate = 2131558554;
    public static final int p2_date_pick = 2131558497;
    public static final int p2_date_pick_carbrand = 2131558496;
    public static final int parentPanel = 2131558458;
    public static final int poidetial_webtitle = 2131558535;
    public static final int progress_circular = 2131558414;
    public static final int progress_frame = 2131558617;
    public static final int progress_horizontal = 2131558415;
    public static final int promoter_frame = 2131558616;
    public static final int radio = 2131558471;
    public static final int region_bottom = 2131558499;
    public static final int right = 2131558441;
    public static final int row = 2131558560;
    public static final int screen = 2131558444;
    public static final int scrollView = 2131558463;
    public static final int search_badge = 2131558481;
    public static final int search_bar = 2131558480;
    public static final int search_button = 2131558482;
    public static final int search_close_btn = 2131558487;
    public static final int search_edit_frame = 2131558483;
    public static final int search_go_btn = 2131558489;
    public static final int search_mag_icon = 2131558484;
    public static final int search_plate = 2131558485;
    public static final int search_src_text = 2131558486;
    public static final int search_voice_btn = 2131558490;
    public static final int select_dialog_listview = 2131558491;
    public static final int separator = 2131558622;
    public static final int shortcut = 2131558470;
    public static final int showCustom = 2131558424;
    public static final int showHome = 2131558425;
    public static final int showTitle = 2131558426;
    /**
     * Each slip_ constant lies one above a tv_cx constant. For example, slip_jqx 2131558568
     * follows tv_cx1 2131558567, and slip_zlx 2131558586 follows tv_cx10 2131558585. The twenty
     * values from 567 to 586 alternate between the two prefixes.
     */
    public static final int slip_blx = 2131558574;
    public static final int slip_ckx = 2131558582;
    public static final int slip_csx = 2131558570;
    public static final int slip_dcx = 2131558576;
    public static final int slip_hhx = 2131558584;
    public static final int slip_jqx = 2131558568;
    public static final int slip_sjx = 2131558580;
    public static final int slip_ssx = 2131558578;
    public static final int slip_szx = 2131558572;
    public static final int slip_zlx = 2131558586;
    public static final int split_action_bar = 2131558416;
    public static final int src_atop = 2131558445;
    public static final int src_in = 2131558446;
    public static final int src_over = 2131558447;
    public static final int status_bar_latest_event_content = 2131558600;
    public static final int status_msg = 2131558618;
    public static final int submit_area = 2131558488;
    public static final int swipe = 2131558614;
    public static final int tabMode = 2131558420;
    public static final int text = 2131558608;
    public static final int text2 = 2131558606;
    public static final int textSpacerNoButtons = 2131558464;
    public static final int time = 2131558604;
    /**
     * time_picker (2131558629) and time_picker_dialog (2131558628) are view ids. R$layout also has
     * a time_picker_dialog, but with 2130968660. The class qualifier alone decides which number a
     * reference gets.
     */
    public static final int time_picker = 2131558629;
    public static final int time_picker_dialog = 2131558628;
    public static final int title = 2131558457;
    public static final int titleDivider = 2131558540;
    public static final int title_template = 2131558460;
    public static final int titlebar_btn_next = 2131558633;
    public static final int titlebar_btn_pre = 2131558631;
    public static final int titlebar_title = 2131558632;
    public static final int topPanel = 2131558459;
    public static final int tv_accuracy_cmp = 2131558656;
    public static final int tv_accuracy_money = 2131558657;
    public static final int tv_claims_suggest = 2131558527;
    /**
     * Value order follows the numeric suffix, not the text sort. tv_cx10 is listed second yet
     * holds 2131558585, above tv_cx9's 2131558583. Each step from tv_cxN to tv_cxN+1 adds 2,
     * leaving room for a slip_ value in between.
     */
    public static final int tv_cx1 = 2131558567;
    public static final int tv_cx10 = 2131558585;
    public static final int tv_cx2 = 2131558569;
    public static final int tv_cx3 = 2131558571;
    public static final int tv_cx4 = 2131558573;
    public static final int tv_cx5 = 2131558575;
    public static final int tv_cx6 = 2131558577;
    public static final int tv_cx7 = 2131558579;
    public static final int tv_cx8 = 2131558581;
    public static final int tv_cx9 = 2131558583;
    public static final int tv_dialog_txt = 2131558544;
    public static final int tv_poi_addr = 2131558597;
    public static final int tv_poi_name = 2131558595;
    public static final int tv_poi_tel = 2131558596;
    public static final int tv_poidetail_addr = 2131558534;
    public static final int tv_poidetail_business_time = 2131558532;
    public static final int tv_poidetail_score = 2131558531;
    public static final int tv_poidetail_tel = 2131558533;
    public static final int tv_poidetail_web_side = 2131558536;
    public static final int tv_roading = 2131558659;
    public static final int umeng_common_icon_view = 2131558634;
    public static final int umeng_common_notification = 2131558638;
    public static final int umeng_common_notification_controller = 2131558635;
    public static final int umeng_common_progress_bar = 2131558641;
    public static final int umeng_common_progress_text = 2131558640;
    public static final int umeng_common_rich_notification_cancel = 2131558637;
    public static final int umeng_common_rich_notification_continue = 2131558636;
    public static final int umeng_common_title = 2131558639;
    public static final int umeng_fb_reply_content = 2131558552;
    public static final int umeng_fb_reply_date = 2131558550;
    public static final int umeng_fb_send_content = 2131558500;
    public static final int umeng_update_content = 2131558645;
    public static final int umeng_update_frame = 2131558642;
    public static final int umeng_update_id_cancel = 2131558648;
    public static final int umeng_update_id_check = 2131558646;
    public static final int umeng_update_id_close = 2131558644;
    public static final int umeng_update_id_ignore = 2131558649;
    public static final int umeng_update_id_ok = 2131558647;
    public static final int umeng_update_wifi_indicator = 2131558643;
    public static final int up = 2131558417;
    public static final int useLogo = 2131558427;
    public static final int view_expandable_contentLayout = 2131558654;
    public static final int view_expandable_headerlayout = 2131558653;
    /**
     * view_wheel_year 2131558650, view_wheel_month 651 and view_wheel_day 652 rise in the opposite
     * order to their listing, so their relative order in source says nothing about their values.
     */
    public static final int view_wheel_day = 2131558652;
    public static final int view_wheel_month = 2131558651;
    public static final int view_wheel_year = 2131558650;
    public static final int withText = 2131558435;
    public static final int wrap_content = 2131558442;

    /**
     * Takes no arguments and does nothing. The class has no instance fields, so every constant
     * above reads the same with or without an instance.
     */
    public R$id() {
    }
}
