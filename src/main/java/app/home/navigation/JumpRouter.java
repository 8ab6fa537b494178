package app.home.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.dornebex.frame.widget.LoadingDialog;
import com.dornebex.mark.api_common.ProductTypes;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_common.model.ProductCategoryConfigBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_home.model.FeaturedModuleItemBean;
import com.dornebex.mark.api_invest.model.FinanceCheckResultBean;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_pawn.arouter.PawnArouterCommon;
import com.dornebex.mark.model_calbetia.ui.FixedPurchaseActivity;
import com.dornebex.mark.model_calbetia.ui.FixedRecordListActivity;
import com.dornebex.mark.model_invest.ui.DualCcyProductActivity;
import com.dornebex.mark.model_invest.ui.DualCcyRecordDetailActivity;
import com.dornebex.mark.model_invest.ui.FeaturedProductActivity;
import com.dornebex.mark.model_invest.ui.FeaturedRecordListActivity;
import com.dornebex.mark.model_invest.ui.FundRecordListActivity;
import com.dornebex.mark.model_invest.ui.FundStatisticsDetailActivity;
import com.dornebex.mark.model_invest.ui.ProductListActivity;
import com.dornebex.mark.model_invest.ui.SOLDualCcyPurchaseActivity;
import com.dornebex.mark.model_invest.ui.USDXCcyPurchaseActivity;
import com.dornebex.mark.model_wallet.ui.FlexAndStakingActivity;
import com.dornebex.mark.push.JPushDataBean;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.util.CurrencyChecker;
import app.decimal.DecimalUtils;
import app.document.ModelInvestRouter;
import app.invest.cache.ProductCategoryCache;
import app.invest.nav.callback.VerifyListener;
import app.navigation.AppRouter;
import app.prefs.MarkDataStore;
import app.resource.ImageLoadUtils;
import app.resource.UrlBuilder;

/**
 * Written from its callers (app.router.ProductCategoryProvider, the main APK's side of the
 * product-category provider): what the app knows of its product categories (the cached category
 * list of ProductCategoryCache) and where a category or product opens. Category codes: dual
 * currency 1/4/5 (BTC), 7 (ETH), 18 (BCH), 35 (SOL) paid in coin and 3, 9, 20, 36 paid in USD, "2"
 * the dual-currency list; 6 fixed, 14 featured, 16 fund, 34 pawn.
 */
public final class JumpRouter {
    private static final List<String> COIN_PAID_DUAL = Arrays.asList("1", "4", "5", "7", "18", "35");
    private static final List<String> USD_PAID_DUAL = Arrays.asList("3", "9", "20", "36");
    private static final String KEY_SELECTED = "invest_selected_category";
    private static final String KEY_CLICKS = "invest_category_clicks_";

