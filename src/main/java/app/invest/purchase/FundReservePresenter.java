/*
 * Presenter for a fund purchase or reservation screen. It loads product data, the caller's
 * balance, the product's remaining quota, holding statistics and agreement texts, and caches each
 * on public fields. It turns that cached state into a maximum buyable amount and into checks on
 * the amount the user types, then submits orders or opens the reservation dialogs. Either
 * loadArguments or loadProductDetail must set product and productId before the other loaders run.
 * The `reservation` flag chooses the balance source and the amount already used against the limit:
 * the reserved amount when true, cumulative purchases when false.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_invest.model.FundActivityBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.api_invest.model.ReservationAvailableBalanceBean;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.dialog.FundReserveConfirmDialog;
import com.dornebex.mark.model_invest.dialog.ReservationSuccessDialog;
import com.dornebex.mark.model_invest.model.FeaturedQuotaLeftBean;
import com.dornebex.mark.model_invest.model.FundAgreementDataBean;
import com.dornebex.mark.model_invest.model.FundProductDetailBean;
import com.dornebex.mark.model_invest.model.FundPurchaseResultBean;
import com.dornebex.mark.model_invest.model.FundStatisticsDetailBean;
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean;
import com.dornebex.mark.model_invest.model.ReservationWaitingExecuteAmountBean;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.invest.InvestApi;
import app.invest.view.FundBuyView;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.UrlBuilder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import retrofit2.Response;

/**
 * Every network callback writes its results into the fields below and then pushes display text to
 * the view. Later calculations read those fields, so they give a usable result only after the
 * matching requests have returned.
 */
public class FundReservePresenter {
    public final FundBuyView view;
    public final Context context;
    /**
     * Agreement config string from fetchAgreement; it stays null until that request returns a
     * non-empty value.
     */
    public String agreementText;
    /**
     * Product agreement from fetchAgreementData; it stays null if that request fails, which its
     * empty onError callback allows.
     */
    public FundAgreementDataBean.Agreement agreement;
    public String productId;
    public FundProductBean product;
    /**
     * Remaining quota string. calculateMaxAmount and isAmountValid treat an empty value as "data
     * not ready".
     */
    public String quota;
    public FundStatisticsItemBean statistics;
    /**
     * Spendable balance. In reservation mode the reservation balance request sets it; otherwise it
     * is written only through setBalance.
     */
    public String balance;
    /**
     * A boxed Boolean that defaults to false, so the `if (reservation)` checks below do not unbox
     * a null unless the field is later set to null.
     */
    public Boolean reservation = false;
    /**
     * Starts at "0" so calculateMaxAmount can subtract it before loadReservedAmount has returned.
     */
    public String reservedAmount = "0";

