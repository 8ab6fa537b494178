/*
 * Defines what an ARouter-located provider must supply for invest product categories, plus a large
 * layer of default methods so that each screen can call the name it expects. Most defaults forward
 * to a few abstract calls, for instance checkFinanceAndVerify to showCategoryDialog, or read
 * ProductCategoryCache. The rest hold real logic: mapping category codes to base and pay
 * currencies and to their coin-paid or USD-paid twins, grouping products by tenor, formatting
 * dual-currency settlement figures through AmountFormat, sizing purchase decimals, and finding
 * wallet balances and coupon-reduced pay amounts. Category codes are strings compared exactly, so
 * "01" matches no case.
 */
package com.dornebex.mark.common.arouter.iprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.github.mikephil.charting.data.Entry;
import com.dornebex.frame.widget.LoadingDialog;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_common.model.ProductCategoryConfigBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_home.model.FeaturedModuleItemBean;
import com.dornebex.mark.api_invest.model.FinanceCheckResultBean;

import java.util.List;
import java.util.Map;

import app.invest.nav.callback.VerifyListener;
import android.text.TextUtils;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;
import app.prefs.MarkDataStore;
import app.common.util.CurrencyChecker;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.invest.cache.ProductCategoryCache;
import app.invest.nav.callback.BackgroundClickListener;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.wallet.cache.AssetsCache;
import com.dornebex.mark.api_wallet.model.AssetsItemBean;
import wallet.cache.CouponUtils;

/**
 * @ClassName ProductCategoryIprovider
 **/
public interface ProductCategoryIprovider extends IProvider {
    String getCategoryDisplayName(String categoryCode);

    void openCategoryPage(Context context, String categoryCode);

    float getApyRate(ProductItemBean productItemBean);

    /**
     * This is the purchase entry that the default openProductDetail(Context, ProductItemBean,
     * String, int) leads to.
     */
    void startProductBuy(Context context, ProductItemBean item, String redPackageId, int purBestCouponId);

    boolean isPrivilegeProduct(String countryCode);

    String getProductActionText(Context context, ProductItemBean productItemBean);

    String formatAmountText(Context context, String amount, String currency);

    boolean isSupportedCurrency(String currencyCode);

    /**
     * Price entries come from the implementer's buildChartEntries. The chart side helpers further
     * down (getAboveLeftEntries and its siblings) all draw from this and from buildYieldEntries.
     */
    default List<Entry> buildPriceEntries(ProductItemBean productItemBean) { return buildChartEntries(productItemBean); }

    void loadCategoryImage(Context context, String iconUrl, ImageView imageView);

    /**
     * Shares getProductNote with getProductRateText, so both return the same text for the same
     * product and value.
     */
    default String formatProductValue(ProductItemBean productItemBean, String value) { return getProductNote(productItemBean, value); }

    boolean isHotCategory(String categoryCode);

    boolean isCategoryExpired(String categoryCode);

    String getProductTagText(Context context, ProductItemBean productItemBean);

    /**
     * The four strings pass to showLoadingAndRedeem in order: verification arrives as productCode,
     * subPostId as category, purType as amount and isNewUser as redeemType. Reordering them here
     * changes what the implementer receives.
     */
    default void showRedeemDialog(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager,
                          String verification, String subPostId, String purType, String isNewUser) { showLoadingAndRedeem(context, loadingDialog, fragmentManager, verification, subPostId, purType, isNewUser); }

    String getCategoryIconUrl(String categoryCode);

    int getProductStatusCode(ProductItemBean productItemBean);

    String joinCategoryParams(String categoryCode, String extraParams);

    /**
     * The pkg argument is dropped; only the category reaches the two-argument openCategoryTab.
     */
    default void openCategoryTab(Context context, String category, String pkg) { openCategoryTab(context, category); }

    /**
     * The title is dropped, and only the URL goes to openWebPage.
     */
    default void openProductLink(Context context, String title, String url) { openWebPage(context, url); }

    List<Entry> buildTrendEntries(ProductItemBean record);

    String buildCategoryKey(String categoryCode, String countryCode, String classifyCategory);

    default void openCategoryDetailPage(Context context, String categoryCode) { openCategoryDetail(context, categoryCode); }

    /**
     * This is not the same as groupProducts, which groups by tenor in a default below.
     */
    Map<String, List<ProductItemBean>> groupProductsByCategory(List<ProductItemBean> productItemBeans);

    void openFeaturedModule(Context context, FeaturedModuleItemBean itemBean);

    void showFinanceCheckResult(@Nullable FinanceCheckResultBean result, @Nullable VerifyListener verifyListener,
                                boolean popIndependent, FragmentManager fragmentManager);

    default void showFinanceCheckDialog(@Nullable FinanceCheckResultBean result, @Nullable VerifyListener verifyListener,
                                        boolean popIndependent, FragmentManager fragmentManager) { showFinanceCheckResult(result, verifyListener, popIndependent, fragmentManager); }

    void removeCategoryCache(String categoryCode);

    String buildProductKey(ProductItemBean productItemBean, String productId, String status, String extras);

    boolean isCategoryVisible(String categoryCode);

    /**
     * Takes buildProductKey's parameters but forwards to buildProductLabel.
     */
    default String buildProductSummary(ProductItemBean productItemBean, String productId, String status, String extras) { return buildProductLabel(productItemBean, productId, status, extras); }

    boolean isSelectedCategory(String categoryCode);

    String normalizeCategoryId(String categoryId);

    /**
     * Like updateCategory, this only reaches recordCategoryClick, so any selection state lives in
     * the implementer.
     */
    default void setSelectedCategory(String categoryCode) { recordCategoryClick(categoryCode); }