    private JumpRouter() {
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static boolean isDual(String code) {
        return COIN_PAID_DUAL.contains(code) || USD_PAID_DUAL.contains(code);
    }

    // ---- what a category is ----

    /** The category's short name (e.g. "BTC"), its base currency when the cache has none. */
    public static String getSubCategoryTitle(String treeCode) {
        String name = ProductCategoryCache.getShowShortName(treeCode);
        return TextUtils.isEmpty(name) ? getCategoryAlias(treeCode) : name;
    }

    /** The currency that a category's products are paid in. */
    public static String getCategoryDisplayName(String treeCode) {
        ProductCategoryBean bean = ProductCategoryCache.getCategory(treeCode);
        if (CurrencyChecker.isSupported(treeCode)) {
            return bean != null && !TextUtils.isEmpty(bean.getQuote_currency()) ? bean.getQuote_currency() : "USDC";
        }
        return getCategoryAlias(treeCode);
    }

    /** The category's base (spot) currency. */
    public static String getCategoryAlias(String treeCode) {
        return AppRouter.getProductCategoryProvider().getBaseCurrency(treeCode);
    }

    /** The category's name as the screens show it. */
    public static String formatAmountText(Context context, String treeCode, String fallback) {
        String name = ProductCategoryCache.getShowName(treeCode);
        return TextUtils.isEmpty(name) ? orEmpty(fallback) : name;
    }

    /** Dual-currency categories: the ones with early termination and the dual summary. */
    public static boolean isCategoryLocked(String treeCode) {
        return isDual(treeCode);
    }

    public static boolean isCategoryExpired(String treeCode) {
        return isDual(treeCode);
    }

    /** A dual-currency category's twin paid the other way (coin-paid to USD-paid and back); other codes stay. */
    public static String normalizeCategoryId(String treeCode) {
        if (!isDual(treeCode)) return orEmpty(treeCode);
        String twin = AppRouter.getProductCategoryProvider().getTransformType(treeCode);
        return TextUtils.isEmpty(twin) ? treeCode : twin;
    }

    public static ProductCategoryConfigBean getCategoryConfig(String code) {
        ProductCategoryBean bean = ProductCategoryCache.getCategory(code);
        return bean == null ? null : bean.getConfig();
    }

    public static boolean containsCategory(List<ProductCategoryBean> categories, String treeCode) {
        if (categories == null || treeCode == null) return false;
        for (ProductCategoryBean bean : categories) {
            if (treeCode.equals(bean.getId())) return true;
        }
        return false;
    }

    /** A category on sale (status "2") that this app version supports. */
    public static boolean isEnabledCategory(String treeCode) {
        return ProductCategoryCache.isStatusClosed(treeCode) && ProductCategoryCache.isVersionSupported(treeCode);
    }

    public static boolean isCategoryVisible(String treeCode) {
        return isEnabledCategory(treeCode) && ProductCategoryCache.isCashierSwitchOn(treeCode);
    }

    public static String getCategoryCode(String treeCode) {
        return orEmpty(treeCode);
    }

    public static String getCategoryHint(String treeCode) {
        ProductCategoryBean bean = ProductCategoryCache.getCategory(treeCode);
        return bean == null ? "" : orEmpty(bean.getDesc());
    }

    public static String getCategoryRegion(String treeCode) {
        ProductCategoryBean bean = ProductCategoryCache.getCategory(treeCode);
        return bean == null ? "" : orEmpty(bean.getBlock_region());
    }

    public static String getCategoryLabelFor(String code, String fallback) {
        ProductCategoryBean bean = ProductCategoryCache.getCategory(code);
        return bean == null || TextUtils.isEmpty(bean.getLabel()) ? orEmpty(fallback) : bean.getLabel();
    }

    public static String getCategoryFallback(String treeCode, String fallback) {
        ProductCategoryBean bean = ProductCategoryCache.getCategory(treeCode);
        return bean == null || TextUtils.isEmpty(bean.getVideo_introduction()) ? orEmpty(fallback) : bean.getVideo_introduction();
    }

    public static String getCategoryBadgeText(String treeCode) {
        return getCategoryLabelFor(treeCode, "");
    }

    public static boolean hasCategoryBadge(String treeCode) {
        return !TextUtils.isEmpty(getCategoryBadgeText(treeCode));
    }

    public static boolean isHotCategory(String treeCode) {
        ProductCategoryBean bean = ProductCategoryCache.getCategory(treeCode);
        return bean != null && bean.getRecommend_weight() > 0;
    }

    public static boolean isNewUserCategory(String treeCode) {
        return getCategoryCount(treeCode) == 0;
    }

    public static boolean isCategoryExempted(String treeCode) {
        String level = ProductCategoryCache.getKycLevel(treeCode);
        return TextUtils.isEmpty(level) || "0".equals(level);
    }

    public static boolean isCategoryExpiringSoon(String treeCode) {
        return !ProductCategoryCache.isVersionSupported(treeCode);
    }

    /** Products of fewer days to settlement than this are the privileged (short) ones. */
    public static boolean isPrivilegeProduct(String tenorDays) {
        return !TextUtils.isEmpty(tenorDays) && DecimalUtils.toBigDecimal(tenorDays).signum() > 0
                && DecimalUtils.toBigDecimal(tenorDays).intValue() <= 1;
    }

    public static int getCategoryPriority(String category) {
        ProductCategoryBean bean = ProductCategoryCache.getCategory(category);
        return bean == null ? 0 : bean.getSeq();
    }

    public static int compareCategories(String first, String second) {
        return Integer.compare(getCategoryPriority(first), getCategoryPriority(second));
    }

    public static List<ProductCategoryBean> filterCategories(List<ProductCategoryBean> categories) {
        return ProductCategoryCache.filterVisible(categories);
    }

    public static List<String> getCategoryNames(List<ProductCategoryBean> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (ProductCategoryBean bean : list) names.add(bean.getShowName());
        }
        return names;
    }

