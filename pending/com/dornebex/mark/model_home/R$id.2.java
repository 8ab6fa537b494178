/*
 * Declares a flat table of public int constants that other code reads by name, such as
 * R$id.tvFrom, instead of writing the numbers itself. There are no methods, no instances and no
 * mutable state, so no call order applies and readers only load static fields. Each field with an
 * initializer is a compile-time constant expression, so javac copies its value into every class
 * that reads it, and a changed number reaches a reader only once that reader is recompiled. Among
 * the initialized fields the numbers strictly rise from 2131432474 to 2131433143 as the names go
 * down, so no two of them are equal.
 */
package com.dornebex.mark.model_home;

/**
 * Being final, the class cannot be extended, so no subclass can hide one of these names with a
 * static field of its own. It declares no constructor, so the compiler supplies a public
 * no-argument one, yet an instance would carry no state because every member is static.
 */
public final class R$id {

        /**
         * This field has no initializer, so it is not a constant expression. Readers fetch it at
         * run time rather than inlining a number, and it cannot be used as a case label in a
         * switch. It also sits above tvFreezeUsd although its name sorts later by code point, so
         * declaration order does not match name order for every field.
         */
        public static final int tvName;
        /**
         * Smallest initialized value in the class. Every later initialized field is larger; for
         * example, tvFrom below is 2131432479, which is 5 more. Sorting the initialized ids
         * numerically therefore gives the same order in which they are declared.
         */
        public static final int tvFreezeUsd = 2131432474;
        public static final int tvFrom = 2131432479;
        /**
         * tvFrom is 2131432479 and tvFromKey is 2131432480, a step of exactly 1. Most Key-suffixed
         * names here sit 1 above their partner, but not all of them, so a Key id cannot be derived
         * by adding 1 to its partner's value.
         */
        public static final int tvFromKey = 2131432480;
        public static final int tvGADesc = 2131432492;
        public static final int tvGAUnavailable = 2131432494;
        public static final int tvGoBind = 2131432495;
        public static final int tvGoogleAuth = 2131432496;
        public static final int tvGotIt = 2131432498;
        /**
         * From tvGridInitAmount at 2131432499 to tvGridProfitRateKey at 2131432505, the seven Grid
         * fields take seven consecutive numbers. Inserting a new field into this run would mean
         * renumbering its neighbours to keep the values distinct and rising.
         */
        public static final int tvGridInitAmount = 2131432499;
        public static final int tvGridInitAmountKey = 2131432500;
        public static final int tvGridMode = 2131432501;
        public static final int tvGridNum = 2131432502;
        public static final int tvGridNumError = 2131432503;
        public static final int tvGridProfitRate = 2131432504;
        public static final int tvGridProfitRateKey = 2131432505;
        public static final int tvGrids = 2131432506;
        public static final int tvGridsKey = 2131432507;
        public static final int tvGuide = 2131432508;
        public static final int tvHandHeldID = 2131432509;
        public static final int tvHeaderTitle = 2131432510;
        public static final int tvHide = 2131432511;
        public static final int tvHigher = 2131432512;
        public static final int tvHint = 2131432513;
        public static final int tvHistory = 2131432514;
        public static final int tvHoldAmount = 2131432515;
        public static final int tvHoldAmountKey = 2131432516;
        /**
         * Neither this field nor the next has a value. Among the initialized fields, none takes a
         * number between tvHoldAmountKey (2131432516) and tvIMADTitle (2131432525).
         */
        public static final int tvHomeMarketTitle;
        public static final int tvHomeReportTitle;