    boolean containsCategory(List<ProductCategoryBean> categoryList, String categoryCode);

    String buildRedirectUrl(String scene, String module, String path);

    String getProductStatusText(Context context, ProductItemBean productItemBean);

    boolean hasCategoryBadge(String categoryCode);

    default void updateCategory(String categoryCode) { recordCategoryClick(categoryCode); }

    boolean isCategoryLocked(String categoryCode);

    String getCategoryAlias(@Nullable String summary);

    void openCategoryDialog(Context context, String categoryCode, String redirectUrl, String title, boolean showClose);

    /**
     * Opens the product list with an empty path; the category code goes in as the category name
     * argument.
     */
    default void openCategoryListPage(Context context, String categoryCode) { openProductList(context, "", categoryCode); }

    String getSubCategoryTitle(String currencyCode);

    /**
     * Drops status and version; currencyCode and productId reach the three-argument
     * buildProductLink as its title and url arguments.
     */
    default String buildProductLink(ProductItemBean productItemBean, String currencyCode, String productId, String status,
                            String version) { return buildProductLink(productItemBean, currencyCode, productId); }

    String getCategoryFallback(String categoryCode, String locale);

    boolean isNewUserCategory(String categoryCode);

    String buildProductShareText(ProductItemBean productItemBean, String productUrl, String productStatus,
                                 String detailUrl, String iconUrl);

    String getProductSubtitle(ProductItemBean productItemBean, String value);

    String buildCategoryPath(String header, String tailer);

    int getCategoryPriority(String categoryCode);

    boolean isEnabledCategory(String categoryCode);

    String getCategoryBadgeText(String categoryCode);

    String buildProductDetailText(ProductItemBean productItemBean, String productUrl, String detailUrl,
                                  String codeMap);

    String getCategoryHint(String summary);

    /**
     * Fills the fourth argument, status, with an empty string.
     */
    default String buildProductDisplayName(ProductItemBean productItemBean, String mainHost, String dstDir) { return buildProductDisplayName(productItemBean, mainHost, dstDir, ""); }

    void openCategoryLink(Context context, String title, String url);

    FinanceCheckResultBean getFinanceCheckResult(String productCode);

    default String getProductRateText(ProductItemBean productItemBean, String value) { return getProductNote(productItemBean, value); }

    /**
     * Forwards to loadProductIcon, whereas category icons take the separate loadCategoryImage
     * path.
     */
    default void loadProductImage(Context context, String iconUrl, ImageView imageView) { loadProductIcon(context, iconUrl, imageView); }

    List<Entry> buildHistoryEntries(ProductItemBean record);

    void trackCategoryView(String categoryCode);

    /**
     * The single forward to showCategoryDialog. The many check, verify and permission forms below,
     * and checkOpenLimit, all land here, so changing this line changes every one of them at once.
     */
    default void checkFinanceAndVerify(Context context, String productCode, FragmentManager fragmentManager,
                               VerifyListener verifyListener, boolean popIndependent) { showCategoryDialog(context, productCode, fragmentManager, verifyListener, popIndependent); }

    int getCategoryCount(String userId);

    Intent buildProductIntent(ProductItemBean productItemBean, String source);

    /**
     * Plain concatenation with no separator: "BTC" and "/USDT" give "BTC/USDT", and a null side
     * becomes the text "null".
     */
    default String getProductLabel(String header, String token) { return header + token; }

    default List<ProductCategoryBean> filterCategoryList(List<ProductCategoryBean> categoryBeanList) { return filterCategories(categoryBeanList); }

    /**
     * Reaches the five-argument showRedeemDialog, not the seven-argument default above. It passes
     * productCode as productId and showLoading as the flag.
     */
    default void checkProductPurchase(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager,
                              String productCode, boolean showLoading) { showRedeemDialog(context, loadingDialog, fragmentManager, productCode, showLoading); }

    /**
     * Passes an empty title to openProductDetail, so the product code is the only thing that
     * identifies the page.
     */
    default void openProductDetailPage(Context context, String productCode) { openProductDetail(context, "", productCode); }

    default boolean hasCategoryAlias(String categoryCode) { return isCategoryExempted(categoryCode); }

    String getProductButtonText(Context context, ProductItemBean productItemBean);

    /**
     * Resolves to the ProductItemBean overload of getProductTitle, not the String one that yields
     * a tutorial link.
     */
    default String getProductTitleText(ProductItemBean productItemBean) { return getProductTitle(productItemBean); }

    default boolean isFavoriteCategory(String categoryCode) { return isCategoryExpiringSoon(categoryCode); }

    void openCategoryFromActivity(Activity activity, String title);

    int compareCategories(String categoryCode, String otherCategoryCode);

    void showProductPurchaseDialog(Context context, String postId, String postName, String postBody,
                                   ProductItemBean productItemBean, List<CouponItemBean> couponList,
                                   String redPackageId, String couponId, int code);

    List<String> getCategoryNames(List<ProductCategoryBean> categoryBeanList);

    default String buildProductReportText(ProductItemBean productItemBean, String productUrl, String detailUrl,
                                  String codeMap) { return buildProductReportText(productItemBean, productUrl, detailUrl, codeMap, ""); }

    /** The category's tutorial link (its video introduction). */
    default String getProductTitle(String categoryNum) { return getCategoryFallback(categoryNum, ""); }

    /**
     * Yield entries come from buildCurveEntries and fill the side of the chart that
     * buildPriceEntries does not.
     */
    default List<Entry> buildYieldEntries(ProductItemBean record) { return buildCurveEntries(record); }

    @Nullable
    ProductCategoryConfigBean getCategoryConfig(String classifyCategory);

