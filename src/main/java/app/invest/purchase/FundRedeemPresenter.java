/*
 * Drives a fund redemption screen in normal or reservation mode. initFromBundle reads the product
 * id, the mode and a passed-in last net value, then loads the product, whose reply starts the
 * holding request and, in reservation mode, a reservation balance request. Available shares come
 * from the holding in normal mode and from the reservation balance in reservation mode; they bound
 * the user's input in isInsufficientBalance and updateForecast. submitRedeem places a redeem order
 * directly, while showRedeemConfirmDialog opens a reservation dialog whose success reloads the
 * holding.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_invest.model.FundActivityBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.api_invest.model.ReservationAvailableBalanceBean;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.dialog.FundReserveToRedeemConfirmDialog;
import com.dornebex.mark.model_invest.dialog.ReservationSuccessDialog;
import com.dornebex.mark.model_invest.model.FundProductDetailBean;
import com.dornebex.mark.model_invest.model.FundRedeemResultBean;
import com.dornebex.mark.model_invest.model.FundStatisticsDetailBean;
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.invest.InvestApi;
import app.resource.TimeUtils;
import app.resource.UrlBuilder;
import app.invest.view.FundRedeemView;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;

import retrofit2.Response;

public class FundRedeemPresenter {
    public final FundRedeemView view;
    /**
     * Set by the product reply; updateForecast, submitRedeem and the reservation balance request
     * all need it.
     */
    public FundProductBean fundProduct;
    /**
     * Stored in both modes, because updateForecast shows "--" while it is null even in reservation
     * mode.
     */
    public FundStatisticsItemBean statisticsItem;
    public String productId;
    public boolean submitting;
    /**
     * Read once from the arguments; it switches the source of available shares, the net value used
     * for the forecast, and whether the balance request runs.
     */
    public boolean isReservation;
    /**
     * Net value handed in by the caller; only the reservation mode forecast reads it.
     */
    public String lastEquity;
    /**
     * Filled by the reservation balance reply and read only in reservation mode.
     */
    public ReservationAvailableBalanceBean reservationBalance;

    public FundRedeemPresenter(FundRedeemView view) {
        this.view = view;
    }


    public void initFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        productId = bundle.getString("productId");
        // Defaults to normal mode when the key is missing.
        isReservation = bundle.getBoolean("isReservation", false);
        lastEquity = bundle.getString("lastEquity", null);
        // Starts the load chain at once, so a non-empty productId must be in the bundle for
        // anything to load.
        loadProduct();
    }

    public FundProductBean getProduct() {
        return fundProduct;
    }

    public FundStatisticsItemBean getStatistics() {
        return statisticsItem;
    }

    /**
     * 获取可用份额（根据预约/正常模式返回不同的可用份额）
     * 预约模式：可用份额 = available_amount
     * 正常模式：可用份额 = can_redeem_shares
     */
    public String getAvailableShares() {
        // The string "0" is returned while the relevant source has not loaded, so an unloaded
        // balance counts as nothing available.
        if (isReservation) {
            return reservationBalance != null ? reservationBalance.getAvailableAmount() : "0";
        }
        return statisticsItem != null ? statisticsItem.getCan_redeem_shares() : "0";
    }

    /**
     * 检查赎回份额是否超过可用份额（全仓赎回边界值不进入）
     */
    public boolean isInsufficientBalance() {
        // Empty input never counts as insufficient; otherwise the values are compared as
        // BigDecimal. With 10.5 available, an input of 10.5 gives compareTo 0 and false, and 10.6
        // gives true.
        String input = view.getInputShare();
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        String availableShares = getAvailableShares();
        return DecimalUtils.toBigDecimal(availableShares).compareTo(DecimalUtils.toBigDecimal(input)) < 0;
    }

    public void loadProduct() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        view.showLoading();

        String url = UrlBuilder.buildUrl("/fairy/v1/fund/product/{product_id}")
                .replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFundProductDetailInfo(url)
                .enqueue(new BaseCallback<FundProductDetailBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<FundProductDetailBean> response) {
                        view.dismissLoading();
                        FundProductDetailBean body = response.body();
                        if (body != null && body.data != null) {
                            fundProduct = body.data;
                            view.paddingFundInfo(fundProduct);
                            // Started only after fundProduct is set, because the reservation
                            // branch reads fundProduct.getId() and the holding callback drops its
                            // reply without a product.
                            loadHolding();
                        }
                    }
                });
    }

    public void loadHolding() {
        // In reservation mode one showLoading covers two requests and each callback dismisses it,
        // so the indicator clears when the first reply arrives.
        view.showLoading();

        String url = UrlBuilder.buildUrl("/fairy/v1/fund/product/{product_id}/holding")
                .replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFundStatisticsDetail(url)
                .enqueue(new BaseCallback<FundStatisticsDetailBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<FundStatisticsDetailBean> response) {
                        view.dismissLoading();
                        FundStatisticsDetailBean body = response.body();
                        if (body != null && body.data != null) {
                            // The holding reply is ignored while the product is missing.
                            if (fundProduct == null) {
                                return;
                            }
                            statisticsItem = body.data;
                            // 非预约模式才用 holding 数据填充统计信息
                            if (!isReservation) {
                                view.paddingStatisticsInfo(statisticsItem.getCan_redeem_shares());
                            }
                        }
                    }
                });

        // 预约模式：额外获取预约可用份额数据
        if (isReservation) {
            // Runs straight after the holding request is queued, not after its reply; the product
            // id comes from the loaded product rather than from the productId field.
            Map<String, Object> balanceMap = new HashMap<>();
            balanceMap.put("side", "1");
            balanceMap.put("product_type", "1");
            balanceMap.put("product_id", fundProduct.getId());

            CallbackApiClient.getInstance().createService(InvestApi.class)
                    .getReservationAvailableBalance(balanceMap)
                    .enqueue(new BaseCallback<BaseModel<ReservationAvailableBalanceBean>>() {
                        @Override
                        public void onSuccess(Response<BaseModel<ReservationAvailableBalanceBean>> response) {
                            view.dismissLoading();
                            BaseModel<ReservationAvailableBalanceBean> body = response.body();
                            if (body != null && body.data != null) {
                                reservationBalance = body.getData();

                                // In reservation mode this amount is what the view shows as
                                // available, instead of the holding's redeemable shares.
                                view.paddingStatisticsInfo(reservationBalance.getAvailableAmount());
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            view.dismissLoading();
                            view.showError(msg);
                        }
                    });
        }

    }

    /**
     * Shows "--" when the product, its redeem activity or the holding is missing, when the input
     * is zero or less, or when
     * the input exceeds the available amount. Only the insufficient case turns on the share
     * warning.
     */
    public void updateForecast() {
        if (fundProduct == null || fundProduct.getRedeem() == null || statisticsItem == null) {
            view.paddingForecast("--");
            view.paddingShareDesc(false);
            return;
        }

        String shareStr = view.getInputShare();
        // The input is read from the view on every call, so the forecast follows the current text.
        BigDecimal share = DecimalUtils.toBigDecimal(shareStr);

        if (share.compareTo(BigDecimal.ZERO) <= 0) {
            view.paddingForecast("--");
            view.paddingShareDesc(false);
            return;
        }

        // isInsufficientBalance reads the input from the view again and compares it with the
        // mode's available shares.
        if (isInsufficientBalance()) {
            view.paddingForecast("--");
            view.paddingShareDesc(true);
            return;
        }

        view.paddingShareDesc(false);

        // 预估到手净值 = 份额 × 净值 × (1 - 赎回费率)
        // 正常模式用基金净值 equity，预约模式用传入的 lastEquity
        String equityStr = isReservation
                ? lastEquity
                : fundProduct.getEquity();
        BigDecimal equity = DecimalUtils.toBigDecimal(equityStr);
        // 赎回费率取 redeem.redeem_rate
        BigDecimal redeemRate = DecimalUtils.toBigDecimal(
                fundProduct.getRedeem().getRedeem_rate());
        // With share 100, equity 1.25 and redeem rate 0.005 this gives 100 × 1.25 × 0.995 =
        // 124.375, which is formatted by AmountFormat.formatEight and followed by the product's
        // currency.
        BigDecimal forecastNetValue = share.multiply(equity)
                .multiply(BigDecimal.ONE.subtract(redeemRate));

        view.paddingForecast(AmountFormat.formatEight(forecastNetValue.toPlainString()) + " " + fundProduct.getCurrency());

        // 预约模式下赎回状态不为 1/9 时金额显示为 "--"
        if (isReservation) {
            // In reservation mode the forecast just written is replaced by "--" unless the redeem
            // status is 1 or 9.
            int status = fundProduct.getRedeem().getStatus();
            if (1 != status && 9 != status) {
                view.paddingForecast("--");
            }
        }
    }

    public void showRedeemConfirmDialog(FragmentActivity activity) {
        // Both dates stay "--" when the product or its redeem activity is missing, or when the
        // chosen timestamp is 0.
        String redemptionValueCalculationDate = "--";
        String settlementDate = "--";
        if (fundProduct != null && fundProduct.getRedeem() != null) {
            FundActivityBean redeem = fundProduct.getRedeem();
            int status = redeem.getStatus();
            long calculationMillis;
            long settlementMillis;
            // For status values other than 1 and 9 the calculation date is next_end_at and
            // settlement is one calendar day later at the same clock time, in the device's default
            // time zone.
            if (1 != status && 9 != status) {
                // 计算日取 next_end_at，结算日为其后一天
                calculationMillis = redeem.getNext_end_at();
                if (0L != calculationMillis) {
                    Date date = new Date(calculationMillis);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    settlementMillis = calendar.getTimeInMillis();
                } else {
                    settlementMillis = 0L;
                }
            } else {
                // For status 1 or 9 both timestamps are taken from the redeem activity as they
                // are.
                calculationMillis = redeem.getEnd_time();
                settlementMillis = redeem.getRedeem_confirm_time();
            }
            if (calculationMillis != 0L) redemptionValueCalculationDate = TimeUtils.formatMonthDay(calculationMillis);
            if (settlementMillis != 0L) settlementDate = TimeUtils.formatMonthDay(settlementMillis);
        }

        // The dialog gets productId, the fixed product type "1" and the raw input string as
        // shares.
        new FundReserveToRedeemConfirmDialog.Builder(
                activity.getSupportFragmentManager())
                .setProductId(productId)
                .setProductType("1")
                .setShares(view.getInputShare())
                .setRedemptionValueCalculationDate(redemptionValueCalculationDate)
                .setSettlementDate(settlementDate)
                .setOnReserveSuccessListener(() -> {
                    showReservationSuccessDialog(activity);
                    // The listener type expects a return value, so the lambda returns null after
                    // opening the success dialog.
                    return null;
                })
                .create()
                .show();
    }

    /**
     * 预约赎回成功弹窗，关闭后刷新持仓。
     */
    private void showReservationSuccessDialog(FragmentActivity activity) {
        new ReservationSuccessDialog.Builder(activity.getSupportFragmentManager())
                .setMessage(Applanga.d(activity, R.string.fund_reserve_to_redeem_success_desc))
                .setOnDismissListener(() -> {
                    // Reloading the holding also refetches the reservation balance in reservation
                    // mode, so the available shares reflect the new reservation.
                    loadHolding();
                    return null;
                }).create().show();
    }


    /**
     * Needs the product and its redeem activity, because the activity id is part of the order.
     */
    public void submitRedeem() {
        if (fundProduct == null || fundProduct.getRedeem() == null) {
            return;
        }

        // Uses the full-screen loading, which each callback below dismisses with its own method.
        view.showFSLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("product_id", productId);
        // The amount is sent as the raw input text, with no check here against the available
        // shares.
        params.put("amount", view.getInputShare());
        params.put("activity_id", fundProduct.getRedeem().getId());

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .postFundRedeem(UrlBuilder.buildUrl("/fairy/v1/fund/place"), params)
                .enqueue(new BaseCallback<FundRedeemResultBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissFSLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onLogicError(Response<FundRedeemResultBean> response) {
                        // The base handling runs first; then loading is dismissed and the server's
                        // message is shown when a body exists.
                        super.onLogicError(response);
                        view.dismissFSLoading();
                        FundRedeemResultBean body = response.body();
                        if (body != null) {
                            view.showError(body.getShowMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Response<FundRedeemResultBean> response) {
                        view.dismissFSLoading();
                        FundRedeemResultBean body = response.body();
                        // A reply without data only clears the loading and shows nothing further.
                        if (body != null && body.data != null) {
                            view.redeemSuccess(body.data);
                        }
                    }
                });
    }

}
