package com.dornebex.mark;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int btn16_checkbox_selected = 2131755008;
        public static final int btn16_checkbox_selected_disable = 2131755009;
        public static final int btn16_checkbox_unselected = 2131755010;
        public static final int btn16_clear = 2131755011;
        public static final int btn16_copy01 = 2131755012;
        public static final int btn16_copy02 = 2131755013;
        public static final int btn16_delete01 = 2131755014;
        public static final int btn16_delete02 = 2131755015;
        public static final int btn16_recall01 = 2131755016;
        public static final int btn16_recall02 = 2131755017;
        public static final int btn16_reply01 = 2131755018;
        public static final int btn16_reply02 = 2131755019;
        public static final int btn16_resend01 = 2131755020;
        public static final int btn16_resend02 = 2131755021;
        public static final int btn16_unverified = 2131755022;
        public static final int btn16_verified = 2131755023;
        public static final int btn24_more = 2131755024;
        public static final int btn8_verified = 2131755025;
        public static final int btn_members_add = 2131755026;
        public static final int btn_members_delete = 2131755027;
        public static final int contract = 2131755028;
        public static final int create_group = 2131755029;
        public static final int ic_launcher = 2131755030;
        public static final int ic_launcher_round = 2131755031;
        public static final int icon16_red_point = 2131755032;
        public static final int icon32_group_chats = 2131755033;
        public static final int icon_emoji = 2131755034;
        public static final int icon_no_distrub = 2131755035;
        public static final int img = 2131755036;
        public static final int img_1 = 2131755037;
        public static final int jallelor__logo = 2131755038;
        public static final int kline_ic_app_logo = 2131755039;
        public static final int kline_ic_app_logo_night = 2131755040;
        public static final int kline_menu_vip_ic_help = 2131755041;
        public static final int kline_menu_vip_ic_help_night = 2131755042;
        public static final int notice_settings = 2131755043;
        public static final int notification_icon = 2131755044;
        public static final int pic_no_records = 2131755045;
        public static final int popover_blue_arrowdown = 2131755046;
        public static final int popover_blue_arrowup = 2131755047;
        public static final int search_contact = 2131755048;
        public static final int user_avatar_default = 2131755049;
        public static final int user_default_portrait = 2131755050;
        public static final int verified = 2131755051;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int bn_nav_swap_drawer = 2131820544;
        public static final int ixrerex_nav_graph = 2131820545;
        public static final int nav_drawer_bn_contract = 2131820546;
        public static final int nav_drawer_okx_contract = 2131820547;
        public static final int nav_swap_drawer = 2131820548;

        private navigation() {
        }
    }

    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131886080;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int app_config = 2131951616;
        public static final int applanga_settings = 2131951617;
        public static final int behavior_beep = 2131951618;
        public static final int bridge_single = 2131951619;
        public static final int country_code = 2131951620;
        public static final int country_district_ca = 2131951621;
        public static final int country_district_us = 2131951622;
        public static final int fragment_blur_with_hoval = 2131951623;
        public static final int fragment_broadcast = 2131951624;
        public static final int fragment_crop = 2131951625;
        public static final int fragment_fade = 2131951626;
        public static final int fragment_flashing = 2131951627;
        public static final int fragment_horizontal_blur = 2131951628;
        public static final int fragment_inclusion = 2131951629;
        public static final int fragment_luminance = 2131951630;
        public static final int fragment_scanner = 2131951631;
        public static final int fragment_shade = 2131951632;
        public static final int fragment_sobel = 2131951633;
        public static final int fragment_stretch = 2131951634;
        public static final int fragment_supression = 2131951635;
        public static final int fragment_vertical_blur = 2131951636;
        public static final int fragment_vignette = 2131951637;
        public static final int jallelor__certificate_intermediate = 2131951638;
        public static final int jallelor__certificate_leaf = 2131951639;
        public static final int jallelor__certificate_old_intermediate = 2131951640;
        public static final int keep = 2131951641;
        public static final int loading = 2131951642;
        public static final int vertex_crop = 2131951643;
        public static final int vertex_default = 2131951644;
        public static final int priledex_typing_on_animation = 2131951645;
        public static final int zxing_beep = 2131951646;

        private raw() {
        }
    }

    public static final class xml {
        public static final int belvedere_attachment_storage_v2 = 2132213760;
        public static final int file_path = 2132213761;
        public static final int ixrerex_face_animation_scene = 2132213762;
        public static final int ixrerex_loading_view_scene = 2132213763;
        public static final int ixrerex_loading_view_scene_landscape = 2132213764;
        public static final int keyboard_number = 2132213765;
        public static final int network_security_config = 2132213766;
        public static final int rc_file_path = 2132213767;
        public static final int standalone_badge = 2132213768;
        public static final int standalone_badge_gravity_bottom_end = 2132213769;
        public static final int standalone_badge_gravity_bottom_start = 2132213770;
        public static final int standalone_badge_gravity_top_start = 2132213771;
        public static final int standalone_badge_offset = 2132213772;
        public static final int web_files_public = 2132213773;
        public static final int priledex_provider_paths = 2132213774;

        private xml() {
        }
    }
}
