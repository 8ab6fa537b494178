/*
 * Maps drawable resource names to the integer IDs that code passes wherever a drawable resource ID
 * is expected. The class holds only public static final int constants with literal values, so
 * javac inlines each value into every class that reads it, and no instance or runtime state is
 * involved. The fields are listed in ascending string order of their names, and each ID is exactly
 * one more than the one before it. As a result, inserting or removing a single entry shifts the
 * numeric value of every entry that sorts after it.
 */
package com.dornebex.mark;

/**
 * Declared final and given no methods, so the class serves only as a holder for these constants.
 * Because each field is a compile-time constant, code compiled against these values keeps the old
 * numbers until it is recompiled, even if this table changes. For that reason, a numeric ID should
 * never be stored anywhere that outlives a rebuild.
 */
public final class R$drawable {
    /**
     * The series runs from pro_006 to pro_024 in zero-padded steps. Zero padding makes string
     * order match numeric order, so the IDs rise by one per name. For example, pro_006 is
     * 0x7f0807d9 and pro_007 is 0x7f0807da.
     */
    public static final int pro_006=0x7f0807d9;
    public static final int pro_007=0x7f0807da;
    public static final int pro_008=0x7f0807db;
    public static final int pro_009=0x7f0807dc;
    public static final int pro_010=0x7f0807dd;
    public static final int pro_011=0x7f0807de;
    public static final int pro_012=0x7f0807df;
    public static final int pro_013=0x7f0807e0;
    public static final int pro_014=0x7f0807e1;
    public static final int pro_015=0x7f0807e2;
    public static final int pro_016=0x7f0807e3;
    public static final int pro_017=0x7f0807e4;
    public static final int pro_018=0x7f0807e5;
    public static final int pro_019=0x7f0807e6;
    public static final int pro_020=0x7f0807e7;
    public static final int pro_021=0x7f0807e8;
    public static final int pro_022=0x7f0807e9;
    public static final int pro_023=0x7f0807ea;
    public static final int pro_024=0x7f0807eb;
    /**
     * Sorts after pro_024 because the digit '0' precedes the letter 't' in character order. Its
     * value, 0x7f0807ec, is 19 past pro_006, which matches the 19 entries between the two.
     */
    public static final int pro_title=0x7f0807ec;
    /**
     * Entries starting with "pro_" come before entries starting with "prog" because the underscore
     * character (0x5f) sorts before 'g' (0x67). This is why progress_bar_home_selected follows
     * pro_title here rather than coming before it.
     */
    public static final int progress_bar_home_selected=0x7f0807ed;
    public static final int progress_scale_blue2=0x7f0807ee;
    public static final int public_guide_bg=0x7f0807ef;
    /**
     * The names beginning with rc_ form the largest block in the table and continue without a
     * break up to rc_web_loading_style. Every entry in the block stays inside the same one-step
     * numbering as the rest.
     */
    public static final int rc_ac_btn_file_download_open_button=0x7f0807f0;
    public static final int rc_ac_btn_file_download_open_uncheck=0x7f0807f1;
    public static final int rc_action_bar_back_icon=0x7f0807f2;
    public static final int rc_action_bar_back_press=0x7f0807f3;
    public static final int rc_action_bar_back_selector=0x7f0807f4;
    public static final int rc_action_bar_search_icon=0x7f0807f5;
    public static final int rc_an_voice_receive=0x7f0807f6;
    public static final int rc_an_voice_send=0x7f0807f7;
    public static final int rc_bg_black_cover=0x7f0807f8;
    public static final int rc_bg_file_message_receive=0x7f0807f9;
    public static final int rc_bg_file_message_send=0x7f0807fa;
    public static final int rc_bg_item=0x7f0807fb;
    public static final int rc_bg_sidebar=0x7f0807fc;
    public static final int rc_bg_sight_message=0x7f0807fd;
    public static final int rc_bg_toast=0x7f0807fe;
    public static final int rc_bottom_dialog_bg=0x7f0807ff;
    public static final int rc_bottom_menu_dialog_style=0x7f080800;
    public static final int rc_broken=0x7f080801;
    public static final int rc_btn_pub_service_enter_hover=0x7f080802;
    public static final int rc_btn_pub_service_enter_normal=0x7f080803;
    public static final int rc_btn_pub_service_follow_hover=0x7f080804;
    public static final int rc_btn_pub_service_follow_normal=0x7f080805;
    public static final int rc_btn_public_service_enter_selector=0x7f080806;
    public static final int rc_btn_public_service_unfollow_selector=0x7f080807;
    public static final int rc_conner_gray_shape=0x7f080808;
    public static final int rc_conversation_list_empty=0x7f080809;
    public static final int rc_conversation_list_msg_send_failure=0x7f08080a;
    public static final int rc_conversation_list_msg_sending=0x7f08080b;
    public static final int rc_conversation_newmsg=0x7f08080c;
    /**
     * Values in this table are plain ints with no type tag. The compiler therefore cannot stop a
     * constant from one resource table being passed where an ID from another table is expected, so
     * each use site must pick the correct class.
     */
    public static final int rc_conversationlist_notice_connecting_animated=0x7f08080d;
    public static final int rc_corner_location_style=0x7f08080e;
    public static final int rc_corner_style=0x7f08080f;
    /**
     * Entries in the rc_cs_ group often come as a base name, a _hover name and a _selector name.
     * Each member of such a trio has its own separate ID, and nothing in this class links the
     * members of a trio to one another.
     */
    public static final int rc_cs_admin=0x7f080810;
    public static final int rc_cs_admin_hover=0x7f080811;
    public static final int rc_cs_admin_selector=0x7f080812;
    public static final int rc_cs_back_icon=0x7f080813;
    public static final int rc_cs_back_press=0x7f080814;
    public static final int rc_cs_back_selector=0x7f080815;
    public static final int rc_cs_button_bg=0x7f080816;
    public static final int rc_cs_button_bg_hover=0x7f080817;
    public static final int rc_cs_close=0x7f080818;
    public static final int rc_cs_comment_bg=0x7f080819;
    public static final int rc_cs_default_portrait=0x7f08081a;
    public static final int rc_cs_evaluate_plugin=0x7f08081b;
    public static final int rc_cs_evaluate_plugin_hover=0x7f08081c;
    public static final int rc_cs_evaluate_selector=0x7f08081d;
    public static final int rc_cs_follow=0x7f08081e;
    public static final int rc_cs_follow_hover=0x7f08081f;
    public static final int rc_cs_group_cancel_normal=0x7f080820;
    public static final int rc_cs_group_cancel_pressed=0x7f080821;
    public static final int rc_cs_group_check=0x7f080822;
    public static final int rc_cs_group_checkbox_selector=0x7f080823;
    public static final int rc_cs_group_dialog_cancel_selector=0x7f080824;
    public static final int rc_cs_group_dialog_ok_selector=0x7f080825;
    public static final int rc_cs_group_list_divide_line=0x7f080826;
    public static final int rc_cs_group_ok_disabled=0x7f080827;
    public static final int rc_cs_group_ok_normal=0x7f080828;
    public static final int rc_cs_group_ok_pressed=0x7f080829;
    public static final int rc_cs_group_ok_text_selector=0x7f08082a;
    public static final int rc_cs_group_uncheck=0x7f08082b;
    public static final int rc_cs_leave_message_bg=0x7f08082c;
    public static final int rc_cs_leave_message_bg_hover=0x7f08082d;
    public static final int rc_cs_leave_message_btn=0x7f08082e;
    public static final int rc_cs_list_divider_style=0x7f08082f;
    public static final int rc_cs_no_btn=0x7f080830;
    public static final int rc_cs_no_btn_hover=0x7f080831;
    public static final int rc_cs_no_selector=0x7f080832;
    public static final int rc_cs_ratingbar=0x7f080833;
    public static final int rc_cs_resolved=0x7f080834;
    public static final int rc_cs_resolved_hover=0x7f080835;
    public static final int rc_cs_star=0x7f080836;
    public static final int rc_cs_star_hover=0x7f080837;
    /**
     * rc_cs_star_selector is 0x7f080838, which is 95 above pro_006's 0x7f0807d9. That matches the
     * 95 entries declared between them, confirming there are no gaps in the numbering so far.
     */
    public static final int rc_cs_star_selector=0x7f080838;
    public static final int rc_cs_submit_comment=0x7f080839;
    public static final int rc_cs_unresolved=0x7f08083a;
    public static final int rc_cs_unresolved_hover=0x7f08083b;
    public static final int rc_cs_yes_btn=0x7f08083c;
    public static final int rc_cs_yes_btn_hover=0x7f08083d;
    public static final int rc_cs_yes_selector=0x7f08083e;
    /**
     * The four default portrait names share a prefix and are therefore adjacent. Their IDs run
     * from 0x7f08083f to 0x7f080842, one apart in alphabetical order.
     */
    public static final int rc_default_chatroom_portrait=0x7f08083f;
    public static final int rc_default_cs_portrait=0x7f080840;
    public static final int rc_default_group_portrait=0x7f080841;
    public static final int rc_default_portrait=0x7f080842;
    public static final int rc_destruct_ext_panel_cancel_icon=0x7f080843;
    public static final int rc_destruct_ext_panel_img_icon=0x7f080844;
    public static final int rc_destruct_ext_panel_key_icon=0x7f080845;
    public static final int rc_destruct_ext_panel_voice_icon=0x7f080846;
    public static final int rc_destruct_ext_send_btn_shape=0x7f080847;
    public static final int rc_destruct_ext_voice_btn_shape=0x7f080848;
    public static final int rc_edit_text_background=0x7f080849;
    public static final int rc_edit_text_background_hover=0x7f08084a;
    /**
     * rc_emoji_grid_item_selector sorts before rc_ext_ because 'm' precedes 'x'. The rc_ext_ run
     * that follows is kept contiguous solely by this name order.
     */
    public static final int rc_emoji_grid_item_selector=0x7f08084b;
    public static final int rc_ext_bg_edit_text_white=0x7f08084c;
    public static final int rc_ext_indicator=0x7f08084d;
    public static final int rc_ext_indicator_hover=0x7f08084e;
    public static final int rc_ext_input_panel_add=0x7f08084f;
    public static final int rc_ext_input_panel_emoji=0x7f080850;
    public static final int rc_ext_menu_trangle=0x7f080851;
    public static final int rc_ext_panel_editbox_background=0x7f080852;
    public static final int rc_ext_plugin_fire=0x7f080853;
    public static final int rc_ext_plugin_fire_pressed=0x7f080854;
    public static final int rc_ext_plugin_fire_selector=0x7f080855;
    public static final int rc_ext_plugin_image=0x7f080856;
    public static final int rc_ext_plugin_image_pressed=0x7f080857;
    public static final int rc_ext_plugin_image_selector=0x7f080858;
    public static final int rc_ext_plugin_sight_hover=0x7f080859;
    public static final int rc_ext_public_service_input_mode=0x7f08085a;
    public static final int rc_ext_public_service_menu_mode=0x7f08085b;
    public static final int rc_ext_search_cancel=0x7f08085c;
    public static final int rc_ext_search_loading=0x7f08085d;
    public static final int rc_ext_tab_add=0x7f08085e;
    public static final int rc_ext_tab_setting=0x7f08085f;
    public static final int rc_ext_toggle_keyboard=0x7f080860;
    public static final int rc_ext_toggle_keyboard_btn=0x7f080861;
    public static final int rc_ext_toggle_keyboard_hover=0x7f080862;
    public static final int rc_ext_toggle_voice=0x7f080863;
    public static final int rc_ext_toggle_voice_btn=0x7f080864;
    public static final int rc_ext_toggle_voice_hover=0x7f080865;
    public static final int rc_ext_voice_btn_hover=0x7f080866;
    public static final int rc_ext_voice_btn_normal=0x7f080867;
    public static final int rc_ext_voice_idle_button=0x7f080868;
    public static final int rc_ext_voice_input_btn=0x7f080869;
    public static final int rc_ext_voice_touched_button=0x7f08086a;
    /**
     * The rc_file_icon_ names are alphabetical, not grouped by meaning. For example, _apk, _audio
     * and _cancel get consecutive IDs 0x7f08086b through 0x7f08086d, while _video and _word end
     * the run at 0x7f080877 and 0x7f080878.
     */
    public static final int rc_file_icon_apk=0x7f08086b;
    public static final int rc_file_icon_audio=0x7f08086c;
    public static final int rc_file_icon_cancel=0x7f08086d;
    public static final int rc_file_icon_else=0x7f08086e;
    public static final int rc_file_icon_excel=0x7f08086f;
    public static final int rc_file_icon_file=0x7f080870;
    public static final int rc_file_icon_key=0x7f080871;
    public static final int rc_file_icon_numbers=0x7f080872;
    public static final int rc_file_icon_pages=0x7f080873;
    public static final int rc_file_icon_pdf=0x7f080874;
    public static final int rc_file_icon_picture=0x7f080875;
    public static final int rc_file_icon_ppt=0x7f080876;
    public static final int rc_file_icon_video=0x7f080877;
    public static final int rc_file_icon_word=0x7f080878;
    /**
     * rc_fire sorts before rc_fire_bg because a shorter name that is a prefix of a longer one
     * always comes first. The same rule puts rc_fire_sender_album ahead of its _n, _p and
     * _selector variants.
     */
    public static final int rc_fire=0x7f080879;
    public static final int rc_fire_bg=0x7f08087a;
    public static final int rc_fire_receiver_album=0x7f08087b;
    public static final int rc_fire_sender_album=0x7f08087c;
    public static final int rc_fire_sender_album_n=0x7f08087d;
    public static final int rc_fire_sender_album_p=0x7f08087e;
    public static final int rc_fire_sender_album_selector=0x7f08087f;
    public static final int rc_hq_voice_message_downloading_style=0x7f080880;
    /**
     * Names such as the paired _left and _right bubble entries are separate constants. Swapping
     * them in code swaps which drawable is used, and nothing here guards against that.
     */
    public static final int rc_ic_bubble_left=0x7f080881;
    public static final int rc_ic_bubble_right=0x7f080882;
    public static final int rc_ic_checkbox_full=0x7f080883;
    public static final int rc_ic_checkbox_none=0x7f080884;
    public static final int rc_ic_def_rich_content=0x7f080885;
    public static final int rc_ic_destruct_video_play_n=0x7f080886;
    public static final int rc_ic_destruct_video_play_p=0x7f080887;
    public static final int rc_ic_destruct_video_play_selector=0x7f080888;
    public static final int rc_ic_error_notice=0x7f080889;
    public static final int rc_ic_files_normal=0x7f08088a;
    public static final int rc_ic_files_pressed=0x7f08088b;
    public static final int rc_ic_files_selector=0x7f08088c;
    public static final int rc_ic_location_item_default=0x7f08088d;
    public static final int rc_ic_multi_delete=0x7f08088e;
    public static final int rc_ic_multi_delete_enable=0x7f08088f;
    public static final int rc_ic_notice_process=0x7f080890;
    public static final int rc_ic_translation_bubble_left=0x7f080891;
    public static final int rc_ic_translation_bubble_right=0x7f080892;
    public static final int rc_ic_warning=0x7f080893;
    public static final int rc_icon_emoji_delete=0x7f080894;
    public static final int rc_icon_fire_video_play=0x7f080895;
    public static final int rc_icon_rt_message_left=0x7f080896;
    public static final int rc_icon_rt_message_right=0x7f080897;
    public static final int rc_icon_video_play=0x7f080898;
    public static final int rc_image_circle_default_bg=0x7f080899;
    public static final int rc_image_download=0x7f08089a;
    public static final int rc_image_download_failed=0x7f08089b;
    public static final int rc_image_msg_count_down=0x7f08089c;
    public static final int rc_input_sub_menu_bg=0x7f08089d;
    public static final int rc_item_fire_t=0x7f08089e;
    /**
     * rc_loading falls between rc_item_fire_t and rc_location_white_bg, since "loa" sorts before
     * "loc". This shows that alphabetical placement, not naming theme, decides where each entry
     * lands.
     */
    public static final int rc_loading=0x7f08089f;
    public static final int rc_location_white_bg=0x7f0808a0;
    public static final int rc_mention_select_list_item=0x7f0808a1;
    public static final int rc_more_action_multi_delete=0x7f0808a2;
    public static final int rc_multi_forward=0x7f0808a3;
    public static final int rc_multi_forward_enable=0x7f0808a4;
    public static final int rc_no_disturb=0x7f0808a5;
    public static final int rc_pb_file_download_progress=0x7f0808a6;
    public static final int rc_pb_file_download_progress_background=0x7f0808a7;
    public static final int rc_pb_file_download_progress_progress=0x7f0808a8;
    /**
     * The rc_picture_ block is the longest single prefix run in the table. Its IDs rise from
     * 0x7f0808a9 to 0x7f0808e3, which covers 59 entries declared one after another.
     */
    public static final int rc_picture_album_bg=0x7f0808a9;
    public static final int rc_picture_anim_progress=0x7f0808aa;
    public static final int rc_picture_btn_left_bottom_selector=0x7f0808ab;
    public static final int rc_picture_btn_left_false=0x7f0808ac;
    public static final int rc_picture_btn_left_true=0x7f0808ad;
    public static final int rc_picture_btn_music_shape=0x7f0808ae;
    public static final int rc_picture_btn_right_bottom_selector=0x7f0808af;
    public static final int rc_picture_btn_right_false=0x7f0808b0;
    public static final int rc_picture_btn_right_true=0x7f0808b1;
    public static final int rc_picture_check_green=0x7f0808b2;
    public static final int rc_picture_check_normal=0x7f0808b3;
    public static final int rc_picture_check_selected=0x7f0808b4;
    public static final int rc_picture_check_selector=0x7f0808b5;
    public static final int rc_picture_checkbox_selector=0x7f0808b6;
    public static final int rc_picture_dialog_custom_bg=0x7f0808b7;
    public static final int rc_picture_dialog_shadow=0x7f0808b8;
    public static final int rc_picture_gif_tag=0x7f0808b9;
    public static final int rc_picture_icon_back=0x7f0808ba;
    public static final int rc_picture_icon_black_delete=0x7f0808bb;
    public static final int rc_picture_icon_blue_org_normal=0x7f0808bc;
    public static final int rc_picture_icon_camera=0x7f0808bd;
    public static final int rc_picture_icon_checked=0x7f0808be;
    public static final int rc_picture_icon_close=0x7f0808bf;
    public static final int rc_picture_icon_data_error=0x7f0808c0;
    public static final int rc_picture_icon_def=0x7f0808c1;
    /**
     * Some entries differ only by a trailing suffix, as rc_picture_icon_def and
     * rc_picture_icon_def_qq do. They are distinct constants, and the unsuffixed one always sorts
     * first.
     */
    public static final int rc_picture_icon_def_qq=0x7f0808c2;
    public static final int rc_picture_icon_delete=0x7f0808c3;
    public static final int rc_picture_icon_delete_photo=0x7f0808c4;
    public static final int rc_picture_icon_grey_org_normal=0x7f0808c5;
    public static final int rc_picture_icon_no_data=0x7f0808c6;
    public static final int rc_picture_icon_placeholder=0x7f0808c7;
    public static final int rc_picture_icon_progress=0x7f0808c8;
    public static final int rc_picture_icon_sel=0x7f0808c9;
    public static final int rc_picture_icon_sel_qq=0x7f0808ca;
    public static final int rc_picture_icon_shadow_bg=0x7f0808cb;
    public static final int rc_picture_icon_video=0x7f0808cc;
    public static final int rc_picture_icon_video_play=0x7f0808cd;
    public static final int rc_picture_icon_wechat_check=0x7f0808ce;
    public static final int rc_picture_icon_wechat_down=0x7f0808cf;
    public static final int rc_picture_icon_wechat_up=0x7f0808d0;
    public static final int rc_picture_image_placeholder=0x7f0808d1;
    public static final int rc_picture_item_select_bg=0x7f0808d2;
    public static final int rc_picture_layer_progress=0x7f0808d3;
    public static final int rc_picture_num_oval=0x7f0808d4;
    public static final int rc_picture_orange_oval=0x7f0808d5;
    public static final int rc_picture_original_blue_checkbox=0x7f0808d6;
    public static final int rc_picture_original_checkbox=0x7f0808d7;
    public static final int rc_picture_original_normal=0x7f0808d8;
    public static final int rc_picture_original_selected=0x7f0808d9;
    public static final int rc_picture_original_wechat_checkbox=0x7f0808da;
    public static final int rc_picture_original_wechat_normal=0x7f0808db;
    public static final int rc_picture_original_wechat_selected=0x7f0808dc;
    public static final int rc_picture_preview_gallery_border_bg=0x7f0808dd;
    /**
     * rc_picture_sb_thumb comes before rc_picture_seek_bar_thumb_ because "sb" sorts ahead of
     * "se". This keeps the two names apart even though both end in thumb.
     */
    public static final int rc_picture_sb_thumb=0x7f0808de;
    public static final int rc_picture_seek_bar_thumb_normal=0x7f0808df;
    public static final int rc_picture_seek_bar_thumb_pressed=0x7f0808e0;
    public static final int rc_picture_send_button_bg=0x7f0808e1;
    public static final int rc_picture_send_button_default_bg=0x7f0808e2;
    public static final int rc_picture_wechat_select_cb=0x7f0808e3;
    /**
     * After the rc_picture_ run ends, the numbering simply carries on with
     * rc_popup_dialog_corner_style at 0x7f0808e4. There is no break or reserved range between
     * prefix groups.
     */
    public static final int rc_popup_dialog_corner_style=0x7f0808e4;
    public static final int rc_progress_sending_style=0x7f0808e5;
    public static final int rc_read_receipt=0x7f0808e6;
    public static final int rc_read_receipt_request=0x7f0808e7;
    public static final int rc_read_receipt_request_button=0x7f0808e8;
    public static final int rc_read_receipt_request_hover=0x7f0808e9;
    public static final int rc_received_thumb_image_broken=0x7f0808ea;
    public static final int rc_reference_cancel_btn=0x7f0808eb;
    public static final int rc_refresh=0x7f0808ec;
    public static final int rc_search_icon=0x7f0808ed;
    public static final int rc_select_conversation_checkbox=0x7f0808ee;
    /**
     * rc_selected and rc_selector_ sort as they do because "selecte" precedes "selecto".
     * rc_selector_selected is therefore placed several entries after rc_selected, not next to it.
     */
    public static final int rc_selected=0x7f0808ef;
    public static final int rc_selector_item_hover=0x7f0808f0;
    public static final int rc_selector_item_hover_bottom=0x7f0808f1;
    public static final int rc_selector_item_hover_top=0x7f0808f2;
    public static final int rc_selector_multi_forward=0x7f0808f3;
    public static final int rc_selector_selected=0x7f0808f4;
    public static final int rc_selector_title_back_press=0x7f0808f5;
    public static final int rc_selector_title_pic_back_press=0x7f0808f6;
    public static final int rc_send_background=0x7f0808f7;
    public static final int rc_send_thumb_image_broken=0x7f0808f8;
    public static final int rc_send_toggle=0x7f0808f9;
    public static final int rc_send_toggle_hover=0x7f0808fa;
    public static final int rc_setting_item_selector=0x7f0808fb;
    public static final int rc_sidebar_letter_popup_bg=0x7f0808fc;
    public static final int rc_switchbtn_check_selector=0x7f0808fd;
    public static final int rc_switchbtn_thumb=0x7f0808fe;
    public static final int rc_tab_emoji=0x7f0808ff;
    /**
     * rc_title_bar_back is 0x7f080900, which is 295 above pro_006, matching its position 295
     * entries further down. Any code that assumes adjacent IDs depends on this ordering staying
     * unchanged.
     */
    public static final int rc_title_bar_back=0x7f080900;
    public static final int rc_title_bar_more=0x7f080901;
    public static final int rc_unread_count_bg_large=0x7f080902;
    public static final int rc_unread_count_bg_normal=0x7f080903;
    public static final int rc_unread_msg_arrow=0x7f080904;
    public static final int rc_unread_msg_bg_style=0x7f080905;
    public static final int rc_unselected=0x7f080906;
    public static final int rc_voice_cancel_background=0x7f080907;
    public static final int rc_voice_hq_loading=0x7f080908;
    public static final int rc_voice_hq_message_download_error=0x7f080909;
    /**
     * The play1 to play3 frames for receive and send are separate consecutive IDs. Code that
     * cycles through them must list each constant individually, because the class provides no
     * array or range of frames.
     */
    public static final int rc_voice_receive_play1=0x7f08090a;
    public static final int rc_voice_receive_play2=0x7f08090b;
    public static final int rc_voice_receive_play3=0x7f08090c;
    public static final int rc_voice_record_popup_bg=0x7f08090d;
    public static final int rc_voice_send_play1=0x7f08090e;
    public static final int rc_voice_send_play2=0x7f08090f;
    public static final int rc_voice_send_play3=0x7f080910;
    public static final int rc_voice_unread=0x7f080911;
    /**
     * The volume levels 0 to 6 are single digits, so string order matches numeric order. This
     * gives level n the ID 0x7f080912 plus n; for example, level 4 is 0x7f080916.
     */
    public static final int rc_voice_volume_0=0x7f080912;
    public static final int rc_voice_volume_1=0x7f080913;
    public static final int rc_voice_volume_2=0x7f080914;
    public static final int rc_voice_volume_3=0x7f080915;
    public static final int rc_voice_volume_4=0x7f080916;
    public static final int rc_voice_volume_5=0x7f080917;
    public static final int rc_voice_volume_6=0x7f080918;
    /**
     * rc_voice_volume_cancel and _warning come after _6 because letters sort after digits. Offset
     * arithmetic from _0 that goes past 6 would therefore land on these entries instead of another
     * volume level.
     */
    public static final int rc_voice_volume_cancel=0x7f080919;
    public static final int rc_voice_volume_warning=0x7f08091a;
    public static final int rc_web_load_fail=0x7f08091b;
    public static final int rc_web_loading=0x7f08091c;
    public static final int rc_web_loading_style=0x7f08091d;
    public static final int redbag_tips=0x7f08091e;
    /**
     * Because sorting is by string and not by number, refresh10, refresh11 and refresh12 sit
     * between refresh1 and refresh2. So refresh2 is 0x7f080923, not 0x7f080920, and any code that
     * computes a frame ID by adding an index to refresh1 gets the wrong drawable from refresh2
     * onward.
     */
    public static final int refresh1=0x7f08091f;
    public static final int refresh10=0x7f080920;
    public static final int refresh11=0x7f080921;
    public static final int refresh12=0x7f080922;
    /**
     * refresh2 through refresh9 follow the two-digit names in numeric order. This means only
     * frames 1 and 2 to 9 can be reached by adding a simple offset, and even then the offset is
     * counted from refresh2, not refresh1.
     */
    public static final int refresh2=0x7f080923;
    public static final int refresh3=0x7f080924;
    public static final int refresh4=0x7f080925;
    public static final int refresh5=0x7f080926;
    public static final int refresh6=0x7f080927;
    public static final int refresh7=0x7f080928;
    public static final int refresh8=0x7f080929;
    public static final int refresh9=0x7f08092a;
    public static final int reminder=0x7f08092b;
    public static final int report_day=0x7f08092c;
    public static final int report_week=0x7f08092d;
    /**
     * After the lowercase r names the table continues with the s group, starting at search. The
     * first underscore-bearing name among these, rsb_default_thumb, sorts after report_week since
     * "rs" follows "re".
     */
    public static final int rsb_default_thumb=0x7f08092e;
    public static final int search=0x7f08092f;
    public static final int search_new=0x7f080930;
    /**
     * Within the selector_ names, digits in the middle of a name are compared character by
     * character. That is why selector_bg_blue_f6f7fc comes first and its _18 variant immediately
     * follows, since the shorter prefix always sorts ahead.
     */
    public static final int selector_bg_blue_f6f7fc=0x7f080931;
    public static final int selector_bg_blue_f6f7fc_18=0x7f080932;
    public static final int selector_bg_blue_white_16=0x7f080933;
    public static final int selector_black_line_f7f7f7=0x7f080934;
    public static final int selector_btn_40_4=0x7f080935;
    public static final int selector_btn_bg_enable=0x7f080936;
    public static final int selector_btn_gray_enable=0x7f080937;
    /**
     * Segments such as these hex-like parts of the name are compared only as text, and their
     * meaning plays no part in ordering. For example, selector_c_ sorts before selector_checkbox_
     * because the underscore (0x5f) comes before 'h' (0x68).
     */
    public static final int selector_c_eaf0ff_n_00000000=0x7f080938;
    public static final int selector_checkbox_black=0x7f080939;
    public static final int selector_checkbox_investor=0x7f08093a;
    public static final int selector_n_00000000_p_05000000=0x7f08093b;
    public static final int selector_popup_list_bottom=0x7f08093c;
    public static final int selector_popup_list_center=0x7f08093d;
    public static final int selector_popup_list_only=0x7f08093e;
    public static final int selector_popup_list_top=0x7f08093f;
    public static final int selector_radio_black=0x7f080940;
    public static final int selector_radiobutton=0x7f080941;
    public static final int selector_rb=0x7f080942;
    /**
     * selector_switch_icon and selector_switch_icon2 are two distinct constants one apart. The
     * unsuffixed name comes first, as every pure prefix does in this table.
     */
    public static final int selector_switch_icon=0x7f080943;
    public static final int selector_switch_icon2=0x7f080944;
    public static final int selector_text_color_c_3d6cff_n_acb1c8=0x7f080945;
    public static final int selector_text_color_n_555555_c_111111=0x7f080946;
    /**
     * separate and setting_white fall between selector_ and shape_ purely by letter order ("sep",
     * "set", "sha"). They do not belong to either neighbouring group.
     */
    public static final int separate=0x7f080947;
    public static final int setting_white=0x7f080948;
    /**
     * Within shape_bg_, digit-led names such as 12 and 18 sort before letter-led names such as
     * blue. Among those, shape_bg_18_alpha20, shape_bg_18_blue and shape_bg_18_white differ only
     * after the second underscore.
     */
    public static final int shape_bg_12_alpha10=0x7f080949;
    public static final int shape_bg_18_alpha20=0x7f08094a;
    public static final int shape_bg_18_blue=0x7f08094b;
    public static final int shape_bg_18_white=0x7f08094c;
    public static final int shape_bg_blue_19_alpha10=0x7f08094d;
    public static final int shape_bg_blue_20=0x7f08094e;
    public static final int shape_bg_blue_24=0x7f08094f;
    public static final int shape_bg_blue_26=0x7f080950;
    /**
     * shape_bg_blue_2_alpha10 follows shape_bg_blue_26 because, after "shape_bg_blue_2", the
     * character '6' (0x36) precedes '_' (0x5f). Its value, 0x7f080951, is one above
     * shape_bg_blue_26.
     */
    public static final int shape_bg_blue_2_alpha10=0x7f080951;
    public static final int shape_bg_blue_4_alpha10=0x7f080952;
    public static final int shape_bg_blue_8_alpha10=0x7f080953;
    public static final int shape_bg_blue_gradient_8=0x7f080954;
    /**
     * shape_bg_circle_theme comes after every shape_bg_blue_ name because 'c' follows 'b'. The
     * numbering continues unbroken, with no reserved value between the groups.
     */
    public static final int shape_bg_circle_theme=0x7f080955;
    public static final int shape_bg_dot_parent=0x7f080956;
    public static final int shape_bg_e7ecff_16=0x7f080957;
    /**
     * shape_bg_e7ecff_20 is 0x7f080958, exactly 383 above pro_006. This confirms that all 384
     * constants here occupy one unbroken, strictly increasing run.
     */
    public static final int shape_bg_e7ecff_20=0x7f080958;
}