        /**
         * tvIMADTitle (2131432525) comes before tvImToken (2131432528) because upper-case M has a
         * lower code point than lower-case m. The numbers follow that case-sensitive order, not a
         * case-insensitive one.
         */
        public static final int tvIMADTitle = 2131432525;
        public static final int tvIMADValue = 2131432526;
        public static final int tvImToken = 2131432528;
        /**
         * tvIndex has no initializer, while its neighbours tvImToken (2131432528) and tvIndexFrom
         * (2131432534) do. Only those neighbours can be inlined into readers or serve as switch
         * case labels.
         */
        public static final int tvIndex;
        public static final int tvIndexFrom = 2131432534;
        public static final int tvIndexKey = 2131432535;
        public static final int tvIndexPrice;
        public static final int tvIndexTo = 2131432537;
        public static final int tvIndexValue = 2131432538;
        public static final int tvInitAvgBuyPrice = 2131432539;
        public static final int tvInitAvgBuyPriceKey = 2131432540;
        public static final int tvInquiring = 2131432541;
        public static final int tvIntervalValue = 2131432544;
        public static final int tvIntroduce = 2131432545;
        public static final int tvIntroduceTitle = 2131432546;
        public static final int tvInvestAmount;
        public static final int tvInvestAmountError = 2131432548;
        public static final int tvInvestAmountKey = 2131432549;
        public static final int tvInvestCheck;
        public static final int tvInvestCount;
        public static final int tvInvestCurrency = 2131432552;
        public static final int tvInvestEarn = 2131432554;
        public static final int tvInvestEarnKey = 2131432555;
        public static final int tvInvestRecord;
        public static final int tvInvestTips;
        public static final int tvInvestment = 2131432561;
        /**
         * tvInvestment is 2131432561 and tvInvestmentKey is 2131432564, a step of 3 rather than 1.
         * This is one of the pairs that show partner ids cannot be computed from each other.
         */
        public static final int tvInvestmentKey = 2131432564;
        public static final int tvInvisibleZeroAsset = 2131432565;
        public static final int tvIsolated = 2131432569;
        public static final int tvItem;
        public static final int tvKnowned = 2131432572;
        public static final int tvKyc = 2131432573;

        public static final int tvLastPrice = 2131432579;
        public static final int tvLater = 2131432580;
        public static final int tvLeft = 2131432581;
        public static final int tvLevel = 2131432583;
        public static final int tvLeverage = 2131432584;
        public static final int tvLeverageIsolatedTip = 2131432585;
        public static final int tvLeverageIsolatedTipValue = 2131432586;
        public static final int tvLimitPrice = 2131432587;
        public static final int tvLiquidatePrice = 2131432594;
        public static final int tvLiquidatePriceValue = 2131432595;
        public static final int tvLiquidation = 2131432596;
        public static final int tvLiquidationKey = 2131432597;
        public static final int tvLoading = 2131432598;

        public static final int tvLook = 2131432602;
        public static final int tvLoss = 2131432603;
        public static final int tvLossCurrency = 2131432604;
        public static final int tvLossDelegate = 2131432605;
        public static final int tvLossPriceError = 2131432606;
        public static final int tvLossTrigger = 2131432607;
        public static final int tvLowerLimitPrice = 2131432608;
        public static final int tvLowerLimitPriceKey = 2131432609;
        public static final int tvMail = 2131432610;

        public static final int tvMakerFee = 2131432612;

        public static final int tvMargin = 2131432615;
        public static final int tvMarginDescTitle = 2131432616;
        /**
         * tvMargin is 2131432615 and tvMarginKey is 2131432617, a step of 2. The Key field's value
         * has to be read from its own constant, not from tvMargin plus an offset.
         */
        public static final int tvMarginKey = 2131432617;
        public static final int tvMarginMode = 2131432618;
        public static final int tvMarginRate = 2131432619;
        public static final int tvMarginRateKey = 2131432620;
        public static final int tvMarginType = 2131432621;
        public static final int tvMarkPrice = 2131432622;
        public static final int tvMarkPriceKey = 2131432623;
        public static final int tvMarketClose = 2131432624;
        public static final int tvMarketInfo = 2131432625;
        public static final int tvMarketOption = 2131432626;
        public static final int tvMarketOptionKey = 2131432627;
        public static final int tvMarketOrderNotice = 2131432628;
        public static final int tvMarketPrice = 2131432629;
        public static final int tvMarketPriceTip = 2131432630;

        public static final int tvMax = 2131432633;
        public static final int tvMaxCanOpen = 2131432634;
        public static final int tvMaxCanOpenTitle = 2131432635;
        public static final int tvMaxPosition = 2131432636;
        public static final int tvMaxPositionValue = 2131432637;
        /**
         * tvMaxPrice, like the later tvMinPrice, has no value. Code that needs a compile-time
         * constant, such as a switch case label, can use tvMaxPositionValue (2131432637) but not
         * this field.
         */
        public static final int tvMaxPrice;

