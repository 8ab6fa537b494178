/*
 * Drives the dual-product purchase screen by loading a product and its remaining quota, exchange
 * rate and coupons, and pushing each result into ProductPurchaseView. readArguments must run
 * first, because it sets faceType, categoryNum and the product that every later request reads.
 * When only a category and instrument arrive, fetchProductDetail loads the product and then starts
 * the coupon-condition, rate and residue requests. Residue checks and some logic errors call
 * reloadProducts, which re-fetches the product from the regular or white list by faceType. The
 * productChanged flag records that a replacement was already found, so a second reload only shows
 * a dialog.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.ExportCouponsApi;
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon;
import com.dornebex.mark.api_coupons.model.CouponDataBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.ProductListBean;
import com.dornebex.mark.api_trade.model.MatrixIndexBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.common.helper.CouponConditionHelper;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ProductDetailResultBean;
import com.dornebex.mark.model_invest.model.ProductResidueBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.LoginUtil;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.coupon.convert.CouponConverter;
import app.invest.InvestApi;
import app.invest.view.ProductPurchaseView;
import app.common.module.login.LoginApi;
import app.api.TradeApiService;

import retrofit2.Response;

/**
 * Presenter for the dual product detail page.
 */
public class DualProductDetailPresenter {

    /**
     * Receives every UI update; the presenter holds no other screen state and only calls into it.
     */
    private final ProductPurchaseView view;

    /**
     * Current product; replaced by fetchProductDetail and by a matching entry from either
     * product-list fetch, so readers must not cache it.
     */
    private ProductItemBean productItem;
    /**
     * Full converted coupon list from the last applyConditions success, stored before any
     * category-specific filtering; null until then.
     */
    public List<CouponItemBean> coupons;

    private String faceType;
    private String couponRecordId;
    /**
     * Category code that decides URLs, minimum fields, question keys and coupon sorting; falls
     * back to "1" whenever the arguments give an empty value.
     */
    private String categoryNum = "1";
    private String instrument;
    public String baseCurrency;
    /**
     * Held only for callers through setCurrency/getCurrency; the rate request always quotes
     * against "USDC" regardless of this value.
     */
    private String currency = "USDC";

    /**
     * Remaining-quota data from the last successful fetchResidue; computeResidueState returns
     * early while it is null.
     */
    private ProductResidueBean.DataBean residue;

    /**
     * Buy state exposed through getPageStatus and getBuyState; starts at 1 and is set to 2 only
     * when the minimum purchase exceeds the remaining quota.
     */
    private int pageStatus = 1;
    public boolean hasPendingFlag;
    // Whether the purchase uses the free-trial coupon (the product screen sets it).
    public boolean freeTrial;
    /**
     * Set once a list fetch has swapped in a same-instrument product, so the next reloadProducts
     * shows the changed dialog instead of fetching again.
     */
    private boolean productChanged;

