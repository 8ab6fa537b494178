/*
 * Maps each layout resource name to a fixed int id of the kind that Android layout-loading calls,
 * such as LayoutInflater.inflate or Activity.setContentView, take in place of a file name. The
 * class has no methods and no state beyond these constants, so there is no call order to keep: a
 * caller reads a field straight off the class. The values rise strictly from top to bottom, so no
 * two names share an id. Every value is a positive int below Integer.MAX_VALUE.
 */
package com.dornebex.mark.common;

/**
 * Being final, the class cannot be subclassed, so no other type can add fields under this name or
 * shadow these ids through inheritance; it serves only as a holder for static constants.
 */
public final class R$layout {
    /**
     * As a static final int with a constant initializer, this is a compile-time constant, and
     * javac copies the literal into each class that reads it. A caller compiled against
     * abc_action_bar_title_item holds 2131623953 in its own bytecode, so if this value changes,
     * that caller keeps using 2131623953 until it is recompiled too.
     */
    public static final int abc_action_bar_title_item = 2131623953;

    public static final int abc_action_bar_up_container = 2131623954;

    public static final int abc_action_menu_item_layout = 2131623955;

    public static final int abc_action_menu_layout = 2131623956;

    public static final int abc_action_mode_bar = 2131623957;

    public static final int abc_action_mode_close_item_material = 2131623958;

    public static final int abc_activity_chooser_view = 2131623959;

    public static final int abc_activity_chooser_view_list_item = 2131623960;

    public static final int abc_alert_dialog_button_bar_material = 2131623961;

    public static final int abc_alert_dialog_material = 2131623962;

    public static final int abc_alert_dialog_title_material = 2131623963;

    public static final int abc_cascading_menu_item_layout = 2131623964;

    /**
     * Each field is a constant expression, so any of them can be a case label in a switch on a
     * layout id. A switch listing abc_dialog_title_material (2131623965) and
     * abc_expanded_menu_layout (2131623966) compiles because the two values differ, and the same
     * holds for any pair in this class.
     */
    public static final int abc_dialog_title_material = 2131623965;

    public static final int abc_expanded_menu_layout = 2131623966;

    public static final int abc_list_menu_item_checkbox = 2131623967;

    public static final int abc_list_menu_item_icon = 2131623968;

    public static final int abc_list_menu_item_layout = 2131623969;

    public static final int abc_list_menu_item_radio = 2131623970;

    public static final int abc_popup_menu_header_item_layout = 2131623971;

    public static final int abc_popup_menu_item_layout = 2131623972;

    public static final int abc_screen_content_include = 2131623973;

    public static final int abc_screen_simple = 2131623974;

    public static final int abc_screen_simple_overlay_action_mode = 2131623975;

    public static final int abc_screen_toolbar = 2131623976;

    public static final int abc_search_dropdown_item_icons_2line = 2131623977;

    public static final int abc_search_view = 2131623978;

    public static final int abc_select_dialog_material = 2131623979;

    public static final int abc_tooltip = 2131623980;

    /**
     * The fields from here on use a different name prefix, but the type is still plain int.
     * Nothing stops a caller from passing an id from R$menu, such as 2131689473, where a layout id
     * is expected: the compiler accepts it, and the mix-up only shows when the resource lookup
     * runs.
     */
    public static final int applanga_issue_creation_overlay = 2131624337;

    public static final int applanga_login = 2131624338;

    public static final int applanga_overlay = 2131624339;

    public static final int applanga_spinner_dropdown_item = 2131624340;

    public static final int applanga_spinner_item = 2131624341;

    /**
     * The next nine fields share one prefix, but at the Java level each stands alone. Removing or
     * renaming one makes code that names it fail to compile, while classes already compiled keep
     * the inlined number and still run.
     */
    public static final int belvedere_bottom_sheet = 2131624344;

    public static final int belvedere_dialog = 2131624345;

    public static final int belvedere_dialog_row = 2131624346;

    public static final int belvedere_floating_action_menu = 2131624347;

    public static final int belvedere_floating_action_menu_item = 2131624348;

