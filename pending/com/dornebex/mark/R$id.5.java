/*
 * Declares a fixed table of named int identifiers with no methods, no logic and no mutable state,
 * so its whole contract is that each name keeps mapping to its value. A caller refers to one item
 * by reading a constant by name and never computes or changes it. The values form one unbroken
 * run: the first is 2131430463, each following declaration is exactly one higher, and the last is
 * 2131430937, which gives 475 constants. Because the run is unbroken, a name's place in the list
 * fixes its number, so inserting, removing or reordering names renumbers every constant below that
 * point.
 */
package com.dornebex.mark;

 /**
  * Being final, the class cannot be subclassed, and it declares no constructor or instance
  * members, so the default public no-argument constructor yields an object with no state; use is
  * through the static fields alone, such as R$id.medium, since a dollar sign is a legal character
  * in a Java identifier.
  */
 final public class R$id {
    /**
     * Lowest value of the run. A constant's offset within the table is its value minus this one,
     * so quickenIV at the end, 2131430937, sits at offset 474. Each field is static final and
     * initialised with a literal, which makes it a compile-time constant: Java copies the number
     * into every class that reads it, so a changed value only reaches callers after they are
     * recompiled. The same rule lets these names serve as switch case labels, and because no two
     * values here are equal, any set of them can share one switch.
     */
    final public static int medium=2131430463;
    final public static int memberItem=2131430464;
    final public static int memberLevel=2131430465;
    final public static int member_rv=2131430466;
    final public static int memo_rl=2131430467;
    final public static int menu_crop=2131430468;
    final public static int menu_loader=2131430469;
    /**
     * message (2131430470) and messageBubble (2131430471) are separate constants one apart. A name
     * that is a prefix of another shares nothing with the longer name, so matching on message
     * never covers messageBubble or messageTextView.
     */
    final public static int message=2131430470;
    final public static int messageBubble=2131430471;
    final public static int messageBubbleView=2131430472;
    final public static int messageCloseTV=2131430473;
    final public static int messageDeliveryStatusView=2131430474;
    final public static int messageNotifyLL=2131430475;
    final public static int messageRefreshLayout=2131430476;
    final public static int messageTextView=2131430477;
    /**
     * The three message_composer names take 2131430478, 2131430479 and 2131430480 in a row only
     * because they sort next to each other, not because of any grouping in the code; a new name
     * sorting between them would push later values up by one.
     */
    final public static int message_composer_attachments_indicator=2131430478;
    final public static int message_composer_input_text=2131430479;
    final public static int message_composer_send_btn=2131430480;
    final public static int message_content=2131430481;
    final public static int message_opt_layout=2131430482;
    final public static int message_rv=2131430483;
    final public static int message_time=2131430484;
    /**
     * The order follows character codes, with uppercase letters before the underscore and the
     * underscore before lowercase letters: metAmount is 2131430485, metEmail 2131430486 and
     * met_amount 2131430487, and the met_ block runs on to 2131430503 before metactionDone takes
     * 2131430504.
     */
    final public static int metAmount=2131430485;
    final public static int metEmail=2131430486;
    final public static int met_amount=2131430487;
    final public static int met_calculator_amount=2131430488;
    final public static int met_coupon_redeem_code=2131430489;
    final public static int met_dual_product_calculator_amount=2131430490;
    final public static int met_featured_purchase_amount=2131430491;
    final public static int met_fund_purchase_amount=2131430492;
    final public static int met_fund_redeem_share=2131430493;
    final public static int met_ga_bind_ga_code=2131430494;
    final public static int met_ga_bind_verify_code=2131430495;
    final public static int met_purchase_amount=2131430496;
    final public static int met_td_purchase_amount=2131430497;
    final public static int met_td_redeem_amount=2131430498;
    final public static int met_withdraw_verify_email_code=2131430499;
    final public static int met_withdraw_verify_fund_pwd=2131430500;
    final public static int met_withdraw_verify_ga_code=2131430501;
    final public static int met_withdraw_verify_id_card=2131430502;
    final public static int met_withdraw_verify_sms_code=2131430503;
    final public static int metactionDone=2131430504;
    final public static int methodSelectionFragment=2131430505;
    final public static int middle=2131430506;
    final public static int middle1TV=2131430507;
    final public static int middle1ValueTV=2131430508;
    final public static int middle2TV=2131430509;
    final public static int middle2ValueTV=2131430510;
    final public static int mini=2131430511;
    final public static int mirror=2131430512;
    final public static int ml_loading_view=2131430513;
    /**
     * mode_all, mode_fix and mode_only_current hold 2131430514, 2131430515 and 2131430516. The
     * values are keys, not ordered flags, so comparing them with less-than or combining them with
     * bitwise OR gives no meaningful result.
     */
    final public static int mode_all=2131430514;
    final public static int mode_fix=2131430515;
    final public static int mode_only_current=2131430516;
    final public static int modify_label=2131430517;
    final public static int mon=2131430518;
    final public static int money_tv=2131430519;
    final public static int month1_tv=2131430520;
    final public static int month3_tv=2131430521;
    final public static int monthTV=2131430522;
    final public static int monthValueTV=2131430523;
    final public static int month_en_tv=2131430524;
    final public static int month_grid=2131430525;
    final public static int month_name_tv=2131430526;
    final public static int month_navigation_bar=2131430527;
    final public static int month_navigation_fragment_toggle=2131430528;
    final public static int month_navigation_next=2131430529;
    final public static int month_navigation_previous=2131430530;
    final public static int month_pv=2131430531;
    final public static int month_title=2131430532;
    final public static int month_tv=2131430533;
    final public static int monthyTV=2131430534;
    final public static int moreBarchart=2131430535;
    final public static int moreBottomLL=2131430536;
    final public static int moreColorBarchart=2131430537;
    final public static int moreIV=2131430538;
    final public static int moreLinechart=2131430539;
    /**
     * Java identifiers are case-sensitive, so moreTV (2131430540), moreTv (2131430541) and more_tv
     * (2131430545) are three distinct constants. Choosing the wrong spelling still compiles and
     * silently yields a different number, so copy names exactly as they stand here.
     */
    final public static int moreTV=2131430540;
    final public static int moreTv=2131430541;
    final public static int more_iv=2131430542;
    final public static int more_line_iv=2131430543;
    final public static int more_member_label=2131430544;
    final public static int more_tv=2131430545;
    final public static int motifyPWLL=2131430546;
    final public static int motion_base=2131430547;
    /**
     * The mtrl_ names fill one contiguous stretch from 2131430548 to 2131430570, which is 23
     * constants, because they all begin with the same prefix.
     */
    final public static int mtrl_anchor_parent=2131430548;
    final public static int mtrl_calendar_day_selector_frame=2131430549;
    final public static int mtrl_calendar_days_of_week=2131430550;
    final public static int mtrl_calendar_frame=2131430551;
    final public static int mtrl_calendar_main_pane=2131430552;
    final public static int mtrl_calendar_months=2131430553;
    final public static int mtrl_calendar_selection_frame=2131430554;
    final public static int mtrl_calendar_text_input_frame=2131430555;
    final public static int mtrl_calendar_year_selector_frame=2131430556;
    final public static int mtrl_card_checked_layer_id=2131430557;
    final public static int mtrl_child_content_container=2131430558;
    final public static int mtrl_internal_children_alpha_tag=2131430559;
    final public static int mtrl_motion_snapshot_view=2131430560;
    final public static int mtrl_picker_fullscreen=2131430561;
    final public static int mtrl_picker_header=2131430562;
    final public static int mtrl_picker_header_selection_text=2131430563;
    final public static int mtrl_picker_header_title_and_selection=2131430564;
    final public static int mtrl_picker_header_toggle=2131430565;
    final public static int mtrl_picker_text_input_date=2131430566;
    final public static int mtrl_picker_text_input_range_end=2131430567;
    final public static int mtrl_picker_text_input_range_start=2131430568;
    final public static int mtrl_picker_title_text=2131430569;
    final public static int mtrl_view_tag_bottom_padding=2131430570;
    final public static int mtv_bn_fee_title=2131430571;
    final public static int mtv_max_can_open=2131430572;
    final public static int multi_mode=2131430573;
    final public static int multiply=2131430574;
    final public static int myBarchart=2131430575;
    final public static int myRebateContentV=2131430576;
    final public static int myRebateTV=2131430577;
    /**
     * Seven name-prefixed constants run from name at 2131430578 through name_tv at 2131430584.
     * nameTV, nameTv and name_tv differ only in case or underscore, yet each has its own value.
     */
    final public static int name=2131430578;
    final public static int nameCheckbox=2131430579;
    final public static int nameTV=2131430580;
    final public static int nameTextView=2131430581;
    final public static int nameTitleTV=2131430582;
    final public static int nameTv=2131430583;
    final public static int name_tv=2131430584;
    final public static int nav_controller_view_tag=2131430585;
    final public static int nav_host_fragment=2131430586;
    final public static int nav_host_fragment_container=2131430587;
    final public static int nav_main_bottom=2131430588;
    final public static int nav_swap_drawer=2131430589;
    final public static int navigation_bar_item_active_indicator_view=2131430590;
    final public static int navigation_bar_item_icon_container=2131430591;
    final public static int navigation_bar_item_icon_view=2131430592;
    final public static int navigation_bar_item_labels_group=2131430593;
    final public static int navigation_bar_item_large_label_view=2131430594;
    final public static int navigation_bar_item_small_label_view=2131430595;
    final public static int navigation_header_container=2131430596;
    final public static int netBuyTV=2131430597;
    final public static int netBuyValueTV=2131430598;
    final public static int net_worth_trend_view=2131430599;
    /**
     * never (2131430600) is an ordinary constant like the rest; the word carries no special
     * meaning in the code, and the value is not a sentinel.
     */
    final public static int never=2131430600;
    final public static int neverCompleteToEnd=2131430601;
    final public static int neverCompleteToStart=2131430602;
    final public static int newTV=2131430603;
    final public static int new_data_ll=2131430604;
    final public static int next_month_iv=2131430605;
    final public static int nfcScanFragment=2131430606;
    final public static int nfc_animation_view=2131430607;
    final public static int noAssestSwapLL=2131430608;
    final public static int noAssestTv=2131430609;
    final public static int noBind=2131430610;
    final public static int noBindTV=2131430611;
    final public static int noFollowedLL=2131430612;
    final public static int noOpenLL=2131430613;
    final public static int noOpenTV=2131430614;
    final public static int noPushTV=2131430615;
    final public static int noRegisterLL=2131430616;
    final public static int noScroll=2131430617;
    final public static int noSearchResultTV=2131430618;
    final public static int noState=2131430619;
    /**
     * none (2131430620), off (2131430660) and on (2131430679) are plain keys as well. none is not
     * zero, and on and off are not complements: the gap of 19 between them comes only from how
     * many names sort between the two words.
     */
    final public static int none=2131430620;
    final public static int normal=2131430621;
    final public static int north=2131430622;
    final public static int note_iv=2131430623;
    final public static int note_tv=2131430624;
    final public static int noticeIV=2131430625;
    final public static int notification=2131430626;
    final public static int notificationBar=2131430627;
    final public static int notificationIconImageView=2131430628;
    final public static int notificationMessageTextView=2131430629;
    final public static int notification_background=2131430630;
    final public static int notification_icon=2131430631;
    final public static int notification_label=2131430632;
    final public static int notification_main_column=2131430633;
    final public static int notification_main_column_container=2131430634;
    final public static int notification_time=2131430635;
    final public static int notification_title=2131430636;
    final public static int nowrap=2131430637;
    final public static int nsRoot=2131430638;
    final public static int nsvMain=2131430639;
    final public static int null_v=2131430640;
    final public static int num_tv=2131430641;
    final public static int number=2131430642;
    final public static int numberTV=2131430643;
    final public static int number_decimal=2131430644;
    final public static int number_password=2131430645;
    final public static int number_rl=2131430646;
    final public static int number_value_tv=2131430647;
    /**
     * The odiv_ block covers 2131430648 to 2131430659, twelve consecutive constants, with
     * odiv_order_id and odiv_order_time adjacent at 2131430654 and 2131430655.
     */
    final public static int odiv_all_price=2131430648;
    final public static int odiv_amount=2131430649;
    final public static int odiv_avg_price=2131430650;
    final public static int odiv_delegate_amount=2131430651;
    final public static int odiv_delegate_price=2131430652;
    final public static int odiv_delegate_trigger=2131430653;
    final public static int odiv_order_id=2131430654;
    final public static int odiv_order_time=2131430655;
    final public static int odiv_tx_detail_amount=2131430656;
    final public static int odiv_tx_detail_fee=2131430657;
    final public static int odiv_tx_detail_pnl=2131430658;
    final public static int odiv_tx_detail_price=2131430659;
    final public static int off=2131430660;
    final public static int offV=2131430661;
    final public static int okAssetsTV=2131430662;
    final public static int okCL=2131430663;
    final public static int okIV=2131430664;
    final public static int okLL=2131430665;
    final public static int okPriceTV=2131430666;
    /**
     * okRL (2131430667) and okRl (2131430668) differ only in the case of their last letter and
     * sort next to each other because uppercase L comes before lowercase l.
     */
    final public static int okRL=2131430667;
    final public static int okRl=2131430668;
    final public static int okSpotTV=2131430669;
    final public static int okTV=2131430670;
    final public static int okTitleTV=2131430671;
    final public static int okWhatIndexpriceContentTV=2131430672;
    final public static int okWhatIndexpriceTV=2131430673;
    final public static int okWhatLastpriceContentTV=2131430674;
    final public static int okWhatLastpriceTV=2131430675;
    final public static int ok_tv=2131430676;
    final public static int okklineV=2131430677;
    final public static int old_data_ll=2131430678;
    final public static int on=2131430679;
    final public static int onAttachStateChangeListener=2131430680;
    final public static int onDateChanged=2131430681;
    final public static int onInterceptTouchReturnSwipe=2131430682;
    final public static int one_tab=2131430683;
    final public static int onlyADayTV=2131430684;
    final public static int onlyMailTV=2131430685;
    final public static int onlyOnceTV=2131430686;
    final public static int only_ask=2131430687;
    final public static int only_bid=2131430688;
    final public static int only_month_view=2131430689;
    final public static int only_week_view=2131430690;
    /**
     * The open-prefixed names run from openIV at 2131430691 to open_order_tv at 2131430702. As in
     * the rest of the table, camel-case names such as openValueTV come before the underscore names
     * open_order_divider onward.
     */
    final public static int openIV=2131430691;
    final public static int openLL=2131430692;
    final public static int openPriceTV=2131430693;
    final public static int openQuickenTV=2131430694;
    final public static int openTimeTV=2131430695;
    final public static int openTimeValueTV=2131430696;
    final public static int openTopTv=2131430697;
    final public static int openValueTV=2131430698;
    final public static int open_order_divider=2131430699;
    final public static int open_order_key=2131430700;
    final public static int open_order_recycler=2131430701;
    final public static int open_order_tv=2131430702;
    final public static int orderBookView=2131430703;
    final public static int orderConsoleView=2131430704;
    final public static int orderKLineView=2131430705;
    final public static int orderSwitch=2131430706;
    final public static int orderTypePOVTV=2131430707;
    final public static int orderTypeTV=2131430708;
    final public static int orderTypeTWAPTV=2131430709;
    final public static int orderTypeVWAPTV=2131430710;
    final public static int order_book_item_amount=2131430711;
    final public static int order_book_item_price=2131430712;
    final public static int order_id_tv=2131430713;
    final public static int order_id_value_tv=2131430714;
    final public static int order_type=2131430715;
    final public static int orderbookNoUseLL=2131430716;
    final public static int orderbookView=2131430717;
    /**
     * other (2131430718) sorts before otherDelegateView (2131430719) because a name that is a
     * prefix of a longer one comes first, the same rule that puts message before messageBubble.
     */
    final public static int other=2131430718;
    final public static int otherDelegateView=2131430719;
    final public static int otherTV=2131430720;
    final public static int outRecyclerView=2131430721;
    final public static int outTv=2131430722;
    final public static int out_iv=2131430723;
    final public static int out_tv=2131430724;
    final public static int outerContainer=2131430725;
    final public static int outline=2131430726;
    final public static int outside=2131430727;
    final public static int outward=2131430728;
    final public static int overlayBackgroundView=2131430729;
    final public static int overlay_container=2131430730;
    final public static int overshoot=2131430731;
    final public static int packed=2131430732;
    final public static int padding=2131430733;
    final public static int pageIndicator=2131430734;
    final public static int pager=2131430735;
    final public static int pair1TV=2131430736;
    final public static int pair2TV=2131430737;
    final public static int pair3TV=2131430738;
    final public static int pair4TV=2131430739;
    final public static int pairRL=2131430740;
    final public static int pairTV=2131430741;
    final public static int pairTv=2131430742;
    final public static int pair_tv=2131430743;
    final public static int pairs_tv=2131430744;
    final public static int parallax=2131430745;
    final public static int parent=2131430746;
    final public static int parentPanel=2131430747;
    final public static int parentRelative=2131430748;
    final public static int parent_matrix=2131430749;
    final public static int passportButton=2131430750;
    final public static int password=2131430751;
    final public static int password_toggle=2131430752;
    final public static int pasteTV=2131430753;
    final public static int path=2131430754;
    final public static int pathRelative=2131430755;
    final public static int pawnRefreshLayout=2131430756;
    /**
     * payArrawIV is used exactly as spelled; a reference written any other way would not resolve
     * to this constant. The pay-prefixed block spans 2131430757 to 2131430773, seventeen values.
     */
    final public static int payArrawIV=2131430757;
    final public static int payClickV=2131430758;
    final public static int payCurrencyIV=2131430759;
    final public static int payCurrencyTV=2131430760;
    final public static int payIconIV=2131430761;
    final public static int payLL=2131430762;
    final public static int payRL=2131430763;
    final public static int payTV=2131430764;
    final public static int payTitleTV=2131430765;
    final public static int payValueTV=2131430766;
    final public static int pay_amount_tv=2131430767;
    final public static int pay_btn=2131430768;
    final public static int pay_content=2131430769;
    final public static int pay_gap=2131430770;
    final public static int pay_order_layout=2131430771;
    final public static int pay_time_tv=2131430772;
    final public static int pay_title=2131430773;
    final public static int pb_version_update=2131430774;
    final public static int pdfView=2131430775;
    final public static int peekHeight=2131430776;
    final public static int percent=2131430777;
    final public static int percentView=2131430778;
    final public static int percentageTV=2131430779;
    final public static int percentage_view=2131430780;
    final public static int perpProportionValueTV=2131430781;
    final public static int phoneCallTV=2131430782;
    final public static int phone_code_et=2131430783;
    final public static int photoIV=2131430784;
    final public static int photoIdButton=2131430785;
    final public static int photoViewContainer=2131430786;
    final public static int picDivider=2131430787;
    final public static int pickAttachmentButton=2131430788;
    final public static int pickerDay=2131430789;
    final public static int pickerMonth=2131430790;
    final public static int pickerYear=2131430791;
    final public static int picture_cancel=2131430792;
    final public static int picture_id_preview=2131430793;
    final public static int picture_left_back=2131430794;
    final public static int picture_recycler=2131430795;
    final public static int picture_title=2131430796;
    final public static int picture_tv_cancel=2131430797;
    final public static int picture_tv_ok=2131430798;
    final public static int picture_tv_photo=2131430799;
    final public static int picture_tv_video=2131430800;
    /**
     * pieChart (2131430801) and piechart (2131430802) are distinct fields that differ only in the
     * case of one letter, so code that reads one does not see the other.
     */
    final public static int pieChart=2131430801;
    final public static int piechart=2131430802;
    final public static int pin=2131430803;
    final public static int placeholderView=2131430804;
    final public static int playButton=2131430805;
    final public static int playIconVectorView=2131430806;
    final public static int plv_gesture_check=2131430807;
    final public static int plv_gesture_setting=2131430808;
    /**
     * The pnl-prefixed constants occupy 2131430809 through 2131430817, nine values, with pnlunitTV
     * last because lowercase u follows every uppercase letter used in the other names.
     */
    final public static int pnlCB=2131430809;
    final public static int pnlCheckbox=2131430810;
    final public static int pnlClickV=2131430811;
    final public static int pnlIV=2131430812;
    final public static int pnlRL=2131430813;
    final public static int pnlTV=2131430814;
    final public static int pnlValueBTV=2131430815;
    final public static int pnlValueTV=2131430816;
    final public static int pnlunitTV=2131430817;
    final public static int point1TV=2131430818;
    final public static int point2TV=2131430819;
    final public static int pointreal_container_ll=2131430820;
    final public static int popup_dialog_button_cancel=2131430821;
    final public static int popup_dialog_button_ok=2131430822;
    final public static int popup_dialog_message=2131430823;
    final public static int popup_dialog_prompt_button=2131430824;
    final public static int popup_dialog_title=2131430825;
    final public static int popuplayout=2131430826;
    final public static int portrait=2131430827;
    final public static int position=2131430828;
    final public static int positionBottomLL=2131430829;
    final public static int positionLine=2131430830;
    final public static int positionPopupContainer=2131430831;
    final public static int positionShareIV=2131430832;
    final public static int positionSummary=2131430833;
    final public static int positionTV=2131430834;
    final public static int positionTypeTV=2131430835;
    final public static int positionValueTV=2131430836;
    final public static int postLayout=2131430837;
    final public static int posterView=2131430838;
    final public static int povRL=2131430839;
    final public static int povTitleTV=2131430840;
    final public static int povValueTV=2131430841;
    final public static int preEnrollHeader=2131430842;
    final public static int pre_month_iv=2131430843;
    final public static int preferenceCL=2131430844;
    final public static int preferenceRL=2131430845;
    final public static int preferenceShareIV=2131430846;
    final public static int preferenceTV=2131430847;
    final public static int preferenceTypeTV=2131430848;
    final public static int preferenceUsdTV=2131430849;
    final public static int press_to_speech_btn=2131430850;
    final public static int preview_image=2131430851;
    final public static int preview_pager=2131430852;
    final public static int previousTV=2131430853;
    /**
     * The price family runs from price at 2131430854 to price_value_tv at 2131430864, eleven
     * values. priceTV, priceTv and price_tv are three separate keys, in the same way as the more
     * and name families.
     */
    final public static int price=2131430854;
    final public static int priceItemLL=2131430855;
    final public static int priceNotifyIV=2131430856;
    final public static int priceTV=2131430857;
    final public static int priceTv=2131430858;
    final public static int priceValueTV=2131430859;
    final public static int price_book_tv=2131430860;
    final public static int price_rl=2131430861;
    final public static int price_title=2131430862;
    final public static int price_tv=2131430863;
    final public static int price_value_tv=2131430864;
    final public static int principal_key=2131430865;
    final public static int principal_tv=2131430866;
    final public static int private2TV=2131430867;
    final public static int privateTV=2131430868;
    final public static int procedures_key=2131430869;
    final public static int productNameTv=2131430870;
    final public static int product_name=2131430871;
    final public static int product_name_divider=2131430872;
    final public static int product_name_key=2131430873;
    final public static int product_name_tv=2131430874;
    final public static int profitDelegatePrice=2131430875;
    final public static int profitLossTV=2131430876;
    final public static int profitLossValueTV=2131430877;
    final public static int profitLossView=2131430878;
    final public static int profitOrderPrice=2131430879;
    final public static int profitShareIV=2131430880;
    final public static int profitTV=2131430881;
    final public static int profitTopTV=2131430882;
    final public static int profitTriggerPrice=2131430883;
    final public static int profitValueTV=2131430884;
    /**
     * progressBar (2131430885) and progress_bar (2131430892) are different constants seven apart;
     * the names between them, progressBar1 through progressTextView, sort before the underscore
     * form.
     */
    final public static int progressBar=2131430885;
    final public static int progressBar1=2131430886;
    final public static int progressBarLayout=2131430887;
    final public static int progressChip=2131430888;
    final public static int progressFill=2131430889;
    final public static int progressGlow=2131430890;
    final public static int progressTextView=2131430891;
    final public static int progress_bar=2131430892;
    final public static int progress_bar_apr=2131430893;
    final public static int progress_bar_estimated_extra_interest=2131430894;
    final public static int progress_bar_invested_amount=2131430895;
    final public static int progress_bar_orders=2131430896;
    final public static int progress_circular=2131430897;
    final public static int progress_end=2131430898;
    final public static int progress_horizontal=2131430899;
    final public static int progress_start=2131430900;
    final public static int progress_view=2131430901;
    final public static int protocol=2131430902;
    final public static int public2TV=2131430903;
    final public static int publicTV=2131430904;
    final public static int pull_out=2131430905;
    final public static int purchase_confirm=2131430906;
    final public static int purchase_time=2131430907;
    final public static int purchase_time_key=2131430908;
    final public static int purchased_rl=2131430909;
    final public static int purchased_tv=2131430910;
    final public static int purchased_value_tv=2131430911;
    /**
     * pv1 and pv2 take 2131430912 and 2131430913, then pvDay, pvHour, pvMinute, pvMonth and pvYear
     * take 2131430914 to 2131430918. That sequence is alphabetical, so the values do not rank the
     * time units by size.
     */
    final public static int pv1=2131430912;
    final public static int pv2=2131430913;
    final public static int pvDay=2131430914;
    final public static int pvHour=2131430915;
    final public static int pvMinute=2131430916;
    final public static int pvMonth=2131430917;
    final public static int pvYear=2131430918;
    final public static int pwdET=2131430919;
    /**
     * The q1 to q5 pairs alternate tip and title from 2131430920 to 2131430929. q4TipTv ends in a
     * lowercase v unlike its neighbours, so a reference written as q4TipTV would fail to compile.
     */
    final public static int q1TipTV=2131430920;
    final public static int q1TittleTV=2131430921;
    final public static int q2TipTV=2131430922;
    final public static int q2TittleTV=2131430923;
    final public static int q3TipTV=2131430924;
    final public static int q3TittleTV=2131430925;
    final public static int q4TipTv=2131430926;
    final public static int q4TittleTV=2131430927;
    final public static int q5TipTV=2131430928;
    final public static int q5TittleTV=2131430929;
    final public static int qrIv=2131430930;
    final public static int qrRL=2131430931;
    final public static int qr_iv=2131430932;
    final public static int quetevolume_tv=2131430933;
    final public static int quetevolume_value_tv=2131430934;
    final public static int quickErrorTV=2131430935;
    final public static int quickenFeeIV=2131430936;
    /**
     * Highest value of the run. The check 2131430937 minus 2131430463 equals 474 matches the 475
     * declarations, which confirms the run has no gaps or repeats. All values stay below
     * Integer.MAX_VALUE, 2147483647, by a margin of 16052710. Adding two of them overflows int,
     * however: 2131430463 plus 2131430463 wraps to a negative number, so these values should be
     * treated as opaque keys and never as quantities.
     */
    final public static int quickenIV=2131430937;
}
