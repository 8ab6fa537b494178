/*
 * Holds 454 public static final int identifiers and no run-time logic: no method, no mutable state
 * and no required call order, only fixed keys that other code passes around to name elements. The
 * values run without a gap from 0x7f0b0583 to 0x7f0b0748, one step per field. Each value matches
 * the layout Android uses for resource ids: top byte 0x7f, next byte 0x0b, and a 16-bit entry
 * index in the low half. Apart from the thirteen jallelor__ fields, which sit between ipTv and
 * italic, the names follow character-code order, so the value of a field follows from its place in
 * that sequence.
 */
package com.dornebex.mark;

/**
 * Every member is public, static and final, so callers read the ids through the class without an
 * instance, and the final class cannot be subclassed. Java treats these fields as compile-time
 * constants and copies their values into each class that reads them. A value edited here therefore
 * reaches only code compiled again against this class, and older compiled classes keep the old
 * number.
 */
public final class R$id {
  /**
   * Lowest value in the class: 0x7f0b0583 splits into 0x7f, 0x0b and entry 0x0583, which is 1411
   * in decimal. As a signed int it is 2131428739 and positive, because the top bit of 0x7f is
   * clear. Each later field adds one, so a field's entry equals 1411 plus its position counted
   * from zero here.
   */
  public static final int idScanCameraContainer = 0x7f0b0583;
  public static final int idScanCameraLayout = 0x7f0b0584;
  public static final int idScanCameraTransitionView = 0x7f0b0585;
  public static final int idScanCancelButton = 0x7f0b0586;
  public static final int idScanCaptureInstructionsText = 0x7f0b0587;
  public static final int idScanCroppedFrame = 0x7f0b0588;
  public static final int idScanFragment = 0x7f0b0589;
  public static final int idScanInstructionsContainer = 0x7f0b058a;
  public static final int idScanInterfaceButtonLayout = 0x7f0b058b;
  public static final int idScanInterfaceLayout = 0x7f0b058c;
  /**
   * Position check: idScanLayout is the eleventh field, position 10, so its entry is 1411 + 10 =
   * 1421, which is 0x058d. That matches the value written here.
   */
  public static final int idScanLayout = 0x7f0b058d;
  public static final int idScanReviewInstructionsText = 0x7f0b058e;
  public static final int idScanSelectionBrandingImage = 0x7f0b058f;
  public static final int idScanSelectionBrandingImageLayout = 0x7f0b0590;
  public static final int idScanSelectionButtonLayout = 0x7f0b0591;
  public static final int idScanSelectionHeader = 0x7f0b0592;
  public static final int idScanTypeLayout = 0x7f0b0593;
  public static final int idScanTypeLayoutBackground = 0x7f0b0594;
  public static final int idScanTypeLayoutContent = 0x7f0b0595;
  /**
   * The idScan names come before the ideal names because 'S' (0x53) sorts below 'e' (0x65). The
   * idScan group therefore fills 0x0583 through 0x0595, and the ideal group starts at 0x0596.
   */
  public static final int idealImageSlideshowView = 0x7f0b0596;
  public static final int idealOval = 0x7f0b0597;
  public static final int idealZoomImage = 0x7f0b0598;
  public static final int idealZoomImageBorder = 0x7f0b0599;
  public static final int idealZoomText = 0x7f0b059a;
  public static final int ifRoom = 0x7f0b059b;
  public static final int ignore = 0x7f0b059c;
  public static final int ignoreRequest = 0x7f0b059d;
  public static final int image = 0x7f0b059e;
  public static final int imageBackground = 0x7f0b059f;
  public static final int imageLoadingView = 0x7f0b05a0;
  public static final int imageView = 0x7f0b05a1;
  public static final int imageViewWithLoadingView = 0x7f0b05a2;
  public static final int imageWithLoadingView = 0x7f0b05a3;
  /**
   * The underscore, 0x5f, sorts above 'W', 0x57. image_list therefore follows imageWithLoadingView
   * and takes the next value, 0x7f0b05a4.
   */
  public static final int image_list = 0x7f0b05a4;
  public static final int image_stream_compat_shadow = 0x7f0b05a5;
  public static final int image_stream_toolbar = 0x7f0b05a6;
  public static final int image_stream_toolbar_container = 0x7f0b05a7;
  public static final int image_view_crop = 0x7f0b05a8;
  public static final int image_view_logo = 0x7f0b05a9;
  public static final int image_view_state_aspect_ratio = 0x7f0b05aa;
  public static final int image_view_state_rotate = 0x7f0b05ab;
  public static final int image_view_state_scale = 0x7f0b05ac;
  public static final int img_btn_close = 0x7f0b05ad;
  public static final int img_content = 0x7f0b05ae;
  public static final int img_currency = 0x7f0b05af;
  public static final int img_deposit = 0x7f0b05b0;
  public static final int immediateStop = 0x7f0b05b1;
  public static final int inRecyclerView = 0x7f0b05b2;
  public static final int inTransferTV = 0x7f0b05b3;
  /**
   * inTv (0x7f0b05b4) and in_tv (0x7f0b05b6) are separate fields with separate values. A name must
   * match case and underscores exactly, and writing one where the other is meant still compiles
   * but selects a different id.
   */
  public static final int inTv = 0x7f0b05b4;
  public static final int in_iv = 0x7f0b05b5;
  public static final int in_tv = 0x7f0b05b6;
  public static final int includeBuySuccess = 0x7f0b05b7;
  public static final int includeDeposit = 0x7f0b05b8;
  public static final int includeDisBind = 0x7f0b05b9;
  public static final int includeDisable = 0x7f0b05ba;
  public static final int includeFailed = 0x7f0b05bb;
  public static final int includeKyc = 0x7f0b05bc;
  public static final int includeNetworkError = 0x7f0b05bd;
  public static final int includeNoAsset = 0x7f0b05be;
  public static final int includeReview = 0x7f0b05bf;
  public static final int includeStatus = 0x7f0b05c0;
  public static final int includeTitle = 0x7f0b05c1;
  public static final int includeUnbind = 0x7f0b05c2;
  public static final int includeUser = 0x7f0b05c3;
  public static final int includeVerify = 0x7f0b05c4;
  public static final int includeWithdraw = 0x7f0b05c5;
  /**
   * included comes after every includeX field because the uppercase letters after "include", such
   * as 'W' at 0x57, sort below lowercase 'd' at 0x64.
   */
  public static final int included = 0x7f0b05c6;
  public static final int incomeTV = 0x7f0b05c7;
  public static final int incomeValuueTV = 0x7f0b05c8;
  public static final int indexPriceIV = 0x7f0b05c9;
  public static final int indexPriceRL = 0x7f0b05ca;
  public static final int indexPriceTV = 0x7f0b05cb;
  public static final int indexTv = 0x7f0b05cc;
  public static final int indexView = 0x7f0b05cd;
  /**
   * indexTv is 0x7f0b05cc and index_tv is 0x7f0b05ce, two distinct ids. The same rule holds for
   * info_tv and the other pairs that differ only by underscore or case.
   */
  public static final int index_tv = 0x7f0b05ce;
  /**
   * Digits sort first: '1' is 0x31, below uppercase letters and the underscore. indicator1 and
   * indicator2 therefore come before indicator_base_currency, and the values run 0x05cf, 0x05d0,
   * 0x05d1.
   */
  public static final int indicator1 = 0x7f0b05cf;
  public static final int indicator2 = 0x7f0b05d0;
  public static final int indicator_base_currency = 0x7f0b05d1;
  public static final int indicator_common = 0x7f0b05d2;
  public static final int indicator_effective_time = 0x7f0b05d3;
  public static final int indicator_expiring_coupon = 0x7f0b05d4;
  public static final int indicator_home_banner = 0x7f0b05d5;
  public static final int indicator_purchase_time = 0x7f0b05d6;
  public static final int indicator_quote_currency = 0x7f0b05d7;
  public static final int indicator_settlement_time = 0x7f0b05d8;
  public static final int info = 0x7f0b05d9;
  public static final int infoCl = 0x7f0b05da;
  public static final int info_divider = 0x7f0b05db;
  public static final int info_tv = 0x7f0b05dc;
  public static final int initialLoadingView = 0x7f0b05dd;
  public static final int initialRetryHeader = 0x7f0b05de;
  public static final int initialRetrySubtext = 0x7f0b05df;
  public static final int inner_circle = 0x7f0b05e0;
  public static final int inputAmount = 0x7f0b05e1;
  public static final int inputLossDecrease = 0x7f0b05e2;
  public static final int inputLossPriceType = 0x7f0b05e3;
  public static final int inputPrice = 0x7f0b05e4;
  public static final int inputProfitIncrease = 0x7f0b05e5;
  public static final int inputProfitPriceType = 0x7f0b05e6;
  public static final int inputSearchLL = 0x7f0b05e7;
  public static final int input_box_attachments_indicator = 0x7f0b05e8;
  public static final int input_box_input_text = 0x7f0b05e9;
  public static final int input_box_send_btn = 0x7f0b05ea;
  public static final int input_panel_add_btn = 0x7f0b05eb;
  public static final int input_panel_add_or_send = 0x7f0b05ec;
  public static final int input_panel_cancel_btn = 0x7f0b05ed;
  public static final int input_panel_emoji_btn = 0x7f0b05ee;
  public static final int input_panel_img_btn = 0x7f0b05ef;
  public static final int input_panel_send_btn = 0x7f0b05f0;
  public static final int input_panel_voice_toggle = 0x7f0b05f1;
  public static final int instructionsBackground = 0x7f0b05f2;
  public static final int instrumentTV = 0x7f0b05f3;
  public static final int instrumetValueTV = 0x7f0b05f4;
  public static final int interest = 0x7f0b05f5;
  public static final int interest_free = 0x7f0b05f6;
  public static final int interest_free_key = 0x7f0b05f7;
  public static final int interest_key = 0x7f0b05f8;
  public static final int intervalRL = 0x7f0b05f9;
  public static final int intervalTV = 0x7f0b05fa;
  public static final int intervalValueTV = 0x7f0b05fb;
  public static final int introduction = 0x7f0b05fc;
  public static final int investListLL = 0x7f0b05fd;
  public static final int investRV = 0x7f0b05fe;
  /**
   * investSV is 0x7f0b05ff and the next field is 0x7f0b0600. The carry changes only the entry
   * half, while the 0x7f and 0x0b bytes stay as they are for every field here.
   */
  public static final int investSV = 0x7f0b05ff;
  public static final int investTV = 0x7f0b0600;
  /**
   * investTV (0x7f0b0600) and investTv (0x7f0b0601) differ only in the case of the last letter.
   * Java names are case-sensitive, so these are two ids.
   */
  public static final int investTv = 0x7f0b0601;
  public static final int investValueTV = 0x7f0b0602;
  public static final int investment_holding_rl = 0x7f0b0603;
  public static final int investment_holding_tv = 0x7f0b0604;
  public static final int investment_tv = 0x7f0b0605;
  public static final int investment_value_tv = 0x7f0b0606;
  public static final int investorDescTV = 0x7f0b0607;
  public static final int investorIV = 0x7f0b0608;
  public static final int investorLL = 0x7f0b0609;
  public static final int investorNameTV = 0x7f0b060a;
  public static final int invisible = 0x7f0b060b;
  public static final int inward = 0x7f0b060c;
  /**
   * ipTv is 0x7f0b060d, which is 1411 + 138 at position 138, and it is the last i-name before the
   * jallelor__ block. That block continues the count at 0x060e rather than moving to a separate
   * range.
   */
  public static final int ipTv = 0x7f0b060d;
  /**
   * The jallelor__ names keep their double underscore as written. They are numbered in the same
   * sequence as every other id here, with nothing to tell them apart by value.
   */
  public static final int jallelor__closeButtonImageView = 0x7f0b060e;
  public static final int jallelor__debugOverlaySwitch = 0x7f0b060f;
  public static final int jallelor__fullFrame = 0x7f0b0610;
  public static final int jallelor__header = 0x7f0b0611;
  public static final int jallelor__hovalView = 0x7f0b0612;
  public static final int jallelor__imageHistogramPreView = 0x7f0b0613;
  public static final int jallelor__jallelorLogoImageView = 0x7f0b0614;
  public static final int jallelor__liveness_debug_overlay = 0x7f0b0615;
  public static final int jallelor__logoImageView = 0x7f0b0616;
  public static final int jallelor__promptTextView = 0x7f0b0617;
  public static final int jallelor__rendererView = 0x7f0b0618;
  public static final int jallelor__textViewDebug = 0x7f0b0619;
  /**
   * Last of the thirteen jallelor__ fields. 0x061a minus 0x060e is 12, so the block takes 13
   * consecutive values, and none of them is shared with another field.
   */
  public static final int jallelor__titleTextView = 0x7f0b061a;
  /**
   * italic resumes the i-names at 0x7f0b061b, right after the jallelor__ block. The values stay
   * gapless even where the names leave character-code order: ipTv, then the j-names, then italic.
   */
  public static final int italic = 0x7f0b061b;
  /**
   * item1, item2 and item3 lead the item group because digits sort below every letter, and they
   * take 0x061c to 0x061e.
   */
  public static final int item1 = 0x7f0b061c;
  public static final int item2 = 0x7f0b061d;
  public static final int item3 = 0x7f0b061e;
  public static final int itemAccountName = 0x7f0b061f;
  public static final int itemAccountNumber = 0x7f0b0620;
  public static final int itemActualSide = 0x7f0b0621;
  public static final int itemAddress = 0x7f0b0622;
  public static final int itemAlgoAllPosition = 0x7f0b0623;
  public static final int itemAlgoAmount = 0x7f0b0624;
  public static final int itemAlgoDelegateAmount = 0x7f0b0625;
  public static final int itemAlgoDelegatePrice = 0x7f0b0626;
  public static final int itemAlgoDirection = 0x7f0b0627;
  public static final int itemAlgoReduceOnly = 0x7f0b0628;
  public static final int itemAlgoStopLossDelegatePrice = 0x7f0b0629;
  public static final int itemAlgoStopLossTriggerPrice = 0x7f0b062a;
  public static final int itemAlgoStopProfitDelegatePrice = 0x7f0b062b;
  public static final int itemAlgoStopProfitTriggerPrice = 0x7f0b062c;
  public static final int itemAlgoTime = 0x7f0b062d;
  public static final int itemAlgoTriggerPrice = 0x7f0b062e;
  public static final int itemAmount = 0x7f0b062f;
  public static final int itemAmountDue = 0x7f0b0630;
  public static final int itemAvaCost = 0x7f0b0631;
  public static final int itemAvailable = 0x7f0b0632;
  public static final int itemAvg = 0x7f0b0633;
  public static final int itemAvgPrice = 0x7f0b0634;
  /**
   * itemBICCode sorts ahead of itemBalance1 because uppercase 'I' (0x49) is below lowercase 'a'
   * (0x61). It therefore holds 0x7f0b0635, one below itemBalance1.
   */
  public static final int itemBICCode = 0x7f0b0635;
  public static final int itemBalance1 = 0x7f0b0636;
  public static final int itemBalance2 = 0x7f0b0637;
  public static final int itemBalanceDeduct = 0x7f0b0638;
  public static final int itemBankAddress = 0x7f0b0639;
  public static final int itemBankCountry = 0x7f0b063a;
  public static final int itemBankName = 0x7f0b063b;
  public static final int itemBrokePrice = 0x7f0b063c;
  public static final int itemBuy = 0x7f0b063d;
  public static final int itemBuyPrice = 0x7f0b063e;
  public static final int itemCity = 0x7f0b063f;
  public static final int itemCloseAmount = 0x7f0b0640;
  public static final int itemClosePrice = 0x7f0b0641;
  public static final int itemClosePrifit = 0x7f0b0642;
  public static final int itemCloseTime = 0x7f0b0643;
  public static final int itemContract = 0x7f0b0644;
  public static final int itemCountry = 0x7f0b0645;
  public static final int itemCreateTime = 0x7f0b0646;
  public static final int itemCurrentMargin = 0x7f0b0647;
  public static final int itemCurrentPrice = 0x7f0b0648;
  public static final int itemDayInterest = 0x7f0b0649;
  public static final int itemDelegateAmount = 0x7f0b064a;
  public static final int itemDelegatePrice = 0x7f0b064b;
  public static final int itemDelegateTime = 0x7f0b064c;
  public static final int itemDueAmount = 0x7f0b064d;
  public static final int itemEndTime = 0x7f0b064e;
  public static final int itemFee = 0x7f0b064f;
  public static final int itemFilledAmount = 0x7f0b0650;
  public static final int itemFilledMoney = 0x7f0b0651;
  public static final int itemFirst = 0x7f0b0652;
  public static final int itemFreeCount = 0x7f0b0653;
  /**
   * itemIBAN falls between itemFreeCount and itemInOrder: 'F' < 'I' puts it after itemFreeCount,
   * and 'B' (0x42) < 'n' (0x6e) puts it before itemInOrder.
   */
  public static final int itemIBAN = 0x7f0b0654;
  public static final int itemInOrder = 0x7f0b0655;
  public static final int itemIncome = 0x7f0b0656;
  public static final int itemInvestAmount = 0x7f0b0657;
  public static final int itemInvestCount = 0x7f0b0658;
  /**
   * itemLL (0x7f0b0659) precedes itemLastPrice because a second uppercase 'L' sorts below
   * lowercase 'a'. itemRL and itemValueLL fall into place by the same rule.
   */
  public static final int itemLL = 0x7f0b0659;
  public static final int itemLastPrice = 0x7f0b065a;
  public static final int itemLimitPrice = 0x7f0b065b;
  public static final int itemLiquidatePrice = 0x7f0b065c;
  public static final int itemLiquidationPrice = 0x7f0b065d;
  public static final int itemLoanAmount = 0x7f0b065e;
  public static final int itemLoanApprove = 0x7f0b065f;
  public static final int itemMargin = 0x7f0b0660;
  public static final int itemMarkPrice = 0x7f0b0661;
  public static final int itemMarket = 0x7f0b0662;
  public static final int itemMaxIncrease = 0x7f0b0663;
  public static final int itemMaxIncreaseValue = 0x7f0b0664;
  public static final int itemMaxTotal = 0x7f0b0665;
  public static final int itemMoney = 0x7f0b0666;
  public static final int itemName = 0x7f0b0667;
  public static final int itemNextAmount = 0x7f0b0668;
  public static final int itemNextTime = 0x7f0b0669;
  public static final int itemNumber = 0x7f0b066a;
  public static final int itemOpenPrice = 0x7f0b066b;
  public static final int itemOrderId = 0x7f0b066c;
  public static final int itemOrderNum = 0x7f0b066d;
  public static final int itemOrderTime = 0x7f0b066e;
  public static final int itemPartLossPrice = 0x7f0b066f;
  public static final int itemPartLossTriggerPrice = 0x7f0b0670;
  public static final int itemPartProfitPrice = 0x7f0b0671;
  public static final int itemPartProfitTriggerPrice = 0x7f0b0672;
  public static final int itemPay = 0x7f0b0673;
  public static final int itemPayAmount = 0x7f0b0674;
  public static final int itemPledgeAmount = 0x7f0b0675;
  public static final int itemPledgePrice = 0x7f0b0676;
  public static final int itemPositionAmount = 0x7f0b0677;
  public static final int itemPositionPrice = 0x7f0b0678;
  /**
   * itemPositionAmount (0x7f0b0677) and itemPostionAmount (0x7f0b0679) are two different fields,
   * with itemPositionPrice between them at 0x0678. Any reference picks exactly one of them by its
   * spelling.
   */
  public static final int itemPostionAmount = 0x7f0b0679;
  public static final int itemPrice = 0x7f0b067a;
  public static final int itemPriceProtect = 0x7f0b067b;
  public static final int itemPrincipal = 0x7f0b067c;
  public static final int itemProfit = 0x7f0b067d;
  public static final int itemProfitAndLoss = 0x7f0b067e;
  public static final int itemQuoteAmount = 0x7f0b067f;
  public static final int itemRL = 0x7f0b0680;
  public static final int itemRealityAmount = 0x7f0b0681;
  public static final int itemRealityDirection = 0x7f0b0682;
  public static final int itemRealityPrice = 0x7f0b0683;
  public static final int itemReceiveAddress = 0x7f0b0684;
  public static final int itemReceiveBank = 0x7f0b0685;
  public static final int itemReceiveBankAddress = 0x7f0b0686;
  public static final int itemReceiveBankCity = 0x7f0b0687;
  public static final int itemReceiveBankCountry = 0x7f0b0688;
  public static final int itemReceiveBankPostcode = 0x7f0b0689;
  public static final int itemReceiveName = 0x7f0b068a;
  public static final int itemReduceAmount = 0x7f0b068b;
  public static final int itemReduceOnly = 0x7f0b068c;
  public static final int itemReducePnl = 0x7f0b068d;
  public static final int itemReducePrice = 0x7f0b068e;
  public static final int itemReduceTime = 0x7f0b068f;
  public static final int itemRemainQuota = 0x7f0b0690;
  public static final int itemRepayAmount = 0x7f0b0691;
  public static final int itemRepayInterest = 0x7f0b0692;
  public static final int itemRepayPrincipal = 0x7f0b0693;
  public static final int itemRepayType = 0x7f0b0694;
  public static final int itemRequirement = 0x7f0b0695;
  public static final int itemReturnAccount = 0x7f0b0696;
  public static final int itemRoutingNumber = 0x7f0b0697;
  public static final int itemSchedule = 0x7f0b0698;
  public static final int itemSetting = 0x7f0b0699;
  public static final int itemSettlementPending = 0x7f0b069a;
  public static final int itemSingleQuota = 0x7f0b069b;
  public static final int itemSortCode = 0x7f0b069c;
  public static final int itemStartTime = 0x7f0b069d;
  public static final int itemStopLossPrice = 0x7f0b069e;
  public static final int itemStopLossType = 0x7f0b069f;
  public static final int itemStopProfitPrice = 0x7f0b06a0;
  public static final int itemStopProfitType = 0x7f0b06a1;
  public static final int itemSwiftCode = 0x7f0b06a2;
  public static final int itemTenor = 0x7f0b06a3;
  public static final int itemTigger = 0x7f0b06a4;
  public static final int itemTime = 0x7f0b06a5;
  public static final int itemTimes = 0x7f0b06a6;
  public static final int itemTotal = 0x7f0b06a7;
  public static final int itemTotalBuy = 0x7f0b06a8;
  public static final int itemTotalInterest = 0x7f0b06a9;
  public static final int itemTotalPay = 0x7f0b06aa;
  public static final int itemTotalSecondPay = 0x7f0b06ab;
  public static final int itemTradeCode = 0x7f0b06ac;
  public static final int itemValueLL = 0x7f0b06ad;
  public static final int itemView = 0x7f0b06ae;
  /**
   * item_arrow follows itemView because '_' (0x5f) sorts above 'V' (0x56). The
   * lowercase-underscore item_ names therefore fill 0x06af through 0x06b4.
   */
  public static final int item_arrow = 0x7f0b06af;
  public static final int item_icon = 0x7f0b06b0;
  public static final int item_icon_holder = 0x7f0b06b1;
  public static final int item_name = 0x7f0b06b2;
  public static final int item_notification = 0x7f0b06b3;
  public static final int item_touch_helper_previous_elevation = 0x7f0b06b4;
  /**
   * iv is a prefix of every ivX name and sorts before them, since a shorter name comes first when
   * all its characters match. It takes 0x7f0b06b5.
   */
  public static final int iv = 0x7f0b06b5;
  public static final int ivAboutUs = 0x7f0b06b6;
  public static final int ivAccumulator = 0x7f0b06b7;
  public static final int ivActiveTerminalCurrencyPay = 0x7f0b06b8;
  public static final int ivActiveTerminalCurrencyReceive = 0x7f0b06b9;
  public static final int ivAdd = 0x7f0b06ba;
  public static final int ivAdd2 = 0x7f0b06bb;
  public static final int ivAmountErrorDesc = 0x7f0b06bc;
  public static final int ivAmountTip = 0x7f0b06bd;
  public static final int ivAnim = 0x7f0b06be;
  public static final int ivAnnouncement = 0x7f0b06bf;
  public static final int ivArgent = 0x7f0b06c0;
  public static final int ivArrow = 0x7f0b06c1;
  /**
   * ivArrow1 through ivArrow6 take 0x06c2 to 0x06c7, and ivArrowLPOA follows at 0x06c8 because
   * digits sort below uppercase letters.
   */
  public static final int ivArrow1 = 0x7f0b06c2;
  public static final int ivArrow2 = 0x7f0b06c3;
  public static final int ivArrow3 = 0x7f0b06c4;
  public static final int ivArrow4 = 0x7f0b06c5;
  public static final int ivArrow5 = 0x7f0b06c6;
  public static final int ivArrow6 = 0x7f0b06c7;
  public static final int ivArrowLPOA = 0x7f0b06c8;
  public static final int ivAssetTip = 0x7f0b06c9;
  public static final int ivAutoBalanceToFlex = 0x7f0b06ca;
  public static final int ivAutoSell = 0x7f0b06cb;
  /**
   * ivBCheck (0x7f0b06cc) precedes ivBack because 'C' (0x43) is below 'a' (0x61). ivMCheck and
   * ivModeCheck are ordered the same way further on.
   */
  public static final int ivBCheck = 0x7f0b06cc;
  public static final int ivBack = 0x7f0b06cd;
  public static final int ivBadge = 0x7f0b06ce;
  public static final int ivBalanceDeposit = 0x7f0b06cf;
  public static final int ivBalanceSelect = 0x7f0b06d0;
  public static final int ivBalanceSwitch = 0x7f0b06d1;
  public static final int ivBannerEmpty = 0x7f0b06d2;
  public static final int ivBaseIcon = 0x7f0b06d3;
  public static final int ivBg = 0x7f0b06d4;
  public static final int ivBill1 = 0x7f0b06d5;
  public static final int ivBill2 = 0x7f0b06d6;
  public static final int ivBinanceInClose = 0x7f0b06d7;
  public static final int ivBlur = 0x7f0b06d8;
  public static final int ivBlurInvest = 0x7f0b06d9;
  public static final int ivBlurTrade = 0x7f0b06da;
  public static final int ivBnIcon = 0x7f0b06db;
  public static final int ivBorrowCurrency = 0x7f0b06dc;
  public static final int ivBottomBanner = 0x7f0b06dd;
  public static final int ivBuyIcon = 0x7f0b06de;
  public static final int ivCalcInvestCurrency = 0x7f0b06df;
  public static final int ivCalcPledgeCurrency = 0x7f0b06e0;
  public static final int ivCertificateSample = 0x7f0b06e1;
  public static final int ivChain = 0x7f0b06e2;
  public static final int ivChainCurrency = 0x7f0b06e3;
  public static final int ivChainIcon = 0x7f0b06e4;
  public static final int ivChannel = 0x7f0b06e5;
  public static final int ivChannelIcon = 0x7f0b06e6;
  public static final int ivChannelSelect = 0x7f0b06e7;
  public static final int ivChart = 0x7f0b06e8;
  public static final int ivCheck = 0x7f0b06e9;
  public static final int ivChoose = 0x7f0b06ea;
  public static final int ivCircle = 0x7f0b06eb;
  public static final int ivClose = 0x7f0b06ec;
  public static final int ivClose1 = 0x7f0b06ed;
  public static final int ivClose2 = 0x7f0b06ee;
  public static final int ivCoinUnit = 0x7f0b06ef;
  public static final int ivCommonHeaderBack = 0x7f0b06f0;
  public static final int ivCommonHeaderRight = 0x7f0b06f1;
  public static final int ivConnectWalletArrow = 0x7f0b06f2;
  public static final int ivConnectWalletDesc = 0x7f0b06f3;
  public static final int ivContent = 0x7f0b06f4;
  public static final int ivContractSwitch = 0x7f0b06f5;
  public static final int ivCouponArrow = 0x7f0b06f6;
  public static final int ivCurrency = 0x7f0b06f7;
  public static final int ivCurrency1 = 0x7f0b06f8;
  public static final int ivCurrency2 = 0x7f0b06f9;
  public static final int ivCurrencyArrowDown = 0x7f0b06fa;
  public static final int ivCurrencyEye = 0x7f0b06fb;
  public static final int ivCurrencyLogo = 0x7f0b06fc;
  public static final int ivCurrencySwitch = 0x7f0b06fd;
  public static final int ivDca = 0x7f0b06fe;
  public static final int ivDel = 0x7f0b06ff;
  /**
   * ivDel (0x7f0b06ff) and ivDelete (0x7f0b0700) are distinct. ivDel sorts first as the shorter
   * matching prefix, and the step to 0x0700 is again only a carry in the entry half.
   */
  public static final int ivDelete = 0x7f0b0700;
  public static final int ivDemo = 0x7f0b0701;
  public static final int ivDeposit = 0x7f0b0702;
  public static final int ivDesc = 0x7f0b0703;
  public static final int ivDirection = 0x7f0b0704;
  public static final int ivDot = 0x7f0b0705;
  public static final int ivDown = 0x7f0b0706;
  public static final int ivDraw = 0x7f0b0707;
  public static final int ivDraw1 = 0x7f0b0708;
  public static final int ivDraw2 = 0x7f0b0709;
  public static final int ivDraw3 = 0x7f0b070a;
  public static final int ivDraw4 = 0x7f0b070b;
  public static final int ivDraw5 = 0x7f0b070c;
  public static final int ivDraw6 = 0x7f0b070d;
  public static final int ivDurationTips = 0x7f0b070e;
  public static final int ivEdit = 0x7f0b070f;
  public static final int ivEditDel = 0x7f0b0710;
  public static final int ivEmpty = 0x7f0b0711;
  public static final int ivEvidence = 0x7f0b0712;
  public static final int ivExchange = 0x7f0b0713;
  public static final int ivEye = 0x7f0b0714;
  public static final int ivFundDesc = 0x7f0b0715;
  public static final int ivFundMarketInsightLogo = 0x7f0b0716;
  public static final int ivFundMarketInsightNew = 0x7f0b0717;
  public static final int ivFundSideNotice = 0x7f0b0718;
  public static final int ivGADesc = 0x7f0b0719;
  public static final int ivGridModeDesc = 0x7f0b071a;
  public static final int ivGridNumDesc = 0x7f0b071b;
  public static final int ivGuide = 0x7f0b071c;
  public static final int ivHaha = 0x7f0b071d;
  public static final int ivHeader = 0x7f0b071e;
  public static final int ivHeaderBack = 0x7f0b071f;
  public static final int ivHistory = 0x7f0b0720;
  public static final int ivHistoryCopy = 0x7f0b0721;
  public static final int ivIcon = 0x7f0b0722;
  public static final int ivIcon1 = 0x7f0b0723;
  public static final int ivIcon2 = 0x7f0b0724;
  public static final int ivIconCurrency = 0x7f0b0725;
  public static final int ivIconUSDC = 0x7f0b0726;
  public static final int ivIconUSDT = 0x7f0b0727;
  public static final int ivImToken = 0x7f0b0728;
  public static final int ivImg = 0x7f0b0729;
  /**
   * ivInVisibleZero sorts before ivIntervalTips because 'V' (0x56) is below 't' (0x74). Mixed case
   * inside a name moves it by character code, not by word.
   */
  public static final int ivInVisibleZero = 0x7f0b072a;
  public static final int ivIntervalTips = 0x7f0b072b;
  public static final int ivIntroduce = 0x7f0b072c;
  public static final int ivInvestCurrency = 0x7f0b072d;
  public static final int ivInvestEye = 0x7f0b072e;
  public static final int ivInvitation = 0x7f0b072f;
  public static final int ivKLine = 0x7f0b0730;
  public static final int ivKLineCopy = 0x7f0b0731;
  public static final int ivKLineInnerCopy = 0x7f0b0732;
  public static final int ivKyc = 0x7f0b0733;
  public static final int ivLevel = 0x7f0b0734;
  public static final int ivLimitPriceSwitch = 0x7f0b0735;
  public static final int ivLoading = 0x7f0b0736;
  /**
   * ivLoadingH and ivLoadingM come after ivLoading, since the shorter prefix comes first, and 'H'
   * < 'M' sets their order. They take 0x0737 and 0x0738.
   */
  public static final int ivLoadingH = 0x7f0b0737;
  public static final int ivLoadingM = 0x7f0b0738;
  public static final int ivLocation = 0x7f0b0739;
  public static final int ivLocationSecond = 0x7f0b073a;
  public static final int ivLock = 0x7f0b073b;
  public static final int ivLoginArrow = 0x7f0b073c;
  public static final int ivLogo = 0x7f0b073d;
  public static final int ivLogoText = 0x7f0b073e;
  public static final int ivMCheck = 0x7f0b073f;
  public static final int ivMatrix = 0x7f0b0740;
  public static final int ivMetaMask = 0x7f0b0741;
  public static final int ivModeCheck = 0x7f0b0742;
  public static final int ivModeMultiCheck = 0x7f0b0743;
  public static final int ivMore = 0x7f0b0744;
  public static final int ivMoreCopy = 0x7f0b0745;
  public static final int ivNext = 0x7f0b0746;
  public static final int ivNoLimitSelect = 0x7f0b0747;
  /**
   * Highest value in the class: entry 0x0748 is 1864, and 1864 - 1411 = 453, so this is position
   * 453 and the class holds 454 ids. A field added by hand must not reuse any value from
   * 0x7f0b0583 to 0x7f0b0748, or two names would select the same id.
   */
  public static final int ivNotSell = 0x7f0b0748;
}