    // What the main APK's provider (app.router.ProductCategoryProvider) implements under its own names.
    void recordCategoryClick(String category);
    void openWebPage(Context context, String url);
    String getCategoryRegion(String treeCode);
    String getProductNote(ProductItemBean bean, String value);
    void showLoadingAndRedeem(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String productCode, String category, String amount, String redeemType);
    String getCategoryLabelFor(String code, String value);
    String getProductTitle(ProductItemBean bean);
    List<Entry> buildChartEntries(ProductItemBean bean);
    void loadProductIcon(Context context, String path, ImageView imageView);
    String buildProductLabel(ProductItemBean bean, String title, String price, String status);
    String getProductLabel(ProductItemBean bean, String categoryName);
    List<Entry> buildCurveEntries(ProductItemBean bean);
    String buildProductLink(ProductItemBean bean, String title, String url);
    List<ProductCategoryBean> filterCategories(List<ProductCategoryBean> categories);
    void openCategoryDetail(Context context, String productTabCode);
    String buildProductReportText(ProductItemBean bean, String title, String price, String status, String category);
    boolean isCategoryExempted(String treeCode);
    void showRedeemDialog(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String productId, boolean flag);

    /** The grid strategy's create screen for a pair (the home grid module's up and down entries): isPositive picks the long or the reverse grid. */
    void openGridPlan(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String symbol, boolean isPositive);
    // The forms the pro home tab calls.
    default void openDualSmartTools(Activity activity, String code) { openCategoryFromActivity(activity, code); }
    /**
     * Goes through openCategoryListPage, so it ends in openProductList with an empty path.
     */
    default void openLoanProductList(Context context, String categoryNum) { openCategoryListPage(context, categoryNum); }
    default void openFeaturedProduct(Context context, FeaturedModuleItemBean itemBean) { openFeaturedModule(context, itemBean); }
    /**
     * Starts the fund statistics screen directly with an empty second argument, the same call
     * openFundProduct makes.
     */
    default void openFundDetail(Context context, String productId) { com.dornebex.mark.model_invest.ui.FundStatisticsDetailActivity.startActivity(context, productId, ""); }
    /**
     * Takes two hops, through getCategoryName, to ProductCategoryCache.getShowName.
     */
    default String getProductCategoryName(String categoryNum) { return getCategoryName(categoryNum); }
    String buildProductDisplayName(ProductItemBean bean, String title, String price, String status);
    boolean isCategoryExpiringSoon(String treeCode);
    void openProductDetail(Context context, String title, String productId);
    void openProductList(Context context, String path, String categoryName);
    void openCategoryTab(Context context, String productTabType);
    void showCategoryDialog(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent);

    // ==================== The forms the invest screens call ====================
    // Category codes: coin-paid dual currency 1 (BTC), 7 (ETH), 18 (BCH), 35 (SOL); their USD-paid
    // twins 3, 9, 20, 36; 6 fixed, 14 featured, 16 fund, 33 pawn loan, 34 pawn invest.

