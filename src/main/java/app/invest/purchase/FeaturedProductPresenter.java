/*
 * Drives a featured product detail screen. readArguments stores the product id and currency and
 * tints the theme. loadProductDetail fetches the product and, while it is selling, chains
 * loadRemainingQuota, which stores the remaining amount and reports a sold percentage. The
 * product, remaining quota and currency are shared state read by the query methods afterwards, so
 * those methods return empty, null or false until the matching request has succeeded. Each request
 * shows loading, and each of its callbacks dismisses it.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;
import com.dornebex.mark.model_invest.model.FeaturedProductDetailBean;
import com.dornebex.mark.model_invest.model.FeaturedQuotaLeftBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.invest.InvestApi;
import app.invest.view.FeaturedProductView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class FeaturedProductPresenter {

    private final Context context;
    private final FeaturedProductView view;
    
    /**
     * Null until loadProductDetail succeeds; getArticleId, buildProfitText and isComingSoon all
     * check for this.
     */
    private FeaturedProductBean product;
    private String productId;
    /**
     * Empty until the quota request succeeds, which keeps isOnSale false.
     */
    private String remainingQuota;
    private String currency;

    public FeaturedProductPresenter(Context context, FeaturedProductView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取货币信息
     * @return 货币代码
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 获取产品信息
     * @return 产品信息对象
     */
    public FeaturedProductBean getProduct() {
        return product;
    }

    /**
     * 加载产品详情
     */
    public void loadProductDetail() {
        // If readArguments has not set a product id, no request is made and no loading is shown.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        view.showLoading();

        // The product id is substituted into the path template after the base URL has been built.
        String url = UrlBuilder.buildUrl("fairy/v1/star/guest/anon/product/{product_id}").replace("{product_id}", productId);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFeaturedProductDetail(url).enqueue(new BaseCallback<FeaturedProductDetailBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<FeaturedProductDetailBean> response) {
                        view.dismissLoading();
                        FeaturedProductDetailBean bean = response.body();
                        if (bean == null || bean.data == null) {
                            return;
                        }
                        product = bean.data;
                        view.paddingProduct(product);

                        // This replaces the currency read from the arguments, so the theme follows
                        // the product's own currency once it has loaded.
                        currency = product.getCurrency();
                        view.updateThemeColor(CurrencyUtil.getCurrencyColorOnBtcPage(context, currency));

                        // The quota is fetched only when isSelling(false) holds. For other
                        // products, remainingQuota stays unset.
                        if (product.isSelling(false)) {
                            loadRemainingQuota();
                        }
                    }
                });
    }

    /**
     * 获取文章ID
     * @return 文章ID
     */
    public String getArticleId() {
        // Returns an empty string, not null, before the product has loaded.
        return product == null ? "" : product.getArticle_id();
    }

    /**
     * 获取剩余额度
     */
    public void loadRemainingQuota() {
        // Same guard as the detail request, so the quota can never be requested for an empty id.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        view.showLoading();

        String url = UrlBuilder.buildUrl("fairy/v1/star/guest/anon/product/{product_id}/remaining")
                .replace("{product_id}", productId);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFeaturedQuotaLeft(url).enqueue(new BaseCallback<FeaturedQuotaLeftBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<FeaturedQuotaLeftBean> response) {
                        view.dismissLoading();
                        FeaturedQuotaLeftBean bean = response.body();
                        if (bean == null || TextUtils.isEmpty(bean.data)) {
                            return;
                        }
                        remainingQuota = bean.data;
                        
                        if (product != null) {
                            // Keeps the stored product's remaining field in step with the latest
                            // quota.
                            product.setRemaining(remainingQuota);
                        }
                        
                        // calculateSoldPercent reads the product's initial volume, so the product
                        // detail must already be loaded, which the chained call from
                        // loadProductDetail ensures.
                        float soldPercent = calculateSoldPercent(remainingQuota);
                        view.paddingQuota(remainingQuota, soldPercent);
                    }
                });
    }

    /**
     * 计算已售百分比
     * @param remaining 剩余额度
     * @return 已售百分比
     */
    public float calculateSoldPercent(String remaining) {
        // The sold percentage is (1 − remaining/initial) × 100, with the ratio rounded up to two
        // decimals. For example, initial 1000 and remaining 333 give 0.333, rounded to 0.34, so
        // 66; remaining 250 gives 0.25, so 75.
        BigDecimal init = DecimalUtils.toBigDecimal(product.getInit_volume());
        BigDecimal remain = DecimalUtils.toBigDecimal(remaining);

        // Prevent division by zero
        if (init.compareTo(BigDecimal.ZERO) == 0) {
            // -1 tells the view that no percentage can be derived from a zero initial volume.
            return -1f;
        }

        BigDecimal percent = BigDecimal.ONE.subtract(remain.divide(init, 2, RoundingMode.UP))
                .multiply(DecimalUtils.toBigDecimal("100"));
        return percent.floatValue();
    }

    /**
     * 构建收益文本
     * @return 格式化后的收益文本
     */
    public SpannableStringBuilder buildProfitText() {
        if (product == null) {
            return null;
        }
        String min = product.getMin_profit();
        String max = product.getMax_profit();
        SpannableStringBuilder minProfit = null;
        SpannableStringBuilder maxProfit = null;
        if (!TextUtils.isEmpty(min)) {
            // Each bound is formatted as a rate and rendered by buildSizedText with the sizes 28sp
            // and 20sp converted to pixels.
            minProfit = TextFormat.buildSizedText(TextFormat.formatRate(min), UnitUtil.sp2px(context, 28.0F), UnitUtil.sp2px(context, 20.0F));
        }
        if (!TextUtils.isEmpty(max)) {
            maxProfit = TextFormat.buildSizedText(TextFormat.formatRate(max), UnitUtil.sp2px(context, 28.0F), UnitUtil.sp2px(context, 20.0F));
        }
        // If both bounds exist the result is "min~max"; if only one exists it is shown alone; if
        // neither exists the method returns null.
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (minProfit != null) {
            result.append(minProfit);
            if (maxProfit != null) {
                result.append("~").append(maxProfit);
            }
        } else {
            if (maxProfit == null) {
                return null;
            }
            result.append(maxProfit);
        }
        return result;
    }

    /**
     * 检查产品是否在售
     * @return 是否在售
     */
    public boolean isOnSale() {
        // Needs all three: a loaded product, a loaded remaining quota, and isSelling(true).
        return product != null && !TextUtils.isEmpty(remainingQuota) && product.isSelling(true);
    }

    /**
     * 检查产品是否即将上线
     * @return 是否即将上线
     */
    public boolean isComingSoon() {
        if (product == null) {
            return false;
        }
        return product.isWillSell();
    }

    /**
     * 解析参数
     * @param arguments 传递的参数
     */
    public void readArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        this.productId = arguments.getString("productId");
        this.currency = arguments.getString("currency");
        
        // The theme is tinted immediately from the argument currency, before the product detail
        // arrives.
        if (!TextUtils.isEmpty(currency)) {
            view.updateThemeColor(CurrencyUtil.getCurrencyColorOnBtcPage(context, currency));
        }
    }
}
