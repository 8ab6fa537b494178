/*
 * Runs a swap order's dialog lifecycle. submitOrder stores the pair and amount, starts a 6.5
 * second countdown and sends the create request; a successful reply stores the order and starts a
 * one-second polling loop on the handler. Each poll maps the order record's status into the status
 * field and the view, and a final state stops polling and starts a 1.5 second countdown whose end
 * closes the dialog unless the order failed. The countdownFinished flag, shared by the timer,
 * cancelCountdown and the create callback, stops a late create reply from starting polling.
 */
package app.trade.swap;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;
import com.dornebex.mark.common.utils.TradeErrorUtil;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.model.CreateOrderResultBean;
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean;
import com.dornebex.mark.model_trade.model.ExchangeRecordBean;
import com.dornebex.mark.model_trade.model.TradeOrderBean;

import java.util.HashMap;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.trade.api.TradeApi;
import app.trade.view.DialogListener;

import retrofit2.Response;

public class OrderStatusPoller {
    public final Context context;
    public final DialogListener view;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the poller, so
     * pollTask runs on that thread, which must have a looper.
     */
    public final Handler handler = new Handler();
    public CountDownTimer countDownTimer;
    private boolean countdownFinished;
    public TradeOrderBean order;
    /**
     * Status values: 1 after server status "3"; 2 on failure or server status "4", "5" or "-1"; 3
     * while pending; 4 while pending with cs "2", which the view still receives as 3.
     */
    public int status;
    public String baseCurrency;
    public String quoteCurrency;
    public String toCurrency;
    public String amount;

    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            queryOrderStatus();
            // Re-posting after each query keeps the loop running every second until stopPolling
            // removes it, even while order is null or queries fail.
            handler.postDelayed(this, 1000);
        }
    };

    public OrderStatusPoller(Context context, DialogListener viewListener) {
        this.context = context;
        this.view = viewListener;
    }


    public void createOrder(ExchangeCreateOrderRequestBean mCreateOrderRequestBean) {
        CallbackApiClient.getInstance().createService(TradeApi.class).createExchangeOrderByBean(UrlBuilder.buildUrl("trader/v2/orders/coin/create"), mCreateOrderRequestBean).enqueue(new BaseCallback<CreateOrderResultBean>() {
            @Override
            public void onSuccess(Response<CreateOrderResultBean> res) {
                view.dismissLoading();
                CreateOrderResultBean data = res.body();
                if (data != null) {
                    TradeOrderBean order_data = data.data;
                    if (order_data != null) {
                        order = order_data;
                        // A reply that arrives after the countdown has ended or been cancelled
                        // stores the order but does not start polling.
                        if (!countdownFinished) {
                            startPolling();
                        }
                    }
                }
            }

            @Override
            public void onLogicError(Response<CreateOrderResultBean> res) {
                view.dismissLoading();
                BaseBean detailBean = res.body();
                if (detailBean != null && view != null) {
                    int code = detailBean.code;
                    // Both branches mark the order failed and stop polling, but only this group
                    // starts the 1.5 second close countdown. The other branch first shows a
                    // message or limit dialog for specific codes and leaves any running countdown
                    // in place.
                    if (TradeErrorUtil.INSTANCE.isDirectShowErrorToast(code)) {
                        status = 2;
                        view.updateStatus(status, false);
                        stopPolling();
                        startCountdown(false, 1500);
                    } else {
                        if (code == 13020300) {
                            view.showError(ResourceUtil.getString(R.string.trade_rate_past_dual_desc));
                        } else if (code == 13082037) {
                            view.showKycLimitDialog();
                        } else if (code == 13082047 || code == 13082052 || code == 13082053) {
                            view.showCountryLimitDialog(TradeErrorUtil.INSTANCE.getErrorMsg(detailBean));
                        }
                        status = 2;
                        view.updateStatus(status, false);
                        stopPolling();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                if (TradeErrorUtil.INSTANCE.isDirectShowErrorToast(code)) {
                    view.showError(TradeErrorUtil.INSTANCE.getErrorMsg(code, msg));
                    status = 2;
                    view.updateStatus(status, false);
                    stopPolling();
                    startCountdown(false, 1500);
                }
            }
        });
    }

    public void queryOrderStatus() {
        if (order == null) return;
        Map<String, Object> param = new HashMap<>();
        param.put("classify", 2);
        param.put("order_id", order.getOrder_id());
        CallbackApiClient.getInstance().createService(TradeApi.class).fetchExchangeRecords(UrlBuilder.buildUrl("trader/v2/orders/rfq"), param)
                .enqueue(new BaseCallback<ExchangeRecordBean>() {
                    @Override
                    public void onSuccess(Response<ExchangeRecordBean> res) {
                        view.dismissLoading();
                        ExchangeRecordBean record = res.body();
                        // Only the first record is read; an empty or missing list leaves the
                        // status unchanged.
                        if (record != null && record.data != null && record.data.size() != 0) {
                            ExchangeRecordItemBean item = record.data.get(0);
                            String s = item.getStatus();
                            String cs = item.getCs();
                            if ("3".equals(s)) {
                                status = 1;
                                view.updateStatus(status, false);
                                stopPolling();
                                startCountdown(false, 1500);
                            } else if ("4".equals(s) || "5".equals(s) || "-1".equals(s)) {
                                status = 2;
                                view.updateStatus(status, false);
                                stopPolling();
                                startCountdown(false, 1500);
                            } else if ("2".equals(cs)) {
                                status = 4;
                                view.updateStatus(3, false);
                            } else {
                                status = 3;
                                view.updateStatus(3, false);
                            }

                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A poll failure only shows an error, and the self-posting task keeps
                        // polling.
                        view.showError(TradeErrorUtil.INSTANCE.getErrorMsg(code, msg));
                    }
                });
    }


    public String getBaseCurrency() {
        return baseCurrency;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getQuoteCurrency() {
        return quoteCurrency;
    }

    public void submitOrder(ExchangeCreateOrderRequestBean bean, String baseCurrency, String quoteCurrency, String toCurrency, String amount) {
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        this.toCurrency = toCurrency;
        this.amount = amount;
        // The countdown starts before the request, so a slow reply is bounded. Because
        // changeStatus is true, its final 1.5 seconds stop polling and push the current status
        // with the final flag set.
        startCountdown(true, 6500);
        createOrder(bean);
    }

    public final void startCountdown(boolean changeStatus, long total) {
        // cancelCountdown sets countdownFinished to true, so the flag must be reset after it.
        // Swapping these two lines would mark the new countdown as already finished and block
        // polling.
        cancelCountdown();
        countdownFinished = false;
        countDownTimer = new CountDownTimer(total, 500) {
            @Override
            public void onTick(long l) {
                // Ticks arrive about every 500 ms. With a total of 6500, each tick reporting under
                // 1500 ms left, such as about 1000 or 500, stops polling and sends
                // updateStatus(status, true).
                if (changeStatus && l < 1500) {
                    stopPolling();
                    view.updateStatus(status, true);
                }
            }

            @Override
            public void onFinish() {
                countdownFinished = true;
                // A failed order (status 2) keeps the dialog open after the countdown; any other
                // status closes it.
                if (status != 2) {
                    view.dismissDialog();
                }
            }
        };
        countDownTimer.start();
    }

    public void startPolling() {
        handler.postDelayed(pollTask, 1000);
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A cancelled countdown (the dialog closed) counts as finished, so a late order reply
        // does not start polling.
        countdownFinished = true;

    }

    public void stopPolling() {
        try {
            // This drops only pending posts of pollTask; a query already in flight can still
            // deliver its result.
            handler.removeCallbacks(pollTask);
        } catch (Throwable ignored) {
        }
    }
}