    public static final int belvedere_image_stream = 2131624349;

    public static final int belvedere_stream_list_item = 2131624350;

    public static final int belvedere_stream_list_item_genric_file = 2131624351;

    public static final int belvedere_stream_list_item_square_static = 2131624352;

    /**
     * A lone field for its prefix. Its value, 2131624356, lies between the previous group's last
     * id (2131624352) and custom_dialog's (2131624357), which keeps the rising order intact.
     */
    public static final int brvah_quick_view_load_more = 2131624356;

    public static final int custom_dialog = 2131624357;

    public static final int design_bottom_navigation_item = 2131624361;

    public static final int design_bottom_sheet_dialog = 2131624362;

    public static final int design_layout_snackbar = 2131624364;

    public static final int design_layout_snackbar_include = 2131624365;

    public static final int design_layout_tab_icon = 2131624366;

    public static final int design_layout_tab_text = 2131624367;

    public static final int design_menu_item_action_area = 2131624368;

    public static final int design_navigation_item = 2131624369;

    public static final int design_navigation_item_header = 2131624370;

    public static final int design_navigation_item_separator = 2131624371;

    public static final int design_navigation_item_subheader = 2131624372;

    public static final int design_navigation_menu = 2131624373;

    public static final int design_navigation_menu_item = 2131624374;

    public static final int design_text_input_end_icon = 2131624375;

    public static final int design_text_input_start_icon = 2131624376;

    /**
     * Unprefixed names like this share one flat namespace with the prefixed groups. A new field
     * must use a name not yet taken here, because Java rejects two fields with the same name in
     * one class.
     */
    public static final int dialog_loading = 2131624519;

    public static final int expand_button = 2131624643;

    public static final int image_frame = 2131624825;

    public static final int item_pwd_edit = 2131625009;

    public static final int layout_toast = 2131625236;

    public static final int loading = 2131625258;

    /**
     * m3_alert_dialog and mtrl_alert_dialog below are separate fields with different values,
     * 2131625259 and 2131625279. Calling code that picks one over the other selects a different
     * layout, even though the names differ only in prefix.
     */
    public static final int m3_alert_dialog = 2131625259;

    public static final int m3_alert_dialog_actions = 2131625260;

    public static final int m3_alert_dialog_title = 2131625261;

    public static final int m3_auto_complete_simple_item = 2131625262;

    public static final int material_chip_input_combo = 2131625265;

    public static final int material_clock_display = 2131625266;

    public static final int material_clock_display_divider = 2131625267;

    public static final int material_clock_period_toggle = 2131625268;

    public static final int material_clock_period_toggle_land = 2131625269;

    public static final int material_clockface_textview = 2131625270;

    public static final int material_clockface_view = 2131625271;

    public static final int material_radial_view_group = 2131625272;

    public static final int material_textinput_timepicker = 2131625273;

    public static final int material_time_chip = 2131625274;

    public static final int material_time_input = 2131625275;

    public static final int material_timepicker = 2131625276;

    public static final int material_timepicker_dialog = 2131625277;

    public static final int material_timepicker_textinput_display = 2131625278;

    /**
     * The fields from here to mtrl_picker_text_input_date_range run without a gap in value. There
     * are 30 of them, 2131625279 through 2131625308, so each is exactly one more than the field
     * above it.
     */
    public static final int mtrl_alert_dialog = 2131625279;

    public static final int mtrl_alert_dialog_actions = 2131625280;

    public static final int mtrl_alert_dialog_title = 2131625281;

    public static final int mtrl_alert_select_dialog_item = 2131625282;

    public static final int mtrl_alert_select_dialog_multichoice = 2131625283;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131625284;

    public static final int mtrl_auto_complete_simple_item = 2131625285;

    public static final int mtrl_calendar_day = 2131625286;

    public static final int mtrl_calendar_day_of_week = 2131625287;

    public static final int mtrl_calendar_days_of_week = 2131625288;

    public static final int mtrl_calendar_horizontal = 2131625289;

    public static final int mtrl_calendar_month = 2131625290;