    default String getBaseCurrency(String categoryNum) {
        // A cached category's non-empty base currency wins. The table below answers only when the
        // cache has no entry, or an empty value, for the code.
        ProductCategoryBean bean = ProductCategoryCache.getCategory(categoryNum);
        if (bean != null && !TextUtils.isEmpty(bean.getBase_currency())) return bean.getBase_currency();
        // A switch on a null String throws, so null is mapped to the empty string first and falls
        // to the default. Each coin-paid code shares a row with its USD-paid twin: with nothing
        // cached, "9" gives "ETH", and a non-dual code such as "6" gives "".
        switch (categoryNum == null ? "" : categoryNum) {
            case "1": case "3": return "BTC";
            case "7": case "9": return "ETH";
            case "18": case "20": return "BCH";
            case "35": case "36": return "SOL";
            default: return "";
        }
    }
    /**
     * An exact string match against the four coin-paid codes; null or an unknown code gives false.
     */
    default boolean isCoinPaid(String categoryNum) { return Arrays.asList("1", "7", "18", "35").contains(categoryNum); }
    default boolean isUsdPaid(String categoryNum) { return Arrays.asList("3", "9", "20", "36").contains(categoryNum); }
    /**
     * Anything not USD-paid, including non-dual categories such as "6", is classed "1".
     */
    default String getClassify(String categoryNum) { return isUsdPaid(categoryNum) ? "2" : "1"; }
    /**
     * Scans the coin-paid codes, or the USD-paid ones when classify is "2", and returns the first
     * whose base currency matches when case is ignored. For ("2", "eth") it checks "3" (BTC), then
     * "9" (ETH), and returns "9". Because getBaseCurrency reads the cache first, a cached base
     * currency can change the answer; no match, or a null baseCurrency, returns "".
     */
    default String getProductType(String classify, String baseCurrency) {
        for (String code : "2".equals(classify) ? Arrays.asList("3", "9", "20", "36") : Arrays.asList("1", "7", "18", "35")) {
            if (getBaseCurrency(code).equalsIgnoreCase(baseCurrency)) return code;
        }
        return "";
    }
    /**
     * Finds the twin on the other payment side with the same base currency: "9" (USD-paid ETH)
     * asks the coin-paid list and gets "7", and "7" gets "9". A non-dual code with no cached base
     * currency yields "".
     */
    default String getTransformType(String categoryNum) {
        String base = getBaseCurrency(categoryNum);
        return getProductType(isUsdPaid(categoryNum) ? "1" : "2", base);
    }
    default String getProductBaseCurrency(String categoryNum) { return getBaseCurrency(categoryNum); }
    /**
     * USD-paid categories always pay in USDC. Every other code pays in its base currency, which is
     * empty for a non-dual code without a cached one.
     */
    default String getPayCurrency(String categoryNum) { return isUsdPaid(categoryNum) ? "USDC" : getBaseCurrency(categoryNum); }
    default String getQtyCurrency(String categoryNum) { return getBaseCurrency(categoryNum); }
    /**
     * getCurrency and the three forms after it all return getPayCurrency, not the base currency.
     */
    default String getCurrency(String categoryNum) { return getPayCurrency(categoryNum); }
    default String getCurrencyByCategory(String categoryNum) { return getPayCurrency(categoryNum); }
    default String getCategoryCurrency(String categoryNum) { return getPayCurrency(categoryNum); }
    default String getProductCurrency(String categoryNum) { return getPayCurrency(categoryNum); }
    /**
     * True only for the eight dual-currency codes. Many of the boolean forms below are this,
     * isCoinPaid or isUsdPaid under another name, so editing those three changes all of them.
     */
    default boolean isLinkedProduct(String categoryNum) { return isCoinPaid(categoryNum) || isUsdPaid(categoryNum); }
    default boolean isMultiCurrencyProduct(String categoryNum) { return isUsdPaid(categoryNum); }
    default boolean isStableCoinProduct(String categoryNum) { return isUsdPaid(categoryNum); }
    default boolean isAmountPrimary(String categoryNum) { return isUsdPaid(categoryNum); }
    default boolean isAboveSettlement(String categoryNum) { return isCoinPaid(categoryNum); }
    default boolean isReversedLinkCategory(String categoryNum) { return isUsdPaid(categoryNum); }
    default boolean isAscendingSort(String categoryNum) { return isCoinPaid(categoryNum); }
    default boolean isDescendingSort(String categoryNum) { return isUsdPaid(categoryNum); }
    default boolean isAscendingByStrike(String categoryNum) { return isAscendingSort(categoryNum); }
    default boolean isDescendingByStrike(String categoryNum) { return isDescendingSort(categoryNum); }
    /**
     * Fixed and featured are single codes: "6" here, and "14" in isFillSubsCategory.
     */
    default boolean isFixedCategory(String categoryNum) { return "6".equals(categoryNum); }
    default boolean isDepositCategory(String categoryNum) { return isUsdPaid(categoryNum); }
    default boolean isContractCategory(String categoryNum) { return isCoinPaid(categoryNum); }
    default boolean isEarningRateCategory(String categoryNum) { return isLinkedProduct(categoryNum); }
    default boolean isRateCategory(String categoryNum) { return isLinkedProduct(categoryNum); }
    default boolean isFillSubsCategory(String categoryNum) { return "14".equals(categoryNum); }
    default boolean isShareProduct(String categoryNum) { return isLinkedProduct(categoryNum); }
    default boolean isEarnAutoOpen(String categoryNum) { return isLinkedProduct(categoryNum); }
    default boolean supportsReinvest(String categoryNum) { return isLinkedProduct(categoryNum); }
    default boolean hasExpiredTab(String categoryNum) { return isLinkedProduct(categoryNum); }
    /** The purchase confirmation's conditions read "index below": a product that settles above its linked price gets nothing below it. */
    default boolean isBelowIndex(String categoryNum) { return isAboveSettlement(categoryNum); }
    default boolean isCategoryEnabled(String categoryNum) { return isEnabledCategory(categoryNum); }
    default boolean isProductEnabled(String categoryNum) { return isEnabledCategory(categoryNum); }
    default void checkProductAccess(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent) { checkFinanceAndVerify(context, categoryNum, fm, listener, popIndependent); }
    /**
     * Unlike the forms around it, this fixes popIndependent to true.
     */
    default void checkVerification(Context context, String categoryNum, FragmentManager fm, VerifyListener listener) { checkFinanceAndVerify(context, categoryNum, fm, listener, true); }
    default String getCategoryName(String categoryNum) { return ProductCategoryCache.getShowName(categoryNum); }
    /**
     * Falls back to the caller's text when the cache has no show name, or an empty one, for the
     * code.
     */
    default String getCategoryName(Context context, String categoryNum, String fallback) {
        String name = ProductCategoryCache.getShowName(categoryNum);
        return TextUtils.isEmpty(name) ? fallback : name;
    }
    default String getCategoryTitle(String categoryNum) { return ProductCategoryCache.getShowName(categoryNum); }
    default String getCategoryNameByNum(String categoryNum) { return ProductCategoryCache.getShowName(categoryNum); }
    default String getCategoryNameByType(String categoryNum) { return ProductCategoryCache.getShowName(categoryNum); }
    default String getProductName(String categoryNum) { return ProductCategoryCache.getShowName(categoryNum); }
    default String getProductName(Context context, String categoryNum, String fallback) { return getCategoryName(context, categoryNum, fallback); }
    default String getProductIcon(String categoryNum) { return getCategoryIconUrl(categoryNum); }
    default boolean isUsdQuoted(String categoryNum) { return isUsdPaid(categoryNum); }
    default void verifyAndRun(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent) { checkFinanceAndVerify(context, categoryNum, fm, listener, popIndependent); }
    // What a dual-currency quantity settles to below (in coin) and above (in USD) the linked price, with a rate coupon's days.
    default String getBaseReturn(ProductItemBean product, String qty, String couponRate, String raiseDay) { return formatProfitByQty(product, qty, couponRate, raiseDay); }
    /**
     * couponRate and raiseDay travel on as formatAmountByQty's start and end, the same slots
     * getBaseReturn fills for formatProfitByQty.
     */
    default String getOverReturn(ProductItemBean product, String qty, String couponRate, String raiseDay) { return formatAmountByQty(product, qty, couponRate, raiseDay); }
    default String getAgreementName(String categoryNum) { return ProductCategoryCache.getShowName(categoryNum); }
    default String getAgreementProductName(String categoryNum) { return ProductCategoryCache.getShowName(categoryNum); }
    default String getAgreementCategory(String categoryNum) { return categoryNum; }
    default String getCouponCategory(String categoryNum) { return categoryNum; }
    default String getCategory(String categoryNum) { return categoryNum; }
    default String getCategoryId(String categoryNum) { return categoryNum; }
    /**
     * The only abstract method among the identity mappings around it; every neighbour returns the
     * code unchanged.
     */
    String getCategoryCode(String categoryNum);
    default String getCategoryValue(String categoryNum) { return categoryNum; }
    default ProductCategoryConfigBean getConfigByCategory(String categoryNum) { return getCategoryConfig(categoryNum); }
    /**
     * The flag is kept per category under "risk_not_remind_" plus the code. It reads false until
     * setRiskNotRemind stores true, and nothing here clears it. A null code shares the key ending
     * in "null".
     */
    default boolean isRiskReminderConfirmed(String categoryNum) { return MarkDataStore.getBooleanValue("risk_not_remind_" + categoryNum, false); }
    default boolean isRiskReminderSigned(String categoryNum) { return isRiskReminderConfirmed(categoryNum); }
    default void setRiskNotRemind(String categoryNum) { MarkDataStore.setBooleanValue("risk_not_remind_" + categoryNum, true); }