    public static String joinCategoryParams(String first, String second) {
        return TextUtils.isEmpty(second) ? orEmpty(first) : orEmpty(first) + "," + second;
    }

    public static String buildCategoryPath(String first, String second) {
        return orEmpty(first) + "/" + orEmpty(second);
    }

    public static String buildCategoryKey(String first, String second, String third) {
        return orEmpty(first) + "_" + orEmpty(second) + "_" + orEmpty(third);
    }

    public static String buildRedirectUrl(String url, String key, String value) {
        return UrlBuilder.appendParam(url, key, value);
    }

    // ---- the user's use of categories ----

    public static void recordCategoryClick(String category) {
        MarkDataStore.setStringValue(KEY_SELECTED, category);
        trackCategoryView(category);
    }

    public static boolean isSelectedCategory(String treeCode) {
        return treeCode != null && treeCode.equals(MarkDataStore.getStringValue(KEY_SELECTED, ""));
    }

    public static void trackCategoryView(String category) {
        MarkDataStore.setIntValue(KEY_CLICKS + category, getCategoryCount(category) + 1);
    }

    public static int getCategoryCount(String treeCode) {
        return MarkDataStore.getIntValue(KEY_CLICKS + treeCode, 0);
    }

    public static void removeCategoryCache(String treeCode) {
        MarkDataStore.setIntValue(KEY_CLICKS + treeCode, 0);
        if (isSelectedCategory(treeCode)) MarkDataStore.setStringValue(KEY_SELECTED, "");
    }

    // ---- what a product shows ----

    public static String getProductTitle(ProductItemBean bean) {
        return bean == null ? "" : orEmpty(bean.getName());
    }

    public static String getProductSubtitle(ProductItemBean bean, String value) {
        return bean == null || TextUtils.isEmpty(bean.getDescription_str()) ? orEmpty(value) : bean.getDescription_str();
    }

    public static String getProductNote(ProductItemBean bean, String value) {
        return (orEmpty(value) + (bean == null ? "" : " " + orEmpty(bean.getQuote_currency()))).trim();
    }

    public static float getApyRate(ProductItemBean bean) {
        return bean == null ? 0f : DecimalUtils.toBigDecimal(bean.getReal_profits()).floatValue();
    }

    public static int getProductStatusCode(ProductItemBean bean) {
        return bean == null ? 0 : bean.getStatus();
    }

    public static String getProductTagText(Context context, ProductItemBean bean) {
        return bean == null ? "" : getCategoryLabelFor(bean.getCategory_num(), "");
    }

    public static String getProductActionText(Context context, ProductItemBean bean) {
        return bean == null ? "" : orEmpty(bean.getDiff_day_str());
    }

    public static String getProductButtonText(Context context, ProductItemBean bean) {
        return getProductActionText(context, bean);
    }

    public static String getProductStatusText(Context context, ProductItemBean bean) {
        return String.valueOf(getProductStatusCode(bean));
    }

    public static String getProductLabel(ProductItemBean bean, String categoryName) {
        return orEmpty(categoryName) + " " + getProductTitle(bean);
    }

    public static String buildProductLabel(ProductItemBean bean, String title, String price, String status) {
        return orEmpty(title) + " " + orEmpty(price) + " " + orEmpty(status);
    }

    public static String buildProductDetailText(ProductItemBean bean, String title, String price, String status) {
        return buildProductLabel(bean, title, price, status);
    }