    public static final int mtrl_calendar_month_labeled = 2131625291;

    public static final int mtrl_calendar_month_navigation = 2131625292;

    public static final int mtrl_calendar_months = 2131625293;

    public static final int mtrl_calendar_vertical = 2131625294;

    public static final int mtrl_calendar_year = 2131625295;

    public static final int mtrl_layout_snackbar = 2131625296;

    public static final int mtrl_layout_snackbar_include = 2131625297;

    public static final int mtrl_navigation_rail_item = 2131625298;

    public static final int mtrl_picker_actions = 2131625299;

    public static final int mtrl_picker_dialog = 2131625300;

    public static final int mtrl_picker_fullscreen = 2131625301;

    public static final int mtrl_picker_header_dialog = 2131625302;

    public static final int mtrl_picker_header_fullscreen = 2131625303;

    public static final int mtrl_picker_header_selection_text = 2131625304;

    public static final int mtrl_picker_header_title_text = 2131625305;

    public static final int mtrl_picker_header_toggle = 2131625306;

    public static final int mtrl_picker_text_input_date = 2131625307;

    public static final int mtrl_picker_text_input_date_range = 2131625308;

    /**
     * Reading any of these fields loads no resource and only yields the number. Whether a layout
     * exists for that id is decided when a resource call receives it.
     */
    public static final int notification_action = 2131625310;

    public static final int notification_action_tombstone = 2131625311;

    public static final int notification_media_action = 2131625312;

    public static final int notification_media_cancel_action = 2131625313;

    public static final int notification_template_big_media = 2131625314;

    public static final int notification_template_big_media_custom = 2131625315;

    public static final int notification_template_big_media_narrow = 2131625316;

    public static final int notification_template_big_media_narrow_custom = 2131625317;

    public static final int notification_template_custom_big = 2131625318;

    public static final int notification_template_icon_group = 2131625319;

    public static final int notification_template_lines_media = 2131625320;

    public static final int notification_template_media = 2131625321;

    public static final int notification_template_media_custom = 2131625322;

    public static final int notification_template_part_chronometer = 2131625323;

    public static final int notification_template_part_time = 2131625324;

    /**
     * Being final, these fields cannot be reassigned at runtime, so an id read at startup is the
     * same one read later; this class has no reset or override path.
     */
    public static final int preference = 2131625339;

    public static final int preference_category = 2131625340;

    public static final int preference_category_material = 2131625341;

    public static final int preference_dialog_edittext = 2131625342;

    public static final int preference_dropdown = 2131625343;

    public static final int preference_dropdown_material = 2131625344;

    public static final int preference_information = 2131625345;

    public static final int preference_information_material = 2131625346;

    public static final int preference_list_fragment = 2131625347;

    public static final int preference_material = 2131625348;

    public static final int preference_recyclerview = 2131625349;

    public static final int preference_widget_checkbox = 2131625350;

    public static final int preference_widget_seekbar = 2131625351;

    public static final int preference_widget_seekbar_material = 2131625352;

    public static final int preference_widget_switch = 2131625353;

    public static final int preference_widget_switch_compat = 2131625354;

    /**
     * Static final primitives with constant initializers need no synchronization: any thread reads
     * the same value without locking.
     */
    public static final int select_dialog_item_material = 2131625461;

    public static final int select_dialog_multichoice_material = 2131625462;

    public static final int select_dialog_singlechoice_material = 2131625463;

    public static final int support_simple_spinner_dropdown_item = 2131625472;

    /**
     * These eleven test_ fields are ordinary public constants like the rest; the class draws no
     * distinction between them and any other entry.
     */
    public static final int test_action_chip = 2131625473;

    public static final int test_chip_zero_corner_radius = 2131625474;

    public static final int test_design_checkbox = 2131625475;

    public static final int test_design_radiobutton = 2131625476;

    public static final int test_exposed_dropdown_menu = 2131625477;

    public static final int test_navigation_bar_item_layout = 2131625478;

    public static final int test_reflow_chipgroup = 2131625479;

    public static final int test_toolbar = 2131625480;

    public static final int test_toolbar_custom_background = 2131625481;