    /**
     * Resolves the icon URL from the code first, then hands it to loadCategoryImage.
     */
    default void loadCategoryIcon(Context context, String categoryNum, ImageView imageView) { loadCategoryImage(context, getCategoryIconUrl(categoryNum), imageView); }
    default void loadProductLogo(Context context, String categoryNum, ImageView imageView) { loadCategoryIcon(context, categoryNum, imageView); }
    default void openCategory(Context context, String categoryNum) { openCategoryPage(context, categoryNum); }
    default void openCategoryScope(Context context, String categoryNum) { openCategoryPage(context, categoryNum); }
    default void openFeaturedScope(Context context, String categoryNum) { openCategoryPage(context, categoryNum); }
    default void openCategoryList(Context context, String categoryNum) { openCategoryListPage(context, categoryNum); }
    /**
     * Passes an empty title, so openProductLink reaches openWebPage with just the URL.
     */
    default void openProductPage(Context context, String url) { openProductLink(context, "", url); }
    /** The records of a category (the invest tab's holdings open them): dual currency, fund, fixed, pawn or featured. */
    default void openRecordDetail(Context context, String categoryNum) {
        // Dual-currency codes are tested first, so "3" or "36" opens InvestmentRecordActivity with
        // the code. The codes after that each open their own list, and any other code, "33" among
        // them, opens nothing.
        if (isLinkedProduct(categoryNum)) {
            com.dornebex.mark.model_invest.ui.InvestmentRecordActivity.startActivity(context, categoryNum);
        } else if ("16".equals(categoryNum)) {
            com.dornebex.mark.model_invest.ui.FundRecordListActivity.Companion.startActivity(context);
        } else if ("6".equals(categoryNum)) {
            com.dornebex.mark.model_calbetia.ui.FixedRecordListActivity.jumpActivity(context);
        } else if ("34".equals(categoryNum)) {
            com.dornebex.mark.model_pawn.ui.PawnInvestRecordListActivity.Companion.startActivity(context, "", "");
        } else if ("14".equals(categoryNum)) {
            com.dornebex.mark.model_invest.ui.FeaturedRecordListActivity.startActivity(context);
        }
    }
    /** A dual-currency order's detail. */
    default void openOrderDetail(Context context, String orderId, String categoryNum) { com.dornebex.mark.model_invest.ui.DualCcyRecordDetailActivity.Companion.startActivity(context, orderId, categoryNum); }
    /** A fund product by its id (the app's links name it): its page, as a fund card opens it (category 16). */
    default void openFundProduct(Context context, String productId) { com.dornebex.mark.model_invest.ui.FundStatisticsDetailActivity.startActivity(context, productId, ""); }
    /**
     * Goes to startProductBuy, the purchase flow, carrying the red packet and coupon ids along
     * with the item.
     */
    default void openProductDetail(Context context, ProductItemBean item, String redPackageId, int couponId) { startProductBuy(context, item, redPackageId, couponId); }
    /**
     * The video URL is getCategoryFallback with an empty locale, the same value
     * getProductTitle(String) returns.
     */
    default void openVideo(String categoryNum) { openTutorial(getCategoryFallback(categoryNum, "")); }
    default void openTutorial(String url) { AppRouter.openTutorialVideo(url); }
    default void checkPermission(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent) { checkFinanceAndVerify(context, categoryNum, fm, listener, popIndependent); }
    default void checkPurchaseVerify(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent) { checkFinanceAndVerify(context, categoryNum, fm, listener, popIndependent); }
    default void requestVerify(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent) { checkFinanceAndVerify(context, categoryNum, fm, listener, popIndependent); }
    default void verifyInvestAccess(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent) { checkFinanceAndVerify(context, categoryNum, fm, listener, popIndependent); }
    /**
     * Looks the notice dialog provider up through AppRouter rather than going through this
     * provider, so the type is passed on as a plain int.
     */
    default void showDialog(Context context, FragmentManager fm, int type, BackgroundClickListener listener, String title, String subTitle, String confirmText, String cancelText) {
        AppRouter.getNoticeDialogProvider().showNotice(context, fm, type, listener, title, subTitle, confirmText, cancelText);
    }