    public static String buildProductDisplayName(ProductItemBean bean, String title, String price, String status) {
        return getProductTitle(bean) + " " + buildProductLabel(bean, title, price, status);
    }

    public static String buildProductKey(ProductItemBean bean, String title, String price, String status) {
        return (bean == null ? "" : orEmpty(bean.getId())) + "_" + orEmpty(title) + "_" + orEmpty(price) + "_" + orEmpty(status);
    }

    public static String buildProductShareText(ProductItemBean bean, String title, String price, String status, String category) {
        return buildProductLabel(bean, title, price, status) + " " + orEmpty(category);
    }

    public static String buildProductReportText(ProductItemBean bean, String title, String price, String status, String category) {
        return buildProductShareText(bean, title, price, status, category);
    }

    public static String buildProductLink(ProductItemBean bean, String title, String url) {
        return UrlBuilder.appendParam(url, "productId", bean == null ? "" : bean.getId());
    }

    /** A product's price line: its strike price flat over its days. */
    public static List<Entry> buildChartEntries(ProductItemBean bean) {
        if (bean == null) return Collections.emptyList();
        float price = DecimalUtils.toBigDecimal(bean.getStriking_price()).floatValue();
        int days = Math.max(1, DecimalUtils.toBigDecimal(bean.getDiff_day()).intValue());
        return Arrays.asList(new Entry(0, price), new Entry(days, price));
    }

    /** A product's yield line: from nothing to its rate over its days. */
    public static List<Entry> buildCurveEntries(ProductItemBean bean) {
        if (bean == null) return Collections.emptyList();
        int days = Math.max(1, DecimalUtils.toBigDecimal(bean.getDiff_day()).intValue());
        return Arrays.asList(new Entry(0, 0f), new Entry(days, getApyRate(bean)));
    }

    public static List<Entry> buildTrendEntries(ProductItemBean bean) {
        return buildChartEntries(bean);
    }

    public static List<Entry> buildHistoryEntries(ProductItemBean bean) {
        return buildCurveEntries(bean);
    }

    /** Products by their category, in the order met. */
    public static Map<String, List<ProductItemBean>> groupProductsByCategory(List<ProductItemBean> items) {
        Map<String, List<ProductItemBean>> map = new LinkedHashMap<>();
        if (items == null) return map;
        for (ProductItemBean item : items) {
            List<ProductItemBean> list = map.get(item.getCategory_num());
            if (list == null) {
                list = new ArrayList<>();
                map.put(item.getCategory_num(), list);
            }
            list.add(item);
        }
        return map;
    }

    public static void loadProductIcon(Context context, String path, ImageView imageView) {
        ImageLoadUtils.loadImage(imageView, path);
    }

    public static void loadCategoryImage(Context context, String url, ImageView view) {
        ImageLoadUtils.loadImage(view, url);
    }

    // ---- where things open ----

    /**
     * Checks that the user may buy in a category before the purchase: signed in (else the login
     * screen), and KYC passed where the category asks for a KYC level (else the KYC limit dialog).
     */
    public static void showCategoryDialog(Context context, String categoryNum, FragmentManager fragmentManager, VerifyListener verifyListener, boolean popIndependent) {
        if (verifyListener != null) verifyListener.onPrepare();
        if (!AppRouter.getUserInfoProvider().isLoggedIn()) {
            AppRouter.getUserInfoProvider().openLogin(context, 0);
            if (verifyListener != null) verifyListener.onFailed(-1, "login");
            return;
        }
        String kycLevel = ProductCategoryCache.getKycLevel(categoryNum);
        if (!isCategoryExempted(categoryNum) && !AppRouter.getUserInfoProvider().isKycPassed()) {
            KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialog(null, fragmentManager, kycLevel);
            if (verifyListener != null) verifyListener.onFailed(-2, kycLevel);
            return;
        }
        if (verifyListener != null) verifyListener.onPass();
    }

    // ---- what the main screen and its navigation helper call ----