    public static final int test_toolbar_elevation = 2131625482;

    public static final int test_toolbar_surface = 2131625483;

    /**
     * The five text_view_ fields differ only in suffix. Since lookup goes by the int value,
     * picking a neighbour by mistake, for example text_view_with_line_height_from_layout
     * (2131625485) instead of text_view_with_line_height_from_appearance (2131625484), still
     * compiles and silently selects the other layout.
     */
    public static final int text_view_with_line_height_from_appearance = 2131625484;

    public static final int text_view_with_line_height_from_layout = 2131625485;

    public static final int text_view_with_line_height_from_style = 2131625486;

    public static final int text_view_with_theme_line_height = 2131625487;

    public static final int text_view_without_line_height = 2131625488;

    /**
     * Code that looks a field up by name through reflection, as with Class.getField, depends on
     * the exact spelling here. A renamed field makes that lookup throw NoSuchFieldException at
     * runtime instead of failing at compile time.
     */
    public static final int yd_dialog_captcha = 2131625550;

    public static final int yd_dialog_captcha_bottom = 2131625551;

    public static final int yd_dialog_captcha_tip = 2131625552;

    public static final int yd_dialog_captcha_tip_bottom = 2131625553;

    /**
     * This group of 29 fields runs without gaps from 2131625568 to 2131625596: 2131625596 minus
     * 2131625568 is 28, plus one for the first field.
     */
    public static final int priledex_activity_chat = 2131625568;

    public static final int priledex_chat_item_action_buttons_template = 2131625569;

    public static final int priledex_chat_item_announcement = 2131625570;

    public static final int priledex_chat_item_button = 2131625571;

    public static final int priledex_chat_item_carousel_template = 2131625572;

    public static final int priledex_chat_item_carousel_template_element = 2131625573;

    public static final int priledex_chat_item_generic_file = 2131625574;

    public static final int priledex_chat_item_image_file = 2131625575;

    public static final int priledex_chat_item_loading = 2131625576;

    public static final int priledex_chat_item_media_template = 2131625577;

    public static final int priledex_chat_item_message_author_header = 2131625578;

    public static final int priledex_chat_item_quick_buttons_template = 2131625579;

    public static final int priledex_chat_item_text = 2131625580;

    public static final int priledex_chat_item_typing_on = 2131625581;

    public static final int priledex_chat_item_video_file = 2131625582;

    public static final int priledex_dialog_fragment_gallery = 2131625583;

    public static final int priledex_fragment_chat = 2131625584;

    public static final int priledex_view_action_button = 2131625585;

    public static final int priledex_view_action_buttons_container = 2131625586;

    public static final int priledex_view_chat_input = 2131625587;

    public static final int priledex_view_image_with_loading = 2131625588;

    public static final int priledex_view_message_delivery_status = 2131625589;

    public static final int priledex_view_notification_bar = 2131625590;

    public static final int priledex_view_play_button = 2131625591;

    public static final int priledex_view_quick_button = 2131625592;

    public static final int priledex_view_text_message_bubble_view = 2131625593;

    public static final int priledex_view_video_thumbnail = 2131625594;

    public static final int priledex_view_priledex_logo = 2131625595;

    public static final int priledex_view_priledex_logo_button = 2131625596;

    /**
     * The 36 fields with this prefix continue directly from the previous group, starting at
     * 2131625597, one above 2131625596, and ending at 2131625632.
     */
    public static final int zs_activity_help_center = 2131625597;

    public static final int zs_activity_request = 2131625598;

    public static final int zs_activity_request_list = 2131625599;

    public static final int zs_activity_request_list_empty_logo = 2131625600;

    public static final int zs_activity_request_list_scene_data = 2131625601;

    public static final int zs_activity_request_list_scene_empty = 2131625602;

    public static final int zs_activity_view_article = 2131625603;

    public static final int zs_fragment_help = 2131625604;

    public static final int zs_request_agent_attachment_generic = 2131625605;

    public static final int zs_request_agent_attachment_image = 2131625606;

    public static final int zs_request_agent_message = 2131625607;

