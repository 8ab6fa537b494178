/*
 * Maps view names to fixed integer resource IDs for the Android app, one public static final int
 * per view, which layout code passes to lookups such as findViewById to reach a particular text
 * view. The class has no methods and no state beyond these constants, so no call order applies.
 * Each value is a compile-time constant, so javac copies the number into every class that reads it
 * instead of loading it from here at run time. The 449 values run from 0x7f0b1375 to 0x7f0b1535,
 * each exactly one more than the constant above it.
 */
package com.dornebex.mark;

/**
 * Declared final, so no subclass can add to or shadow these IDs; every member is static, and
 * callers read the fields through the class name.
 */
public final class R$id {
  /**
   * In decimal 0x7f0b1375 is 2131432309, since 0x7f0b0000 is 2131427328 and 0x1375 is 4981; every
   * value in this class stays positive because its top byte, 0x7f, is below 0x80 and leaves the
   * int sign bit clear.
   */
  public static final int tvChannelNone = 0x7f0b1375;
  public static final int tvChannelPrice = 0x7f0b1376;
  public static final int tvChannelPriceTime = 0x7f0b1377;
  public static final int tvChannelTitle = 0x7f0b1378;
  public static final int tvCheck = 0x7f0b1379;
  /**
   * tvCheck (0x7f0b1379) and tvCheckAll (0x7f0b137a) are separate IDs one apart, so a lookup with
   * one never returns a view tagged with the other, even though one name extends the other.
   */
  public static final int tvCheckAll = 0x7f0b137a;
  public static final int tvCheckStatus = 0x7f0b137b;
  public static final int tvChild = 0x7f0b137c;
  public static final int tvChildKey = 0x7f0b137d;
  public static final int tvChildPercent = 0x7f0b137e;
  public static final int tvChildSelfPercent = 0x7f0b137f;
  public static final int tvChooseDirection = 0x7f0b1380;
  public static final int tvCircleSelect = 0x7f0b1381;
  public static final int tvCity = 0x7f0b1382;
  public static final int tvClaimBTC = 0x7f0b1383;
  public static final int tvClear = 0x7f0b1384;
  public static final int tvClose = 0x7f0b1385;
  public static final int tvCloseAmount = 0x7f0b1386;
  public static final int tvCloseFeeName = 0x7f0b1387;
  public static final int tvCloseFeeValue = 0x7f0b1388;
  public static final int tvClosePrice = 0x7f0b1389;
  public static final int tvCloseTime = 0x7f0b138a;
  public static final int tvCode = 0x7f0b138b;
  public static final int tvCoinUnit = 0x7f0b138c;
  public static final int tvConfirm = 0x7f0b138d;
  public static final int tvConfirmPwdError = 0x7f0b138e;
  public static final int tvConnect = 0x7f0b138f;
  public static final int tvConnectMore = 0x7f0b1390;
  public static final int tvConnectWallet = 0x7f0b1391;
  public static final int tvContent = 0x7f0b1392;
  /**
   * tvContent, tvContent1 and tvContent2 hold 0x7f0b1392, 0x7f0b1393 and 0x7f0b1394; the numbered
   * variants are distinct IDs, not indexes into the base one, so adding 1 to tvContent reaches
   * tvContent1 only by the present ordering, and code should name each constant directly.
   */
  public static final int tvContent1 = 0x7f0b1393;
  public static final int tvContent2 = 0x7f0b1394;
  public static final int tvContinue = 0x7f0b1395;
  public static final int tvContract = 0x7f0b1396;
  public static final int tvContractAmount = 0x7f0b1397;
  public static final int tvContractKey = 0x7f0b1398;
  public static final int tvCopy = 0x7f0b1399;
  public static final int tvCopyLink = 0x7f0b139a;
  public static final int tvCost = 0x7f0b139b;
  public static final int tvCostKey = 0x7f0b139c;
  public static final int tvCostPrice = 0x7f0b139d;
  public static final int tvCount = 0x7f0b139e;
  public static final int tvCount2 = 0x7f0b139f;
  public static final int tvCountry = 0x7f0b13a0;
  public static final int tvCoupon = 0x7f0b13a1;
  public static final int tvCouponKey = 0x7f0b13a2;
  public static final int tvCreateTime = 0x7f0b13a3;
  public static final int tvCreateTimeKey = 0x7f0b13a4;
  public static final int tvCredit = 0x7f0b13a5;
  public static final int tvCross = 0x7f0b13a6;
  public static final int tvCryptoAsset = 0x7f0b13a7;
  public static final int tvCryptoAssetLess = 0x7f0b13a8;
  public static final int tvCryptoAssetStatus = 0x7f0b13a9;
  public static final int tvCryptoAssetTitle = 0x7f0b13aa;
  public static final int tvCumulativeRevenues = 0x7f0b13ab;
  /**
   * tvCureency (0x7f0b13ac) and tvCurrency (0x7f0b13b3) are different constants seven apart, so a
   * view tagged with one is not found by a lookup with the other.
   */
  public static final int tvCureency = 0x7f0b13ac;
  /**
   * The list here follows character-code order, in which uppercase letters sort before lowercase,
   * so tvCurrBaseHolding through tvCurrQuoteHoldingKey come before tvCurrency; anyone scanning in
   * plain alphabetical order may look in the wrong place.
   */
  public static final int tvCurrBaseHolding = 0x7f0b13ad;
  public static final int tvCurrBaseHoldingKey = 0x7f0b13ae;
  public static final int tvCurrPrice = 0x7f0b13af;
  /**
   * Each value name and its Key partner, such as tvCurrPrice at 0x7f0b13af and tvCurrPriceKey at
   * 0x7f0b13b0, are independent IDs; nothing in the numbers links the pair, so each view needs its
   * own lookup.
   */
  public static final int tvCurrPriceKey = 0x7f0b13b0;
  public static final int tvCurrQuoteHolding = 0x7f0b13b1;
  public static final int tvCurrQuoteHoldingKey = 0x7f0b13b2;
  public static final int tvCurrency = 0x7f0b13b3;
  public static final int tvCurrencyBalance = 0x7f0b13b4;
  public static final int tvCurrencyDca = 0x7f0b13b5;
  public static final int tvCurrencyFullName = 0x7f0b13b6;
  public static final int tvCurrencyKey = 0x7f0b13b7;
  public static final int tvCurrencyName = 0x7f0b13b8;
  public static final int tvCurrencyType = 0x7f0b13b9;
  public static final int tvCurrent = 0x7f0b13ba;
  public static final int tvCurrentPrice = 0x7f0b13bb;
  public static final int tvCurrentPriceKey = 0x7f0b13bc;
  public static final int tvDate = 0x7f0b13bd;
  public static final int tvDateValue = 0x7f0b13be;
  public static final int tvDay = 0x7f0b13bf;
  public static final int tvDayKey = 0x7f0b13c0;
  public static final int tvDayMax = 0x7f0b13c1;
  public static final int tvDayMin = 0x7f0b13c2;
  public static final int tvDcaPlan = 0x7f0b13c3;
  public static final int tvDefault = 0x7f0b13c4;
  public static final int tvDelete = 0x7f0b13c5;
  public static final int tvDeposit = 0x7f0b13c6;
  public static final int tvDepositDesc = 0x7f0b13c7;
  public static final int tvDepositKey = 0x7f0b13c8;
  public static final int tvDepositMethod = 0x7f0b13c9;
  public static final int tvDes = 0x7f0b13ca;
  public static final int tvDesc = 0x7f0b13cb;
  /**
   * tvDesc, tvDesc1, tvDesc2 and tvDesc3 run 0x7f0b13cb to 0x7f0b13ce, four separate IDs, and none
   * of them overlaps tvDes at 0x7f0b13ca just above.
   */
  public static final int tvDesc1 = 0x7f0b13cc;
  public static final int tvDesc2 = 0x7f0b13cd;
  public static final int tvDesc3 = 0x7f0b13ce;
  public static final int tvDetail = 0x7f0b13cf;
  public static final int tvDocumentDesc = 0x7f0b13d0;
  public static final int tvDollar = 0x7f0b13d1;
  public static final int tvDollarAmount = 0x7f0b13d2;
  public static final int tvDone = 0x7f0b13d3;
  public static final int tvDownCurrency = 0x7f0b13d4;
  public static final int tvDownIndex = 0x7f0b13d5;
  public static final int tvDownName = 0x7f0b13d6;
  public static final int tvDual = 0x7f0b13d7;
  public static final int tvDualCcyHot = 0x7f0b13d8;
  public static final int tvDurationValue = 0x7f0b13d9;
  public static final int tvEOAName = 0x7f0b13da;
  public static final int tvEarningDesc = 0x7f0b13db;
  public static final int tvEarningTime = 0x7f0b13dc;
  public static final int tvEarnings = 0x7f0b13dd;
  public static final int tvEarningsKey = 0x7f0b13de;
  public static final int tvEdit = 0x7f0b13df;
  public static final int tvEditFriendPercent = 0x7f0b13e0;
  public static final int tvEmail = 0x7f0b13e1;
  public static final int tvEmailCodeError = 0x7f0b13e2;
  public static final int tvEmailDesc = 0x7f0b13e3;
  public static final int tvEmailKey = 0x7f0b13e4;
  /**
   * findViewById returns null when no view in the searched hierarchy carries the given ID, so code
   * that looks up tvEmpty (0x7f0b13e5) or tvEmptyDesc (0x7f0b13e6) against a layout without that
   * view must handle the null result.
   */
  public static final int tvEmpty = 0x7f0b13e5;
  public static final int tvEmptyDesc = 0x7f0b13e6;
  public static final int tvEndBaseAmount = 0x7f0b13e7;
  public static final int tvEndBaseAmountKey = 0x7f0b13e8;
  public static final int tvEndQuoteAmount = 0x7f0b13e9;
  public static final int tvEndQuoteAmountKey = 0x7f0b13ea;
  public static final int tvError = 0x7f0b13eb;
  public static final int tvErrorDesc = 0x7f0b13ec;
  public static final int tvErrorTip = 0x7f0b13ed;
  public static final int tvEstimatedSettlement = 0x7f0b13ee;
  public static final int tvEstimatedSettlementKey = 0x7f0b13ef;
  public static final int tvEthIndex = 0x7f0b13f0;
  public static final int tvEthIndexPrice = 0x7f0b13f1;
  public static final int tvExit = 0x7f0b13f2;
  public static final int tvExpandChannel = 0x7f0b13f3;
  public static final int tvExpirationDate = 0x7f0b13f4;
  public static final int tvExpirationDateHint = 0x7f0b13f5;
  public static final int tvExpirationDateKey = 0x7f0b13f6;
  public static final int tvExpiryDate = 0x7f0b13f7;
  public static final int tvExpiryDateKey = 0x7f0b13f8;
  public static final int tvExpiryTime = 0x7f0b13f9;
  public static final int tvExplanation = 0x7f0b13fa;
  public static final int tvFailReason = 0x7f0b13fb;
  public static final int tvFee = 0x7f0b13fc;
  public static final int tvFeeError = 0x7f0b13fd;
  public static final int tvFeeKey = 0x7f0b13fe;
  public static final int tvFeeName = 0x7f0b13ff;
  /**
   * The low half-word rolls from 0x13ff to 0x1400 here without skipping a value, so tvFeeTitle is
   * still exactly one above tvFeeName.
   */
  public static final int tvFeeTitle = 0x7f0b1400;
  public static final int tvFeedbackMoreToSay = 0x7f0b1401;
  public static final int tvFeedbackTitle = 0x7f0b1402;
  public static final int tvFileTitle = 0x7f0b1403;
  public static final int tvFilled = 0x7f0b1404;
  public static final int tvFilledAmount = 0x7f0b1405;
  public static final int tvFlag = 0x7f0b1406;
  public static final int tvFlexOpen = 0x7f0b1407;
  public static final int tvFlexTotalProfit = 0x7f0b1408;
  public static final int tvFlexValue = 0x7f0b1409;
  public static final int tvFlexYesterdayProfit = 0x7f0b140a;
  public static final int tvFlexiSavingTitle = 0x7f0b140b;
  public static final int tvFlow = 0x7f0b140c;
  public static final int tvFluctuateBearish = 0x7f0b140d;
  public static final int tvFluctuateBullish = 0x7f0b140e;
  public static final int tvFollow = 0x7f0b140f;
  public static final int tvFollow2 = 0x7f0b1410;
  public static final int tvFollowMore = 0x7f0b1411;
  public static final int tvFollowedTitle = 0x7f0b1412;
  public static final int tvForcedDesc = 0x7f0b1413;
  public static final int tvForecastAboveResult = 0x7f0b1414;
  public static final int tvForecastBelowResult = 0x7f0b1415;
  public static final int tvForecastDesc = 0x7f0b1416;
  public static final int tvForget = 0x7f0b1417;
  public static final int tvFreeze = 0x7f0b1418;
  public static final int tvFreezeKey = 0x7f0b1419;
  public static final int tvFreezeUsd = 0x7f0b141a;
  public static final int tvFriendPercent = 0x7f0b141b;
  public static final int tvFriendReceive = 0x7f0b141c;
  public static final int tvFriendReceiveValue = 0x7f0b141d;
  public static final int tvFriends = 0x7f0b141e;
  public static final int tvFrom = 0x7f0b141f;
  public static final int tvFromKey = 0x7f0b1420;
  public static final int tvFullName = 0x7f0b1421;
  public static final int tvFunction = 0x7f0b1422;
  public static final int tvFundAgreement = 0x7f0b1423;
  public static final int tvFundEarning = 0x7f0b1424;
  public static final int tvFundMarketInsightCheck = 0x7f0b1425;
  public static final int tvFundMarketInsightTitle = 0x7f0b1426;
  public static final int tvFundPwdTitle = 0x7f0b1427;
  public static final int tvFundQ2 = 0x7f0b1428;
  public static final int tvFundQuotaLeft = 0x7f0b1429;
  public static final int tvFundRecords = 0x7f0b142a;
  public static final int tvGACodeError = 0x7f0b142b;
  public static final int tvGADesc = 0x7f0b142c;
  public static final int tvGAKey = 0x7f0b142d;
  public static final int tvGAUnavailable = 0x7f0b142e;
  public static final int tvGoBind = 0x7f0b142f;
  public static final int tvGoogleAuth = 0x7f0b1430;
  public static final int tvGot = 0x7f0b1431;
  /**
   * tvGot (0x7f0b1431) and tvGotIt (0x7f0b1432) are distinct IDs, and a layout using one does not
   * answer to the other.
   */
  public static final int tvGotIt = 0x7f0b1432;
  public static final int tvGridInitAmount = 0x7f0b1433;
  public static final int tvGridInitAmountKey = 0x7f0b1434;
  public static final int tvGridMode = 0x7f0b1435;
  public static final int tvGridNum = 0x7f0b1436;
  public static final int tvGridNumError = 0x7f0b1437;
  public static final int tvGridProfitRate = 0x7f0b1438;
  public static final int tvGridProfitRateKey = 0x7f0b1439;
  public static final int tvGrids = 0x7f0b143a;
  public static final int tvGridsKey = 0x7f0b143b;
  public static final int tvGuide = 0x7f0b143c;
  public static final int tvHandHeldID = 0x7f0b143d;
  public static final int tvHeaderTitle = 0x7f0b143e;
  public static final int tvHide = 0x7f0b143f;
  public static final int tvHigher = 0x7f0b1440;
  public static final int tvHint = 0x7f0b1441;
  public static final int tvHistory = 0x7f0b1442;
  public static final int tvHoldAmount = 0x7f0b1443;
  public static final int tvHoldAmountKey = 0x7f0b1444;
  public static final int tvHoldBalanceKey = 0x7f0b1445;
  public static final int tvHoldingAmount = 0x7f0b1446;
  public static final int tvHoldingYield = 0x7f0b1447;
  public static final int tvHomeMarketTitle = 0x7f0b1448;
  public static final int tvHomeReportTitle = 0x7f0b1449;
  public static final int tvHowLong = 0x7f0b144a;
  public static final int tvHowMuch = 0x7f0b144b;
  public static final int tvHowTitle = 0x7f0b144c;
  public static final int tvIMADTitle = 0x7f0b144d;
  public static final int tvIMADValue = 0x7f0b144e;
  public static final int tvIllegalTitle = 0x7f0b144f;
  public static final int tvImToken = 0x7f0b1450;
  public static final int tvInAmount = 0x7f0b1451;
  /**
   * Java identifiers are case-sensitive, so tvInVisibleZero here and tvInvisibleZeroAsset further
   * down are unrelated constants, 0x7f0b1452 and 0x7f0b1475, that are 35 apart.
   */
  public static final int tvInVisibleZero = 0x7f0b1452;
  public static final int tvIncludeDesc = 0x7f0b1453;
  public static final int tvIndex = 0x7f0b1454;
  public static final int tvIndexCurrency = 0x7f0b1455;
  public static final int tvIndexFrom = 0x7f0b1456;
  public static final int tvIndexKey = 0x7f0b1457;
  public static final int tvIndexPrice = 0x7f0b1458;
  public static final int tvIndexTo = 0x7f0b1459;
  public static final int tvIndexValue = 0x7f0b145a;
  public static final int tvInitAvgBuyPrice = 0x7f0b145b;
  public static final int tvInitAvgBuyPriceKey = 0x7f0b145c;
  public static final int tvInquiring = 0x7f0b145d;
  public static final int tvInterestTime = 0x7f0b145e;
  public static final int tvInterestTimeKey = 0x7f0b145f;
  public static final int tvIntervalValue = 0x7f0b1460;
  public static final int tvIntroduce = 0x7f0b1461;
  public static final int tvIntroduceTitle = 0x7f0b1462;
  public static final int tvInvestAmount = 0x7f0b1463;
  public static final int tvInvestAmountError = 0x7f0b1464;
  public static final int tvInvestAmountKey = 0x7f0b1465;
  public static final int tvInvestCheck = 0x7f0b1466;
  public static final int tvInvestCount = 0x7f0b1467;
  public static final int tvInvestCurrency = 0x7f0b1468;
  public static final int tvInvestDesc = 0x7f0b1469;
  /**
   * Because each reading class inlines these numbers at compile time, changing a value such as
   * 0x7f0b146a here without recompiling every class that reads it leaves those classes holding the
   * old number, which would then point at a different view or none.
   */
  public static final int tvInvestEarn = 0x7f0b146a;
  public static final int tvInvestEarnKey = 0x7f0b146b;
  public static final int tvInvestNow = 0x7f0b146c;
  public static final int tvInvestRecord = 0x7f0b146d;
  public static final int tvInvestTime = 0x7f0b146e;
  public static final int tvInvestTips = 0x7f0b146f;
  public static final int tvInvested = 0x7f0b1470;
  public static final int tvInvestment = 0x7f0b1471;
  public static final int tvInvestmentFailure = 0x7f0b1472;
  public static final int tvInvestmentFailureDesc = 0x7f0b1473;
  public static final int tvInvestmentKey = 0x7f0b1474;
  public static final int tvInvisibleZeroAsset = 0x7f0b1475;
  public static final int tvInvite = 0x7f0b1476;
  public static final int tvInviteCode = 0x7f0b1477;
  public static final int tvInviteHistory = 0x7f0b1478;
  public static final int tvIsolated = 0x7f0b1479;
  public static final int tvItem = 0x7f0b147a;
  public static final int tvKey = 0x7f0b147b;
  public static final int tvKnowned = 0x7f0b147c;
  public static final int tvKyc = 0x7f0b147d;
  public static final int tvLPOADesc = 0x7f0b147e;
  public static final int tvLPOAKey = 0x7f0b147f;
  public static final int tvLPOAMainAccount = 0x7f0b1480;
  public static final int tvLabel = 0x7f0b1481;
  public static final int tvLargeWithdrawStatus = 0x7f0b1482;
  public static final int tvLastPrice = 0x7f0b1483;
  public static final int tvLater = 0x7f0b1484;
  public static final int tvLeft = 0x7f0b1485;
  public static final int tvLess = 0x7f0b1486;
  public static final int tvLevel = 0x7f0b1487;
  public static final int tvLeverage = 0x7f0b1488;
  public static final int tvLeverageIsolatedTip = 0x7f0b1489;
  public static final int tvLeverageIsolatedTipValue = 0x7f0b148a;
  public static final int tvLimitPrice = 0x7f0b148b;
  public static final int tvLink = 0x7f0b148c;
  public static final int tvLinkKey = 0x7f0b148d;
  public static final int tvLinkPrice = 0x7f0b148e;
  public static final int tvLinkPriceKey = 0x7f0b148f;
  public static final int tvLinkedPrice = 0x7f0b1490;
  public static final int tvLinkedPriceKey = 0x7f0b1491;
  public static final int tvLiquidatePrice = 0x7f0b1492;
  public static final int tvLiquidatePriceValue = 0x7f0b1493;
  public static final int tvLiquidation = 0x7f0b1494;
  public static final int tvLiquidationKey = 0x7f0b1495;
  public static final int tvLoading = 0x7f0b1496;
  public static final int tvLogin = 0x7f0b1497;
  public static final int tvLongText = 0x7f0b1498;
  public static final int tvLongText2 = 0x7f0b1499;
  public static final int tvLook = 0x7f0b149a;
  public static final int tvLoss = 0x7f0b149b;
  public static final int tvLossCurrency = 0x7f0b149c;
  public static final int tvLossDelegate = 0x7f0b149d;
  public static final int tvLossPriceError = 0x7f0b149e;
  public static final int tvLossTrigger = 0x7f0b149f;
  public static final int tvLowerLimitPrice = 0x7f0b14a0;
  public static final int tvLowerLimitPriceKey = 0x7f0b14a1;
  public static final int tvMail = 0x7f0b14a2;
  public static final int tvMainAccount = 0x7f0b14a3;
  public static final int tvMakerFee = 0x7f0b14a4;
  public static final int tvManageAmount = 0x7f0b14a5;
  public static final int tvManageInvite = 0x7f0b14a6;
  public static final int tvMargin = 0x7f0b14a7;
  public static final int tvMarginDescTitle = 0x7f0b14a8;
  public static final int tvMarginKey = 0x7f0b14a9;
  public static final int tvMarginMode = 0x7f0b14aa;
  public static final int tvMarginRate = 0x7f0b14ab;
  public static final int tvMarginRateKey = 0x7f0b14ac;
  public static final int tvMarginType = 0x7f0b14ad;
  public static final int tvMarkPrice = 0x7f0b14ae;
  public static final int tvMarkPriceKey = 0x7f0b14af;
  public static final int tvMarketClose = 0x7f0b14b0;
  public static final int tvMarketInfo = 0x7f0b14b1;
  public static final int tvMarketOption = 0x7f0b14b2;
  public static final int tvMarketOptionKey = 0x7f0b14b3;
  public static final int tvMarketOrderNotice = 0x7f0b14b4;
  public static final int tvMarketPrice = 0x7f0b14b5;
  public static final int tvMarketPriceTip = 0x7f0b14b6;
  public static final int tvDornebex = 0x7f0b14b7;
  public static final int tvDornebexAsset = 0x7f0b14b8;
  /**
   * tvMax (0x7f0b14b9) is its own ID, separate from tvMaxCanOpen, tvMaxPosition and tvMaxPrice
   * that follow; a shared prefix gives no grouping in the numbers.
   */
  public static final int tvMax = 0x7f0b14b9;
  public static final int tvMaxCanOpen = 0x7f0b14ba;
  public static final int tvMaxCanOpenTitle = 0x7f0b14bb;
  public static final int tvMaxPosition = 0x7f0b14bc;
  public static final int tvMaxPositionValue = 0x7f0b14bd;
  public static final int tvMaxPrice = 0x7f0b14be;
  public static final int tvMe = 0x7f0b14bf;
  public static final int tvMeReceive = 0x7f0b14c0;
  public static final int tvMeReceiveValue = 0x7f0b14c1;
  public static final int tvMetaMask = 0x7f0b14c2;
  public static final int tvMinPrice = 0x7f0b14c3;
  public static final int tvMode = 0x7f0b14c4;
  /**
   * tvMode, tvMode1 and tvMode2 hold 0x7f0b14c4, 0x7f0b14c5 and 0x7f0b14c6, three separate IDs
   * that a layout may use side by side.
   */
  public static final int tvMode1 = 0x7f0b14c5;
  public static final int tvMode2 = 0x7f0b14c6;
  public static final int tvModifyTips = 0x7f0b14c7;
  public static final int tvModuleName = 0x7f0b14c8;
  public static final int tvMonthKey = 0x7f0b14c9;
  public static final int tvMore = 0x7f0b14ca;
  public static final int tvMoreWire = 0x7f0b14cb;
  public static final int tvMulti = 0x7f0b14cc;
  public static final int tvMultiple = 0x7f0b14cd;
  public static final int tvName = 0x7f0b14ce;
  public static final int tvNameKey = 0x7f0b14cf;
  public static final int tvNav = 0x7f0b14d0;
  public static final int tvNavKey = 0x7f0b14d1;
  public static final int tvNeedIncludeTitle = 0x7f0b14d2;
  public static final int tvNewGuid = 0x7f0b14d3;
  public static final int tvNewHand = 0x7f0b14d4;
  public static final int tvNewPlan = 0x7f0b14d5;
  public static final int tvNewStart = 0x7f0b14d6;
  public static final int tvNext = 0x7f0b14d7;
  public static final int tvNoActiveRecord = 0x7f0b14d8;
  public static final int tvNoLimit = 0x7f0b14d9;
  public static final int tvNoMore = 0x7f0b14da;
  public static final int tvNoMoreData = 0x7f0b14db;
  public static final int tvNoReceiveAhead = 0x7f0b14dc;
  public static final int tvNoReceiveVoice = 0x7f0b14dd;
  public static final int tvNotRemind = 0x7f0b14de;
  public static final int tvNotSell = 0x7f0b14df;
  public static final int tvNotSupportNotice = 0x7f0b14e0;
  public static final int tvNotice = 0x7f0b14e1;
  public static final int tvNoticeContent = 0x7f0b14e2;
  public static final int tvNoticeDesc = 0x7f0b14e3;
  public static final int tvNoticeTitle = 0x7f0b14e4;
  public static final int tvOKContract = 0x7f0b14e5;
  public static final int tvOKSetting = 0x7f0b14e6;
  /**
   * This constant and the one three entries below differ only in letter case and hold 0x7f0b14e7
   * and 0x7f0b14ea, so each is a separate ID with its own lookup.
   */
  public static final int tvOKX = 0x7f0b14e7;
  public static final int tvOk = 0x7f0b14e8;
  public static final int tvOkTrans = 0x7f0b14e9;
  public static final int tvOkx = 0x7f0b14ea;
  public static final int tvOkxAccount = 0x7f0b14eb;
  public static final int tvOkxSpot = 0x7f0b14ec;
  public static final int tvOkxValue = 0x7f0b14ed;
  public static final int tvOldAddress = 0x7f0b14ee;
  public static final int tvOnlineService = 0x7f0b14ef;
  public static final int tvOpen = 0x7f0b14f0;
  public static final int tvOpenNotificationSetting = 0x7f0b14f1;
  public static final int tvOpenPerson = 0x7f0b14f2;
  public static final int tvOpenPrice = 0x7f0b14f3;
  /**
   * The suffix here is lowercase key, unlike tvOpenTimeKey just below; since identifiers are
   * case-sensitive, no constant spelled tvOpenPriceKey exists in this class, and code must use
   * this exact spelling to reach 0x7f0b14f4.
   */
  public static final int tvOpenPricekey = 0x7f0b14f4;
  public static final int tvOpenTime = 0x7f0b14f5;
  public static final int tvOpenTimeKey = 0x7f0b14f6;
  public static final int tvOption = 0x7f0b14f7;
  public static final int tvOptionEarn = 0x7f0b14f8;
  public static final int tvOptionReadOnly = 0x7f0b14f9;
  public static final int tvOptionSpot = 0x7f0b14fa;
  public static final int tvOr = 0x7f0b14fb;
  public static final int tvOrderBookDepth = 0x7f0b14fc;
  public static final int tvOrderId = 0x7f0b14fd;
  public static final int tvOrderNum = 0x7f0b14fe;
  public static final int tvOrderNumTitle = 0x7f0b14ff;
  public static final int tvOrderSize = 0x7f0b1500;
  public static final int tvOrderTab = 0x7f0b1501;
  public static final int tvOrders = 0x7f0b1502;
  public static final int tvOther = 0x7f0b1503;
  /**
   * tvPNL (0x7f0b1504) and tvPnl (0x7f0b152b) differ only in case and are 39 apart, 0x27, so they
   * tag different views.
   */
  public static final int tvPNL = 0x7f0b1504;
  public static final int tvPNLName = 0x7f0b1505;
  public static final int tvPair = 0x7f0b1506;
  public static final int tvPairName = 0x7f0b1507;
  public static final int tvPairNameCopy = 0x7f0b1508;
  public static final int tvPairTrend = 0x7f0b1509;
  public static final int tvPairTrendCopy = 0x7f0b150a;
  public static final int tvPairType = 0x7f0b150b;
  public static final int tvPairTypeCopy = 0x7f0b150c;
  /**
   * tvPairNameCopy (0x7f0b1508) and tvPariNameCopy (0x7f0b150d) are two distinct constants five
   * apart; code that reads one does not reach a view tagged with the other.
   */
  public static final int tvPariNameCopy = 0x7f0b150d;
  public static final int tvPart = 0x7f0b150e;
  public static final int tvPay = 0x7f0b150f;
  public static final int tvPayCurrency = 0x7f0b1510;
  public static final int tvPayCurrencyUSDT = 0x7f0b1511;
  public static final int tvPaySecondCurrency = 0x7f0b1512;
  public static final int tvPayTips = 0x7f0b1513;
  public static final int tvPayTypeDesc = 0x7f0b1514;
  public static final int tvPayTypeEmpty = 0x7f0b1515;
  public static final int tvPayoffDesc = 0x7f0b1516;
  public static final int tvPayoffTime = 0x7f0b1517;
  public static final int tvPctValue = 0x7f0b1518;
  public static final int tvPdfType = 0x7f0b1519;
  public static final int tvPercent = 0x7f0b151a;
  public static final int tvPercentAmount = 0x7f0b151b;
  public static final int tvPercentKey = 0x7f0b151c;
  public static final int tvPercentSymbol = 0x7f0b151d;
  public static final int tvPercentTotal = 0x7f0b151e;
  public static final int tvPercentValue = 0x7f0b151f;
  public static final int tvPeriod = 0x7f0b1520;
  public static final int tvPhoneCountryCode = 0x7f0b1521;
  public static final int tvPhoneKey = 0x7f0b1522;
  public static final int tvPicType = 0x7f0b1523;
  public static final int tvPlan = 0x7f0b1524;
  public static final int tvPlanId = 0x7f0b1525;
  public static final int tvPlanIdKey = 0x7f0b1526;
  public static final int tvPlanName = 0x7f0b1527;
  public static final int tvPledgeAmount = 0x7f0b1528;
  public static final int tvPledgeCurrency = 0x7f0b1529;
  public static final int tvPledgeTitle = 0x7f0b152a;
  public static final int tvPnl = 0x7f0b152b;
  public static final int tvPnlKey = 0x7f0b152c;
  public static final int tvPnlValue = 0x7f0b152d;
  public static final int tvPoliticalTitle = 0x7f0b152e;
  public static final int tvPosAmount = 0x7f0b152f;
  public static final int tvPositionAll = 0x7f0b1530;
  public static final int tvPositionPartial = 0x7f0b1531;
  public static final int tvPositionSize = 0x7f0b1532;
  /**
   * tvPositon holds 0x7f0b1533 and has no tie to tvPositionAll, tvPositionPartial or
   * tvPositionSize above it; only this exact spelling compiles against this class.
   */
  public static final int tvPositon = 0x7f0b1533;
  public static final int tvPreview = 0x7f0b1534;
  /**
   * tvPrice closes the run at 0x7f0b1535; 0x7f0b1535 minus 0x7f0b1375 is 0x1c0, or 448, and
   * counting both ends gives the 449 constants, each distinct, which is what lets a lookup pick
   * out one view.
   */
  public static final int tvPrice = 0x7f0b1535;
}