        public static final int tvMetaMask = 2131432642;
        public static final int tvMinPrice;

        public static final int tvMode = 2131432644;
        public static final int tvMode1 = 2131432645;
        public static final int tvMode2 = 2131432646;
        public static final int tvModifyTips = 2131432647;
        public static final int tvModuleName;

        public static final int tvMonthKey = 2131432649;
        public static final int tvMore = 2131432650;
        public static final int tvMulti = 2131432652;
        public static final int tvMultiple = 2131432653;

        public static final int tvNameKey = 2131432655;

        public static final int tvNav;
        public static final int tvNavKey;


        public static final int tvNewGuid = 2131432659;
        public static final int tvNewHand = 2131432660;
        public static final int tvNewPlan = 2131432661;
        public static final int tvNewStart = 2131432662;
        public static final int tvNext = 2131432663;

        public static final int tvNoLimit = 2131432665;
        public static final int tvNoMore = 2131432666;
        public static final int tvNoMoreData = 2131432667;

        public static final int tvNotRemind = 2131432670;
        public static final int tvNotSell = 2131432671;
        public static final int tvNotSupportNotice = 2131432672;
        public static final int tvNotice;
        public static final int tvNoticeContent = 2131432674;
        public static final int tvNoticeDesc = 2131432675;
        public static final int tvNoticeTitle = 2131432676;
        /**
         * tvOKContract, tvOKSetting and tvOKX take 2131432677 to 2131432679, and tvOkTrans follows
         * at 2131432681. K (code point 75) orders before k (107), and the numbers follow that
         * order.
         */
        public static final int tvOKContract = 2131432677;
        public static final int tvOKSetting = 2131432678;
        public static final int tvOKX = 2131432679;

        public static final int tvOkTrans = 2131432681;
        /**
         * tvOkx (2131432682) and tvOKX (2131432679) are separate constants with different values,
         * because Java identifiers are case-sensitive. Writing one in place of the other compiles
         * without error but yields the other number.
         */
        public static final int tvOkx = 2131432682;
        public static final int tvOkxAccount = 2131432683;
        public static final int tvOkxSpot = 2131432684;
        public static final int tvOkxValue = 2131432685;

        public static final int tvOnlineService = 2131432687;
        public static final int tvOpen = 2131432688;
        public static final int tvOpenNotificationSetting = 2131432689;
        public static final int tvOpenPerson = 2131432690;
        public static final int tvOpenPrice = 2131432691;
        public static final int tvOpenPricekey = 2131432692;
        public static final int tvOpenTime = 2131432693;
        public static final int tvOpenTimeKey = 2131432694;

        public static final int tvOrderBookDepth = 2131432700;
        public static final int tvOrderId = 2131432701;
        public static final int tvOrderNum = 2131432702;
        public static final int tvOrderNumTitle = 2131432703;
        public static final int tvOrderSize = 2131432704;
        public static final int tvOrderTab = 2131432705;
        public static final int tvOrders = 2131432706;

        public static final int tvOther = 2131432707;

        /**
         * tvPNL (2131432708) and tvPnl (2131432747) are likewise distinct fields that differ only
         * in letter case. They are 39 apart in value.
         */
        public static final int tvPNL = 2131432708;
        public static final int tvPNLName = 2131432709;
        public static final int tvPair = 2131432710;
        public static final int tvPairName = 2131432711;
        public static final int tvPairNameCopy = 2131432712;
        public static final int tvPairTrend = 2131432713;
        public static final int tvPairTrendCopy = 2131432714;
        public static final int tvPairType = 2131432715;
        public static final int tvPairTypeCopy = 2131432716;
        public static final int tvPariNameCopy = 2131432717;

        public static final int tvPay = 2131432719;
        public static final int tvPayCurrency = 2131432720;

        public static final int tvPaySecondCurrency = 2131432722;
        public static final int tvPayTips = 2131432723;
        public static final int tvPayTypeDesc = 2131432724;
        public static final int tvPayTypeEmpty = 2131432725;

