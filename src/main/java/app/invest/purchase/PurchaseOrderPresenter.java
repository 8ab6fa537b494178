/*
 * Backs a purchase order screen. readArguments loads the product, initial amount and coupon record
 * id from the Bundle, and most other methods forward that product to the product category provider
 * for balance, minimum and pay figures. loadTradePairs caches the trade pair list and picks out
 * the USDT/USDC pair. getPurchaseQuantity combines that pair with a held price quote to choose the
 * base or quote quantity. buildPurchaseRequest assembles the order from the product id, amount,
 * pay currency, optional coupon and current price id, and cancelCountDown drops the quote so that
 * later requests carry no price id.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.model.QueryPairPriceBean;
import com.dornebex.mark.api_trade.model.TradePairItemBean;
import com.dornebex.mark.api_trade.model.TradePairListBean;
import com.dornebex.mark.model_invest.model.PurchaseRequestBean;

import java.util.List;

import app.api.TradeApiService;
import app.invest.view.ViewMarker;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import wallet.cache.CouponUtils;

import retrofit2.Response;

public class PurchaseOrderPresenter {

    private final Context context;
    private final ViewMarker view;

    private ProductItemBean product;
    private String initAmount;
    private String couponRecordId;
    
    private CouponItemBean coupon;
    private TradePairItemBean stablePair;
    private List<TradePairItemBean> tradePairs;
    private QueryPairPriceBean.DataBean pairPrice;
    private CountDownTimer countDownTimer;
    private boolean cancelled;

    private final String usdtCode = "USDT";
    private final String usdcCode = "USDC";
    /**
     * Defaults to USDC, can be changed by setPayCurrency, and is sent as the final argument of
     * getPayAmount.
     */
    private String payCurrency = usdcCode;

    public PurchaseOrderPresenter(Context context, ViewMarker view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取可用余额
     * @return 可用余额字符串
     */
    public String getAvailableBalance() {
        return AppRouter.getProductCategoryProvider().getAvailableBalance(context, product);
    }

    /**
     * 获取预估支付金额
     * @param amount 投资金额
     * @param payCurrency 支付货币
     * @param couponId 优惠券ID
     * @return 预期支付结果
     */
    public String getEstimatedPay(String amount, String payCurrency, String couponId) {
        return AppRouter.getProductCategoryProvider().getEstimatedPay(product, amount, payCurrency, couponId);
    }

    /**
     * 获取购买支付金额
     * @param amount 投资金额
     * @param payCurrency 支付货币
     * @param couponId 优惠券ID
     * @return 支付金额
     */
    public String getPayAmount(String amount, String payCurrency, String couponId) {
        // Both the caller's payCurrency and the stored field are passed to the provider.
        return AppRouter.getProductCategoryProvider().getPayAmount(product, amount, payCurrency, couponId, this.payCurrency);
    }

    /**
     * 获取最小投资金额
     * @return 最小投资金额字符串
     */
    public String getMinAmount() {
        return AppRouter.getProductCategoryProvider().getMinAmount(context, product);
    }

    /**
     * 获取初始投资金额
     * @return 初始投资金额字符串
     */
    public String getInitAmount() {
        return initAmount;
    }

    /**
     * 获取产品信息
     * @return 产品信息对象
     */
    public ProductItemBean getProduct() {
        return product;
    }

    /**
     * 获取优惠券信息
     * @return 优惠券信息对象
     */
    public CouponItemBean getCoupon() {
        return coupon;
    }

    /**
     * 获取优惠券记录ID
     * @return 优惠券记录ID
     */
    public String getCouponRecordId() {
        return couponRecordId;
    }

    /**
     * 构建购买请求数据
     * @param payCurrency 支付货币
     * @param amount 投资金额
     * @param coupon 优惠券记录ID
     * @param reinvestConfigId 再投资配置ID
     * @return 购买请求对象
     */
    public PurchaseRequestBean buildPurchaseRequest(String payCurrency, String amount, String coupon,
                                                    String reinvestConfigId) {
        PurchaseRequestBean request = new PurchaseRequestBean();
        // Reads the product set by readArguments.
        request.setPid(product.getId());
        request.setAmount(amount);
        request.setPay_currency(payCurrency);
        request.setReinvest_config_id(reinvestConfigId);

        // A coupon is sent, as a one-element array, only when its id is non-empty.
        if (!TextUtils.isEmpty(coupon)) {
            request.setCoupon_records(new String[]{coupon});
        }

        // The price id is included only while a quote is held; cancelCountDown clears it.
        if (pairPrice != null) {
            String priceId = pairPrice.getPrice_id();
            request.setPrice_id(priceId);
        }

        return request;
    }

    /**
     * 加载交易对列表
     */
    public void loadTradePairs() {
        // In guest mode no trade pairs are loaded, so stablePair stays unset.
        if (AppRouter.getUserInfoProvider().isGuestMode()) {
            return;
        }

        CallbackApiClient.getInstance().createService(TradeApiService.class)
                .getTradePairList(UrlBuilder.buildUrl("trader/v2/symbols-info?app_call=1"))
                .enqueue(new BaseCallback<TradePairListBean>() {
                    @Override
                    public void onSuccess(Response<TradePairListBean> response) {
                        // An empty body or list keeps the previous tradePairs and stablePair
                        // values.
                        if (null == response.body())
                            return;

                        if (response.body().data == null || response.body().data.size() == 0)
                            return;
                        tradePairs = response.body().data;

                        // The list is written to the trade pair DAO before scanning, so other
                        // trade code sees the same pairs.
                        TradeARouterCommon.INSTANCE.getTradePairDao().updateTradePair(tradePairs);
                        for (TradePairItemBean item : tradePairs) {
                            // Either direction of the stable pair is accepted. If several items
                            // match, the last one in the list wins.
                            if (item.getPair().equals("USDTUSDC") || item.getPair().equals("USDCUSDT")) {
                                stablePair = item;
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * 检查是否可以使用体验金
     */
    public boolean canUseFreeTrial() {
        if (product == null) {
            return false;
        }
        // Each call also refreshes the coupon field from the record id, so getCoupon reflects the
        // latest check.
        coupon = CouponUtils.findActiveByRecordId(couponRecordId);
        return CouponUtils.hasActiveCoupon() && product.isSupportFreeTrial();
    }

    /**
     * 设置支付货币
     * @param currency 货币名称
     */
    public void setPayCurrency(String currency) {
        this.payCurrency = currency;
    }

    /**
     * 解析产品和优惠券参数
     * @param arguments 传递的参数
     */
    public void readArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        product = (ProductItemBean) arguments.getSerializable("productItemBean");
        initAmount = arguments.getString("productInitAmount");

        // Uses an empty string as the default, so the id is non-null once arguments have been
        // read.
        couponRecordId = arguments.getString("coupon_record_id", "");
    }

    /**
     * 获取兑换数量
     * @return 兑换数量字符串
     */
    public String getPurchaseQuantity() {
        if (pairPrice == null) {
            return "";
        }
        // If the stable pair's quote currency is USDT, the base quantity is returned; otherwise
        // the quote quantity is returned. Without a quote, the result is an empty string.
        if (usdtCode.equals(stablePair.getQuote_currency())) {
            return pairPrice.getQty_base();
        } else {
            return pairPrice.getQty_quote();
        }
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            cancelled = true;
            countDownTimer.cancel();
        }
        // The quote is cleared even when no timer exists.
        pairPrice = null;
    }
}