    /** The same check as showCategoryDialog, under the name the home and invest links call. */
    public static void openVerified(Context context, String categoryNum, FragmentManager fragmentManager, VerifyListener verifyListener, boolean popIndependent) {
        showCategoryDialog(context, categoryNum, fragmentManager, verifyListener, popIndependent);
    }

    /** A category's module: the product list of that category. */
    public static void openModule(Context context, String categoryNum) {
        openCategoryTab(context, categoryNum);
    }

    /** An internal product page, by its product id. */
    public static void openPage(Context context, String productId) {
        openProductDetail(context, "", productId);
    }

    /** The entry to the products: the main screen's invest tab. */
    public static void openProductEntry(Context context, String categoryNum, FragmentManager fragmentManager) {
        AppRouter.openMainTab(1);
    }

    /** The user's own page: the profile. */
    public static void openPersonal(Context context, FragmentManager fragmentManager) {
        app.route.me.DialogManager.openUserProfile();
    }

    // The forms the main screen calls, for the openers above.
    public static void openCategoryUrl(Context context, String category, String productId, String couponId, String currency) { jumpToAddress(context, category, productId, couponId, currency); }
    public static void openCategoryDialog(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String productId, String category, String amount, String couponId) { jumpByCategory(context, loadingDialog, fragmentManager, productId, category, amount, couponId); }

    /** The check's result as the backend gave it: passed, or the KYC limit dialog with its text. */
    public static void showFinanceCheckResult(FinanceCheckResultBean resultBean, VerifyListener verifyListener, boolean flag, FragmentManager fragmentManager) {
        if (resultBean == null || resultBean.data == null || !resultBean.data.limit) {
            if (verifyListener != null) verifyListener.onPass();
            return;
        }
        FinanceCheckResultBean.DataBean data = resultBean.data;
        if (data.kyc_level_limit) {
            KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialog(null, fragmentManager, String.valueOf(data.require_kyc_level));
        } else {
            KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialogWithContent(null, fragmentManager, orEmpty(data.error_message));
        }
        if (verifyListener != null) verifyListener.onFailed(-2, orEmpty(data.error_message));
    }

    /** Opens a product's page by its category: dual currency, featured, fund, fixed or pawn. */
    public static void startProductBuy(Context context, ProductItemBean bean, String redPackageId, int couponId) {
        String category = orEmpty(bean.getCategory_num());
        if (isDual(category)) {
            DualCcyProductActivity.startActivity(context, bean, "", 0);
        } else if ("14".equals(category)) {
            FeaturedProductActivity.startActivity(context, bean.getId(), bean.getBase_currency());
        } else if ("16".equals(category)) {
            FundStatisticsDetailActivity.startActivity(context, bean.getId(), bean.getBase_currency());
        } else if ("6".equals(category)) {
            FixedPurchaseActivity.startActivity(context, bean.getBase_currency(), bean.getId(), bean.getName(), false);
        } else if ("34".equals(category)) {
            PawnArouterCommon.INSTANCE.toPawnProductActivity(bean.getId());
        } else {
            openProductList(context, "", category);
        }
    }

    /** The purchase of a dual-currency product, with the coupons that it may use: paid in USD, or in coin. */
    public static void showProductPurchaseDialog(Context context, String categoryNum, String currency, String initAmount, ProductItemBean bean, List<CouponItemBean> couponList, String faceType, String couponRecordId, int category) {
        List<CouponItemBean> coupons = couponList == null ? new ArrayList<>() : couponList;
        if (CurrencyChecker.isSupported(bean.getCategory_num())) {
            USDXCcyPurchaseActivity.startActivity(context, initAmount, bean, coupons, faceType, 1001);
        } else {
            SOLDualCcyPurchaseActivity.startActivity(context, initAmount, bean, coupons, faceType, 1001);
        }
    }

    /** A product's page by its id; the flexible savings' category with a currency (the home's card) opens the flexible savings page, as the wallet's entries do. */
    public static void openProductDetail(Context context, String title, String productId) {
        if (ProductTypes.FLEXI_SAVING.equals(title)) {
            context.startActivity(new Intent(context, FlexAndStakingActivity.class));
        } else {
            ModelInvestRouter.openFeaturedProduct(productId, "");
        }
    }