    public DualProductDetailPresenter(@NonNull ProductPurchaseView view) {
        this.view = view;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Compares the product's minimum purchase with the remaining quota, then refreshes status and
     * residue on the view.
     */
    private void computeResidueState() {

        if (residue == null) return;

        BigDecimal min;
        BigDecimal qty;
        // Category "2" compares min_amount with bid_qty, fill-subs categories compare min_qty with
        // ask_qty, and every other category compares min_qty with bid_qty.
        if (categoryNum.equals("2")) {
            min = DecimalUtils.toBigDecimal(productItem.getMin_amount());
            qty = DecimalUtils.toBigDecimal(residue.getBid_qty());
        } else if (AppRouter.getProductCategoryProvider().isFillSubsCategory(categoryNum)) {
            min = DecimalUtils.toBigDecimal(productItem.getMin_qty());
            qty = DecimalUtils.toBigDecimal(residue.getAsk_qty());
        } else {
            min = DecimalUtils.toBigDecimal(productItem.getMin_qty());
            qty = DecimalUtils.toBigDecimal(residue.getBid_qty());
        }

        //检查最小起购量是否大于剩余额度
        if (min.compareTo(qty) > 0) {
            // Example: a minimum of 100 against a remaining 50 gives compareTo 1, so status
            // becomes 2 and the product list is reloaded; equal values keep the current status.
            pageStatus = 2;
            reloadProducts();
        }

        // Runs whether or not the quota check failed, so the view always receives the current
        // status.
        view.updatePageStatus(pageStatus);
        view.updateResidue(residue);
    }

    /**
     * A null bundle returns at once and leaves faceType and couponRecordId null, which the later
     * equals calls on faceType depend on not being.
     */
    public void readArguments(Bundle bundle) {
        if (bundle == null) return;
        this.faceType = bundle.getString("face_type");
        if (TextUtils.isEmpty(faceType)) faceType = "";
        this.couponRecordId = bundle.getString("coupon_record_id");
        if (TextUtils.isEmpty(couponRecordId)) couponRecordId = "";
        // A serialized product takes priority; in that path no network request starts here, and a
        // null product returns before categoryNum or baseCurrency are set.
        if (bundle.containsKey("productItemBean")) {
            productItem = (ProductItemBean) bundle.getSerializable("productItemBean");
            if (productItem == null) {
                return;
            }
            categoryNum = productItem.getCategory_num();
            if (TextUtils.isEmpty(categoryNum)) categoryNum = "1";
            baseCurrency = AppRouter.getProductCategoryProvider().getBaseCurrency(categoryNum);
            view.updateProductInfo(productItem);
        } else if (bundle.containsKey("category_num")) {
            categoryNum = bundle.getString("category_num");
            instrument = bundle.getString("instrument");
            if (TextUtils.isEmpty(categoryNum)) categoryNum = "1";
            baseCurrency = AppRouter.getProductCategoryProvider().getBaseCurrency(categoryNum);
            fetchProductDetail();
        }
    }

    public void fetchProductDetail() {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("category_num", categoryNum);
        params.put("instrument", instrument);
        params.put("type", faceType);
        // The request sends category, instrument and faceType; faceType has already been
        // normalised to "" when it was empty.
        CallbackApiClient.getInstance().createService(InvestApi.class).getProductDetail(UrlBuilder.buildUrl("/fairy/v1/dual/guest/anon/product"), params).enqueue(new BaseCallback<ProductDetailResultBean>() {
            @Override
            public void onSuccess(Response<ProductDetailResultBean> response) {
                view.dismissLoading();
                ProductDetailResultBean data = response.body();
                // A missing body or data is treated as a sold-out product.
                if (data == null || data.data == null) {
                    view.showSoldOutDialog(true);
                    return;
                }
                productItem = data.data;
                view.updateProductInfo(productItem);
                // These three requests run in parallel after the product arrives, because each
                // reads productItem or baseCurrency.
                loadConditions();
                fetchLatestRate();
                fetchResidue(productItem.getId());
            }

            @Override
            public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
            }
        });
    }

