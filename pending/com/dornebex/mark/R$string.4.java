/*
 * Holds int constants that name string resources of an Android app package, one public static
 * final field per string, so Java code can pass a typed identifier to APIs such as
 * Context.getString or TextView.setText instead of a literal name. There are no methods and no
 * state beyond these constants, so nothing needs to be called or set up before use. The names fall
 * into three prefixed families (zbehavior, zch, zdoc), and the values climb by exactly one from
 * 0x7f1417a1 to 0x7f1418da in the same order as the names sort. Within zdoc, several groups repeat
 * one shared set of numeric keys with _1 or _2 suffixes, so the same key reaches a matching entry
 * in each group.
 */
package com.dornebex.mark;

/**
 * Declared final with only static members, so the type is used purely as a namespace:
 * R$string.zch_end_chat is read without any instance. Each field is a static final int with a
 * constant initializer, which Java treats as a compile-time constant and copies into every class
 * that reads it. A class compiled against one value keeps that value even after this file changes,
 * until that class is recompiled too.
 */
public final class R$string {
  /**
   * Each value follows the Android resource identifier layout 0xPPTTEEEE. The top byte 0x7f is the
   * package byte for an app's own resources, the next byte 0x14 is shared by every entry in this
   * class and marks one resource type, and the low 16 bits index the entry within that type. Here
   * the low half is 0x17a1, that is 1*4096 + 7*256 + 10*16 + 1 = 6049. Because the whole class
   * shares 0x7f14, any two of these values differ only in their low 16 bits.
   */
  public static final int zbehavior_screen_enroll_tip_1                      = 0x7f1417a1;
  /**
   * The _1 and _2 endings here look like the zdoc keyed names further down but carry no numeric
   * key, so the suffix pattern alone does not mark membership in those keyed sets.
   */
  public static final int zbehavior_screen_enroll_tip_2                      = 0x7f1417a2;
  public static final int zbehavior_screen_enroll_title                      = 0x7f1417a3;
  public static final int zbehavior_screen_too_long                          = 0x7f1417a4;
  public static final int zbehavior_screen_too_short                         = 0x7f1417a5;
  public static final int zbehavior_screen_verify_fail_retry                 = 0x7f1417a6;
  public static final int zbehavior_screen_verify_tip_1                      = 0x7f1417a7;
  public static final int zbehavior_screen_verify_title                      = 0x7f1417a8;
  public static final int zbehavior_user_back                                = 0x7f1417a9;
  /**
   * zbehavior_user_cancel_quit, _stay and _title share a prefix and so take consecutive values
   * 0x7f1417aa through 0x7f1417ac. Grouping in this class comes only from the sorted names, not
   * from any structure the code enforces.
   */
  public static final int zbehavior_user_cancel_quit                         = 0x7f1417aa;
  public static final int zbehavior_user_cancel_stay                         = 0x7f1417ab;
  public static final int zbehavior_user_cancel_title                        = 0x7f1417ac;
  /**
   * The change from the zbehavior prefix to zch leaves no gap: 0x7f1417ac is followed directly by
   * 0x7f1417ad. Families are not aligned to any round boundary, so which family a value belongs to
   * cannot be read from the number; compare against the named fields instead.
   */
  public static final int zch_chat_comment_acknowledgement                   = 0x7f1417ad;
  public static final int zch_chat_comment_composer_hint                     = 0x7f1417ae;
  public static final int zch_chat_ended                                     = 0x7f1417af;
  public static final int zch_chat_handover_message_selection                = 0x7f1417b0;
  public static final int zch_chat_rating_comment_action_label               = 0x7f1417b1;
  public static final int zch_chat_rating_comment_prompt_message             = 0x7f1417b2;
  public static final int zch_chat_rating_label_bad                          = 0x7f1417b3;
  public static final int zch_chat_rating_label_good                         = 0x7f1417b4;
  public static final int zch_chat_rating_request_prompt                     = 0x7f1417b5;
  public static final int zch_chat_transcript_email_prompt                   = 0x7f1417b6;
  public static final int zch_chat_transcript_prompt                         = 0x7f1417b7;
  public static final int zch_chat_transcript_request_confirmation           = 0x7f1417b8;
  public static final int zch_chat_welcome_message_handover                  = 0x7f1417b9;
  public static final int zch_end_chat                                       = 0x7f1417ba;
  public static final int zch_member_join                                    = 0x7f1417bb;
  public static final int zch_member_leave                                   = 0x7f1417bc;
  public static final int zch_offline_form_completion_acknowledgement        = 0x7f1417bd;
  public static final int zch_offline_form_introduction_message              = 0x7f1417be;
  public static final int zch_offline_form_message_field_prompt              = 0x7f1417bf;
  public static final int zch_offline_form_welcome_message                   = 0x7f1417c0;
  public static final int zch_offline_message                                = 0x7f1417c1;
  /**
   * The zch_pre_chat_ entries sort by field name (department, email, introduction, message, name,
   * phone, response, skip, welcome). This keeps the three email entries together and the hint and
   * message pairs for name and phone adjacent, but the order is purely alphabetical and gives no
   * display order.
   */
  public static final int zch_pre_chat_department_field_message              = 0x7f1417c2;
  public static final int zch_pre_chat_email_field_hint                      = 0x7f1417c3;
  public static final int zch_pre_chat_email_field_invalid_message           = 0x7f1417c4;
  public static final int zch_pre_chat_email_field_message                   = 0x7f1417c5;
  public static final int zch_pre_chat_introduction_greeting                 = 0x7f1417c6;
  public static final int zch_pre_chat_introduction_message                  = 0x7f1417c7;
  public static final int zch_pre_chat_message_acknowledgement               = 0x7f1417c8;
  public static final int zch_pre_chat_name_field_hint                       = 0x7f1417c9;
  public static final int zch_pre_chat_name_field_message                    = 0x7f1417ca;
  public static final int zch_pre_chat_phone_field_hint                      = 0x7f1417cb;
  public static final int zch_pre_chat_phone_field_message                   = 0x7f1417cc;
  public static final int zch_pre_chat_response_accepted_message             = 0x7f1417cd;
  public static final int zch_pre_chat_skip_button                           = 0x7f1417ce;
  public static final int zch_pre_chat_welcome_message                       = 0x7f1417cf;
  public static final int zch_queue_position                                 = 0x7f1417d0;
  public static final int zch_request_transcript                             = 0x7f1417d1;
  /**
   * zdoc starts at 0x7f1417d2, right after zch_request_transcript. Unlike zbehavior and zch, most
   * zdoc entries carry an eleven-digit key followed by _1 or _2. The plain entries without a key
   * sit between those keyed runs wherever their names sort.
   */
  public static final int zdoc_auto_scanning                                 = 0x7f1417d2;
  public static final int zdoc_blur_msg                                      = 0x7f1417d3;
  public static final int zdoc_blur_title                                    = 0x7f1417d4;
  public static final int zdoc_camera_permission_msg                         = 0x7f1417d5;
  public static final int zdoc_camera_permission_not_allow                   = 0x7f1417d6;
  public static final int zdoc_camera_permission_settings                    = 0x7f1417d7;
  public static final int zdoc_camera_permission_title                       = 0x7f1417d8;
  /**
   * The plain zdoc_capture comes before every zdoc_capture_<key> entry because a string that is a
   * prefix of another sorts first. The same holds for zdoc_confirm and zdoc_msg_no_card below:
   * each has one plain entry followed by its keyed run.
   */
  public static final int zdoc_capture                                       = 0x7f1417d9;
  /**
   * This starts the keyed capture run of 47 entries: 31 distinct keys, 16 with both _1 and _2 and
   * 15 with _1 only (for example 00620000001, 00810000001 and 00860000011). The same 47 key and
   * suffix pairs recur, in the same order, for zdoc_confirm, zdoc_msg_no_card and
   * zdoc_msg_wrong_card. If a name such as zdoc_capture_00620000001_2 is composed and looked up
   * with Resources.getIdentifier, it returns 0 because no such entry exists. Resources.getString
   * then throws Resources.NotFoundException for that 0.
   */
  public static final int zdoc_capture_00000001003_1                         = 0x7f1417da;
  public static final int zdoc_capture_00000002001_1                         = 0x7f1417db;
  public static final int zdoc_capture_00000002001_2                         = 0x7f1417dc;
  public static final int zdoc_capture_00440000002_1                         = 0x7f1417dd;
  public static final int zdoc_capture_00440000002_2                         = 0x7f1417de;
  public static final int zdoc_capture_00600000001_1                         = 0x7f1417df;
  public static final int zdoc_capture_00600000001_2                         = 0x7f1417e0;
  public static final int zdoc_capture_00600000004_1                         = 0x7f1417e1;
  public static final int zdoc_capture_00600000004_2                         = 0x7f1417e2;
  public static final int zdoc_capture_00620000001_1                         = 0x7f1417e3;
  public static final int zdoc_capture_00630000001_1                         = 0x7f1417e4;
  public static final int zdoc_capture_00630000002_1                         = 0x7f1417e5;
  public static final int zdoc_capture_00630000004_1                         = 0x7f1417e6;
  public static final int zdoc_capture_00630000016_1                         = 0x7f1417e7;
  public static final int zdoc_capture_00630000017_1                         = 0x7f1417e8;
  public static final int zdoc_capture_00630000017_2                         = 0x7f1417e9;
  public static final int zdoc_capture_00630000020_1                         = 0x7f1417ea;
  public static final int zdoc_capture_00630000022_1                         = 0x7f1417eb;
  public static final int zdoc_capture_00630000024_1                         = 0x7f1417ec;
  public static final int zdoc_capture_00630000028_1                         = 0x7f1417ed;
  public static final int zdoc_capture_00630000031_1                         = 0x7f1417ee;
  public static final int zdoc_capture_00630000031_2                         = 0x7f1417ef;
  public static final int zdoc_capture_00630000032_1                         = 0x7f1417f0;
  public static final int zdoc_capture_00630000032_2                         = 0x7f1417f1;
  public static final int zdoc_capture_00630000033_1                         = 0x7f1417f2;
  public static final int zdoc_capture_00630000033_2                         = 0x7f1417f3;
  public static final int zdoc_capture_00650000001_1                         = 0x7f1417f4;
  public static final int zdoc_capture_00650000001_2                         = 0x7f1417f5;
  public static final int zdoc_capture_00650000002_1                         = 0x7f1417f6;
  public static final int zdoc_capture_00650000002_2                         = 0x7f1417f7;
  public static final int zdoc_capture_00660000001_1                         = 0x7f1417f8;
  public static final int zdoc_capture_00660000001_2                         = 0x7f1417f9;
  public static final int zdoc_capture_00810000001_1                         = 0x7f1417fa;
  public static final int zdoc_capture_00860000001_1                         = 0x7f1417fb;
  public static final int zdoc_capture_00860000001_2                         = 0x7f1417fc;
  public static final int zdoc_capture_00860000006_1                         = 0x7f1417fd;
  public static final int zdoc_capture_00860000006_2                         = 0x7f1417fe;
  public static final int zdoc_capture_00860000007_1                         = 0x7f1417ff;
  /**
   * Here the low 16 bits roll from 0x17ff to 0x1800 (6143 to 6144), so the third byte of the value
   * changes even though the step is still +1. Code that took only the last byte as an entry's
   * position would misread this boundary.
   */
  public static final int zdoc_capture_00860000007_2                         = 0x7f141800;
  public static final int zdoc_capture_00860000011_1                         = 0x7f141801;
  /**
   * Keys beginning 0852 sort after those beginning 0086 because names compare character by
   * character and '8' is greater than '0' at the second digit. Every key has eleven digits, so
   * this text order matches numeric order. A key of a different length would break that match.
   */
  public static final int zdoc_capture_08520000001_1                         = 0x7f141802;
  public static final int zdoc_capture_08520000002_1                         = 0x7f141803;
  public static final int zdoc_capture_08530000001_1                         = 0x7f141804;
  public static final int zdoc_capture_08530000001_2                         = 0x7f141805;
  public static final int zdoc_capture_08860000001_1                         = 0x7f141806;
  public static final int zdoc_capture_09710000001_1                         = 0x7f141807;
  public static final int zdoc_capture_09710000001_2                         = 0x7f141808;
  /**
   * zdoc_confirm sits between the capture run and the confirm run, which puts every confirm
   * variant exactly 48 above its capture counterpart. For example, capture 00000001003_1 is
   * 0x7f1417da and confirm 00000001003_1 is 0x7f14180a, a difference of 0x30: the 47 capture
   * variants plus this one plain entry. That gap comes from the sorted layout rather than any
   * rule, as the no_card run shows.
   */
  public static final int zdoc_confirm                                       = 0x7f141809;
  public static final int zdoc_confirm_00000001003_1                         = 0x7f14180a;
  public static final int zdoc_confirm_00000002001_1                         = 0x7f14180b;
  public static final int zdoc_confirm_00000002001_2                         = 0x7f14180c;
  public static final int zdoc_confirm_00440000002_1                         = 0x7f14180d;
  public static final int zdoc_confirm_00440000002_2                         = 0x7f14180e;
  public static final int zdoc_confirm_00600000001_1                         = 0x7f14180f;
  public static final int zdoc_confirm_00600000001_2                         = 0x7f141810;
  public static final int zdoc_confirm_00600000004_1                         = 0x7f141811;
  public static final int zdoc_confirm_00600000004_2                         = 0x7f141812;
  public static final int zdoc_confirm_00620000001_1                         = 0x7f141813;
  public static final int zdoc_confirm_00630000001_1                         = 0x7f141814;
  public static final int zdoc_confirm_00630000002_1                         = 0x7f141815;
  public static final int zdoc_confirm_00630000004_1                         = 0x7f141816;
  public static final int zdoc_confirm_00630000016_1                         = 0x7f141817;
  public static final int zdoc_confirm_00630000017_1                         = 0x7f141818;
  public static final int zdoc_confirm_00630000017_2                         = 0x7f141819;
  public static final int zdoc_confirm_00630000020_1                         = 0x7f14181a;
  public static final int zdoc_confirm_00630000022_1                         = 0x7f14181b;
  public static final int zdoc_confirm_00630000024_1                         = 0x7f14181c;
  public static final int zdoc_confirm_00630000028_1                         = 0x7f14181d;
  public static final int zdoc_confirm_00630000031_1                         = 0x7f14181e;
  public static final int zdoc_confirm_00630000031_2                         = 0x7f14181f;
  public static final int zdoc_confirm_00630000032_1                         = 0x7f141820;
  public static final int zdoc_confirm_00630000032_2                         = 0x7f141821;
  public static final int zdoc_confirm_00630000033_1                         = 0x7f141822;
  public static final int zdoc_confirm_00630000033_2                         = 0x7f141823;
  public static final int zdoc_confirm_00650000001_1                         = 0x7f141824;
  public static final int zdoc_confirm_00650000001_2                         = 0x7f141825;
  public static final int zdoc_confirm_00650000002_1                         = 0x7f141826;
  public static final int zdoc_confirm_00650000002_2                         = 0x7f141827;
  public static final int zdoc_confirm_00660000001_1                         = 0x7f141828;
  public static final int zdoc_confirm_00660000001_2                         = 0x7f141829;
  public static final int zdoc_confirm_00810000001_1                         = 0x7f14182a;
  public static final int zdoc_confirm_00860000001_1                         = 0x7f14182b;
  public static final int zdoc_confirm_00860000001_2                         = 0x7f14182c;
  public static final int zdoc_confirm_00860000006_1                         = 0x7f14182d;
  public static final int zdoc_confirm_00860000006_2                         = 0x7f14182e;
  public static final int zdoc_confirm_00860000007_1                         = 0x7f14182f;
  public static final int zdoc_confirm_00860000007_2                         = 0x7f141830;
  public static final int zdoc_confirm_00860000011_1                         = 0x7f141831;
  public static final int zdoc_confirm_08520000001_1                         = 0x7f141832;
  public static final int zdoc_confirm_08520000002_1                         = 0x7f141833;
  public static final int zdoc_confirm_08530000001_1                         = 0x7f141834;
  public static final int zdoc_confirm_08530000001_2                         = 0x7f141835;
  public static final int zdoc_confirm_08860000001_1                         = 0x7f141836;
  public static final int zdoc_confirm_09710000001_1                         = 0x7f141837;
  public static final int zdoc_confirm_09710000001_2                         = 0x7f141838;
  public static final int zdoc_dialog_close                                  = 0x7f141839;
  public static final int zdoc_dialog_retry                                  = 0x7f14183a;
  public static final int zdoc_expired_document_msg                          = 0x7f14183b;
  public static final int zdoc_expired_document_title                        = 0x7f14183c;
  public static final int zdoc_exposure_msg                                  = 0x7f14183d;
  public static final int zdoc_exposure_title                                = 0x7f14183e;
  /**
   * Each _more form sorts straight after its base name, so zdoc_hint_x and zdoc_hint_x_more take
   * 0x7f14183f and 0x7f141840, and the y pair follows in the same way.
   */
  public static final int zdoc_hint_x                                        = 0x7f14183f;
  public static final int zdoc_hint_x_more                                   = 0x7f141840;
  public static final int zdoc_hint_y                                        = 0x7f141841;
  public static final int zdoc_hint_y_more                                   = 0x7f141842;
  public static final int zdoc_imperfect_msg                                 = 0x7f141843;
  public static final int zdoc_imperfect_title                               = 0x7f141844;
  public static final int zdoc_msg_blur                                      = 0x7f141845;
  public static final int zdoc_msg_integrity                                 = 0x7f141846;
  public static final int zdoc_msg_no_card                                   = 0x7f141847;
  /**
   * The no_card run starts 62 above the confirm run (0x7f141848 - 0x7f14180a = 0x3e). That is the
   * 47 confirm variants plus the 15 plain entries from zdoc_dialog_close through zdoc_msg_no_card
   * that sort between the two runs. With an offset of 48 in one place and 62 in another, one
   * group's value cannot be derived from another's by adding a fixed number; go through the named
   * fields.
   */
  public static final int zdoc_msg_no_card_00000001003_1                     = 0x7f141848;
  public static final int zdoc_msg_no_card_00000002001_1                     = 0x7f141849;
  public static final int zdoc_msg_no_card_00000002001_2                     = 0x7f14184a;
  public static final int zdoc_msg_no_card_00440000002_1                     = 0x7f14184b;
  public static final int zdoc_msg_no_card_00440000002_2                     = 0x7f14184c;
  public static final int zdoc_msg_no_card_00600000001_1                     = 0x7f14184d;
  public static final int zdoc_msg_no_card_00600000001_2                     = 0x7f14184e;
  public static final int zdoc_msg_no_card_00600000004_1                     = 0x7f14184f;
  public static final int zdoc_msg_no_card_00600000004_2                     = 0x7f141850;
  public static final int zdoc_msg_no_card_00620000001_1                     = 0x7f141851;
  public static final int zdoc_msg_no_card_00630000001_1                     = 0x7f141852;
  public static final int zdoc_msg_no_card_00630000002_1                     = 0x7f141853;
  public static final int zdoc_msg_no_card_00630000004_1                     = 0x7f141854;
  public static final int zdoc_msg_no_card_00630000016_1                     = 0x7f141855;
  public static final int zdoc_msg_no_card_00630000017_1                     = 0x7f141856;
  public static final int zdoc_msg_no_card_00630000017_2                     = 0x7f141857;
  public static final int zdoc_msg_no_card_00630000020_1                     = 0x7f141858;
  public static final int zdoc_msg_no_card_00630000022_1                     = 0x7f141859;
  public static final int zdoc_msg_no_card_00630000024_1                     = 0x7f14185a;
  public static final int zdoc_msg_no_card_00630000028_1                     = 0x7f14185b;
  public static final int zdoc_msg_no_card_00630000031_1                     = 0x7f14185c;
  public static final int zdoc_msg_no_card_00630000031_2                     = 0x7f14185d;
  public static final int zdoc_msg_no_card_00630000032_1                     = 0x7f14185e;
  public static final int zdoc_msg_no_card_00630000032_2                     = 0x7f14185f;
  public static final int zdoc_msg_no_card_00630000033_1                     = 0x7f141860;
  public static final int zdoc_msg_no_card_00630000033_2                     = 0x7f141861;
  public static final int zdoc_msg_no_card_00650000001_1                     = 0x7f141862;
  public static final int zdoc_msg_no_card_00650000001_2                     = 0x7f141863;
  public static final int zdoc_msg_no_card_00650000002_1                     = 0x7f141864;
  public static final int zdoc_msg_no_card_00650000002_2                     = 0x7f141865;
  public static final int zdoc_msg_no_card_00660000001_1                     = 0x7f141866;
  public static final int zdoc_msg_no_card_00660000001_2                     = 0x7f141867;
  public static final int zdoc_msg_no_card_00810000001_1                     = 0x7f141868;
  public static final int zdoc_msg_no_card_00860000001_1                     = 0x7f141869;
  public static final int zdoc_msg_no_card_00860000001_2                     = 0x7f14186a;
  public static final int zdoc_msg_no_card_00860000006_1                     = 0x7f14186b;
  public static final int zdoc_msg_no_card_00860000006_2                     = 0x7f14186c;
  public static final int zdoc_msg_no_card_00860000007_1                     = 0x7f14186d;
  public static final int zdoc_msg_no_card_00860000007_2                     = 0x7f14186e;
  public static final int zdoc_msg_no_card_00860000011_1                     = 0x7f14186f;
  public static final int zdoc_msg_no_card_08520000001_1                     = 0x7f141870;
  public static final int zdoc_msg_no_card_08520000002_1                     = 0x7f141871;
  public static final int zdoc_msg_no_card_08530000001_1                     = 0x7f141872;
  public static final int zdoc_msg_no_card_08530000001_2                     = 0x7f141873;
  public static final int zdoc_msg_no_card_08860000001_1                     = 0x7f141874;
  public static final int zdoc_msg_no_card_09710000001_1                     = 0x7f141875;
  public static final int zdoc_msg_no_card_09710000001_2                     = 0x7f141876;
  /**
   * The remaining single-word zdoc_msg_ entries resume alphabetical order after the no_card run:
   * occlusion, reflection, shadow, stack_time, tilting, too_close, too_far. zdoc_msg_blur and
   * zdoc_msg_integrity come before no_card for the same reason, so these entries form two blocks
   * on either side of the keyed run.
   */
  public static final int zdoc_msg_occlusion                                 = 0x7f141877;
  public static final int zdoc_msg_reflection                                = 0x7f141878;
  public static final int zdoc_msg_shadow                                    = 0x7f141879;
  public static final int zdoc_msg_stack_time                                = 0x7f14187a;
  public static final int zdoc_msg_tilting                                   = 0x7f14187b;
  public static final int zdoc_msg_too_close                                 = 0x7f14187c;
  public static final int zdoc_msg_too_far                                   = 0x7f14187d;
  /**
   * zdoc_msg_wrong_card has no plain entry without a key, so its run begins directly after
   * zdoc_msg_too_far. It starts 54 above the no_card run (0x7f14187e - 0x7f141848 = 0x36): the 47
   * no_card variants plus the seven entries from occlusion to too_far.
   */
  public static final int zdoc_msg_wrong_card_00000001003_1                  = 0x7f14187e;
  public static final int zdoc_msg_wrong_card_00000002001_1                  = 0x7f14187f;
  public static final int zdoc_msg_wrong_card_00000002001_2                  = 0x7f141880;
  public static final int zdoc_msg_wrong_card_00440000002_1                  = 0x7f141881;
  public static final int zdoc_msg_wrong_card_00440000002_2                  = 0x7f141882;
  public static final int zdoc_msg_wrong_card_00600000001_1                  = 0x7f141883;
  public static final int zdoc_msg_wrong_card_00600000001_2                  = 0x7f141884;
  public static final int zdoc_msg_wrong_card_00600000004_1                  = 0x7f141885;
  public static final int zdoc_msg_wrong_card_00600000004_2                  = 0x7f141886;
  public static final int zdoc_msg_wrong_card_00620000001_1                  = 0x7f141887;
  public static final int zdoc_msg_wrong_card_00630000001_1                  = 0x7f141888;
  public static final int zdoc_msg_wrong_card_00630000002_1                  = 0x7f141889;
  public static final int zdoc_msg_wrong_card_00630000004_1                  = 0x7f14188a;
  public static final int zdoc_msg_wrong_card_00630000016_1                  = 0x7f14188b;
  public static final int zdoc_msg_wrong_card_00630000017_1                  = 0x7f14188c;
  public static final int zdoc_msg_wrong_card_00630000017_2                  = 0x7f14188d;
  public static final int zdoc_msg_wrong_card_00630000020_1                  = 0x7f14188e;
  public static final int zdoc_msg_wrong_card_00630000022_1                  = 0x7f14188f;
  public static final int zdoc_msg_wrong_card_00630000024_1                  = 0x7f141890;
  public static final int zdoc_msg_wrong_card_00630000028_1                  = 0x7f141891;
  public static final int zdoc_msg_wrong_card_00630000031_1                  = 0x7f141892;
  public static final int zdoc_msg_wrong_card_00630000031_2                  = 0x7f141893;
  public static final int zdoc_msg_wrong_card_00630000032_1                  = 0x7f141894;
  public static final int zdoc_msg_wrong_card_00630000032_2                  = 0x7f141895;
  public static final int zdoc_msg_wrong_card_00630000033_1                  = 0x7f141896;
  public static final int zdoc_msg_wrong_card_00630000033_2                  = 0x7f141897;
  public static final int zdoc_msg_wrong_card_00650000001_1                  = 0x7f141898;
  public static final int zdoc_msg_wrong_card_00650000001_2                  = 0x7f141899;
  public static final int zdoc_msg_wrong_card_00650000002_1                  = 0x7f14189a;
  public static final int zdoc_msg_wrong_card_00650000002_2                  = 0x7f14189b;
  public static final int zdoc_msg_wrong_card_00660000001_1                  = 0x7f14189c;
  public static final int zdoc_msg_wrong_card_00660000001_2                  = 0x7f14189d;
  public static final int zdoc_msg_wrong_card_00810000001_1                  = 0x7f14189e;
  public static final int zdoc_msg_wrong_card_00860000001_1                  = 0x7f14189f;
  public static final int zdoc_msg_wrong_card_00860000001_2                  = 0x7f1418a0;
  public static final int zdoc_msg_wrong_card_00860000006_1                  = 0x7f1418a1;
  public static final int zdoc_msg_wrong_card_00860000006_2                  = 0x7f1418a2;
  public static final int zdoc_msg_wrong_card_00860000007_1                  = 0x7f1418a3;
  public static final int zdoc_msg_wrong_card_00860000007_2                  = 0x7f1418a4;
  public static final int zdoc_msg_wrong_card_00860000011_1                  = 0x7f1418a5;
  public static final int zdoc_msg_wrong_card_08520000001_1                  = 0x7f1418a6;
  public static final int zdoc_msg_wrong_card_08520000002_1                  = 0x7f1418a7;
  public static final int zdoc_msg_wrong_card_08530000001_1                  = 0x7f1418a8;
  public static final int zdoc_msg_wrong_card_08530000001_2                  = 0x7f1418a9;
  public static final int zdoc_msg_wrong_card_08860000001_1                  = 0x7f1418aa;
  public static final int zdoc_msg_wrong_card_09710000001_1                  = 0x7f1418ab;
  public static final int zdoc_msg_wrong_card_09710000001_2                  = 0x7f1418ac;
  public static final int zdoc_no_document_msg                               = 0x7f1418ad;
  public static final int zdoc_no_document_title                             = 0x7f1418ae;
  public static final int zdoc_noface_msg                                    = 0x7f1418af;
  public static final int zdoc_noface_title                                  = 0x7f1418b0;
  /**
   * zdoc_passport_half_frame_tips carries only six of the 47 key and suffix pairs: 00000001003_1,
   * 00630000028_1, and both suffixes of 00630000031 and 00630000032. The zdoc_standard_frame_tips
   * run below ends at 00650000001_1, and within it the only pairs skipped are these same six. A
   * standard_frame_tips name composed for one of these keys therefore has no field, and a
   * passport_half_frame_tips name for any other key has none either.
   */
  public static final int zdoc_passport_half_frame_tips_00000001003_1        = 0x7f1418b1;
  public static final int zdoc_passport_half_frame_tips_00630000028_1        = 0x7f1418b2;
  public static final int zdoc_passport_half_frame_tips_00630000031_1        = 0x7f1418b3;
  public static final int zdoc_passport_half_frame_tips_00630000031_2        = 0x7f1418b4;
  public static final int zdoc_passport_half_frame_tips_00630000032_1        = 0x7f1418b5;
  public static final int zdoc_passport_half_frame_tips_00630000032_2        = 0x7f1418b6;
  public static final int zdoc_processing                                    = 0x7f1418b7;
  public static final int zdoc_retry                                         = 0x7f1418b8;
  /**
   * The three retry_max entries (got_it, msg, title) follow zdoc_retry because it is their shared
   * prefix, giving 0x7f1418b8 through 0x7f1418bb as one consecutive block.
   */
  public static final int zdoc_retry_max_got_it                              = 0x7f1418b9;
  public static final int zdoc_retry_max_msg                                 = 0x7f1418ba;
  public static final int zdoc_retry_max_title                               = 0x7f1418bb;
  /**
   * The zdoc_scan_ entries form one alphabetical block of ten, 0x7f1418bc through 0x7f1418c5. The
   * _lr and _ud variants come right after zdoc_scan_tips_detail, and rotation_left precedes
   * rotation_up.
   */
  public static final int zdoc_scan_confirm_detail                           = 0x7f1418bc;
  public static final int zdoc_scan_hold                                     = 0x7f1418bd;
  public static final int zdoc_scan_light_hold                               = 0x7f1418be;
  public static final int zdoc_scan_rotation_left                            = 0x7f1418bf;
  public static final int zdoc_scan_rotation_up                              = 0x7f1418c0;
  public static final int zdoc_scan_task_finish                              = 0x7f1418c1;
  public static final int zdoc_scan_tips_detail                              = 0x7f1418c2;
  public static final int zdoc_scan_tips_detail_lr                           = 0x7f1418c3;
  public static final int zdoc_scan_tips_detail_ud                           = 0x7f1418c4;
  public static final int zdoc_scan_vertical_take                            = 0x7f1418c5;
  /**
   * The standard_frame_tips run begins at 0x7f1418c6 with 00000002001_1, one pair later in key
   * order than the capture run, because 00000001003_1 is one of the six pairs carried only by
   * passport_half_frame_tips.
   */
  public static final int zdoc_standard_frame_tips_00000002001_1             = 0x7f1418c6;
  public static final int zdoc_standard_frame_tips_00000002001_2             = 0x7f1418c7;
  public static final int zdoc_standard_frame_tips_00440000002_1             = 0x7f1418c8;
  public static final int zdoc_standard_frame_tips_00440000002_2             = 0x7f1418c9;
  public static final int zdoc_standard_frame_tips_00600000001_1             = 0x7f1418ca;
  public static final int zdoc_standard_frame_tips_00600000001_2             = 0x7f1418cb;
  public static final int zdoc_standard_frame_tips_00600000004_1             = 0x7f1418cc;
  public static final int zdoc_standard_frame_tips_00600000004_2             = 0x7f1418cd;
  public static final int zdoc_standard_frame_tips_00620000001_1             = 0x7f1418ce;
  public static final int zdoc_standard_frame_tips_00630000001_1             = 0x7f1418cf;
  public static final int zdoc_standard_frame_tips_00630000002_1             = 0x7f1418d0;
  public static final int zdoc_standard_frame_tips_00630000004_1             = 0x7f1418d1;
  public static final int zdoc_standard_frame_tips_00630000016_1             = 0x7f1418d2;
  public static final int zdoc_standard_frame_tips_00630000017_1             = 0x7f1418d3;
  public static final int zdoc_standard_frame_tips_00630000017_2             = 0x7f1418d4;
  public static final int zdoc_standard_frame_tips_00630000020_1             = 0x7f1418d5;
  public static final int zdoc_standard_frame_tips_00630000022_1             = 0x7f1418d6;
  public static final int zdoc_standard_frame_tips_00630000024_1             = 0x7f1418d7;
  public static final int zdoc_standard_frame_tips_00630000033_1             = 0x7f1418d8;
  public static final int zdoc_standard_frame_tips_00630000033_2             = 0x7f1418d9;
  /**
   * This is the highest value in the class, 0x7f1418da, whose low 16 bits are 6362. With the first
   * entry at 6049, the class holds 6362 - 6049 + 1 = 314 constants, one per declaration, with no
   * value skipped.
   */
  public static final int zdoc_standard_frame_tips_00650000001_1             = 0x7f1418da;
}