    public FundReservePresenter(Context context, FundBuyView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Fetches the full product and, on success, starts the balance, quota and holding requests,
     * because each of them reads `product`.
     */
    public void loadProductDetail() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        view.showLoading();

        //fairy/v1/fund/product/{product_id}
        String weburl = "/fairy/v1/fund/product/{product_id}";
        // The product id is substituted after buildUrl, so the `{product_id}` placeholder must
        // survive buildUrl unchanged.
        String url = UrlBuilder.buildUrl(weburl).replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class).getFundProductDetailInfo(url).enqueue(new BaseCallback<FundProductDetailBean>() {
            @Override
            public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(Response<FundProductDetailBean> response) {
                view.dismissLoading();
                FundProductDetailBean body = response.body();
                if (body == null || body.data == null) {
                    return;
                }
                // Set `product` first: loadAvailableBalance reads its currency, and the holding
                // callback returns early while it is null.
                product = body.data;
                view.paddingProductInfo(product);
                loadAvailableBalance();
                loadRemainingQuota();
                loadHoldingStatistics();
            }
        });
    }

    /**
     * Stores the product's remaining quota. It is loaded in both modes because calculateMaxAmount
     * requires a non-empty quota before it returns anything, even though only non-reservation mode
     * caps by it.
     */
    public void loadRemainingQuota() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        view.showLoading();
        String weburl = "/fairy/v1/fund/guest/anon/product/{product_id}/remaining";
        String url = UrlBuilder.buildUrl(weburl).replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class).getFeaturedQuotaLeft(url).enqueue(new BaseCallback<FeaturedQuotaLeftBean>() {
            @Override
            public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(Response<FeaturedQuotaLeftBean> response) {
                view.dismissLoading();
                FeaturedQuotaLeftBean body = response.body();
                // An empty quota is ignored, which leaves any earlier value in place.
                if (body == null || TextUtils.isEmpty(body.data)) {
                    return;
                }
                quota = body.data;

            }
        });
    }

    /**
     * Loads cumulative holdings and then shows the purchase-limit text. In reservation mode the
     * text is built later, in loadReservedAmount.
     */
    public void loadHoldingStatistics() {
        view.showFSLoading();

        String weburl = "/fairy/v1/fund/product/{product_id}/holding";
        String url = UrlBuilder.buildUrl(weburl).replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class).getFundStatisticsDetail(url).enqueue(new BaseCallback<FundStatisticsDetailBean>() {
            @Override
            public void onError(int code, String message) {
                view.dismissFSLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(Response<FundStatisticsDetailBean> response) {
                view.dismissFSLoading();
                FundStatisticsDetailBean body = response.body();
                // Both statistics and product are needed, since the limit text uses
                // product.getMax_purchase.
                if (body == null || body.data == null || product == null) {
                    return;
                }
                statistics = body.data;
                String purchaseLimit = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(product.getMax_purchase()), getCurrency());

                if (reservation) {
                    loadReservedAmount();
                } else {
                    // Remaining limit for direct purchases is max purchase minus cumulative
                    // purchase, via DecimalUtils.subtractNonNegative, formatted to eight decimals
                    // with the currency label.
                    String remain = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(DecimalUtils.subtractNonNegative(product.getMax_purchase(), statistics.getCum_purchase())), getCurrency());
                    String limitDesc = String.format(Applanga.d(context, R.string.fund_purchase_limit_desc), purchaseLimit, remain);
                    view.paddingLimitDesc(limitDesc);
                }

            }
        });
    }

    /**
     * Reservation mode asks the server for the balance available to reservations. Otherwise the
     * presenter only asks the view to refresh the cashier balance for the product currency.
     */
    public void loadAvailableBalance() {
        if (reservation) {
            view.showLoading();

            Map<String, Object> params = new HashMap<>();
            params.put("side", "0");
            params.put("product_type", "1");
            // Reads product without a null check, so callers invoke this only after product is
            // set, as both loadArguments and loadProductDetail do.
            params.put("currency", product.getCurrency());
            CallbackApiClient.getInstance().createService(InvestApi.class).getReservationAvailableBalance(params).enqueue(new BaseCallback<BaseModel<ReservationAvailableBalanceBean>>() {
                @Override
                public void onError(int code, String message) {
                    view.dismissLoading();
                    view.showError(message);
                    // Passing null lets the view reset the balance display when the request fails.
                    view.paddingBalance(null);
                }

                @Override
                public void onSuccess(Response<BaseModel<ReservationAvailableBalanceBean>> response) {
                    view.dismissLoading();
                    BaseModel<ReservationAvailableBalanceBean> body = response.body();
                    if (body == null || body.data == null) {
                        return;
                    }
                    ReservationAvailableBalanceBean data = body.getData();
                    balance = data.getAvailableAmount();
                    String value = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFour(data.getAvailableAmount()), data.getCurrency());
                    view.paddingBalance(value);
                }
            });
        } else {
            // `balance` is not touched on this path.
            view.onRefreshCashierBalance(product.getCurrency());
        }
    }

    /**
     * Fetches the amount already reserved but not yet executed, then rebuilds the limit text from
     * it.
     */
    public void loadReservedAmount() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("side", "0");
        params.put("product_type", "1");
        params.put("product_id", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getReservationWaitingAmount(params)
                .enqueue(new BaseCallback<BaseModel<ReservationWaitingExecuteAmountBean>>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<ReservationWaitingExecuteAmountBean>> response) {
                        view.dismissLoading();
                        BaseModel<ReservationWaitingExecuteAmountBean> body = response.body();
                        // `product` is re-checked because the limit text needs its max purchase.
                        if (body == null || body.data == null || product == null) {
                            return;
                        }
                        // 修改预约文案
                        String purchaseLimit = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(product.getMax_purchase()), getCurrency());
                        // Stored before use so that calculateMaxAmount afterwards subtracts the
                        // server value instead of the initial "0".
                        reservedAmount = body.data.getReservedAmount();

                        // Same format as the non-reservation text, but the remaining limit is max
                        // purchase minus reserved amount.
                        String remain = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(DecimalUtils.subtractNonNegative(product.getMax_purchase(), reservedAmount)), getCurrency());
                        String limitDesc = String.format(Applanga.d(context, R.string.fund_purchase_limit_desc), purchaseLimit, remain);
                        view.paddingLimitDesc(limitDesc);

                    }
                });
    }

    // 计算购买次数
    public int getPurchaseCount() {
        // Returns 0 until product is loaded; otherwise the category provider derives the count
        // from min purchase and step.
        if (product == null) {
            return 0;
        }
        return AppRouter.getProductCategoryProvider().getPurchaseCount(product.getMin_purchase(), product.getStep());
    }

    /**
     * 最大可购买金额：取 限额剩余(非预约时再受剩余配额限制) 与 账户余额 的较小值，
     * 再按 起购额 + n * step 向下取整
     *
     * @return 最大可购买金额，数据未就绪时返回空串
     */
    public String calculateMaxAmount() {
        // All four inputs must be loaded. An empty string tells callers the data is not ready, and
        // isAmountValid relies on that.
        if (balance == null || TextUtils.isEmpty(quota) || statistics == null || product == null) {
            return "";
        }
        String r_max = product.getMax_purchase();
        // A zero max purchase is treated as no practical limit by replacing it with a very large
        // cap.
        BigDecimal max = DecimalUtils.toBigDecimal(DecimalUtils.isZero(r_max) ? "99999999999" : r_max);

        // 最大购买限额 - 预约执行金额(预约) / 累计购买(非预约)
        BigDecimal purchased;
        // The amount already used against the limit is the reserved amount in reservation mode and
        // cumulative purchases otherwise.
        if (reservation) {
            purchased = DecimalUtils.toBigDecimal(reservedAmount);
        } else {
            purchased = DecimalUtils.toBigDecimal(statistics.getCum_purchase());
        }
        BigDecimal remain_max;
        // Clamps at zero, so a user who is already at or over the limit gets "0" below.
        if (max.compareTo(purchased) > 0) {
            remain_max = max.subtract(purchased);
        } else {
            remain_max = BigDecimal.ZERO;
        }

        BigDecimal cashier_max = DecimalUtils.toBigDecimal(balance);
        // The variable named step holds the minimum purchase, and step_multiple holds the product
        // step.
        BigDecimal step = DecimalUtils.toBigDecimal(getMinPurchase());
        BigDecimal step_multiple = DecimalUtils.toBigDecimal(product.getStep());
        // The remaining quota caps only direct purchases; reservations ignore it.
        if (!reservation) {
            BigDecimal quota_max = DecimalUtils.toBigDecimal(quota);
            if (remain_max.compareTo(quota_max) > 0) {
                remain_max = quota_max;
            }
        }
        // cashier_max becomes the smaller of the remaining limit and the balance.
        if (remain_max.compareTo(cashier_max) <= 0) {
            cashier_max = remain_max;
        }

        BigDecimal count = cashier_max;
        // When the minimum purchase is non-zero, count is how many whole minimums fit; with a zero
        // minimum, count is the capped amount itself.
        if (step.compareTo(BigDecimal.ZERO) != 0) {
            count = cashier_max.divide(step, 0, BigDecimal.ROUND_DOWN);
        }
        // Fewer than one minimum purchase available gives "0".
        if (count.compareTo(BigDecimal.ZERO) <= 0) {
            return "0";
        }

        // With no step, any amount up to the cap is allowed, so the cap is returned unrounded.
        if (step_multiple.compareTo(BigDecimal.ZERO) == 0) {
            return AmountFormat.stripTrailingZeros(cashier_max.toPlainString());
        }
        // Rounds down to min + n*step. Example: max 1000, purchased 200, quota 500, balance 620,
        // min 10, step 3 gives a cap of 500; (500-10)/3 rounds down to 163, and 163*3+10 = 499.
        BigDecimal maxAmount = cashier_max.subtract(step);
        maxAmount = maxAmount.divide(step_multiple, 0, BigDecimal.ROUND_DOWN);
        maxAmount = maxAmount.multiply(step_multiple);
        maxAmount = maxAmount.add(step);
        return AmountFormat.stripTrailingZeros(maxAmount.toPlainString());
    }

    /**
     * Accepts either a serialized product, used directly with no detail request, or a bare product
     * id, which triggers loadProductDetail. Both forms also read the reservation flag.
     */
    public void loadArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("productItemBean")) {
            product = (FundProductBean) bundle.getSerializable("productItemBean");
            reservation = bundle.getBoolean("isReservation", false);
            // A null product returns before the agreement requests are made.
            if (product == null) {
                return;
            }
            productId = product.getId();
            loadAvailableBalance();
            loadRemainingQuota();
            loadHoldingStatistics();
            view.paddingProductInfo(product);
        } else if (bundle.containsKey("productId")) {
            productId = bundle.getString("productId");
            reservation = bundle.getBoolean("isReservation", false);
            loadProductDetail();
        }
        // Both agreement texts are requested in either bundle form.
        fetchAgreementData();
        fetchAgreement(false);
    }

    // 发起购买请求
    public void placeOrder(String finalCount) {
        // /fairy/v1/fund/place
        if (product == null || product.getExtend() == null) {
            return;
        }
        // The activity id comes from product.getExtend(), so an order cannot be placed without it;
        // the method returns silently in that case.
        view.showFSLoading();
        String weburl = "/fairy/v1/fund/place";
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", product.getId());
        params.put("amount", finalCount);
        params.put("activity_id", product.getExtend().getId());
        String url = UrlBuilder.buildUrl(weburl);

        InvestApi api = CallbackApiClient.getInstance().createService(InvestApi.class);
        api.postFundPurchase(url, params).enqueue(new BaseCallback<FundPurchaseResultBean>() {
            @Override
            public void onError(int code, String message) {
                view.dismissFSLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(Response<FundPurchaseResultBean> response) {
                view.dismissFSLoading();
                FundPurchaseResultBean body = response.body();
                if (body == null || body.data == null) {
                    return;
                }
                view.buySuccess(body.data);
            }

            @Override
            public void onLogicError(Response<FundPurchaseResultBean> response) {
                view.dismissFSLoading();
                FundPurchaseResultBean body = response.body();
                if (body == null) {
                    return;
                }
                int code = body.code;
                if (code == 13031118) {
                    view.showKycLimitDialog();
                } else if (code == 13031119 || code == 13031120 || code == 13031121) {
                    view.showCountryLimitDialog(body.getShowMsg());
                }
            }
        });
    }

    public FundProductBean getProduct() {
        return product;
    }

    public String getCurrency() {
        if (product == null) {
            return "";
        }
        return product.getCurrency();
    }

    public String getRiskLevel() {
        if (product == null) {
            return "";
        }
        return product.getRisk();
    }

    public String getMinPurchase() {
        if (product == null) {
            return "";
        }
        return product.getMin_purchase();
    }

    public boolean isAmountValid() {
        String amount = view.getInputAmount();
        // Missing product, quota or input clears the error text and fails validation.
        if (product == null || TextUtils.isEmpty(quota) || TextUtils.isEmpty(amount)) {
            view.showAmountError("");
            return false;
        }
        boolean flag = false;
        try {
            BigDecimal inputAmount = DecimalUtils.toBigDecimal(amount);
            // Throws or mis-parses while data is not ready. Any exception lands in the catch
            // below, which clears the error and returns false.
            BigDecimal maxAmount = DecimalUtils.toBigDecimal(calculateMaxAmount());
            BigDecimal balance_max = DecimalUtils.toBigDecimal(balance);
            if (TextUtils.isEmpty(calculateMaxAmount())) {
                view.showAmountError("");
            } else if (inputAmount.compareTo(balance_max) > 0) { // 余额不足
                String insufficientBalance = String.format(Applanga.d(context, R.string.fund_insufficient_balance_desc), CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFour(balance), getCurrency()));
                view.showAmountError(insufficientBalance);
            } else if (inputAmount.compareTo(maxAmount) > 0) {
                // Above the maximum, the message shows the balance when the maximum exceeds the
                // balance, and shows the maximum itself otherwise.
                if (maxAmount.compareTo(balance_max) > 0) {
                    String insufficientBalance = String.format(Applanga.d(context, R.string.fund_insufficient_balance_desc), CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFour(balance), getCurrency()));
                    view.showAmountError(insufficientBalance);
                } else {
                    // 超过最大可购买金额
                    String max = String.format(Applanga.d(context, R.string.fund_exceed_max_desc), CurrencyUtil.joinCurrencyLabel(calculateMaxAmount(), getCurrency()));
                    view.showAmountError(max);
                }
            } else {
                // The amount must match the min-plus-step pattern before the minimum is checked.
                if (!isLegalAmount(amount)) {
                    view.showAmountError(Applanga.d(context.getResources(), R.string.illegal_amount_notice));
                } else {
                    view.showAmountError("");
                    // Only this path returns true: a legal amount, within balance and maximum, and
                    // at least the minimum purchase.
                    if (inputAmount.compareTo(DecimalUtils.toBigDecimal(getMinPurchase())) >= 0) {
                        flag = true;
                    }
                }
            }
        } catch (Throwable ignored) {
            view.showAmountError("");
        }

        return flag;
    }

    /**
     * Returns false until product is loaded.
     */
    public final boolean isLegalAmount(String divisor) {
        if (product == null) {
            return false;
        }
        String minPurchase = AmountFormat.stripTrailingZeros(getMinPurchase());
        String step = AmountFormat.stripTrailingZeros(product.getStep());

        // Trailing zeros are stripped from min purchase and step before they are compared with the
        // typed amount.
        return DecimalUtils.isMultipleOf(divisor, minPurchase, step);
    }

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getQuota() {
        return quota;
    }

    /**
     * Failures are ignored, so agreement stays null and getAgreementContent returns an empty
     * string.
     */
    public void fetchAgreementData() {
        String weburl = "fairy/v1/fund/product/{product_id}/agreement";
        String url = UrlBuilder.buildUrl(weburl).replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class).getFundAgreement(url).enqueue(new BaseCallback<BaseModel<FundAgreementDataBean.Agreement>>() {
            @Override
            public void onSuccess(Response<BaseModel<FundAgreementDataBean.Agreement>> response) {
                if (response == null || response.body() == null || response.body().data == null) {
                    return;
                }
                agreement = response.body().data;
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * requestAgree only controls whether a loading indicator is shown; both callbacks call
     * dismissLoading regardless.
     */
    public void fetchAgreement(boolean requestAgree) {
        if (requestAgree) {
            view.showLoading();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("category", AppRouter.getProductCategoryProvider().getCategory("16"));
        String weburl = "app/v1/guest/anon/agreement";
        String url = UrlBuilder.buildUrl(weburl);
        CallbackApiClient.getInstance().createService(InvestApi.class).getStringConfig(url, params).enqueue(
                new BaseCallback<BaseModel<String>>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<String>> response) {
                        // An empty config value leaves any earlier agreementText unchanged.
                        view.dismissLoading();
                        if (response == null || response.body() == null) {
                            return;
                        }
                        String str = response.body().data;
                        if (TextUtils.isEmpty(str)) {
                            return;
                        }
                        agreementText = str;
                    }
                }
        );
    }

    public String getAgreementText() {
        return agreementText == null ? "" : agreementText;
    }

    public String getAgreementContent() {
        if (agreement == null) {
            return "";
        }
        return agreement.getAgreement_content();
    }

    public void showReserveConfirmDialog(FragmentManager parentFragmentManager, String amount, String currency) {
        String purchaseWindow = null;
        String autoDepositTime = null;
        if (product != null && product.getExtend() != null) {
            FundActivityBean extend = product.getExtend();
            int status = extend.getStatus();

            // Extend status 1 or 9 uses the current start/end window; any other status uses the
            // next window. In both cases the window start is also the auto-deposit time.
            if (1 == status || 9 == status) {
                purchaseWindow = String.format("%s-%s", extend.getStart_time(), extend.getEnd_time());
                autoDepositTime = String.valueOf(extend.getStart_time());
            } else {
                purchaseWindow = String.format("%s-%s", extend.getNext_start_at(), extend.getNext_end_at());
                autoDepositTime = String.valueOf(extend.getNext_start_at());
            }
        }
        // On success the confirm dialog hands over to the success dialog. The failure callback
        // returns null and does nothing else.
        new FundReserveConfirmDialog.Builder(parentFragmentManager)
                .setProductId(productId)
                .setProductType("1")
                .setAmount(amount)
                .setCurrency(currency)
                .setPurchaseWindow(purchaseWindow)
                .setAutoDepositTime(autoDepositTime)
                .setOnReserveSuccessListener(dialog -> showReservationSuccessDialog(parentFragmentManager, dialog), (dialog, code, message) -> null)
                .create()
                .show();
    }

    /**
     * When the success dialog is dismissed, reloadAll refreshes the balance and the reserved
     * amount, so the limit text reflects the new reservation.
     */
    private Unit showReservationSuccessDialog(@NonNull FragmentManager fm,
                                              @NonNull FundReserveConfirmDialog fundReserveConfirmDialog) {
        new ReservationSuccessDialog.Builder(fm)
                .setMessage(Applanga.d(context, R.string.fund_reservation_success_desc))
                .setOnDismissListener(() -> reloadAll())
                .create()
                .show();
        // Returns null to satisfy the Kotlin Unit return type that the dialog listeners expect.
        return null;
    }

    /**
     * Runs loadAvailableBalance before loadReservedAmount. It relies on product and productId
     * still being set from the initial load.
     */
    private Unit reloadAll() {
        loadAvailableBalance();
        loadReservedAmount();
        return null;
    }
}