    public void loadConditions() {
        // Conditions are loaded only for signed-in users whose face type is not "1"; empty face type
        // still qualifies.
        if (!LoginUtil.isLogin() && !faceType.equals("1")) {
            view.showLoading();
            CouponConditionHelper.INSTANCE.getConditionMap(new CouponConditionHelper.ConditionListener() {
                @Override public void onSuccess(@NonNull Map<String, String> successMap) {
                    view.dismissLoading();
                    // The condition map is keyed by the product type converted from categoryNum;
                    // an empty or absent entry skips the coupon query.
                    String condition = successMap.get(CouponConverter.codeToProductType(categoryNum));
                    if (!TextUtils.isEmpty(condition)) {
                        applyConditions(condition);
                    }
                }

                @Override public void onFail(@Nullable String errorMsg) {
                    view.dismissLoading();
                    if (!TextUtils.isEmpty(errorMsg)) {
                        view.showError(errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Asks for the rate of the single baseCurrency against USDC and passes it to the view when
     * that pair is present; a null body is ignored.
     */
    public void fetchLatestRate() {
        List<String> baseCurrencies = new ArrayList<>();
        baseCurrencies.add(baseCurrency);
        List<String> quotedCurrencies = new ArrayList<>();
        quotedCurrencies.add("USDC");
        Map<String, Object> params = new HashMap<>();
        params.put("baseCurrencies", baseCurrencies);
        params.put("quotedCurrencies", quotedCurrencies);

        CallbackApiClient.getInstance().createService(TradeApiService.class).postMatrixIndexList(UrlBuilder.buildUrl("rate/anon/latestRate"), params).enqueue(new BaseCallback<MatrixIndexListBean>() {
            @Override
            public void onSuccess(Response<MatrixIndexListBean> response) {
                MatrixIndexListBean data = response.body();
                if (data == null) return;
                MatrixIndexBean indexBean = data.getPairIndex(baseCurrency, "USDC");
                if (indexBean != null) {
                    view.updateCurrIndex(indexBean.getRate());
                }
            }

            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Loads the remaining quota for a product id and feeds it to computeResidueState, which can in
     * turn trigger reloadProducts.
     */
    public void fetchResidue(final String id) {
        view.showLoading();
        String url = UrlBuilder.buildUrl("/fairy/v1/dual/guest/anon/detail");

        CallbackApiClient.getInstance().createService(InvestApi.class).getProductResidue(url, id).enqueue(new BaseCallback<ProductResidueBean>() {
            @Override
            public void onSuccess(Response<ProductResidueBean> response) {
                view.dismissLoading();
                ProductResidueBean data = response.body();
                if (data == null || data.data == null) return;
                residue = data.data;
                computeResidueState();
                view.updateResidue(data.data);
            }

            @Override
            public void onLogicError(Response<ProductResidueBean> response) {
                view.dismissLoading();
                ProductResidueBean data = response.body();
                if (data == null) return;

                // Only these two logic-error codes cause a product reload; any other logic error
                // only dismisses loading.
                if (data.code == 13031044 || data.code == 13031055) {
                    reloadProducts();
                }
            }

            @Override
            public void onKickedOut(String message) {
                // After being kicked out, both the rate and the residue for the same id are
                // requested again.
                fetchLatestRate();
                fetchResidue(id);
            }

            @Override
            public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
            }
        });
    }

    public int getPageStatus() {
        return pageStatus;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCategoryNum() {
        return categoryNum;
    }

    public String getFaceType() {
        return faceType;
    }

    /**
     * Looks up the current instrument in the public product list, using the URL that
     * UrlBuilder.selectUrl chooses from the two paths.
     */
    public void fetchListProducts() {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("category_num", categoryNum);
        CallbackApiClient.getInstance().createService(InvestApi.class).getProductList(UrlBuilder.selectUrl("/fairy/v1/dual/list", "/fairy/v1/dual/guest/anon/list"), params).enqueue(new BaseCallback<ProductListBean>() {
            @Override
            public void onSuccess(Response<ProductListBean> response) {
                view.dismissLoading();
                ProductListBean data = response.body();
                if (data == null || data.data == null) return;
                // The first item with the same instrument replaces productItem and stops the loop;
                // if none matches, the sold-out dialog is shown.
                for (ProductItemBean bean : data.data) {
                    if (bean.getInstrument().equals(productItem.getInstrument())) {
                        productItem = bean;
                        view.updateProductInfo(productItem);
                        productChanged = true;
                        view.showProductChangedDialog(false);
                        return;
                    }
                }
                // Reached only when no listed item matches; a null body or list returns earlier
                // without showing any dialog.
                view.showSoldOutDialog(false);
            }

            @Override
            public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
                // A failed request is reported and then also treated as sold out.
                view.showSoldOutDialog(false);
            }
        });
    }

    /**
     * Same matching as fetchListProducts but against the white-list products endpoint, used when
     * faceType is "1".
     */
    public void fetchWhiteListProducts() {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("category_num", categoryNum);
        CallbackApiClient.getInstance().createService(InvestApi.class).getProductListByCategory(UrlBuilder.buildUrl("/fairy/v1/dual/white/products"), params).enqueue(new BaseCallback<ProductListBean>() {
            @Override
            public void onSuccess(Response<ProductListBean> response) {
                view.dismissLoading();
                ProductListBean data = response.body();
                if (data == null || data.data == null) return;
                for (ProductItemBean bean : data.data) {
                    if (bean.getInstrument().equals(productItem.getInstrument())) {
                        productItem = bean;
                        view.updateProductInfo(productItem);
                        productChanged = true;
                        view.showProductChangedDialog(false);
                        return;
                    }
                }
                view.showSoldOutDialog(false);
            }

            @Override
            public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
                view.showSoldOutDialog(false);
            }
        });
    }

    /**
     * 最小金额
     */
    public String getFormattedMinimum() {
        if (productItem == null) return "";
        // Categories 2, 9, 20, 36 and 3 show min_amount and every other category shows min_qty,
        // while computeResidueState uses min_amount only for category "2".
        switch (categoryNum) {
            case "2":
            case "9":
            case "20":
            case "36":
            case "3":
                return NumberParser.localizeDecimal(AmountFormat.stripTrailingZeros(productItem.getMin_amount()));
        }
        return NumberParser.localizeDecimal(AmountFormat.stripTrailingZeros(productItem.getMin_qty()));
    }

    public String getCouponRecordId() {
        return couponRecordId;
    }

    // The forms the product screens call.
    public ProductItemBean getProduct() { return getProductItemValue(); }
    public String getMinAmount() { return getFormattedMinimum(); }
    public String getMinimumShares() { return getFormattedMinimum(); }
    public int getBuyState() { return getPageStatus(); }
    public ProductItemBean getProductItem() { return getProductItemValue(); }
    public ProductItemBean getProductItemBean() { return getProductItemValue(); }

    public ProductItemBean getProductItemValue() {
        return productItem;
    }

    /**
     * Sends a single category-specific question flag set to 1 to the user config endpoint; a
     * category outside the switch sends an empty parameter map.
     */
    public void updateUserQuestion() {
        view.showFSLoading();
        Map<String, Object> params = new HashMap<>();
        switch (categoryNum) {
            case "1":
                params.put("question", 1);
                break;
            case "2":
                params.put("hunter_question", 1);
                break;
            case "3":
                params.put("usd_question", 1);
                break;
            case "4":
                params.put("punter_call_question", 1);
                break;
            case "5":
                params.put("punter_put_question", 1);
                break;
            case "7":
                params.put("eth_question", 1);
                break;
            case "9":
                params.put("eth_usd_question", 1);
                break;
            case "18":
                params.put("bch_question", 1);
                break;
            case "20":
                params.put("bch_usd_question", 1);
                break;
            case "35":
                params.put("sol_question", 1);
                break;
            case "36":
                params.put("sol_usd_question", 1);
                break;
        }
        CallbackApiClient.getInstance().createService(LoginApi.class).postUserAction(UrlBuilder.buildUrl("app/v1/user/config"), params).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                view.dismissFSLoading();
            }

            @Override
            public void onError(int code, String message) {
                view.dismissFSLoading();
                view.showError(message);
            }
        });
    }

    public void setProductChanged(boolean productChanged) {
        this.productChanged = productChanged;
    }

    /**
     * Example: with productChanged false and faceType "0" the public list is fetched; with
     * faceType "1" the white list is fetched; any other value shows the sold-out dialog directly.
     */
    public void reloadProducts() {
        if (productChanged) {
            view.showProductChangedDialog(true);
        } else {
            if (faceType.equals("0")) {
                fetchListProducts();
            } else if (faceType.equals("1")) {
                fetchWhiteListProducts();
            } else {
                view.showSoldOutDialog(true);
            }
        }
    }

    /**
     * Requests up to 100 coupons from offset 0 that match the given condition string, then picks
     * the coupon for the notice according to the category kind.
     */
    private void applyConditions(String conditions) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserPrefs.getUserId());
        params.put("type", 1);
        params.put("conditions", conditions);
        params.put("with_template", true);
        params.put("with_promotion", true);
        params.put("limit", "100");
        params.put("offset", "0");
        view.showFSLoading();
        CallbackApiClient.getInstance().createService(ExportCouponsApi.class).getNewCoupons(UrlBuilder.buildUrl("coupon/api/v3/coupon/list"), params).enqueue(new BaseCallback<CouponDataBean>() {
            @Override
            public void onSuccess(Response<CouponDataBean> response) {
                view.dismissFSLoading();
                CouponDataBean body = response.body();
                if (body == null || body.getData() == null) {
                    return;
                }
                // The conversion uses the product's diff_day, so productItem must be loaded before
                // this callback runs.
                List<CouponItemBean> converCoupons = CouponConverter.buildCouponItems(body.getData(), productItem.getDiff_day(), ResourceUtil.getString(R.string.coupon_member_name));
                coupons = converCoupons;
                // Fill-subs categories sort by the fill-subs order, rate categories build a
                // combined list, and all others sort by rate; in each case the first entry, if
                // any, becomes the notice.
                if (AppRouter.getProductCategoryProvider().isFillSubsCategory(categoryNum)) {
                    CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByFillSubs(converCoupons);
                    if (converCoupons.size() > 0) {
                        view.updateCouponNotice(converCoupons.get(0));
                    }
                } else if (AppRouter.getProductCategoryProvider().isRateCategory(categoryNum)) {
                    List<CouponItemBean> rateList = new ArrayList<>();
                    List<CouponItemBean> subsList = new ArrayList<>();
                    for (CouponItemBean item : converCoupons) {
                        // Only template types "0" and "2" enter the combined list, with sorted
                        // rate coupons placed ahead of sorted fill-subs coupons; other types never
                        // reach the notice but stay in coupons.
                        if (item.getTemplate_type().equals("0")) {
                            rateList.add(item);
                        } else if (item.getTemplate_type().equals("2")) {
                            subsList.add(item);
                        }
                    }
                    CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(rateList);
                    CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByFillSubs(subsList);
                    List<CouponItemBean> targetList = new ArrayList<>();
                    targetList.addAll(rateList);
                    targetList.addAll(subsList);
                    if (targetList.size() > 0) {
                        view.updateCouponNotice(targetList.get(0));
                    }
                } else {
                    CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(converCoupons);
                    if (converCoupons.size() > 0) {
                        view.updateCouponNotice(converCoupons.get(0));
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                view.dismissFSLoading();
                view.showError(message);
            }
        });
    }
}
