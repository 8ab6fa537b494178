/*
 * Backs a screen that shows one investment order with its reinvest, coupon and early-termination
 * state, keeping the loaded order, latest market rate and coupons in public fields that the view
 * reads back through the getters. State comes back through restoreState, which sets the product
 * type, base currency and order id and starts a rate fetch. The order is fetched by loadOrder or
 * queryOrderAndAbort, both of which also fetch coupons for completed auto-reinvest orders. The
 * reinvest actions post to the server and then call queryOrderAndAbort, so the screen redraws from
 * the server's state whether the post succeeded or failed. The formatting getters combine the
 * order, market rate and product type into display strings, and most return an empty string until
 * the data they need has arrived.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_coupons.model.OrderAssociateCouponBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.api_invest.model.OrderListBean;
import com.dornebex.mark.api_invest.model.OrderReinvestInfoBean;
import com.dornebex.mark.api_trade.model.MatrixIndexBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.model_invest.model.QueryOrderRequestBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.TradeApiService;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.TimeUtils;
import app.resource.UrlBuilder;
import app.invest.InvestApi;
import app.invest.view.OrderTerminationView;
import app.invest.order.OrderStatusUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ReinvestOrderPresenter {
    /**
     * Receives every loading, error and redraw call; all callbacks run on the main thread before
     * touching it.
     */
    public final OrderTerminationView view;
    /**
     * Key for every order and coupon request; loadOrder and queryOrderAndAbort do nothing while it
     * is empty.
     */
    public String orderId;
    /**
     * The first entry of the latest order query. It stays null until a query returns at least one
     * order, and an empty result keeps the previous value.
     */
    public OrderItemBean order;
    /**
     * Set only by loadLatestRate; the rate and display-value getters return an empty string while
     * it is null.
     */
    public MatrixIndexBean marketIndex; // 对应的market
    /**
     * True when the last loaded order's order_type is "1"; it decides whether the coupon state is
     * checked.
     */
    public boolean autoReinvest; // 是否开启自动续费
    public String baseCurrency;
    public String productType;
    /**
     * Both coupon fields are written only by a successful loadAssociatedCoupons; a missing body
     * leaves them unchanged.
     */
    public CouponItemBean usedCoupon; // 订单使用的券
    public List<CouponItemBean> couponList; // 订单关联的券
    /**
     * Read only by the non-button path of closeReinvest, so setReinvestConfigId must run first or
     * the request carries null.
     */
    public String reinvestConfigId;// 续费时选择的档位ID

    public ReinvestOrderPresenter(OrderTerminationView view) {
        this.view = view;
    }

    /**
     * A null bundle means a fresh start and leaves every field unset. baseCurrency is derived
     * before loadLatestRate runs, because that request is built from it. The order itself is not
     * fetched here, so order stays null until loadOrder or queryOrderAndAbort returns.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        productType = savedInstanceState.getString("productType");
        baseCurrency = AppRouter.getProductCategoryProvider().getBaseCurrency(productType);
        orderId = savedInstanceState.getString("orderId");
        loadLatestRate();
    }


    public void setReinvestConfigId(String reinvestConfigId) {
        this.reinvestConfigId = reinvestConfigId;
    }

    /**
     * Does nothing when no level id is given or no order is loaded yet. Both callbacks call
     * queryOrderAndAbort, so a failed switch still reloads the order and termination history and
     * the view shows what the server actually holds.
     */
    public void reinvestToLevel(String reinvestConfigId) {
        if (!TextUtils.isEmpty(reinvestConfigId) && order != null) {
            view.showLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("order_id", order.getOrder_id());
            params.put("reinvest_config_id", reinvestConfigId);
            CallbackApiClient.getInstance().createService(InvestApi.class).postInvestAction(UrlBuilder.getUrl("fairy/v1/dual/reinvest/level"), params).enqueue(new BaseCallback<BaseBean>() {
                @Override
                public void onError(int errorCode, String msg) {
                    queryOrderAndAbort();
                    view.showError(msg);
                    view.dismissLoading();
                }

                @Override
                public void onSuccess(retrofit2.Response<BaseBean> response) {
                    queryOrderAndAbort();
                    view.dismissLoading();
                }
            });
        }
    }

    /**
     * The close button sends only the reinvest id with close=true. The other path sends the order
     * id and the stored reinvestConfigId with close=false. Either way the order is queried again
     * once the post finishes.
     */
    public void closeReinvest(boolean closeButton) {
        if (order != null && order.getReinvest_info() != null) {
            OrderReinvestInfoBean reinvestInfoBean = order.getReinvest_info();
            view.showLoading();
            Map<String, Object> params = new HashMap<>();
            if (closeButton) {
                params.put("reinvest_id", reinvestInfoBean.getReinvest_id());
                params.put("close", true);
            } else {
                params.put("reinvest_id", reinvestInfoBean.getReinvest_id());
                params.put("order_id", order.getOrder_id());
                params.put("reinvest_config_id", reinvestConfigId);
                params.put("close", false);
            }
            // This request goes through postTradeAction, while reinvestToLevel uses
            // postInvestAction.
            CallbackApiClient.getInstance().createService(InvestApi.class).postTradeAction(UrlBuilder.getUrl("fairy/v1/dual/reinvest/close"), params).enqueue(new BaseCallback<BaseBean>() {
                @Override
                public void onError(int errorCode, String msg) {
                    view.dismissLoading();
                    view.showError(msg);
                    queryOrderAndAbort();
                }

                @Override
                public void onSuccess(retrofit2.Response<BaseBean> response) {
                    queryOrderAndAbort();
                    view.dismissLoading();
                }
            });
        }
    }

    /**
     * Needs a loaded order and a non-null productType, since a Java switch on a null String
     * throws. Quantity-based types format from qty and amount-based types from amount plus the pay
     * symbol; any other type gives an empty string.
     */
    public String formatOrderAmount() {
        ProductItemBean productItemBean = new ProductItemBean();
        productItemBean.setStriking_price(order.getPrice());
        productItemBean.setCategory_num(productType);
        productItemBean.setReal_profits(order.getReal_profit());
        productItemBean.setBase_currency(order.getBase_currency());
        switch (productType) {
            case "1":
            case "7":
            case "18":
            case "35":
                return AppRouter.getProductCategoryProvider().formatAmountByQty(productItemBean, order.getQty(), "", "");
            case "3":
            case "9":
            case "20":
            case "36":
                return AppRouter.getProductCategoryProvider().formatAmountByAmount(productItemBean, order.getAmount(), "", "", order.getPay_symbol());
        }
        return "";
    }

    // The forms the forecast view calls: the payout below and above the linked price.
    public String getBelowLinkReturn() { return formatOrderProfit(); }
    public String getAboveLineReturn() { return formatOrderAmount(); }

    /**
     * Same grouping as formatOrderAmount but uses the profit formatters, and the amount-based call
     * takes no pay symbol.
     */
    public String formatOrderProfit() {
        ProductItemBean productItemBean = new ProductItemBean();
        productItemBean.setStriking_price(order.getPrice());
        productItemBean.setCategory_num(productType);
        productItemBean.setReal_profits(order.getReal_profit());
        productItemBean.setBase_currency(order.getBase_currency());
        switch (productType) {
            case "1":
            case "7":
            case "18":
            case "35":
                return AppRouter.getProductCategoryProvider().formatProfitByQty(productItemBean, order.getQty(), "", "");
            case "3":
            case "9":
            case "20":
            case "36":
                return AppRouter.getProductCategoryProvider().formatProfitByAmount(productItemBean, order.getAmount(), "", "");
        }
        return "";
    }

    /**
     * Uses orderId rather than the loaded order, so it can run before order is set. The spinner is
     * dismissed before the body is checked, and views are redrawn only when data is present.
     */
    public void loadAssociatedCoupons() {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        CallbackApiClient.getInstance().createService(InvestApi.class).getOrderAssociateCoupon(UrlBuilder.getUrl("mark/v1/finance/user/coupons/order"), params).enqueue(new BaseCallback<OrderAssociateCouponBean>() {
            @Override
            public void onError(int errorCode, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<OrderAssociateCouponBean> response) {
                view.dismissLoading();
                OrderAssociateCouponBean orderAssociateCouponBean = response.body();
                if (orderAssociateCouponBean == null || orderAssociateCouponBean.data == null) {
                    return;
                }
                usedCoupon = orderAssociateCouponBean.getUsedCoupon(); // 订单使用到的免费券
                couponList = orderAssociateCouponBean.getShowCouponList();
                view.updateFreeTrialViews();
            }
        });
    }

    /**
     * Returns 0 while no order is loaded, so callers can treat 0 as unknown.
     */
    public long getRealFinishTime() {
        if (order == null) {
            return 0;
        }
        return order.getRealFinishTime();
    }

    public boolean isAutoReinvestEnabled() {
        return autoReinvest;
    }

    public List<CouponItemBean> getCouponList() {
        return couponList;
    }

    /**
     * Picks the payout the order would get at the current rate. Quantity-based types use the
     * amount form when rate ≥ strike; amount-based types only when rate > strike. With strike 100
     * and rate 100, the first group shows the amount and the second the profit. Type "2" values
     * the amount at the rate.
     */
    public String getDisplayValue() {
        if (marketIndex == null) {
            return "";
        }
        ProductItemBean productItemBean = new ProductItemBean();
        productItemBean.setStriking_price(order.getPrice());
        productItemBean.setCategory_num(productType);
        productItemBean.setReal_profits(order.getReal_profit());
        productItemBean.setBase_currency(order.getBase_currency());
        switch (productType) {
            case "1":
            case "7":
            case "18":
            case "35":
                if (DecimalUtils.toBigDecimal(marketIndex.getRate()).compareTo(DecimalUtils.toBigDecimal(order.getPrice())) >= 0) {//higher价
                    return AppRouter.getProductCategoryProvider().formatAmountByQty(productItemBean, order.getQty(), "", "");
                } else {
                    return AppRouter.getProductCategoryProvider().formatProfitByQty(productItemBean, order.getQty(), "", "");
                }
            case "2":
                return AppRouter.getProductCategoryProvider().formatValueByRate(productItemBean, marketIndex.getRate(), order.getAmount());
            case "3":
            case "9":
            case "20":
            case "36":
                if (DecimalUtils.toBigDecimal(marketIndex.getRate()).compareTo(DecimalUtils.toBigDecimal(order.getPrice())) > 0) {//higher价
                    return AppRouter.getProductCategoryProvider().formatAmountByAmount(productItemBean, order.getAmount(), "", "", order.getPay_symbol());
                } else {
                    return AppRouter.getProductCategoryProvider().formatProfitByAmount(productItemBean, order.getAmount(), "", "");
                }
        }
        return "";
    }

    /**
     * Returns an empty string when there is neither a coupon nor a loaded order.
     */
    public String getDisplayAmount() {
        // 有使用免费券 使用免费券金额 否则用实际订单金额
        if (usedCoupon != null) {
            return usedCoupon.getBook_value();
        } else {
            return order != null ? order.getAmount() : "";
        }
    }

    /**
     * Formatted form of the same rate that getMarketRate returns raw.
     */
    public String getFormattedRate() {
        if (marketIndex == null) {
            return "";
        }
        return AmountFormat.formatUsdWithCents(marketIndex.getRate());
    }

    // The forms the record detail calls: the forecast amount, the market rate, and keeping
    // auto-reinvest on after the exit notice (the order is loaded again, so the switch shows it).
    public String getForecastAmount() { return getDisplayValue(); }
    public String getRate() { return getMarketRate(); }
    public void keepReinvest() { loadOrder(); }

    /**
     * Unformatted rate string from the last rate response.
     */
    public String getMarketRate() {
        if (marketIndex == null) {
            return "";
        }
        return marketIndex.getRate();
    }

    /**
     * Never returns null, so callers can pass it on without checking.
     */
    public String getOrderId() {
        return TextUtils.isEmpty(orderId) ? "" : orderId;
    }

    /**
     * Request classify and base currency are derived from productType, so restoreState (or the
     * fields) must be set first. Only the first order in the response is used.
     */
    public void loadOrder() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        view.showLoading();
        QueryOrderRequestBean requestBean = new QueryOrderRequestBean();
        requestBean.setOrder_id(orderId);
        requestBean.setClassify(AppRouter.getProductCategoryProvider().getClassify(productType));
        requestBean.setBase_currency(AppRouter.getProductCategoryProvider().getBaseCurrency(productType));
        CallbackApiClient.getInstance().createService(InvestApi.class).getOrderList(UrlBuilder.getUrl("/fairy/v1/dual/orders"), requestBean.getParams()).enqueue(new BaseCallback<OrderListBean>() {
            @Override
            public void onError(int errorCode, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<OrderListBean> response) {
                OrderListBean orderListBean = response.body();
                if (orderListBean == null || orderListBean.data == null || orderListBean.data.size() == 0) {
                    view.dismissLoading();
                    return;
                }
                // Completed auto-reinvest orders need a coupon request, which shows its own
                // spinner. Other auto-reinvest orders redraw the trial views straight away.
                order = orderListBean.data.get(0);
                autoReinvest = order.getOrder_type().equals("1");
                view.paddingInfo(order);
                // 如果是自动续费，则要检测是否有关联的优惠券情况
                if (autoReinvest) {
                    if (OrderStatusUtils.isCompleted(order)) {
                        loadAssociatedCoupons();
                    } else {
                        view.updateFreeTrialViews();
                    }
                }
                view.dismissLoading();
            }
        });
    }

    public OrderItemBean getOrderItem() {
        return order;
    }

    /**
     * Runs the order query and the termination-history query together and redraws once both have
     * finished. The order response is handled as in loadOrder. History rows are collected into
     * abortList, and onComplete hands the order and all rows to the view.
     */
    public void queryOrderAndAbort() {
        String id = orderId;
        if (TextUtils.isEmpty(id)) {
            return;
        }
        view.showLoading();
        QueryOrderRequestBean requestBean = new QueryOrderRequestBean();
        requestBean.setOrder_id(id);
        requestBean.setClassify(AppRouter.getProductCategoryProvider().getClassify(productType));
        requestBean.setBase_currency(AppRouter.getProductCategoryProvider().getBaseCurrency(productType));

        // Both observables are untyped, so onNext tells the responses apart with instanceof
        // checks.
        Observable requestOrder = CallbackApiClient.getInstance().createService(InvestApi.class).getOrderListObservable(UrlBuilder.getUrl("/fairy/v1/dual/orders"), requestBean.getParams());
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("page", "0");
        params.put("limit", "1000"); // 获取所有
        Observable requestHistory = CallbackApiClient.getInstance().createService(InvestApi.class).getEarlyTerminationAborts(UrlBuilder.getUrl("/fairy/v1/dual/abort"), params);

        // Local to each call, so rows from an earlier refresh never mix into this one; filled in
        // onNext and read in onComplete.
        List abortList = new ArrayList<>();

        // Network work runs on the io scheduler and results are delivered on the main thread,
        // because every callback touches the view. merge emits items in arrival order, so either
        // response may come first.
        Observable.merge(requestOrder, requestHistory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object bean) {
                // OrderListBean is checked first, so an order response takes the first branch even
                // if it is also a BaseModel.
                if (bean instanceof OrderListBean) {
                    OrderListBean orderListBean = (OrderListBean) bean;
                    if (orderListBean.data == null || orderListBean.data.size() == 0) {
                        return;
                    }
                    order = orderListBean.data.get(0);
                    autoReinvest = order.getOrder_type().equals("1");
                    view.paddingInfo(order);
                    // 如果是自动续费，则要检测是否有关联的优惠券情况
                    if (autoReinvest) {
                        if (OrderStatusUtils.isCompleted(order)) {
                            loadAssociatedCoupons();
                        } else {
                            view.updateFreeTrialViews();
                        }
                    }
                } else if (bean instanceof BaseModel) {
                    BaseModel listBaseModel = (BaseModel) bean;
                    // A response with null data counts as an empty history, not as an error.
                    List data = (List) listBaseModel.data;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    abortList.addAll(data);
                }

            }

            @Override
            public void onError(Throwable e) {
                view.dismissLoading();
                view.showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                view.dismissLoading();
                // onComplete fires only after both sources complete; if the order query returned
                // nothing and no earlier order exists, nothing is drawn.
                if (order != null) {
                    view.paddingOrderWithTermination(order, abortList);
                }
            }
        });
    }

    /**
     * Requests the latest rate for baseCurrency quoted in "USDC", the same pair it then reads back
     * from the response. No spinner is shown. When an order is already loaded, its info is redrawn
     * so rate-dependent values refresh.
     */
    public void loadLatestRate() {
        List<String> baseCurrencies = new ArrayList<>();
        baseCurrencies.add(baseCurrency);
        List<String> quotedCurrencies = new ArrayList<>();
        quotedCurrencies.add("USDC");
        Map<String, Object> params = new HashMap<>();
        params.put("baseCurrencies", baseCurrencies);
        params.put("quotedCurrencies", quotedCurrencies);
        CallbackApiClient.getInstance().createService(TradeApiService.class).postMatrixIndexList(UrlBuilder.getUrl("rate/anon/latestRate"), params).enqueue(new BaseCallback<MatrixIndexListBean>() {
            @Override
            public void onError(int errorCode, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(retrofit2.Response<MatrixIndexListBean> data) {
                MatrixIndexListBean indexListBean = data.body();
                if (indexListBean != null) {
                    marketIndex = indexListBean.getPairIndex(baseCurrency, "USDC");
                    if (order != null) {
                        view.paddingInfo(order);
                    }
                }
            }
        });
    }

    public String getProductType() {
        return TextUtils.isEmpty(productType) ? "" : productType;
    }

    /**
     * The "GMT" test must come first because such strings also contain "T". ISO strings are
     * reparsed and printed in the device's default time zone and locale. Any other form, or a
     * parse that throws, returns the raw string.
     */
    public String getFormattedCreateTime() {
        if (marketIndex == null) {
            return "";
        }
        String createTime = marketIndex.getCreateTime();
        if (createTime.contains("GMT")) {
            return TimeUtils.formatGmtDateString(marketIndex.getCreateTime());
        } else if (createTime.contains("T")) {
            try {
                Date date = TimeUtils.parseIsoDate(createTime);
                if (date == null) {
                    return "";
                }
                SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return outputSdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return createTime;
    }

    /**
     * Ratio of settled to original amount, truncated to two decimals. Amount-based types divide
     * origin by settle, and the rest divide settle by origin. For example, settle 150 over origin
     * 100 gives "1.50", and origin 100 over settle 300 gives "0.33". An empty string is returned
     * unless a reinvest order is loaded.
     */
    public String getReinvestRatio() {
        if (order != null && order.isReinvestOrder()) {
            BigDecimal originAmount = DecimalUtils.toBigDecimal(order.getReinvest_info().getOrigin_amount());
            BigDecimal settleAmount = DecimalUtils.toBigDecimal(order.getSettle_amount());
            BigDecimal ratioDecimal = null;
            if (!productType.equals("3") && !productType.equals("20") && !productType.equals("36") && !productType.equals("9")) {
                ratioDecimal = settleAmount.divide(originAmount, 2, RoundingMode.DOWN);
            } else {
                ratioDecimal = originAmount.divide(settleAmount, 2, RoundingMode.DOWN);
            }
            return ratioDecimal.toPlainString();
        }
        return "";
    }

    /**
     * Returns 0 when no order or reinvest info is loaded.
     */
    public long getReinvestTime() {
        if (order != null && order.getReinvest_info() != null) {
            return order.getReinvest_info().getReinvest_time();
        }
        return 0;
    }

    /**
     * Quantity-based types flag a settlement in "USDC" or "USDT". A USDT-quoted order paid in
     * "USDC" is flagged unless it settles in "USDC". Every other order is flagged when the settle
     * currency differs from the pay symbol, so paying and settling in the same currency gives
     * false.
     */
    public boolean isSettleCurrencyMismatch() {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        if (order == null) {
            return false;
        }
        String settleCurrency = order.getSettle_currency();
        if (productType.equals("1") || productType.equals("7") || productType.equals("35") || productType.equals("18")) {
            return settleCurrency.equals("USDC") || settleCurrency.equals("USDT");
        } else if (order.getQuote_currency().equals("USDT") && order.getPay_symbol().equals("USDC")) {
            return !settleCurrency.equals("USDC");
        } else {
            return !order.getPay_symbol().equals(settleCurrency);
        }
    }
}