    /** Products grouped by tenor (days to settlement), shortest first. */
    default Map<String, List<ProductItemBean>> groupByTenor(List<ProductItemBean> products) {
        // Keys compare as numbers, not as text, so "7" sorts before "30". "7" and "07" count as
        // the same key, and their products share one list under whichever key arrived first.
        TreeMap<String, List<ProductItemBean>> map = new TreeMap<>((a, b) -> DecimalUtils.toBigDecimal(a).compareTo(DecimalUtils.toBigDecimal(b)));
        // A null list gives an empty map. Each element must be non-null, because getDiff_day is
        // called on it.
        if (products == null) return map;
        for (ProductItemBean item : products) {
            // A missing day counts as "0", so such products sort ahead of any positive tenor.
            String day = TextUtils.isEmpty(item.getDiff_day()) ? "0" : item.getDiff_day();
            List<ProductItemBean> list = map.get(day);
            if (list == null) {
                list = new ArrayList<>();
                map.put(day, list);
            }
            // Products keep their input order within each tenor.
            list.add(item);
        }
        return map;
    }
    /**
     * Groups by tenor through groupByTenor; groupProductsByCategory is the implementer's separate
     * grouping.
     */
    default Map<String, List<ProductItemBean>> groupProducts(List<ProductItemBean> products) { return groupByTenor(products); }