        public static final int tvPctValue = 2131432728;
        public static final int tvPercent = 2131432730;
        public static final int tvPercentAmount = 2131432731;

        public static final int tvPeriod;

        public static final int tvPlan = 2131432740;
        public static final int tvPlanId = 2131432741;
        public static final int tvPlanIdKey = 2131432742;
        public static final int tvPlanName = 2131432743;

        public static final int tvPnl = 2131432747;
        public static final int tvPnlKey = 2131432748;
        public static final int tvPnlValue = 2131432749;

        public static final int tvPosAmount = 2131432751;
        public static final int tvPositionAll = 2131432752;
        public static final int tvPositionPartial = 2131432753;
        public static final int tvPositionSize = 2131432754;
        /**
         * tvPosAmount (2131432751) precedes tvPositionAll (2131432752) because upper-case A sorts
         * before lower-case i. The run from tvPosAmount to tvPositon fills five consecutive
         * numbers.
         */
        public static final int tvPositon = 2131432755;

        /**
         * tvPrice and tvPriceKey both lack initializers, while the fields around them, tvPriceFrom
         * (2131432759) and tvPriceLimit (2131432761), are constants. Readers of this pair load the
         * field when the class is used instead of carrying the number inline.
         */
        public static final int tvPrice;
        public static final int tvPriceFrom = 2131432759;
        public static final int tvPriceKey;
        public static final int tvPriceLimit = 2131432761;
        public static final int tvPriceName = 2131432762;
        public static final int tvPriceProtect = 2131432763;
        public static final int tvPriceRange = 2131432764;
        public static final int tvPriceRangeNotice = 2131432765;
        public static final int tvPriceRangeTo = 2131432766;
        public static final int tvPriceScope = 2131432767;
        public static final int tvPriceTo = 2131432768;
        public static final int tvPriceUnit = 2131432769;
        public static final int tvPrivacy = 2131432770;
        public static final int tvPrivacyContent = 2131432771;
        public static final int tvPrivate = 2131432772;
        public static final int tvPrivateDesc = 2131432773;
        public static final int tvProductInfo = 2131432774;
        public static final int tvProfit = 2131432775;
        public static final int tvProfitCurrency = 2131432776;
        public static final int tvProfitDelegate = 2131432777;
        public static final int tvProfitKey = 2131432778;
        public static final int tvProfitLossType = 2131432779;
        public static final int tvProfitLossUnit = 2131432780;
        public static final int tvProfitPriceError = 2131432781;
        public static final int tvProfitTitle = 2131432782;
        public static final int tvProfitTrigger = 2131432783;
        public static final int tvProfitUsd = 2131432784;
        public static final int tvProgress = 2131432785;
        public static final int tvPublic = 2131432786;

        public static final int tvPwdError = 2131432791;
        public static final int tvPwdNotice = 2131432792;
        /**
         * tvQ11 through tvQ53 are eleven fields holding the eleven consecutive values 2131432793
         * to 2131432803. The digit pairs in the names run 11, 12, 21, 22, 31, 32, 41, 42, 51, 52,
         * 53, and the values rise in that same order.
         */
        public static final int tvQ11 = 2131432793;
        public static final int tvQ12 = 2131432794;
        public static final int tvQ21 = 2131432795;
        public static final int tvQ22 = 2131432796;
        public static final int tvQ31 = 2131432797;
        public static final int tvQ32 = 2131432798;
        public static final int tvQ41 = 2131432799;
        public static final int tvQ42 = 2131432800;
        public static final int tvQ51 = 2131432801;
        public static final int tvQ52 = 2131432802;
        public static final int tvQ53 = 2131432803;
        public static final int tvQuantity = 2131432804;
        public static final int tvQuantityPerGrid = 2131432805;
        public static final int tvQuantityPerGridKey = 2131432806;
        public static final int tvQuestion = 2131432807;

