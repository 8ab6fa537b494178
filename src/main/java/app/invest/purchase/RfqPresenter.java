/*
 * Computes expected income and pay text for an RFQ product, and loads the RFQ configuration for
 * RfqView. setProduct must precede calculateResult, because the category switch and the currency
 * label both read the stored product and its category number. calculateResult reports every
 * failure to the view as placeholders; loadRfqConfig shows the configuration only when the
 * response carries data.
 */
package app.invest.purchase;

import android.text.TextUtils;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_trade.model.RFQConfigModel;

import app.decimal.AmountFormat;
import app.invest.InvestApi;
import app.invest.view.RfqView;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.UrlBuilder;
import wallet.cache.CouponUtils;

import retrofit2.Response;

public class RfqPresenter {
    private RfqView view;
    
    private ProductItemBean product;
    /**
     * Public, and also overwritten by setProduct with the product's category number.
     */
    public String categoryNum;
    private String payCurrency = "USDC"; // 默认为USDC

    public RfqPresenter(RfqView view) {
        this.view = view;
    }

    /**
     * 计算并更新计算结果
     * @param amount 投资金额
     */
    public void calculateResult(String amount) {
        if (TextUtils.isEmpty(amount)) {
            // Empty input shows "--" for both income and pay, with an empty detail string.
            view.updateCalculatorResult("--", "--", "");
            return;
        }

        try {
            // 调用计算逻辑
            String detailResult = AppRouter.getProductCategoryProvider().calculateIncome(product, amount, "", "");
            // The unformatted provider result is still passed as the third argument to the view.
            String formattedResult = detailResult;

            // 根据不同的产品类型调整结果格式
            switch (categoryNum) {
                // Categories 3, 9 and 20 show income to four decimals via formatFour; every other
                // category displays the provider's string unchanged.
                case "3":
                case "9":
                case "20":
                    formattedResult = AmountFormat.formatFour(detailResult);
                    break;
                default:
                    break;
            }

            // 更新Calculator结果区域
            String resultText = CurrencyUtil.joinCurrencyLabel(formattedResult, product.getBase_currency());
            // The pay text uses whichever currency setPayCurrency last selected.
            String payText = AppRouter.getProductCategoryProvider().calculatePayText(product, amount, "", "", payCurrency);
            
            view.updateCalculatorResult(resultText, payText, detailResult);
        } catch (Exception e) {
            // Any exception while calculating or formatting resets the result area to the same
            // placeholders used for empty input.
            view.updateCalculatorResult("--", "--", "");
        }
    }

    /**
     * 加载RFQ产品配置
     */
    public void loadRfqConfig() {
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getRfqConfig(UrlBuilder.buildUrl("fairy/v1/paradigm/guest/anon/configs"))
                .enqueue(new BaseCallback<BaseModel<RFQConfigModel>>() {
                    // Failures are ignored, so the RFQ view is simply not shown.
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<RFQConfigModel>> response) {
                        BaseModel<RFQConfigModel> model = response.body();
                        // A missing body or missing config leaves the RFQ view unshown.
                        if (null == model || null == model.data) {
                            return;
                        }

                        view.showRfqView(model.data);
                    }
                });
    }

    /**
     * 检查是否可以使用体验金
     */
    // The forms the dual-currency product screen calls.
    public void loadData() { loadRfqConfig(); }
    public void calculate(String amount) { calculateResult(amount); }
    public void setCurrency(String currency) { setPayCurrency(currency); }
    public boolean isFreeTrial() { return canUseFreeTrial(); }

    public boolean canUseFreeTrial() {
        if (product == null) {
            return false;
        }
        
        // Unlike the order presenter's version, this does no coupon record lookup. It is true only
        // when some coupon is active and the product supports free trials.
        return CouponUtils.hasActiveCoupon() && product.isSupportFreeTrial();
    }

    /**
     * 设置产品信息
     * @param product 产品信息对象
     */
    public void setProduct(ProductItemBean product) {
        this.product = product;
        if (product != null) {
            this.categoryNum = product.getCategory_num();
        }
    }

    /**
     * 设置支付货币
     * @param currency 货币名称
     */
    public void setPayCurrency(String currency) {
        this.payCurrency = currency;
    }
}
