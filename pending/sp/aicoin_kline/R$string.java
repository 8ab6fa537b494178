/*
 * Maps string resource names to int identifiers, so code can fetch text by field rather than by
 * raw number. The class holds only static final ints, has no state or methods, and cannot be
 * instantiated. Fields appear in name order and their values rise with that order, but the
 * sequence has gaps, so an identifier must be read from its own field and never computed from a
 * neighbour's. As compile-time constants, the values are copied into calling code when that code
 * is built.
 */
package sp.aicoin_kline;

public final class R$string {
    /**
     * The first block runs without gaps from 2132017178 to 2132017204, 27 consecutive values for
     * the 27 fields through abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2132017178;
    public static final int abc_action_bar_up_description = 2132017179;
    public static final int abc_action_menu_overflow_description = 2132017180;
    public static final int abc_action_mode_done = 2132017181;
    public static final int abc_activity_chooser_view_see_all = 2132017182;
    public static final int abc_activitychooserview_choose_application = 2132017183;
    public static final int abc_capital_off = 2132017184;
    public static final int abc_capital_on = 2132017185;
    public static final int abc_menu_alt_shortcut_label = 2132017186;
    public static final int abc_menu_ctrl_shortcut_label = 2132017187;
    public static final int abc_menu_delete_shortcut_label = 2132017188;
    public static final int abc_menu_enter_shortcut_label = 2132017189;
    public static final int abc_menu_function_shortcut_label = 2132017190;
    public static final int abc_menu_meta_shortcut_label = 2132017191;
    public static final int abc_menu_shift_shortcut_label = 2132017192;
    public static final int abc_menu_space_shortcut_label = 2132017193;
    public static final int abc_menu_sym_shortcut_label = 2132017194;
    public static final int abc_prepend_shortcut_label = 2132017195;
    public static final int abc_search_hint = 2132017196;
    public static final int abc_searchview_description_clear = 2132017197;
    public static final int abc_searchview_description_query = 2132017198;
    public static final int abc_searchview_description_search = 2132017199;
    public static final int abc_searchview_description_submit = 2132017200;
    public static final int abc_searchview_description_voice = 2132017201;
    public static final int abc_shareactionprovider_share_with = 2132017202;
    public static final int abc_shareactionprovider_share_with_application = 2132017203;
    public static final int abc_toolbar_collapse_description = 2132017204;
    /**
     * The next field sits at 2132019649, far above 2132017204, so the blocks in this class do not
     * share one contiguous range.
     */
    public static final int kline_alert_control_text = 2132019649;
    /**
     * The fields from kline_bitrees_data through kline_bitrees_trend take the ten consecutive
     * values 2132019650 to 2132019659, ordered by name.
     */
    public static final int kline_bitrees_data = 2132019650;
    public static final int kline_bitrees_new = 2132019651;
    public static final int kline_bitrees_pulpil = 2132019652;
    public static final int kline_bitrees_tip_load_failed_format = 2132019653;
    public static final int kline_bitrees_tip_loading = 2132019654;
    public static final int kline_bitrees_tip_log_cover = 2132019655;
    public static final int kline_bitrees_tip_no_data = 2132019656;
    public static final int kline_bitrees_tip_no_data_format = 2132019657;
    public static final int kline_bitrees_tip_no_login = 2132019658;
    public static final int kline_bitrees_trend = 2132019659;
    /**
     * kline_drawing_arrow_line is at 2132019660 and the next field is at 2132019664, so 2132019661
     * to 2132019663 belong to no field in this class.
     */
    public static final int kline_drawing_arrow_line = 2132019660;
    public static final int kline_drawing_fib_retrace_line = 2132019664;
    /**
     * 2132019665 is skipped as well; the fields from kline_drawing_hori_empty to
     * kline_drawing_verti_strait_line then fill 2132019666 to 2132019682 without a break,
     * seventeen in all.
     */
    public static final int kline_drawing_hori_empty = 2132019666;
    public static final int kline_drawing_hori_ray_line = 2132019667;
    public static final int kline_drawing_hori_seg_line = 2132019668;
    public static final int kline_drawing_hori_straight_line = 2132019669;
    public static final int kline_drawing_price_line = 2132019670;
    public static final int kline_drawing_ray_line = 2132019671;
    public static final int kline_drawing_rectangle = 2132019672;
    public static final int kline_drawing_seg_line = 2132019673;
    /**
     * The space_time fields sit together only because their names share a prefix: they take
     * 2132019674 to 2132019679 in name order, with day before hour, hour before minutes and
     * minutes before sec.
     */
    public static final int kline_drawing_space_time_block_format = 2132019674;
    public static final int kline_drawing_space_time_format_string_day = 2132019675;
    public static final int kline_drawing_space_time_format_string_hour = 2132019676;
    public static final int kline_drawing_space_time_format_string_minutes = 2132019677;
    public static final int kline_drawing_space_time_format_string_sec = 2132019678;
    public static final int kline_drawing_space_time_rule = 2132019679;
    public static final int kline_drawing_strait_line = 2132019680;
    public static final int kline_drawing_tri_parallel_line = 2132019681;
    public static final int kline_drawing_verti_strait_line = 2132019682;
    /**
     * The indicator fields take 2132019683 to 2132019697, fifteen consecutive values directly
     * after the drawing block.
     */
    public static final int kline_indicator_position_lot = 2132019683;
    public static final int kline_indicator_position_not_support = 2132019684;
    public static final int kline_indicator_title_average = 2132019685;
    public static final int kline_indicator_title_bitrees = 2132019686;
    public static final int kline_indicator_title_elite_long = 2132019687;
    public static final int kline_indicator_title_elite_short = 2132019688;
    public static final int kline_indicator_title_hue = 2132019689;
    public static final int kline_indicator_title_index = 2132019690;
    public static final int kline_indicator_title_time = 2132019691;
    public static final int kline_indicator_title_trade = 2132019692;
    public static final int kline_indicator_title_ttmu = 2132019693;
    public static final int kline_indicator_title_ttsi = 2132019694;
    public static final int kline_indicator_title_vip = 2132019695;
    public static final int kline_indicator_ttmu_not_support = 2132019696;
    public static final int kline_indicator_ttsi_not_support = 2132019697;
    /**
     * 2132019698 has no field, so kline_menu_bitrees_close starts the menu block at 2132019699,
     * and the menu fields then run unbroken to kline_menu_vip_tip_purchase_service at 2132019739.
     */
    public static final int kline_menu_bitrees_close = 2132019699;
    public static final int kline_menu_bitrees_new = 2132019700;
    public static final int kline_menu_bitrees_pupil = 2132019701;
    public static final int kline_menu_bitrees_trend = 2132019702;
    public static final int kline_menu_hue_dark = 2132019703;
    public static final int kline_menu_hue_default = 2132019704;
    public static final int kline_menu_hue_light = 2132019705;
    public static final int kline_menu_setting = 2132019706;
    /**
     * The time fields follow the order of their name text, not of duration: 10m is 2132019707, 12h
     * is 2132019708, 15m is 2132019709 and 1d is 2132019710, so comparing identifiers says nothing
     * about which period is longer.
     */
    public static final int kline_menu_time_10m = 2132019707;
    public static final int kline_menu_time_12h = 2132019708;
    public static final int kline_menu_time_15m = 2132019709;
    public static final int kline_menu_time_1d = 2132019710;
    public static final int kline_menu_time_1h = 2132019711;
    public static final int kline_menu_time_1m = 2132019712;
    public static final int kline_menu_time_1mn = 2132019713;
    public static final int kline_menu_time_1q = 2132019714;
    public static final int kline_menu_time_1w = 2132019715;
    public static final int kline_menu_time_2d = 2132019716;
    public static final int kline_menu_time_2h = 2132019717;
    public static final int kline_menu_time_30m = 2132019718;
    public static final int kline_menu_time_3d = 2132019719;
    public static final int kline_menu_time_3h = 2132019720;
    public static final int kline_menu_time_3m = 2132019721;
    public static final int kline_menu_time_4h = 2132019722;
    public static final int kline_menu_time_5d = 2132019723;
    public static final int kline_menu_time_5m = 2132019724;
    public static final int kline_menu_time_6h = 2132019725;
    public static final int kline_menu_time_close = 2132019726;
    /**
     * kline_menu_time_year at 2132019727 ends the time fields, which are 21 values counted from
     * 2132019707, all in name order.
     */
    public static final int kline_menu_time_year = 2132019727;
    public static final int kline_menu_title_back = 2132019728;
    public static final int kline_menu_title_fullscreen = 2132019729;
    /**
     * The vip fields occupy the ten values 2132019730 to 2132019739.
     */
    public static final int kline_menu_vip_alt_purchase_help = 2132019730;
    public static final int kline_menu_vip_label_bitrees = 2132019731;
    public static final int kline_menu_vip_label_order_point = 2132019732;
    public static final int kline_menu_vip_state_close = 2132019733;
    public static final int kline_menu_vip_state_new_person = 2132019734;
    public static final int kline_menu_vip_state_open = 2132019735;
    public static final int kline_menu_vip_state_pupil = 2132019736;
    public static final int kline_menu_vip_state_trend = 2132019737;
    public static final int kline_menu_vip_tip_not_support = 2132019738;
    public static final int kline_menu_vip_tip_purchase_service = 2132019739;
    /**
     * kline_tip_normal_member and kline_tip_purchase_vip follow directly at 2132019740 and
     * 2132019741, between the menu and titles blocks in name order.
     */
    public static final int kline_tip_normal_member = 2132019740;
    public static final int kline_tip_purchase_vip = 2132019741;
    /**
     * The titles fields fill 2132019742 to 2132019763, 22 consecutive values, from
     * kline_titles_ai_bsi to kline_titles_volume_colon.
     */
    public static final int kline_titles_ai_bsi = 2132019742;
    public static final int kline_titles_ai_bst = 2132019743;
    public static final int kline_titles_ai_fdi = 2132019744;
    public static final int kline_titles_ai_li = 2132019745;
    public static final int kline_titles_ai_net_vol = 2132019746;
    public static final int kline_titles_ai_pd = 2132019747;
    public static final int kline_titles_amplitude = 2132019748;
    public static final int kline_titles_ask = 2132019749;
    public static final int kline_titles_bid = 2132019750;
    public static final int kline_titles_close = 2132019751;
    public static final int kline_titles_fee = 2132019752;
    public static final int kline_titles_fund_flow = 2132019753;
    public static final int kline_titles_fund_in_flow = 2132019754;
    public static final int kline_titles_fund_out_flow = 2132019755;
    public static final int kline_titles_growth_rate = 2132019756;
    public static final int kline_titles_high = 2132019757;
    public static final int kline_titles_low = 2132019758;
    public static final int kline_titles_not_support = 2132019759;
    public static final int kline_titles_open = 2132019760;
    public static final int kline_titles_position = 2132019761;
    public static final int kline_titles_volume = 2132019762;
    /**
     * At 2132019763 this field ends the consecutive run; the next field is at 2132022092.
     */
    public static final int kline_titles_volume_colon = 2132019763;
    public static final int search_menu_title = 2132022092;
    /**
     * This value is 176 above search_menu_title, another gap with no field in between, and it is
     * the largest value in the class.
     */
    public static final int status_bar_notification_info_overflow = 2132022268;

    /**
     * The empty private constructor is never called here, so the class serves only to hold its
     * static fields, and because the class is final it cannot be extended.
     */
    private R$string() {
    }
}