        public static final int tvQuoteAnalysis = 2131432811;
        public static final int tvQuoteAnalysisNotice = 2131432812;
        public static final int tvQuotePnl = 2131432813;
        public static final int tvQuotePnlKey = 2131432814;
        public static final int tvQuoteTotal = 2131432815;
        public static final int tvQuoteTotalKey = 2131432816;
        public static final int tvROE = 2131432817;
        public static final int tvRainbow = 2131432818;
        /**
         * tvRangeAPY, tvRangeAPYKey and tvRate have no values, so no step between partners can be
         * computed for them. tvRateKey (2131432826) is a constant even though tvRate is not.
         */
        public static final int tvRangeAPY;
        public static final int tvRangeAPYKey;
        public static final int tvRankingTimeRange = 2131432821;
        public static final int tvRate;
        public static final int tvRateAndTime = 2131432823;
        public static final int tvRateAndTimeKey = 2131432824;
        public static final int tvRateCoupon = 2131432825;
        public static final int tvRateKey = 2131432826;
        public static final int tvRateValue = 2131432827;
        public static final int tvReason = 2131432828;

        public static final int tvReceive = 2131432831;

        public static final int tvReceiveAmount = 2131432834;
        public static final int tvReceiveCurrency = 2131432835;
        public static final int tvReceiveTips = 2131432836;

        public static final int tvReduceDesc = 2131432840;
        public static final int tvReduceFeeName = 2131432841;
        public static final int tvReduceFeeValue = 2131432842;
        public static final int tvReduceOnly = 2131432843;
        public static final int tvReferenceApy = 2131432844;
        public static final int tvReferenceApyKey = 2131432845;
        public static final int tvRefresh = 2131432846;

        public static final int tvRegisterAirdropDesc = 2131432848;
        public static final int tvRegisterCountry = 2131432849;
        public static final int tvRegisterError = 2131432850;
        public static final int tvReload = 2131432851;

        public static final int tvRemarkPrice = 2131432854;
        public static final int tvReminder = 2131432855;
        /**
         * The three Report fields carry no values. Between tvReminder (2131432855) and tvRight
         * (2131432867) there is a step of 12 among the initialized numbers.
         */
        public static final int tvReportDate;
        public static final int tvReportDesc;
        public static final int tvReportTitle;
        public static final int tvRight = 2131432867;
        public static final int tvRivalPrice = 2131432868;
        public static final int tvRobotContent = 2131432869;
        public static final int tvRoi = 2131432870;
        public static final int tvRoiValue = 2131432871;
        public static final int tvRole = 2131432872;

        public static final int tvRunningTime = 2131432874;
        public static final int tvRunningTimeKey = 2131432875;
        /**
         * tvSMSDesc (2131432876) and tvSMSVoiceCode (2131432877) come before tvSave (2131432879)
         * because upper-case S precedes lower-case a by code point.
         */
        public static final int tvSMSDesc = 2131432876;
        public static final int tvSMSVoiceCode = 2131432877;

        public static final int tvSave = 2131432879;
        public static final int tvSchedule;
        public static final int tvScheduleKey;
        public static final int tvSearch = 2131432882;
        public static final int tvSearchCancel = 2131432883;

        public static final int tvSecondButton = 2131432885;

        public static final int tvSelect = 2131432887;

        public static final int tvSell = 2131432890;
        public static final int tvSellPrice = 2131432891;

        public static final int tvService = 2131432893;

        /**
         * The eight Set fields, from tvSetLeverage to tvSetting, take the consecutive values
         * 2131432896 to 2131432903. The next constant, tvSide at 2131432924, is 21 higher.
         */
        public static final int tvSetLeverage = 2131432896;
        public static final int tvSetPrice = 2131432897;
        public static final int tvSetPriceDesc = 2131432898;
        public static final int tvSetStop = 2131432899;
        public static final int tvSetTriggerKey = 2131432900;
        public static final int tvSetType = 2131432901;
        public static final int tvSetUp = 2131432902;
        public static final int tvSetting = 2131432903;

        public static final int tvSide = 2131432924;
        public static final int tvSideBottom = 2131432925;
        public static final int tvSideTop = 2131432926;

        public static final int tvSkip = 2131432929;
        public static final int tvSlippage = 2131432930;
        public static final int tvSlippageValue = 2131432931;