    // Settlement of a dual-currency order, the yield being the product's return over its term: above the
    // linked price a coin-paid order is paid out in USD (qty x price x (1 + yield)), below it in coin
    // (qty x (1 + yield)); a USD-paid order is paid out in USD above (amount x (1 + yield)) and in coin
    // below (amount / price x (1 + yield)). The getSettlement forms are the coin-paid ones, the Quote forms the USD-paid ones.
    default String calculateIncome(ProductItemBean product, String amount, String start, String end) { return AmountFormat.applyRate(amount, product.getReal_profits(), start, end); }
    /**
     * The coin-paid above and below forms are the formatters further down. Above gives two
     * decimals in the quote currency; below gives eight decimals in the base currency.
     */
    default String getSettlementAbove(ProductItemBean product, String qty, String start, String end) { return formatAmountByQty(product, qty, start, end); }
    default String getSettlementBelow(ProductItemBean product, String qty, String start, String end) { return formatProfitByQty(product, qty, start, end); }
    /**
     * Two decimals, labelled with the pay currency the caller passes rather than one read from the
     * product.
     */
    default String getQuoteSettlementAbove(ProductItemBean product, String amount, String start, String end, String payCurrency) { return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigits(getAmountSettleAmountAbove(product, amount, start, end, payCurrency), 2, 0), payCurrency); }
    /**
     * Eight decimals, labelled with the product's base currency, since below the price a USD-paid
     * order ends in coin.
     */
    default String getQuoteSettlementBelow(ProductItemBean product, String amount, String start, String end) { return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigits(getAmountSettleAmountBelow(product, amount, start, end), 8, 0), product.getBase_currency()); }
    /**
     * Unlike the below form, this brings in the strike price, which turns a coin quantity into a
     * quote-currency amount.
     */
    default String getQtySettleAmountAbove(ProductItemBean product, String qty, String start, String end) { return AmountFormat.applyRateAndFee(product.getStriking_price(), product.getReal_profits(), qty, start, end); }
    default String getQtySettleAmountBelow(ProductItemBean product, String qty, String start, String end) { return AmountFormat.applyRate(qty, product.getReal_profits(), start, end); }
    /**
     * payCurrency plays no part in the figure; only the formatting wrappers use it, for the label.
     */
    default String getAmountSettleAmountAbove(ProductItemBean product, String amount, String start, String end, String payCurrency) { return AmountFormat.applyRate(amount, product.getReal_profits(), start, end); }
    default String getAmountSettleAmountBelow(ProductItemBean product, String amount, String start, String end) { return AmountFormat.divideWithRate(amount, product.getStriking_price(), product.getReal_profits(), start, end); }
    /**
     * The amount-based formatters are the Quote forms under other names; the Qty ones format
     * directly.
     */
    default String formatAmountByAmount(ProductItemBean product, String amount, String start, String end, String payCurrency) { return getQuoteSettlementAbove(product, amount, start, end, payCurrency); }
    default String formatAmountByQty(ProductItemBean product, String qty, String start, String end) { return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigits(getQtySettleAmountAbove(product, qty, start, end), 2, 0), product.getQuote_currency()); }
    default String formatProfitByAmount(ProductItemBean product, String amount, String start, String end) { return getQuoteSettlementBelow(product, amount, start, end); }
    default String formatProfitByQty(ProductItemBean product, String qty, String start, String end) { return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigits(getQtySettleAmountBelow(product, qty, start, end), 8, 0), product.getBase_currency()); }
    /**
     * The product is not read. The figure is the amount times the rate, so 200 at 0.05 gives 10
     * before it is formatted to two decimals.
     */
    default String formatValueByRate(ProductItemBean product, String rate, String amount) { return AmountFormat.formatDigits(DecimalUtils.multiplyPlain(amount, rate), 2, 0); }
    /**
     * The same division as the below form, but with a caller-given price and with empty start and
     * end.
     */
    default String getSettleAmountForPrice(ProductItemBean product, String price, String amount) { return AmountFormat.divideWithRate(amount, price, product.getReal_profits(), "", ""); }
    /**
     * Only formats the amount to eight decimals and labels it; product, start and end do not enter
     * the result.
     */
    default String calculatePayText(ProductItemBean product, String amount, String start, String end, String payCurrency) { return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigits(amount, 8, 0), payCurrency); }
    /** The purchase screen's forecast of the amount paid, with the coupon's yearly rate for its days: above the linked price (in the quote currency), below it (in coin). */
    default String buildReturnText(ProductItemBean product, String amount, String couponRate, String couponDays) { return AmountFormat.formatDigits(CurrencyChecker.isSupported(product.getCategory_num()) ? getAmountSettleAmountAbove(product, amount, couponRate, couponDays, "") : getQtySettleAmountAbove(product, amount, couponRate, couponDays), 2, 0); }
    /**
     * The USD-paid branch is chosen by CurrencyChecker.isSupported on the product's category, not
     * by isUsdPaid. Either way the result is the below-price figure, in coin.
     */
    default String buildAmountText(ProductItemBean product, String amount, String couponRate, String couponDays) { return CurrencyChecker.isSupported(product.getCategory_num()) ? getQuoteSettlementBelow(product, amount, couponRate, couponDays) : getSettlementBelow(product, amount, couponRate, couponDays); }
    /**
     * A null product gives an empty string, here and in buildRateText.
     */
    default String buildDetailText(Context context, ProductItemBean product) { return product == null ? "" : ProductCategoryCache.getShowName(product.getCategory_num()); }
    default String buildRateText(Context context, ProductItemBean product) { return product == null ? "" : AmountFormat.toPercentString(product.getReal_profits()); }
    /**
     * Passes one plus the rate as the divisor and "0" as the yield, so by the below-price form the
     * strike is divided by 1 + rate: a strike of 21000 at a rate of 0.05 gives 20000.
     */
    default String calculateBuyPrice(String strikePrice, String rate) { return AmountFormat.divideWithRate(strikePrice, AmountFormat.add(rate, "1"), "0", "", ""); }
    /**
     * Leaves the division and its formatting to AmountFormat.divideFormatted, with the price as
     * the divisor.
     */
    default String calculateReceiveAmount(String amount, String price) { return AmountFormat.divideFormatted(amount, price); }
    /**
     * Returns one plus the rate, the divisor that calculateBuyPrice uses.
     */
    default String formatBuyRatio(String rate) { return AmountFormat.add(rate, "1"); }
    /** The buy price that a dip-hunter order gets at a settlement price. */
    default String getUnionPrice(ProductItemBean product, String price) { return calculateBuyPrice(price, product.getReal_profits()); }
    /**
     * Only asks whether the cache holds the code; the open status is what isCategoryOpened reads.
     */
    default boolean hasCategory(String categoryNum) { return app.invest.cache.ProductCategoryCache.getCategory(categoryNum) != null; }
    default boolean isCategoryOpened(String categoryNum) { return !app.invest.cache.ProductCategoryCache.isStatusClosed(categoryNum); }
    /**
     * The price is ignored; only the rate is shown, as a percentage.
     */
    default String formatProfit(String rate, String price) { return AmountFormat.toPercentString(rate); }
    /**
     * The strike is converted through BigDecimal to a float, which keeps only about seven
     * significant digits.
     */
    default float getStrikePrice(ProductItemBean product) { return DecimalUtils.toBigDecimal(product.getStriking_price()).floatValue(); }
    /**
     * The break-even is calculateBuyPrice of the strike and real_profits, converted the same way.
     */
    default float getBreakEvenPrice(ProductItemBean product) { return DecimalUtils.toBigDecimal(calculateBuyPrice(product.getStriking_price(), product.getReal_profits())).floatValue(); }
    default String getChartYValue(ProductItemBean product, String strike) { return strike; }
    /** The share of the chart's price axis right of the strike, over the entries that the chart draws (a chart with no width puts it mid-way). */
    default String getChartRatio(ProductItemBean product, String strike) {
        boolean above = isAboveSettlement(product.getCategory_num());
        // The first list is copied so that addAll does not grow a list the provider returned.
        List<Entry> entries = new ArrayList<>(above ? getAboveLeftEntries(product) : getBelowLeftEntries(product));
        entries.addAll(above ? getAboveRightEntries(product) : getBelowRightEntries(product));
        // Min and max start at the float extremes, so with no entries they never cross and the
        // check below returns "0.5".
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            min = Math.min(min, entry.getX());
            max = Math.max(max, entry.getX());
        }
        // Also returns "0.5" when every x is equal or an x is NaN, because the comparison is then
        // false.
        if (!(max > min)) return "0.5";
        // The ratio is measured from the right: with x from 100 to 200 and a strike of 120, (200 -
        // 120) / 100 gives 0.8. A strike outside the range clamps to 0 or 1, and the strike must
        // parse as a float.
        return Float.toString(Math.max(0f, Math.min(1f, (max - Float.parseFloat(strike)) / (max - min))));
    }
    /**
     * For a coin-paid product, price entries go on the left and yield entries on the right; for
     * any other product the sides swap.
     */
    default List<Entry> getAboveLeftEntries(ProductItemBean product) { return buildPriceEntries(product); }
    default List<Entry> getAboveRightEntries(ProductItemBean product) { return buildYieldEntries(product); }
    default List<Entry> getBelowLeftEntries(ProductItemBean product) { return buildYieldEntries(product); }
    default List<Entry> getBelowRightEntries(ProductItemBean product) { return buildPriceEntries(product); }

    /** Decimals of a purchase amount: 2 for a USD-paid product, 8 for a coin-paid one. */
    default int getAmountDecimalNum(ProductItemBean product) { return product != null && isUsdPaid(product.getCategory_num()) ? 2 : 8; }
    /**
     * getPrecision and getProductPrecision both return getAmountDecimalNum: 2 for USD-paid
     * products, 8 otherwise, a null product included.
     */
    default int getPrecision(ProductItemBean product) { return getAmountDecimalNum(product); }
    default int getProductPrecision(ProductItemBean product) { return getAmountDecimalNum(product); }
    /** The base step of a purchase: its minimum, which product steps add to. */
    default String getProductStep(ProductItemBean product) { return product == null ? "" : product.getMin_qty(); }
    /** Decimals that the purchase step allows (step 0.01 gives 2), never fewer than the minimum's. */
    default int getPurchaseCount(String minPurchase, String step) {
        // The scale after stripTrailingZeros counts the real decimals: step "0.010" gives 2 and
        // minimum "5.5" gives 1, so the answer is 2. A whole step such as "100" strips to a
        // negative scale, which the max with 0 turns into 0.
        int stepScale = TextUtils.isEmpty(step) ? 0 : Math.max(0, DecimalUtils.toBigDecimal(step).stripTrailingZeros().scale());
        int minScale = TextUtils.isEmpty(minPurchase) ? 0 : Math.max(0, DecimalUtils.toBigDecimal(minPurchase).stripTrailingZeros().scale());
        return Math.max(stepScale, minScale);
    }
    /**
     * Both this and getMinAmount return the product's minimum quantity unformatted; the context is
     * not read.
     */
    default String getPayableText(ProductItemBean product) { return product == null ? "" : product.getMin_qty(); }
    default String getMinAmount(Context context, ProductItemBean product) { return product == null ? "" : product.getMin_qty(); }
    /** The wallet's available balance (AssetsCache) in the currency the product is paid in: a dual-currency category's, else USDC where the product takes it, else USDT. */
    default String getAvailableBalance(Context context, ProductItemBean product) {
        if (product == null) return "";
        String category = product.getCategory_num();
        // Dual-currency products look up their pay currency: USDC when USD-paid, otherwise the
        // coin, such as BTC. Other products take USDC if the product supports it, otherwise USDT.
        String currency = isLinkedProduct(category) ? getPayCurrency(category) : product.isSupportUsdc() ? "USDC" : "USDT";
        List<AssetsItemBean> assets = AssetsCache.queryAssets();
        if (assets != null) {
            for (AssetsItemBean asset : assets) {
                // The first asset whose currency matches, ignoring case, wins. No asset list, or
                // no match, gives "".
                if (currency.equalsIgnoreCase(asset.getCurrency())) return asset.getAvailable_balance();
            }
        }
        return "";
    }
    /** What is paid for the amount, with the pay currency. */
    default String getEstimatedPay(ProductItemBean product, String amount, String payCurrency, String couponId) { return calculatePayText(product, getPayAmount(product, amount, payCurrency, couponId, payCurrency), "", "", payCurrency); }
    /** What is paid for the amount: an active experience coupon (the ones CouponUtils keeps) pays its book value of it. */
    default String getPayAmount(ProductItemBean product, String amount, String payCurrency, String couponId, String defaultPayCurrency) {
        // An empty couponId skips the lookup. A coupon that is not found, or that has no book
        // value, leaves the amount unchanged.
        CouponItemBean coupon = TextUtils.isEmpty(couponId) ? null : CouponUtils.findActiveByRecordId(couponId);
        // Otherwise the book value is taken off through DecimalUtils.subtractNonNegative: 100 with
        // a book value of 20 pays 80. Neither currency argument affects the result.
        return coupon == null || TextUtils.isEmpty(coupon.getBook_value()) ? amount : DecimalUtils.subtractNonNegative(amount, coupon.getBook_value());
    }
    default void startVerify(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent) { checkFinanceAndVerify(context, categoryNum, fm, listener, popIndependent); }
    default void verifyBeforePurchase(Context context, String categoryNum, FragmentManager fm, VerifyListener listener, boolean popIndependent) { checkFinanceAndVerify(context, categoryNum, fm, listener, popIndependent); }
    default boolean isDualCurrency(String categoryNum) { return isLinkedProduct(categoryNum); }
    /** The cashier business of a category, as the cashier balance call names it. */
    default String getCashierType(String categoryNum) { return isLinkedProduct(categoryNum) ? "DUAL" : categoryNum; }
    /** Records that the user has invested in a category (the pawn buy screen, after a purchase). */
    default void recordAction(String categoryNum) { AppRouter.getUserInfoProvider().trackEvent(categoryNum); }
    default int getStepCount(String minPurchase, String step) { return getPurchaseCount(minPurchase, step); }
    /** The lite home's product card: opens the product's detail (the currency and the experience flag pick nothing more here). */
    default void openProductDetail(Context context, String currency, String productId, String title, boolean isExperience) { openProductDetail(context, title, productId); }
    /** The home product modules' entries: a category's product in a currency. */
    default void startProductPage(Context context, String categoryNum, String currency) { openProductDetail(context, categoryNum, currency); }
    /**
     * A positional forward: the category code lands in openProductDetail's title slot and the
     * currency in its productId slot, as in startProductPage.
     */
    default void openProductPage(Context context, String categoryNum, String currency) { openProductDetail(context, categoryNum, currency); }
    // The open-account check of the copy-trading entry: the same limit check as a purchase, with the
    // opening step run once it passes.
    default void checkOpenLimit(Context context, String type, FragmentManager fm, Runnable onPass, boolean popIndependent) {
        // Wraps the Runnable in a VerifyListener whose prepare and failure callbacks do nothing,
        // so only a check that passes has an effect.
        checkFinanceAndVerify(context, type, fm, new VerifyListener() {
            @Override public void onPrepare() { }
            // onPass must be non-null; it is first touched here, when the check passes.
            @Override public void onPass() { onPass.run(); }
            @Override public void onFailed(int errorCode, String status) { }
        }, popIndependent);
    }
}