    public static void openProductList(Context context, String path, String categoryName) {
        ProductListActivity.startActivity(context, categoryName);
    }

    public static void openCategoryPage(Context context, String path) {
        openCategoryLink(context, "", ProductCategoryCache.getProductUrl(path));
    }

    public static void openCategoryDetail(Context context, String productTabCode) {
        openCategoryLink(context, "", ProductCategoryCache.getProductDetailUrl(productTabCode));
    }

    public static void openCategoryTab(Context context, String productTabType) {
        openProductList(context, "", productTabType);
    }

    public static void openCategoryLink(Context context, String title, String url) {
        if (!TextUtils.isEmpty(url)) AppRouter.openWeb(url, title, false, true);
    }

    public static void openWebPage(Context context, String url) {
        openCategoryLink(context, "", url);
    }

    public static void openCategoryDialog(Context context, String title, String content, String url, boolean isNeedShowTOS) {
        if (context instanceof androidx.fragment.app.FragmentActivity) {
            AppRouter.getNoticeDialogProvider().showTipDialog(context, ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), 6, null, title, content, "", "");
        } else {
            openCategoryLink(context, title, url);
        }
    }

    public static void openFeaturedModule(Context context, FeaturedModuleItemBean bean) {
        if ("14".equals(bean.getCategory_num())) {
            FeaturedProductActivity.startActivity(context, bean.getProduct_id(), bean.getCurrency());
        } else {
            openCategoryLink(context, bean.getTitle(), ProductCategoryCache.getProductUrl(bean.getCategory_num()));
        }
    }

    /** The intent that reopens a product's page (the purchase screen hands it back when the product changed). */
    public static Intent buildProductIntent(ProductItemBean bean, String source) {
        Intent intent = new Intent();
        intent.putExtra("productItemBean", bean);
        intent.putExtra("face_type", source);
        return intent;
    }

    /** Redeems a holding: the fixed product's redeem goes through the calbetia provider. */
    public static void showLoadingAndRedeem(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String productCode, String category, String amount, String redeemType) {
        showRedeemDialog(context, loadingDialog, fragmentManager, productCode, true);
    }

    /** The holdings of a product, where its redeem is. */
    public static void showRedeemDialog(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String productId, boolean flag) {
        FixedRecordListActivity.jumpActivity(context);
    }

    // ---- where a push or the main screen's ad opens (push jump_address 1 and 2, ad click_event 2) ----

    /** Push address 1: the product that the push names, or its category's product list when it names none. */
    public static void openPushTarget(Context context, JPushDataBean bean) {
        if (TextUtils.isEmpty(bean.getProduct_id())) {
            openProductList(context, "", bean.getCategory_num());
            return;
        }
        jumpToAddress(context, bean.getCategory_num(), bean.getProduct_id(), "0", orEmpty(bean.getCurrency()));
    }

    /** Push address 2: the order that the push names: a dual-currency order's detail, else its category's records. */
    public static void openPushDetail(Context context, JPushDataBean bean) {
        String category = bean.getCategory_num();
        if (isDual(category)) {
            DualCcyRecordDetailActivity.Companion.startActivity(context, bean.getOrder_id(), category);
        } else if ("14".equals(category)) {
            FeaturedRecordListActivity.startActivity(context);
        } else if ("16".equals(category)) {
            FundRecordListActivity.startActivity(context);
        } else {
            FixedRecordListActivity.jumpActivity(context);
        }
    }

    /** A category without a product to open: its product list. */
    public static void jumpByCategory(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String productId, String category, String amount, String couponId) {
        openProductList(context, "", category);
    }

    /** A product of a category, by its id: its page as the category opens it. */
    public static void jumpToAddress(Context context, String category, String productId, String couponId, String currency) {
        ProductItemBean item = new ProductItemBean();
        item.setId(productId);
        item.setCategory_num(category);
        item.setBase_currency(currency);
        startProductBuy(context, item, "", 0);
    }
}
