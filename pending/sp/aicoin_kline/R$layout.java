/*
 * Holds int identifiers for layout resources, so callers can name a layout by field instead of by
 * a literal number; the class has no state and no methods. Every field is a compile-time constant,
 * so code that reads one gets the value copied in when that code is built, and a changed value
 * here only reaches such callers once they are rebuilt.
 */
package sp.aicoin_kline;

public final class R$layout {
    /**
     * The fields from here through abc_tooltip run without a break from 2131623953 to 2131623980,
     * 28 values in name order, but no identifier should be derived by adding to a neighbour's.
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
     * The jump from 2131623980 to 2131624357 shows that the identifiers are sparse across the
     * class, so each must be read from its own field.
     */
    public static final int custom_dialog = 2131624357;
    public static final int notification_action = 2131625310;
    public static final int notification_action_tombstone = 2131625311;
    public static final int notification_template_custom_big = 2131625318;
    public static final int notification_template_icon_group = 2131625319;
    public static final int notification_template_part_chronometer = 2131625323;
    public static final int notification_template_part_time = 2131625324;
    public static final int select_dialog_item_material = 2131625461;
    public static final int select_dialog_multichoice_material = 2131625462;
    public static final int select_dialog_singlechoice_material = 2131625463;
    public static final int support_simple_spinner_dropdown_item = 2131625472;

    /**
     * The empty private constructor and the final class leave the type as nothing but a holder for
     * its static fields.
     */
    private R$layout() {
    }
}