        public static final int tvSpot = 2131432934;

        public static final int tvSpotDesc = 2131432936;

        public static final int tvSpotPrice = 2131432938;
        public static final int tvSpotPriceDirection = 2131432939;
        public static final int tvStable = 2131432940;
        public static final int tvStableAhead = 2131432941;
        public static final int tvStableValue = 2131432942;

        public static final int tvStart = 2131432947;
        public static final int tvStartPrice = 2131432948;
        public static final int tvStartPriceKey = 2131432949;
        public static final int tvStartValue = 2131432950;
        public static final int tvStatus = 2131432951;

        public static final int tvStatusDot = 2131432953;

        /**
         * tvStep1, tvStep2 and tvStep3 are 2131432955, 2131432956 and 2131432957. Their values
         * rise with the digit in the name, and tvStepTips follows at 2131432958.
         */
        public static final int tvStep1 = 2131432955;
        public static final int tvStep2 = 2131432956;
        public static final int tvStep3 = 2131432957;
        public static final int tvStepTips = 2131432958;
        public static final int tvStop = 2131432961;
        public static final int tvStopCurrency = 2131432962;
        public static final int tvStopKey = 2131432963;
        public static final int tvStopLossDesc = 2131432964;
        public static final int tvStopLossPrice = 2131432965;
        public static final int tvStopLossPriceKey = 2131432966;
        public static final int tvStopLossType = 2131432967;
        public static final int tvStopNow = 2131432968;
        public static final int tvStopPlan = 2131432969;
        public static final int tvStopProfitAndLoss = 2131432970;
        public static final int tvStopProfitDesc = 2131432971;
        public static final int tvStopProfitType = 2131432972;
        public static final int tvStopReason = 2131432973;
        public static final int tvStopValue = 2131432974;
        public static final int tvStoppedBasePrice = 2131432975;
        public static final int tvStoppedBasePriceKey = 2131432976;

        public static final int tvSubscribe = 2131432984;

        public static final int tvSuggest = 2131432986;
        public static final int tvSupportEmail = 2131432987;

        public static final int tvSwapAgreement = 2131432989;
        public static final int tvSymbol = 2131432991;
        public static final int tvTP = 2131432992;
        public static final int tvTakeCurrency = 2131432993;
        public static final int tvTakeProfitPrice = 2131432994;
        public static final int tvTakeProfitPriceKey = 2131432995;
        public static final int tvTakerFee = 2131432996;

        /**
         * The five fields from tvTask to tvTenorKey have no initializer. Neither do tvTimer,
         * tvTimerAhead, tvTips and tvTitle further down, so none of these can appear as a switch
         * case label.
         */
        public static final int tvTask;
        public static final int tvTaskAward;
        public static final int tvTaskStart;
        public static final int tvTenor;
        public static final int tvTenorKey;
        public static final int tvThan = 2131433003;
        public static final int tvTime = 2131433004;
        public static final int tvTimeKey = 2131433005;
        public static final int tvTimer;
        public static final int tvTimerAhead;
        public static final int tvTimes = 2131433008;
        public static final int tvTimesValue = 2131433009;
        public static final int tvTips;
        public static final int tvTitle;
        public static final int tvTo = 2131433015;
        public static final int tvToCurrency = 2131433016;
        public static final int tvToKey = 2131433017;
        /**
         * tvToKey (2131433017) comes before tvToast (2131433018) because upper-case K sorts below
         * lower-case a. tvTo (2131433015) and tvToKey are 2 apart.
         */
        public static final int tvToast = 2131433018;

        public static final int tvTopButton = 2131433020;
        public static final int tvTopFee = 2131433021;
        public static final int tvTopFeeKey = 2131433022;
        public static final int tvTopNotice = 2131433023;

        public static final int tvTopPrice = 2131433024;

        public static final int tvTopPriceKey = 2131433025;
        public static final int tvTopTime = 2131433026;
        public static final int tvTopTotal = 2131433027;
        public static final int tvTopTotalKey = 2131433028;
        public static final int tvTopWaitingDesc = 2131433029;
        public static final int tvTotal = 2131433031;

