/*
 * Exposes product and category helpers to other modules at ARouter path /app/producatCategory.
 * Nearly every method forwards its arguments unchanged to a static JumpRouter method and returns
 * the result, so lookups, dialogs, formatting and chart data are decided there and this class
 * holds no state. The exceptions are the currency check via CurrencyChecker, the finance check
 * result from the KycResultBeanInstance singleton, and the DualCcyToolsActivity launch. The other
 * two are the local code-to-name mapping in getCategoryIconUrl and openGridPlan, which chains the
 * access check, the enabled check and the guide choice for code "28".
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.data.Entry;
import com.dornebex.frame.widget.LoadingDialog;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_common.model.ProductCategoryConfigBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_home.model.FeaturedModuleItemBean;
import com.dornebex.mark.api_invest.model.FinanceCheckResultBean;
import com.dornebex.mark.common.arouter.iprovider.ProductCategoryIprovider;
import com.dornebex.mark.model_invest.ui.DualCcyToolsActivity;
import com.dornebex.mark.model_trade.ui.grid.GridCreateActivity;
import com.dornebex.mark.util.KycResultBeanInstance;

import java.util.List;
import java.util.Map;

import app.common.util.CurrencyChecker;
import app.core.AppConfigHelper;
import app.home.navigation.JumpRouter;
import app.invest.nav.callback.VerifyListener;
import app.navigation.AppRouter;

// 主Apk实现api暴露的能力
@Route(path = "/app/producatCategory")
public class ProductCategoryProvider implements ProductCategoryIprovider {
    @Override
    public void init(Context context) {
    }

    @Override
    public String getSubCategoryTitle(String treeCode) {
        // Like the forwarding methods that follow, this adds no checks of its own, so a null or
        // empty tree code reaches JumpRouter as is.
        return JumpRouter.getSubCategoryTitle(treeCode);
    }

    @Override
    public void showCategoryDialog(Context context, String textMsg, FragmentManager fragmentManager, VerifyListener verifyListener, boolean flag) {
        // The outcome of the dialog comes back through verifyListener rather than a return value,
        // and flag is forwarded untouched.
        JumpRouter.showCategoryDialog( context,  textMsg,  fragmentManager,  verifyListener,  flag);
    }

    @Override
    public void recordCategoryClick(String category) {
        // Click recording here and view tracking in trackCategoryView are separate JumpRouter
        // calls, each taking the raw category string.
        JumpRouter.recordCategoryClick(category);
    }

    @Override
    public boolean isPrivilegeProduct(String tenorDays) {
        // The tenor arrives as a string and is forwarded without parsing, so a non-numeric value
        // is left to JumpRouter.
        return JumpRouter.isPrivilegeProduct(tenorDays);
    }

    @Override
    public void openProductDetail(Context context, String title, String productId) {
        JumpRouter.openProductDetail(context, title, productId);
    }

    @Override
    public boolean isHotCategory(String treeCode) {
        return JumpRouter.isHotCategory(treeCode);
    }

    @Override
    public void openWebPage(Context context, String url) {
        JumpRouter.openWebPage(context, url);
    }

    @Override
    public void startProductBuy(Context context, ProductItemBean bean, String baseCurrency, int category) {
        // The base currency and integer category go through exactly as the caller gives them.
        JumpRouter.startProductBuy(context, bean, baseCurrency, category);
    }

    @Override
    public String getCategoryHint(String treeCode) {
        return JumpRouter.getCategoryHint(treeCode);
    }

    @Override
    public String getProductSubtitle(ProductItemBean bean, String value) {
        return JumpRouter.getProductSubtitle( bean,  value);
    }

    @Override
    public String getCategoryRegion(String treeCode) {
        return JumpRouter.getCategoryRegion(treeCode);
    }

    @Override
    public float getApyRate(ProductItemBean bean) {
        // The float rate comes straight from JumpRouter; no rounding or unit change happens here.
        return JumpRouter.getApyRate(bean);
    }

    @Override
    public void openCategoryPage(Context context, String path) {
        JumpRouter.openCategoryPage(context, path);
    }

    @Override
    public String getProductNote(ProductItemBean bean, String value) {
        return JumpRouter.getProductNote( bean,  value);
    }

    @Override
    public void openCategoryLink(Context context, String title, String url) {
        JumpRouter.openCategoryLink(context, title, url);
    }

    @Override
    public void showLoadingAndRedeem(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String productCode, String category, String amount, String redeemType) {
        // The caller's loading dialog is passed through with the fragment manager, and this method
        // neither shows nor dismisses it itself.
        JumpRouter.showLoadingAndRedeem(context, loadingDialog, fragmentManager, productCode, category, amount, redeemType);
    }

    @Override
    public String getCategoryLabelFor(String code, String value) {
        return JumpRouter.getCategoryLabelFor(code, value);
    }

    @Override
    public int getProductStatusCode(ProductItemBean bean) {
        // Returns an int status code whose values are produced by JumpRouter, not here.
        return JumpRouter.getProductStatusCode(bean);
    }

    @Override
    public boolean isEnabledCategory(String treeCode) {
        return JumpRouter.isEnabledCategory(treeCode);
    }

    @Override
    public String getProductTagText(Context context, ProductItemBean bean) {
        return JumpRouter.getProductTagText(context, bean);
    }

    @Override
    public String getProductTitle(ProductItemBean bean) {
        return JumpRouter.getProductTitle(bean);
    }

    @Override
    public List<String> getCategoryNames(List<ProductCategoryBean> list) {
        return JumpRouter.getCategoryNames(list);
    }

    @Override
    public boolean isCategoryLocked(String treeCode) {
        return JumpRouter.isCategoryLocked(treeCode);
    }

    @Override
    public String formatAmountText(Context context, String amount, String currency) {
        return JumpRouter.formatAmountText(context, amount, currency);
    }

    @Override
    public void openProductList(Context context, String path, String categoryName) {
        JumpRouter.openProductList(context, path, categoryName);
    }

    @Override
    public boolean isSupportedCurrency(String currency) {
        // Unlike its neighbours, this check goes to CurrencyChecker.isSupported rather than
        // JumpRouter.
        return CurrencyChecker.isSupported(currency);
    }

    @Override
    public String getCategoryFallback(String treeCode, String fallback) {
        return JumpRouter.getCategoryFallback(treeCode, fallback);
    }

    @Override
    public List<Entry> buildChartEntries(ProductItemBean bean) {
       // One of four chart builders (chart, history, trend, curve). Each turns a product into the
       // charting library's Entry points through its own JumpRouter method.
       return JumpRouter.buildChartEntries(bean);
    }

    @Override
    @Nullable
    public FinanceCheckResultBean getFinanceCheckResult(String code) {
        // Looks up the result by code in the shared KycResultBeanInstance singleton and may return
        // null, as annotated. showFinanceCheckResult accepts that null result as well as a null
        // listener.
        return KycResultBeanInstance.Companion.getInstance().getKycLimitBean(code);
    }

    @Override
    public void showFinanceCheckResult(@Nullable FinanceCheckResultBean resultBean, @Nullable VerifyListener verifyListener, boolean flag, FragmentManager fragmentManager) {
        JumpRouter.showFinanceCheckResult( resultBean,  verifyListener,  flag,  fragmentManager);
    }

    @Override
    public void loadProductIcon(Context context, String path, ImageView imageView) {
        JumpRouter.loadProductIcon(context, path, imageView);
    }

    @Override
    public String buildProductLabel(ProductItemBean bean, String title, String price, String status) {
        return JumpRouter.buildProductLabel( bean,  title,  price,  status);
    }

    @Override
    public String getProductLabel(ProductItemBean bean, String categoryName) {
        return JumpRouter.getProductLabel(bean, categoryName);
    }

    @Override
    public String joinCategoryParams(String first, String second) {
        return JumpRouter.joinCategoryParams(first, second);
    }

    @Override
    public boolean isNewUserCategory(String treeCode) {
        return JumpRouter.isNewUserCategory(treeCode);
    }

    @Override
    public String getProductActionText(Context context, ProductItemBean bean) {
        return JumpRouter.getProductActionText(context, bean);
    }

    @Override
    public String buildProductDetailText(ProductItemBean bean, String title, String price, String status) {
        return JumpRouter.buildProductDetailText(bean, title, price, status);
    }

    @Override
    public void openCategoryFromActivity(Activity activity, String code) {
        // Opens DualCcyToolsActivity directly, without going through JumpRouter, using the
        // activity and code as given.
        DualCcyToolsActivity.startActivity( activity,  code);
    }

    @Override
    public boolean containsCategory(List<ProductCategoryBean> categories, String treeCode) {
        return JumpRouter.containsCategory(categories, treeCode);
    }

    @Override
    public List<Entry> buildHistoryEntries(ProductItemBean bean) {
        return JumpRouter.buildHistoryEntries(bean);
    }

    @Override
    public void showProductPurchaseDialog(Context context, String productCode, String currency, String amount, ProductItemBean bean, List<CouponItemBean> couponList, String title, String source, int category) {
        // All nine arguments, including the coupon list, are forwarded unchanged to JumpRouter.
        JumpRouter.showProductPurchaseDialog( context,  productCode,  currency,  amount,  bean,  couponList,  title,  source,  category);
    }

    @Override
    public boolean isCategoryExpired(String treeCode) {
        return JumpRouter.isCategoryExpired(treeCode);
    }

    @Override
    @Nullable
    public ProductCategoryConfigBean getCategoryConfig(String code) {
        // Annotated @Nullable, so callers must handle a null config.
        return JumpRouter.getCategoryConfig(code);
    }

    @Override
    public String getCategoryDisplayName(String treeCode) {
        return JumpRouter.getCategoryDisplayName(treeCode);
    }

    @Override
    public void removeCategoryCache(String treeCode) {
        JumpRouter.removeCategoryCache(treeCode);
    }

    @Override
    public boolean isCategoryVisible(String treeCode) {
        return JumpRouter.isCategoryVisible(treeCode);
    }

    @Override
    public List<Entry> buildTrendEntries(ProductItemBean bean) {
        return JumpRouter.buildTrendEntries(bean);
    }

    @Override
    public List<Entry> buildCurveEntries(ProductItemBean bean) {
        return JumpRouter.buildCurveEntries(bean);
    }

    @Override
    public boolean isSelectedCategory(String treeCode) {
        return JumpRouter.isSelectedCategory(treeCode);
    }

    @Override
    public String getCategoryCode(String treeCode) {
        return JumpRouter.getCategoryCode(treeCode);
    }

    @Override
    public String buildProductLink(ProductItemBean bean, String title, String url) {
        return JumpRouter.buildProductLink(bean, title, url);
    }

    @Override
    public String buildRedirectUrl(String url, String key, String value) {
        // The url, key and value reach JumpRouter untouched; this method does no encoding of the
        // key or value.
        return JumpRouter.buildRedirectUrl( url,  key,  value);
    }

    @Override
    public String getCategoryBadgeText(String treeCode) {
        return JumpRouter.getCategoryBadgeText(treeCode);
    }

    @Override
    public boolean hasCategoryBadge(String treeCode) {
        return JumpRouter.hasCategoryBadge(treeCode);
    }

    @Override
    public String normalizeCategoryId(@Nullable String treeCode) {
        // This is the only tree-code parameter marked @Nullable, so a null code is an expected
        // input here.
        return JumpRouter.normalizeCategoryId(treeCode);
    }

    @Override
    public String getCategoryIconUrl(String treeCode) {
        // TextUtils.isEmpty is true for both null and "", so an empty code gets an empty name and
        // the equals calls below never see null.
        if (TextUtils.isEmpty(treeCode)) {
            return "";
        }
        // The lock check runs first, so any locked code maps to "dual" whatever its value, as does
        // "2". A locked "28" therefore gives "dual", not "grid".
        if (JumpRouter.isCategoryLocked(treeCode) || treeCode.equals("2")) {
            return "dual";
        }
        if (treeCode.equals("28")) {
            return "grid";
        }
        if (treeCode.equals("29")) {
            return "flash_exchange";
        }
        if (treeCode.equals("14")) {
            return "best";
        }
        if (treeCode.equals("31")) {
            return "fixed_investment";
        }
        if (treeCode.equals("16")) {
            return "fund";
        }
        if (treeCode.equals("30")) {
            return "limit_order";
        }

        // Any other unlocked code also falls back to "dual". For example, "99" returns "dual",
        // while "31" returns "fixed_investment".
        return "dual";
    }

    @Override
    public int compareCategories(String first, String second) {
        // Returns JumpRouter's comparison result unchanged, so the sign convention is
        // JumpRouter's.
        return JumpRouter.compareCategories(first, second);
    }

    @Override
    public List<ProductCategoryBean> filterCategories(List<ProductCategoryBean> categories) {
        // The filtered list comes back from JumpRouter; this method does not touch the input list
        // itself.
        return JumpRouter.filterCategories(categories);
    }

    @Override
    public void trackCategoryView(String category) {
        JumpRouter.trackCategoryView(category);
    }

    @Override
    public Map<String, List<ProductItemBean>> groupProductsByCategory(List<ProductItemBean> items) {
        // Grouping into a map keyed by category happens in JumpRouter, so the map type and key
        // order come from there.
        return JumpRouter.groupProductsByCategory(items);
    }

    @Override
    public void openCategoryDialog(Context context, String title, String content, String url, boolean isNeedShowTOS) {
        // isNeedShowTOS is forwarded as is; this class does not decide whether terms are shown.
        JumpRouter.openCategoryDialog(context, title, content, url, isNeedShowTOS);
    }

    @Override
    public void loadCategoryImage(Context context, String url, ImageView view) {
        JumpRouter.loadCategoryImage( context,  url,  view);
    }

    @Override
    public String buildProductShareText(ProductItemBean bean, String title, String price, String status, String category) {
        return JumpRouter.buildProductShareText(bean, title, price, status, category);
    }

    @Override
    public void openCategoryTab(Context context, String productTabType) {
        JumpRouter.openCategoryTab(context, productTabType);
    }

    @Override
    public void openCategoryDetail(Context context, String productTabCode) {
        JumpRouter.openCategoryDetail(context, productTabCode);
    }

    @Override
    public String buildProductReportText(ProductItemBean bean, String title, String price, String status, String category) {
        return JumpRouter.buildProductReportText(bean, title, price, status, category);
    }

    @Override
    public String buildProductKey(ProductItemBean bean, String title, String price, String status) {
        return JumpRouter.buildProductKey(bean, title, price, status);
    }

    @Override
    public boolean isCategoryExempted(String treeCode) {
        return JumpRouter.isCategoryExempted(treeCode);
    }

    @Override
    public void showRedeemDialog(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String productId, boolean flag) {
        // Like showLoadingAndRedeem, the caller supplies the loading dialog. This variant takes a
        // product id and a flag instead of code, category, amount and redeem type.
        JumpRouter.showRedeemDialog(context, loadingDialog, fragmentManager, productId, flag);
    }

    @Override
    public int getCategoryCount(String treeCode) {
        return JumpRouter.getCategoryCount(treeCode);
    }

    @Override
    public int getCategoryPriority(String category) {
        return JumpRouter.getCategoryPriority(category);
    }

    @Override
    public String getCategoryAlias(String treeCode) {
        return JumpRouter.getCategoryAlias(treeCode);
    }

    @Override
    public String buildCategoryPath(String first, String second) {
        return JumpRouter.buildCategoryPath(first, second);
    }

    @Override
    public String buildProductDisplayName(ProductItemBean bean, String title, String price, String status) {
        return JumpRouter.buildProductDisplayName( bean,  title,  price,  status);
    }

    @Override
    public String buildCategoryKey(String first, String second, String third) {
        return JumpRouter.buildCategoryKey( first,  second,  third);
    }

    @Override
    public boolean isCategoryExpiringSoon(String treeCode) {
        return JumpRouter.isCategoryExpiringSoon(treeCode);
    }

    @Override
    public Intent buildProductIntent(ProductItemBean bean, String source) {
        // Returns an Intent rather than opening a screen, and the caller receives it to launch.
        return JumpRouter.buildProductIntent(bean, source);
    }

    @Override
    public void openFeaturedModule(Context context, FeaturedModuleItemBean bean) {
        JumpRouter.openFeaturedModule(context, bean);
    }

    @Override
    public String getProductButtonText(Context context, ProductItemBean bean) {
        return JumpRouter.getProductButtonText(context, bean);
    }

    @Override
    public String getProductStatusText(Context context, ProductItemBean bean) {
        return JumpRouter.getProductStatusText(context, bean);
    }

    /**
     * The grid strategy's access check and opening, as the trade tools' grid entry does it: past the
     * check an enabled grid opens its create screen on the pair, or the newbie guide for a user who
     * has not seen it.
     */
    @Override
    public void openGridPlan(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager, String symbol, boolean isPositive) {
        // The grid goes through the shared access check with code "28", the same code
        // getCategoryIconUrl maps to "grid". The listener below receives the outcome, and the
        // trailing true is forwarded as given.
        checkProductAccess(context, "28", fragmentManager, new VerifyListener() {
            @Override
            public void onPrepare() {
                // The dialog is optional: each callback null-checks it, so callers may pass null
                // and get no loading indicator.
                if (loadingDialog != null) loadingDialog.show();
            }

            @Override
            public void onPass() {
                // The dialog is dismissed before the enabled check, so a disabled grid still
                // closes it before returning.
                if (loadingDialog != null) loadingDialog.dismiss();
                // Passing the access check is not enough: if isProductEnabled("28") is false,
                // nothing opens.
                if (!isProductEnabled("28")) return;
                String url = AppConfigHelper.gridNewbieGuideUrl();
                // The create screen opens when the user has already viewed the guide or no guide
                // URL is configured. Otherwise the guide page opens instead, so a first-time user
                // with a configured URL gets the web guide, not the create screen, in this call.
                if (AppRouter.getUserInfoProvider().hasViewedGuide() || TextUtils.isEmpty(url)) {
                    // symbol and isPositive are the values captured when openGridPlan was called,
                    // not values read when the check passes.
                    GridCreateActivity.startActivity(context, symbol, isPositive);
                } else {
                    AppRouter.openWeb(url, "", true, false);
                }
            }

            @Override
            public void onFailed(int errorCode, String status) {
                // On failure only the dialog is closed. No screen opens, and the error code and
                // status are not used here.
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        }, true);
    }
}