    public static final int zs_request_attachment_actionview = 2131625608;

    public static final int zs_request_carousel_file = 2131625609;

    public static final int zs_request_carousel_image = 2131625610;

    public static final int zs_request_date_message = 2131625611;

    public static final int zs_request_dialog_retry = 2131625612;

    public static final int zs_request_list_ticket_item = 2131625613;

    public static final int zs_request_system_message = 2131625614;

    public static final int zs_request_toolbar_content = 2131625615;

    public static final int zs_request_user_attachment_generic = 2131625616;

    public static final int zs_request_user_attachment_image = 2131625617;

    public static final int zs_request_user_message = 2131625618;

    public static final int zs_row_action = 2131625619;

    public static final int zs_row_article = 2131625620;

    public static final int zs_row_article_attachment = 2131625621;

    public static final int zs_row_category = 2131625622;

    public static final int zs_row_loading_progress = 2131625623;

    public static final int zs_row_no_articles_found = 2131625624;

    public static final int zs_row_padding = 2131625625;

    public static final int zs_row_search_article = 2131625626;

    public static final int zs_row_section = 2131625627;

    public static final int zs_view_article_voting = 2131625628;

    public static final int zs_view_request_attachments_indicator = 2131625629;

    public static final int zs_view_request_conversations_disabled = 2131625630;

    public static final int zs_view_request_conversations_enabled = 2131625631;

    public static final int zs_view_request_message_composer = 2131625632;

    /**
     * The final 38 fields carry on the same unbroken run, 2131625633 through 2131625670.
     */
    public static final int zui_activity_messaging = 2131625633;

    public static final int zui_banner_lost_connection = 2131625634;

    public static final int zui_cell_action_options = 2131625635;

    public static final int zui_cell_agent_file_view = 2131625636;

    public static final int zui_cell_agent_image_view = 2131625637;

    public static final int zui_cell_agent_message_view = 2131625638;

    public static final int zui_cell_agent_response_label = 2131625639;

    public static final int zui_cell_articles_response = 2131625640;

    public static final int zui_cell_end_user_file_view = 2131625641;

    public static final int zui_cell_end_user_image_view = 2131625642;

    public static final int zui_cell_end_user_message = 2131625643;

    public static final int zui_cell_file_content = 2131625644;

    public static final int zui_cell_response_options = 2131625645;

    public static final int zui_cell_response_options_stacked = 2131625646;

    public static final int zui_cell_system_message = 2131625647;

    public static final int zui_cell_typing_indicator = 2131625648;

    public static final int zui_layout_navbar = 2131625649;

    public static final int zui_messaging_dialog = 2131625650;

    public static final int zui_response_options_option = 2131625651;

    public static final int zui_response_options_selected_option = 2131625652;

    public static final int zui_view_action_option = 2131625653;

    public static final int zui_view_action_options_content = 2131625654;

    public static final int zui_view_agent_file_cell_content = 2131625655;

    public static final int zui_view_agent_image_cell_content = 2131625656;

    public static final int zui_view_article = 2131625657;

    public static final int zui_view_article_suggestion = 2131625658;

    public static final int zui_view_articles_response_content = 2131625659;

    public static final int zui_view_attachments_indicator = 2131625660;

    public static final int zui_view_avatar = 2131625661;

    public static final int zui_view_end_user_file_cell_content = 2131625662;

    public static final int zui_view_end_user_image_cell_content = 2131625663;

    public static final int zui_view_end_user_message_cell_content = 2131625664;

    public static final int zui_view_input_box = 2131625665;

    public static final int zui_view_messaging = 2131625666;

    public static final int zui_view_response_options_content = 2131625667;

    public static final int zui_view_system_message = 2131625668;

    public static final int zui_view_text_response_content = 2131625669;

    /**
     * The last and highest id in the class, 2131625670, still fits in a signed int, so no caller
     * needs a wider type to hold any value here.
     */
    public static final int zui_view_typing_indicator_content = 2131625670;

    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance; every member is static, so an instance would add nothing.
     */
    private R$layout() {}
}