        public static final int tvTotalAmount = 2131433032;
        public static final int tvTotalAmountKey = 2131433033;

        /**
         * tvTotal is 2131433031 and tvTotalKey is 2131433041, a step of 10. This is the widest
         * step between a Key field and its partner in this class.
         */
        public static final int tvTotalKey = 2131433041;
        public static final int tvTotalLimit = 2131433042;
        public static final int tvTotalSubscribing;

        public static final int tvTotalTitle = 2131433044;

        public static final int tvTotalUsd = 2131433046;
        public static final int tvTotalValue = 2131433047;

        public static final int tvTradeAnalysis = 2131433048;
        public static final int tvTradeType = 2131433050;
        public static final int tvTransfer = 2131433051;

        public static final int tvTrigger = 2131433053;
        public static final int tvTriggerKey = 2131433054;
        public static final int tvTriggerPrice = 2131433055;
        public static final int tvTriggerPriceKey = 2131433056;

        public static final int tvTriggerType = 2131433058;

        public static final int tvTrust = 2131433059;

        /**
         * tvType has no value, while tvTrust (2131433059) above it and tvTypeEmail (2131433061)
         * below it do.
         */
        public static final int tvType;

        public static final int tvTypeEmail = 2131433061;
        public static final int tvTypeGA = 2131433062;

        public static final int tvTypeNotice = 2131433064;
        public static final int tvTypePhone = 2131433065;

        public static final int tvTypeValue = 2131433067;

        public static final int tvUnit = 2131433071;
        public static final int tvUnrealizedProfit = 2131433072;
        public static final int tvUnrealizedProfitKey = 2131433073;
        public static final int tvUnrealizedProfitRate = 2131433074;
        public static final int tvUnsubscribe = 2131433075;
        public static final int tvUpCurrency;
        public static final int tvUpIndex;
        public static final int tvUpName;

        public static final int tvUpdateTime = 2131433079;

        public static final int tvUpperLimitPrice = 2131433081;
        public static final int tvUpperLimitPriceKey = 2131433082;

        public static final int tvUsdValue = 2131433083;

        public static final int tvUsernameError = 2131433085;
        public static final int tvVCodeError = 2131433086;

        public static final int tvValue = 2131433089;
        /**
         * tvValue is 2131433089 and tvVideo is 2131433101, a step of 12. tvVideo, tvView and
         * tvVoiceVerification then take three consecutive numbers.
         */
        public static final int tvVideo = 2131433101;
        public static final int tvView = 2131433102;
        public static final int tvVoiceVerification = 2131433103;


        public static final int tvWarning = 2131433104;
        /**
         * tvWeek, tvYield and tvYieldKey have no value. tvYearKey (2131433114) is the last
         * initialized name that starts with tv followed by a capital letter.
         */
        public static final int tvWeek;
        public static final int tvYearKey = 2131433114;
        public static final int tvYield;
        public static final int tvYieldKey;

        /**
         * The underscore-style names follow every tv-plus-capital name because underscore (code
         * point 95) sorts above every capital letter. Their numbers continue the same rising
         * sequence, starting at 2131433117.
         */
        public static final int tv_24h_change = 2131433117;
        public static final int tv_abort = 2131433118;
        public static final int tv_actual_pnl = 2131433127;
        public static final int tv_actual_pnl_key = 2131433128;
        public static final int tv_advanced_setting = 2131433129;
        public static final int tv_ahead_currency = 2131433131;
        public static final int tv_album = 2131433132;
        public static final int tv_algo = 2131433133;
        public static final int tv_amount = 2131433134;
        public static final int tv_amount_key = 2131433135;
        public static final int tv_amount_scope = 2131433136;
        public static final int tv_amount_title = 2131433137;
        public static final int tv_amount_value = 2131433138;
        public static final int tv_annualized_pnl = 2131433139;
        public static final int tv_annualized_pnl_key = 2131433140;
        public static final int tv_arbitrage_records = 2131433142;
        /**
         * Largest value in the class. It is 2131433143 − 2131432474 = 669 above the smallest
         * initialized value, tvFreezeUsd.
         */
        public static final int tv_arbitrage_times = 2131433143;
}
