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

/**
 * @ClassName ProductCategoryIprovider
 **/
public interface ProductCategoryIprovider extends IProvider {
    /**
     * Most methods here take a category code as a String. The same codes are used across lookup,
     * display and navigation methods.
     */
    String getCategoryDisplayName(String categoryCode);

    void openCategoryPage(Context context, String categoryCode);

    float getApyRate(ProductItemBean productItemBean);

    /**
     * redPackageId and purBestCouponId are passed as separate arguments; this method does not take
     * a coupon list.
     */
    void startProductBuy(Context context, ProductItemBean item, String redPackageId, int purBestCouponId);

    boolean isPrivilegeProduct(String countryCode);

    String getProductActionText(Context context, ProductItemBean productItemBean);

    String formatAmountText(Context context, String amount, String currency);

    boolean isSupportedCurrency(String currencyCode);

    List<Entry> buildPriceEntries(ProductItemBean productItemBean);

    void loadCategoryImage(Context context, String iconUrl, ImageView imageView);

    String formatProductValue(ProductItemBean productItemBean, String value);

    boolean isHotCategory(String categoryCode);

    boolean isCategoryExpired(String categoryCode);

    String getProductTagText(Context context, ProductItemBean productItemBean);

    /**
     * Every field in verification through isNewUser is passed as a String.
     */
    void showRedeemDialog(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager,
                          String verification, String subPostId, String purType, String isNewUser);

    String getCategoryIconUrl(String categoryCode);

    int getProductStatusCode(ProductItemBean productItemBean);

    String joinCategoryParams(String categoryCode, String extraParams);

    void openCategoryTab(Context context, String category, String pkg);

    void openProductLink(Context context, String title, String url);

    List<Entry> buildTrendEntries(ProductItemBean record);

    String buildCategoryKey(String categoryCode, String countryCode, String classifyCategory);

    void openCategoryDetailPage(Context context, String categoryCode);

    Map<String, List<ProductItemBean>> groupProductsByCategory(List<ProductItemBean> productItemBeans);

    void openFeaturedModule(Context context, FeaturedModuleItemBean itemBean);

    /**
     * Both result and verifyListener are marked nullable, so implementations must cope with null
     * for either.
     */
    void showFinanceCheckResult(@Nullable FinanceCheckResultBean result, @Nullable VerifyListener verifyListener,
                                boolean popIndependent, FragmentManager fragmentManager);

    void removeCategoryCache(String categoryCode);

    String buildProductKey(ProductItemBean productItemBean, String productId, String status, String extras);

    boolean isCategoryVisible(String categoryCode);

    String buildProductSummary(ProductItemBean productItemBean, String productId, String status, String extras);

    boolean isSelectedCategory(String categoryCode);

    String normalizeCategoryId(String categoryId);

    void setSelectedCategory(String categoryCode);

    boolean containsCategory(List<ProductCategoryBean> categoryList, String categoryCode);

    String buildRedirectUrl(String scene, String module, String path);

    String getProductStatusText(Context context, ProductItemBean productItemBean);

    boolean hasCategoryBadge(String categoryCode);

    void updateCategory(String categoryCode);

    boolean isCategoryLocked(String categoryCode);

    /**
     * summary is marked nullable, unlike the summary argument of getCategoryHint.
     */
    String getCategoryAlias(@Nullable String summary);

    void openCategoryDialog(Context context, String categoryCode, String redirectUrl, String title, boolean showClose);

    void openCategoryListPage(Context context, String categoryCode);

    String getSubCategoryTitle(String currencyCode);

    String buildProductLink(ProductItemBean productItemBean, String currencyCode, String productId, String status,
                            String version);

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

    String buildProductDisplayName(ProductItemBean productItemBean, String mainHost, String dstDir);

    void openCategoryLink(Context context, String title, String url);

    FinanceCheckResultBean getFinanceCheckResult(String productCode);

    String getProductRateText(ProductItemBean productItemBean, String value);

    void loadProductImage(Context context, String iconUrl, ImageView imageView);

    List<Entry> buildHistoryEntries(ProductItemBean record);

    String trackCategoryView(String categoryCode);

    void checkFinanceAndVerify(Context context, String productCode, FragmentManager fragmentManager,
                               VerifyListener verifyListener, boolean popIndependent);

    int getCategoryCount(String userId);

    Intent buildProductIntent(ProductItemBean productItemBean, String source);

    String getProductLabel(String header, String token);

    List<ProductCategoryBean> filterCategoryList(List<ProductCategoryBean> categoryBeanList);

    /**
     * showLoading says whether loadingDialog is used during the check.
     */
    void checkProductPurchase(Context context, LoadingDialog loadingDialog, FragmentManager fragmentManager,
                              String productCode, boolean showLoading);

    void openProductDetailPage(Context context, String productCode);

    boolean hasCategoryAlias(String categoryCode);

    String getProductButtonText(Context context, ProductItemBean productItemBean);

    String getProductTitleText(ProductItemBean productItemBean);

    boolean isFavoriteCategory(String categoryCode);

    void openCategoryFromActivity(Activity activity, String title);

    int compareCategories(String categoryCode, String otherCategoryCode);

    /**
     * code is an int and couponList is typed as CouponItemBean.
     */
    void showProductPurchaseDialog(Context context, String postId, String postName, String postBody,
                                   ProductItemBean productItemBean, List<CouponItemBean> couponList,
                                   String redPackageId, String couponId, int code);

    List<String> getCategoryNames(List<ProductCategoryBean> categoryBeanList);

    String buildProductReportText(ProductItemBean productItemBean, String productUrl, String detailUrl,
                                  String codeMap);

    String getProductTitle(String targetName);

    List<Entry> buildYieldEntries(ProductItemBean record);

    /**
     * May return null when classifyCategory has no config, so callers must check the result.
     */
    @Nullable
    ProductCategoryConfigBean getCategoryConfig(String classifyCategory);
}
