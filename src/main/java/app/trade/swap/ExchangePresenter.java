/*
 * Drives a currency-exchange screen. It loads the user's wallet assets and the list of tradable
 * pairs, then keeps or picks a pay/receive currency pair. It asks for a quote on the amount the
 * user enters, fills the opposite amount field, and submits quick-exchange or algorithmic orders.
 * Results arrive through asynchronous Retrofit callbacks that write shared public fields (assets,
 * pairs, currentPair, payCurrency, receiveCurrency, queryPriceData, matrixIndexList, cashierData)
 * and then notify the nullable ExchangeListener; callbacks check the view for null before touching
 * it, so release() stops further UI updates. A typical flow is loadAssets, loadSymbols,
 * updateCurrencies and loadIndexRate, then queryPrice, whose countdown timer re-queries on expiry,
 * then confirmExchange, with several steps behaving differently for a SwapFragment and an
 * AlgoFragment view.
 */
package app.trade.swap;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_common.utils.NumberUtil;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.api_trade.model.AssetDataBean;
import com.dornebex.mark.api_trade.model.CashierDataBean;
import com.dornebex.mark.api_trade.model.DcaPairBean;
import com.dornebex.mark.api_trade.model.MatrixIndexBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.api_trade.model.QueryPairPriceBean;
import com.dornebex.mark.api_trade.model.QuoteCurrency;
import com.dornebex.mark.api_trade.model.TradePairItemBean;
import com.dornebex.mark.api_trade.model.TradePairListBean;
import com.dornebex.mark.common.utils.TradeErrorUtil;
import com.dornebex.mark.common_base.model.QueryTradePriceRequestBean;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.model.AlgoConfigModel;
import com.dornebex.mark.model_trade.model.AlgoCreateRequestModel;
import com.dornebex.mark.model_trade.model.CreateOrderResultBean;
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean;
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean;
import com.dornebex.mark.model_trade.ui.AlgoFragment;
import com.dornebex.mark.model_trade.ui.SwapFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.TradeApiService;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.ui.widget.AppInitializer;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.document.InvestAppRouter;
import app.document.ModelInvestRouter;
import app.trade.api.TradeApi;
import app.currency.TradePairItemDbUtil;

import app.trade.view.ExchangeListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 兑换页面的Presenter
 */
public class ExchangePresenter {

    /**
     * Wallet assets from the last successful loadAssets, replaced as a whole each time. getAsset
     * scans this list, and a currency missing from it is treated as unusable by isPairValid,
     * findAvailablePair and switchPair. While it is null, getAsset returns null for every
     * currency.
     */
    public ArrayList<AssetBean> assets;
    /**
     * Full pair list from the last non-empty loadSymbols response. switchPair returns at once
     * while it is null, and setPair then only stores the currencies without looking up a pair.
     */
    public List<TradePairItemBean> pairs;
    /**
     * Pair whose quote/base split decides the trade direction: paying its quote currency means
     * side "0", anything else side "1". The precision, limit and label getters fall back to
     * defaults while it is null.
     */
    public TradePairItemBean currentPair;

    // 支付币种与接收币种
    public String payCurrency;
    /**
     * Either currency may hold "BCHA" while pair names use "XEC": loadSymbols and switchPair
     * translate it before looking up a pair, and swapPair translates back for display. An empty
     * string means no selection.
     */
    public String receiveCurrency;
    /**
     * Set to null by release(); methods and callbacks check it before use, so late network
     * responses do nothing after release.
     */
    @Nullable
    public ExchangeListener view;
    /**
     * Filled by loadTradeStatus and read only by getRfqRequiredUserKyc.
     */
    public TradeStatusConfigBean tradeStatusConfig;
    /**
     * Quote validity timer; startTimer cancels the old instance and builds a new one for each
     * applied quote.
     */
    public CountDownTimer countdownTimer;
    /**
     * Index rates from loadIndexRate. They are kept only when the response is valid for the
     * current pay and receive currencies, and cleared otherwise. The label and rate methods return
     * "" while this is null.
     */
    public MatrixIndexListBean matrixIndexList;
    /**
     * Last quote response. cancelCountdown nulls it, which is what makes confirmExchange refuse to
     * proceed after amounts are cleared or the pair changes.
     */
    public QueryPairPriceBean.DataBean queryPriceData;

    /**
     * Side of the most recent quote request; a quote response is applied only when its side equals
     * this value.
     */
    public String lastSide = "0";

    /**
     * bidPrice and askPrice keep the raw quantities from the quote for rate arithmetic. toAmount
     * is formatted with RoundingMode.DOWN at the receive precision, and payAmount with
     * RoundingMode.UP at the pay precision.
     */
    public String bidPrice;    // 接收币种的原始数量
    public String toAmount;  // 接收的币种数量
    public String askPrice;    // 支付币种的原始数量
    public String payAmount;  // 支付的币种数量

    public String rateText; // 汇率文案(1 A = x B)
    /**
     * Set by cancelCountdown so that a quote arriving after the user cleared the amount is dropped
     * once (onSuccess then resets it), and so an expiring timer does not query again. queryPrice
     * and startTimer reset it to false.
     */
    public boolean timerStopped;
    /**
     * Set to true only when a SwapFragment receives a quote for an amount typed in the pay field;
     * otherwise it changes only through setRateInverted.
     */
    public boolean rateInverted;

    public String inputAmount;  // 查询价格时输入的数值
    /**
     * USD limits from loadAlgoConfig, parsed with Integer.valueOf. The AlgoFragment branch of
     * updateHint does nothing until both are set.
     */
    public Integer minUsd, maxUsd;
    /**
     * True when the last quote request came from the pay field. The timer uses it to choose which
     * field to clear and which side to query again, and swapPair uses it to choose which entered
     * number to carry over.
     */
    public boolean payEdited;

    /**
     * Held so that each new queryPrice cancels the request still in flight and only the newest
     * quote can arrive.
     */
    public Call<QueryPairPriceBean> queryPriceCall;
    /**
     * Held so that loadIndexRate cancels the previous index request before it starts a new one.
     */
    public Call<MatrixIndexListBean> indexCall;

    /**
     * Last range hints built by updateHint. They start empty so their getters never return null.
     */
    public String payRangeHint = "";
    public String receiveRangeHint = "";

    /**
     * Pairs offered for recurring purchase, from loadDcaPairs; refreshDcaView matches them against
     * the selected currencies.
     */
    public List<DcaPairBean> dcaPairs;
    public WidgetItemBean dragWidget;
    public boolean directionForward = true;  // 价格显示方向是否正序
    /**
     * Pay-currency limits converted from minUsd/maxUsd in updateHint. They stay empty until the
     * AlgoFragment path runs, and maxAmountText also caps the balance texts from
     * getPayBalanceText, getSettlingPayText and getCashierMaxText.
     */
    public String minAmountText = "";
    public String maxAmountText = "";
    /**
     * Cashier balance. loadCashierBalance stamps it with the currency that was requested, so
     * getAvailableBalance can detect data left over from a previous pay currency.
     */
    public CashierDataBean cashierData;
    /**
     * Set to true when a SwapFragment gets a quote for an amount typed in the receive field and
     * the pay field is filled from it; otherwise it changes only through setAmountLocked.
     */
    public boolean amountLocked;

    public ExchangePresenter(@Nullable ExchangeListener view) {
        this.view = view;
    }

    public CashierDataBean getCashierData() {
        return cashierData;
    }

    public void setAmountLocked(boolean amountLocked) {
        this.amountLocked = amountLocked;
    }

    public boolean isAmountLocked() {
        return amountLocked;
    }

    /**
     * Fetches the wallet assets with an empty parameter map. On success, if the selected pair is
     * no longer backed by both assets (or nothing is selected), isPairValid clears the selection
     * and the pair list is reloaded with the loading indicator on, whatever isShowLoading says.
     * Otherwise the balance is refreshed, and the pairs are reloaded only when isLoadPair is set.
     * On error the raw reason is shown.
     */
    public void loadAssets(boolean isLoadPair, boolean isShowLoading) {
        if (isShowLoading && view != null) {
            view.showLoading();
        }
        Map<String,Object> map = new HashMap<>();
        TradeApi api = CallbackApiClient.getInstance().createService(TradeApi.class);
        String url = UrlBuilder.build("wallet/client/m-assets");
        api.fetchAssetData(url, map).enqueue(new BaseCallback<BaseModel<AssetDataBean>>() {
            @Override
            public void onError(int code, String reason) {
                if (view == null) {
                    return;
                }
                view.showError(reason);
                if (isShowLoading) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onSuccess(Response<BaseModel<AssetDataBean>> response) {
                if (view == null)  {
                    return;
                }
                if (isShowLoading){
                    view.dismissLoading();
                }
                BaseModel<AssetDataBean> assetBeans = response.body();

                if(assetBeans == null || assetBeans.data == null){
                    return;
                }

                assets = assetBeans.getData().getAssets();

                // isPairValid also returns false when no currencies are selected yet, so a first
                // load always goes through loadSymbols and can pick a default pair.
                if (!isPairValid()) {  // 交易对无效时重新加载交易对
                    loadSymbols(true);
                } else { // 交易对有效则直接刷新
                    if (currentPair != null) {
                        view.updateBalance();
                    }
                    if (isLoadPair) {
                        loadSymbols(isShowLoading);
                    }
                }
            }
        });
    }

    /**
     * Returns true only when both currencies are set and both appear in assets. If both are set
     * but either is missing from assets, it clears currentPair and both currencies as a side
     * effect. If either is empty, it returns false and changes nothing.
     */
    public final boolean isPairValid() {
        if (!TextUtils.isEmpty(payCurrency) && !TextUtils.isEmpty(receiveCurrency)) {
            AssetBean payAsset = getAsset(payCurrency);
            AssetBean receiveAsset = getAsset(receiveCurrency);
            if (payAsset != null && receiveAsset != null) {
                return true;
            }
            currentPair = null;
            payCurrency = "";
            receiveCurrency = "";
        }
        return false;
    }

    /**
     * Loads all tradable pairs and stores them in a local database through TradePairItemDbUtil. It
     * then settles currentPair in one of three ways: it refreshes the existing pair by name so new
     * limits and precisions take effect, looks a pair up from the chosen currencies, or falls back
     * to findAvailablePair from index 0. After that it pushes currencies and balance to the view
     * and starts index-rate loading. An empty or missing response leaves pairs and the selection
     * unchanged.
     */
    public void loadSymbols(boolean isShowLoading) {
        if (isShowLoading && view != null) {
            view.showLoading();
        }
        TradeApiService service = CallbackApiClient.getInstance().createService(TradeApiService.class);
        service.getTradePairList(UrlBuilder.build("trader/v2/symbols-info?app_call=1")).enqueue(new BaseCallback<TradePairListBean>() {
            @Override
            public void onError(int code, String reason) {
                if (view == null) {
                    return;
                }
                view.showError(reason);
                if (isShowLoading) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onSuccess(Response<TradePairListBean> response) {
                //如果当前交易对不支持，则切换为支持的交易对
                TradePairListBean body = response.body();
                if (body == null || body.data == null || body.data.size() == 0) {
                    if (isShowLoading && view != null){
                        view.dismissLoading();
                    }
                    return;
                }
                pairs = body.data;

                // 保存到数据库中供后续查询
                TradePairItemDbUtil.saveTradePairItems(pairs);
                // A combination the server does not support is reset here, which sends the code
                // below into findAvailablePair to choose a fresh pair.
                if (!body.isSupportPair(payCurrency, receiveCurrency)) {
                    currentPair = null;
                    payCurrency = "";
                    receiveCurrency = "";
                }

                // If no item has the same pair name, the old object is kept as it is.
                if (currentPair != null) { // 查询有没有对应的新的pair
                    for (TradePairItemBean item : pairs) {
                        if (currentPair.getPair().equals(item.getPair())) {
                            currentPair = item;
                            break;
                        }
                    }
                } else if (!TextUtils.isEmpty(payCurrency) && !TextUtils.isEmpty(receiveCurrency)) {
                    String pay = "BCHA".equals(payCurrency) ? "XEC" : payCurrency; //将BCHA转为XEC查找
                    String receive = "BCHA".equals(receiveCurrency) ? "XEC" : receiveCurrency; //将BCHA转为XEC查找
                    // Pair names are the two currency codes joined with no separator, so both
                    // orders are tried; for example, pay "A" and receive "B" match a pair named
                    // "AB" or "BA".
                    String pair = pay + receive;
                    String reversePair = receive + pay;

                    // 取最后一个匹配的交易对
                    for (TradePairItemBean item : pairs) {
                        if (item.getPair().equals(pair) || item.getPair().equals(reversePair)) {
                            currentPair = item;
                        }
                    }

                } else {
                    findAvailablePair(body, 0);
                }
                // Runs even when the search left currentPair null, so the view is told about the
                // cleared currencies and updateHint shows empty hints.
                updateCurrencies();  // 找到交易对后，更新UI和余额
                loadIndexRate();

                if (isShowLoading && view != null){
                    view.dismissLoading();
                }
            }
        });
    }

    /**
     * Fetches the trade status configuration. Errors go through TradeErrorUtil to get a
     * user-facing message, and success stores the data field even if it is null.
     */
    public void loadTradeStatus(){
        TradeApi api = CallbackApiClient.getInstance().createService(TradeApi.class);
        api.fetchTradeStatusConfig(UrlBuilder.build("trader/v2/system-status/matrix_app"))
                .enqueue(new BaseCallback<BaseModel<TradeStatusConfigBean>>() {
                    @Override
                    public void onError(int code, String reason) {
                        if(view == null){
                            return;
                        }
                        String msg = TradeErrorUtil.INSTANCE.getErrorMsg(code,reason);
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<TradeStatusConfigBean>> response) {
                        if(response.body() == null){
                            return;
                        }
                        tradeStatusConfig = response.body().data;
                    }
                });

    }


    /**
     * Walks body.data from index by recursion and takes the first non-null pair whose quote and
     * base currencies both appear in assets. It selects that pair as pay = quote and receive =
     * base. For example, if entry 0 lacks an asset and entry 1 has both, entry 1 is chosen. If no
     * entry qualifies, including the case where assets is null, the selection is cleared.
     * Recursion depth grows with the number of skipped entries.
     */
    public final void findAvailablePair(TradePairListBean body, int index) {
        if (index >= body.data.size()) {
            currentPair = null;
            payCurrency = "";
            receiveCurrency = "";
            return;
        }

        currentPair = body.data.get(index);
        if (currentPair == null) {
            findAvailablePair(body, index + 1);
            return;
        }

        AssetBean quoteAsset = getAsset(currentPair.getQuote_currency());
        AssetBean baseAsset = getAsset(currentPair.getBase_currency());

        if (quoteAsset == null || baseAsset == null) {
            findAvailablePair(body, index + 1);
        } else {
            payCurrency = currentPair.getQuote_currency();
            receiveCurrency = currentPair.getBase_currency();
            loadIndexRate();
        }
    }

    /**
     * Requests a quote for the amount just typed into the pay field (isPay) or the receive field.
     * Any request still in flight is cancelled first, even when there is no view. An empty edited
     * field clears the opposite field and the countdown instead of querying. buildQueryRequest
     * records inputAmount and payEdited for timer re-queries. A response is applied only if it is
     * for the current pair, matches the requested side, echoes the entered quantity, and the user
     * has not cleared the amount meanwhile.
     */
    public void queryPrice(boolean isPay, String amount) {
        if (queryPriceCall != null) {
            queryPriceCall.cancel();
        }

        if (view == null) {
            return;
        }

        // 编辑的输入框为空时，不进行查询
        if (isPay) {
            if (TextUtils.isEmpty(view.getPayContent())) {
                clearToAmount();
                return;
            }
        } else {
            if (TextUtils.isEmpty(view.getToContent())) {
                clearPayAmount();
                return;
            }
        }

        // 没有交易对时不查询
        QueryTradePriceRequestBean exchangeRequest = buildQueryRequest(isPay, amount);
        if (exchangeRequest == null) {
            return;
        }

        // Recorded before sending so that onSuccess can match the side of the response to this
        // request.
        lastSide = exchangeRequest.getSide();
        // Cleared here so that a stop flag left by an earlier cancel does not discard the response
        // to this new request.
        timerStopped = false;
        view.updateQueryPriceLoading(true);
        TradeApiService service = CallbackApiClient.getInstance().createService(TradeApiService.class);
        Map<String, Object> map = exchangeRequest.getParams();
        String url = UrlBuilder.build("trader/v2/prices");
        queryPriceCall = service.queryPairPrice(url, map);
        queryPriceCall.enqueue(new BaseCallback<QueryPairPriceBean>() {

            @Override
            public void onError(int code, String reason) {
                if (view == null) {
                    return;
                }

                view.updateQueryPriceLoading(false);
                if (isPay) {
                    // Only the field that was being filled is cleared; the number the user typed
                    // stays in place.
                    view.updateToAmount("", "");
                } else {
                    view.updatePayAmount("", "");
                }

                String msg = TradeErrorUtil.INSTANCE.getErrorMsg(code,reason);
                view.showError(msg);

                view.queryPriceFailed();
            }

            @Override
            public void onSuccess(Response<QueryPairPriceBean> response) {
                if (view == null) {
                    return;
                }

                view.updateQueryPriceLoading(false);
                if (timerStopped) {  //在获取到报价之前，用户清空了金额，则不再响应界面事件，否则会出现界面无金额，但是有报价数据的情况
                    timerStopped = false;
                    return;
                }

                QueryPairPriceBean queryPairPriceBean = response.body();
                if (queryPairPriceBean == null || queryPairPriceBean.data == null) {
                    return;
                }

                queryPriceData = queryPairPriceBean.data;

                if (!queryPriceData.getPair().equals(currentPair.getPair())) {
                    return;
                }

                // Only a response whose side matches the requested side is applied here; when
                // the sides differ, the data is stored in queryPriceData but nothing is shown.
                if (lastSide.equals(queryPriceData.getSide())) {
                    // 返回的数量与本次输入不一致时，丢弃本次查询结果
                    if (isPay) {
                        // Which echoed quantity to compare depends on both the edited field and
                        // the side. With side "0" the pay field fed the quote amount and the
                        // receive field fed the base amount; side "1" reverses this, mirroring
                        // buildQueryRequest. The check is a string equality against the normalised
                        // input, so the server must echo the same text.
                        if ("0".equals(lastSide)) {
                            if (!NumberParser.normalizeNumber(amount).equals(queryPriceData.getQty_quote())) {
                                return;
                            }
                        } else {
                            if (!NumberParser.normalizeNumber(amount).equals(queryPriceData.getQty_base())) {
                                return;
                            }
                        }
                    } else {
                        if ("0".equals(lastSide)) {
                            if (!NumberParser.normalizeNumber(amount).equals(queryPriceData.getQty_base())) {
                                return;
                            }
                        } else {
                            if (!NumberParser.normalizeNumber(amount).equals(queryPriceData.getQty_quote())) {
                                return;
                            }
                        }
                    }

                    // RFQ询价结果填充到pay和to框
                    if (payCurrency.equals(currentPair.getQuote_currency())) {  // 支出的币种为报价币种
                        // When paying the quote currency, the base quantity is what the user
                        // receives and the quote quantity is what they pay; the else branch swaps
                        // the roles. rateText below is built from the raw, unrounded quantities at
                        // the receive precision, which is 4 when the pair reports 0.
                        bidPrice = queryPriceData.getQty_base();
                        toAmount = NumberUtil.INSTANCE.formatDecimal(
                                queryPriceData.getQty_base(),
                                getReceivePrecision(),
                                RoundingMode.DOWN,
                                false);
                        askPrice = queryPriceData.getQty_quote();
                        payAmount = NumberUtil.INSTANCE.formatDecimal(queryPriceData.getQty_quote(), getPayPrecision(), RoundingMode.UP, false);
                    } else {
                        bidPrice = queryPriceData.getQty_quote();
                        toAmount = NumberUtil.INSTANCE.formatDecimal(queryPriceData.getQty_quote(), getReceivePrecision(), RoundingMode.DOWN, false);
                        askPrice = queryPriceData.getQty_base();
                        payAmount = NumberUtil.INSTANCE.formatDecimal(queryPriceData.getQty_base(), getPayPrecision(), RoundingMode.UP, false);
                    }
                    rateText = "1 " + CurrencyUtil.getCurrencyName(payCurrency) + " = " +
                            AmountFormat.formatRange(
                                    AmountFormat.divideScaled(askPrice, bidPrice, getReceivePrecisionOrDefault()),
                                    getReceivePrecisionOrDefault(),
                                    0) + " " + CurrencyUtil.getCurrencyName(receiveCurrency);
                    // Each applied quote restarts the validity countdown with the duration the
                    // server returned.
                    startTimer(queryPriceData.getCount_down());

                    // Amounts are pushed only to a SwapFragment; other views read them through the
                    // getters and updateIndexPrice.
                    if (isPay) {
                        if (view instanceof SwapFragment) {
                            rateInverted = true;
                            view.updateToAmount(toAmount, rateText);
                        }
                    } else {
                        if (view instanceof SwapFragment){
                            amountLocked = true;
                            view.updatePayAmount(payAmount, rateText);
                        }
                    }

                    view.updateIndexPrice();
                }
            }
        });
    }

    /**
     * The previous timer is cancelled before a new one replaces it, so its onFinish cannot fire a
     * second re-query. timerStopped is then cleared so that the new timer may re-query when it
     * finishes.
     */
    public final void startTimer(long countDownTime) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        createCountdownTimer(countDownTime);
        timerStopped = false;
        countdownTimer.start();
    }

    public final void createCountdownTimer(long countDownTime) {
        // The timer runs one second shorter than the server countdown and ticks every 100 ms.
        // Example: a count_down of 10000 gives a 9000 ms timer; a tick at 8500 ms left shows
        // 8500/1000+1 = "9s". With count_down at 1000 or less, Android's CountDownTimer calls
        // onFinish immediately on start.
        countdownTimer = new CountDownTimer(countDownTime - 1000, 100) {

            @Override
            public void onFinish() {
                if (view == null) {
                    return;
                }

                // On expiry the field that the quote filled is cleared (the opposite of the edited
                // one), and the stored input is queried again on the same side unless the
                // countdown was stopped.
                if (payEdited) {
                    view.updateToAmount("", "");
                } else {
                    view.updatePayAmount("", "");
                }
                view.updateTimer("");

                // 倒计时未被取消时，才重新查询汇率
                if (timerStopped != true) {
                    queryPrice(payEdited, inputAmount);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (view != null) {
                    view.updateTimer((millisUntilFinished / 1000 + 1) + "s");
                }
            }

        };
    }

    /**
     * Creates a quick-exchange order from the current quote. It returns silently without a live
     * quote, pair or view, when either amount is zero, or when the pay amount is above the
     * available balance. The request always carries the base quantity and the quote's price_id,
     * with the side taken from the pay currency. After the confirm dialog opens, resetPayAmount
     * nulls queryPriceData, so a second call on the same quote returns early.
     */
    public void confirmExchange() {
        if (queryPriceData == null || currentPair == null || view == null ||
                DecimalUtils.isZero(view.getPayContent()) || DecimalUtils.isZero(view.getToContent())) {
            return;
        }
        // For account kind 3, getAvailableBalance returns "" when cashier data is missing or
        // belongs to another currency, and that empty value blocks the order here.
        if (TextUtils.isEmpty(getAvailableBalance(view.getUserAccountKind())) ||
                DecimalUtils.compare(view.getPayContent(), getAvailableBalance(view.getUserAccountKind())) > 0) {
            return;
        }
        ExchangeCreateOrderRequestBean exchangeOrderRequestBean = new ExchangeCreateOrderRequestBean();
        // Built from the user id and the current time in milliseconds, so each call yields a
        // different client order id.
        exchangeOrderRequestBean.setBusiness_order_id(AppRouter.getUserInfoProvider().getUserId() + System.currentTimeMillis()); //客户订单号
        exchangeOrderRequestBean.setAmount(queryPriceData.getQty_base()); //这里默认传base的数量.不管用户输入的是哪一个
        exchangeOrderRequestBean.setPair(queryPriceData.getPair());
        exchangeOrderRequestBean.setPrice_id(queryPriceData.getPrice_id());
        exchangeOrderRequestBean.setUser_account_kind(view.getUserAccountKind());
        if (payCurrency.equals(currentPair.getQuote_currency())) {  // 如果支出的币种为报价币种, 则方向为0
            exchangeOrderRequestBean.setSide("0");
        } else {
            exchangeOrderRequestBean.setSide("1");
        }
        view.showResultDialog(exchangeOrderRequestBean,
                AmountFormat.formatEight(payAmount) + " " + CurrencyUtil.getCurrencyName(payCurrency) + "",
                AmountFormat.formatEight(toAmount) + " " + CurrencyUtil.getCurrencyName(receiveCurrency) + "", rateText);

        resetPayAmount();
    }

    /**
     * Requests index rates for the current pair's base and quote currencies against the quote
     * currency and USD. On a valid response it stores them and refreshes the index price, the pair
     * rate for an AlgoFragment, and the hints. For a showing SwapFragment it schedules itself
     * again after 2 seconds, whatever the response body was. An error schedules nothing, so
     * polling stops until something calls this method again.
     */
    public void loadIndexRate() {
        // Index rates are requested only when a pair is set, the user is logged in and the
        // view is showing.
        if (currentPair == null || !AppRouter.getUserInfoProvider().isLoggedIn() || view == null || !view.isShowing()) {
            return;
        }

        if (indexCall != null) {
            indexCall.cancel();
        }

        if (TextUtils.isEmpty(payCurrency) || TextUtils.isEmpty(receiveCurrency)) {
            return;
        }

        // Example: for base B and quote Q, the request asks for B and Q, each quoted in Q and in
        // USD.
        List<String> baseCurrencies = new ArrayList<>();
        baseCurrencies.add(currentPair.getBase_currency());
        baseCurrencies.add(currentPair.getQuote_currency());

        List<String> quoteCurrencies = new ArrayList<>();
        quoteCurrencies.add(currentPair.getQuote_currency());
        quoteCurrencies.add("USD");

        Map<String, Object> map = new HashMap<>();
        map.put("baseCurrencies", baseCurrencies);
        map.put("quotedCurrencies", quoteCurrencies);

        String baseUrl = UrlBuilder.build("rate/anon/latestRate");
        indexCall = CallbackApiClient.getInstance().createService(TradeApi.class).fetchMatrixIndexList(baseUrl, map);
        indexCall.enqueue(new BaseCallback<MatrixIndexListBean>() {
            @Override
            public void onError(int code, String reason) {
            }

            @Override
            public void onSuccess(Response<MatrixIndexListBean> response) {
                if (view == null) {
                    return;
                }

                MatrixIndexListBean bean = response.body();
                if (bean != null) {
                    // Validity is checked against the currencies at the time of the response, so a
                    // response for a pair that changed in the meantime is discarded and the stored
                    // index is cleared.
                    if(bean.isValid(getPayCurrency(), getReceiveCurrency())) {
                        matrixIndexList = bean;

                        // 未显示滑点时才更新指数价格
                        if (!view.isSlippageShowing()) {
                            view.updateIndexPrice();
                        }

                        if (view instanceof AlgoFragment) {
                            updatePairRate();
                        }

                        updateHint();
                    } else {
                        clearMatrixIndex();
                    }
                }

                // 兑换页面显示时，每2秒轮询一次指数价格
                if (view.isShowing()) {
                    if (view instanceof SwapFragment) {
                        // Nothing cancels the posted runnable. The loop ends because the next
                        // loadIndexRate returns early once the view is null or no longer showing.
                        new Handler().postDelayed(() -> {
                            loadIndexRate();
                        }, 2000);
                    }
                }
            }
        });
    }


    /**
     * Pushes the currency names and range hints to the view, then refreshes the balance. When the
     * provider enables cashier mode "29", the balance is loaded from the cashier; otherwise it is
     * taken directly from the assets, but only when assets have been loaded.
     */
    public final void updateCurrencies() {
        if (view == null) {
            return;
        }
        view.paddingCurrency(payCurrency, receiveCurrency);
        updateHint();

        if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")){
            loadCashierBalance();
        }else if(assets != null) { //资产不为空，才刷新
            view.updateBalance();
        }
    }


    /**
     * Linear scan with an exact, case-sensitive match on the currency code; returns null for an
     * empty code or when no assets are loaded.
     */
    public AssetBean getAsset(String currency) {
        if (assets == null || TextUtils.isEmpty(currency)) {
            return null;
        }

        for (AssetBean asset : assets) {
            if (asset.getCurrency().equals(currency)) {
                return asset;
            }
        }

        return null;
    }

    /**
     * Returns the spendable pay-currency balance as text. Kind 3 uses the cashier total, but only
     * when the cashier data was fetched for the current payCurrency, and returns "" otherwise.
     * Kind 0 uses the asset's available balance and any other kind uses its settling balance. With
     * no asset it returns "0", so any positive pay amount then fails the balance check in
     * confirmExchange and submitAlgoOrder.
     */
    public String getAvailableBalance(int userAccountKind) {
        // 账户类型3使用收银台余额
        if (userAccountKind == 3) {
            if (cashierData == null || !payCurrency.equals(cashierData.getCurrency())){
                return "";
            }
            return cashierData.getTotal();
        }

        AssetBean asset = getAsset(payCurrency);
        if (asset == null) {
            return "0";
        }

        if (userAccountKind == 0) {
            return DecimalUtils.scaleDownFormatted(asset.getAvbBalance());
        } else {
            return DecimalUtils.scaleDownFormatted(asset.getSettling());
        }
    }

    /**
     * The countdown and stored quote are cleared before the view check, so state is reset even
     * without a view. Unlike clearPayAmount, this also clears the receive-field error.
     */
    public void clearToAmount() {
        cancelCountdown();
        if (view == null) {
            return;
        }
        view.updateToAmount("", "");
        view.updateTimer("");
        view.paddingToError("");
    }

    public void clearPayAmount() {
        cancelCountdown();
        if (view == null) {
            return;
        }
        view.updatePayAmount("", "");
        view.updateTimer("");
    }

    /**
     * timerStopped is set only when a timer exists, but the stored quote is dropped in every case.
     */
    public void cancelCountdown() {
        if (countdownTimer != null) {
            timerStopped = true;
            countdownTimer.cancel();
        }
        queryPriceData = null;
    }

    /**
     * Stores both currencies even when pairs are not loaded yet; in that case it returns without
     * looking up a pair or updating the view. Otherwise it takes the first pair named pay+receive
     * or receive+pay, without the BCHA/XEC translation. If none matches, currentPair keeps its
     * previous value.
     */
    public void setPair(String payCurrency, String receiveCurrency) {
        this.payCurrency = payCurrency;
        this.receiveCurrency = receiveCurrency;

        if (pairs == null) {
            return;
        }

        String pair = payCurrency + receiveCurrency;
        String reversePair = receiveCurrency + payCurrency;
        for (TradePairItemBean item : pairs) {
            if (item.getPair().equals(pair) || item.getPair().equals(reversePair)) {
                currentPair = item;
                break;
            }
        }

        updateCurrencies();
    }

    /**
     * Reverses the direction within the current pair: the pay currency becomes whichever of base
     * or quote it was not. The entered number moves to the other field so it stays with the same
     * currency, because the old pay currency is now the receive currency. When both fields are
     * filled, the field the user last edited wins; otherwise the non-empty one wins. Example: 5
     * typed in pay with a quote shown in receive moves "5" into the receive field and clears the
     * pay field.
     */
    public void swapPair() {
        if (currentPair == null || view == null) {
            return;
        }

        view.paddingPayError("");
        view.paddingToError("");

        // Swapping invalidates the quote, so the countdown and stored quote are cleared before the
        // direction changes.
        cancelCountdown();

        if (payCurrency.equals(currentPair.getQuote_currency())) {
            payCurrency = currentPair.getBase_currency();
            receiveCurrency = currentPair.getQuote_currency();
        } else {
            payCurrency = currentPair.getQuote_currency();
            receiveCurrency = currentPair.getBase_currency();
        }

        // 切换后，XEC以BCHA显示
        if ("XEC".equals(payCurrency)) {
            payCurrency = "BCHA";
        }

        if ("XEC".equals(receiveCurrency)) {
            receiveCurrency = "BCHA";
        }

        view.paddingCurrency(payCurrency, receiveCurrency);
        updateHint();
        String payText = view.getPayContent();
        String toText = view.getToContent();
        boolean focusPay = true;
        if (!TextUtils.isEmpty(payText) && !TextUtils.isEmpty(toText)) {
            focusPay = payEdited;
        } else {
            focusPay = !TextUtils.isEmpty(payText);
        }

        if (focusPay) {
            clearPayAmount();
            view.setReceiveAmount(payText);
            view.changeFocus(false);
        } else {
            clearToAmount();
            view.setPayAmount(toText);
            view.changeFocus(true);
        }

        // If assets were never loaded, this does a full reload including pairs instead of
        // refreshing only the balance.
        if (assets != null) {
            if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")){
                loadCashierBalance();
            }else {
                view.updateBalance();
            }
        } else {
            loadAssets(true, true);
        }
    }

    /**
     * Changes the selected currencies. With otherCurrency empty, only the side named by isPay
     * changes, and choosing the currency already on the opposite side swaps the pair instead. With
     * otherCurrency given, both sides are set. Amounts are reset before the search. A match needs
     * a pair named in either order and a loaded asset for the pay currency; without one, the
     * method returns and leaves the old selection in place.
     */
    public void switchPair(boolean isPay, String currency, String otherCurrency) {
        if (pairs == null) {
            return;
        }

        directionForward = true;  // 重置价格显示方向

        String pay = payCurrency;
        String receive = receiveCurrency;
        if (TextUtils.isEmpty(otherCurrency)) {
            if (isPay) {
                pay = currency;

                if (currency.equals(receiveCurrency)) {
                    swapPair();
                    return;
                }
            } else {
                receive = currency;
                if (currency.equals(payCurrency)) {
                    swapPair();
                    return;
                }
            }
            resetPayAmount();
        } else {
            resetPayAmount();
            pay = currency;
            receive = otherCurrency;
        }

        String pair = pay + receive;
        String reversePair = receive + pay;

        // Only one side is translated from "BCHA" to "XEC", and the pay side is checked first.
        if ("BCHA".equals(pay)) {
            pair = "XEC" + receive;
            reversePair = receive + "XEC";
        } else if ("BCHA".equals(receive)) {
            pair = pay + "XEC";
            reversePair = "XEC" + pay;
        }

        for (TradePairItemBean item : pairs) {
            if (item.getPair().equals(pair) || item.getPair().equals(reversePair)) {
                if (getAsset(pay) == null) {
                    return;
                }

                if (view != null) {
                    view.paddingPayError("");
                    view.paddingToError("");
                }
                currentPair = item;
                payCurrency = pay;
                receiveCurrency = receive;
                updateCurrencies();

                break;
            }
        }
    }

    /**
     * Returns 0 without a currency or pair. Otherwise it returns the quote precision when paying
     * the quote currency and the base precision when paying the base currency.
     * getPayPrecisionOrDefault maps 0 to 4, and getPayPrecisionCapped caps the value at 8.
     */
    public int getPayPrecision() {
        if (TextUtils.isEmpty(payCurrency) || currentPair == null) {
            return 0;
        }

        if (payCurrency.equals(currentPair.getQuote_currency())) {
            return currentPair.getQuote_precision();
        } else {
            return currentPair.getBase_precision();
        }
    }

    /**
     * Minimum pay amount from the pair's limit for the pay side, or zero without a pair;
     * getMaxPayAmount mirrors this with the maximum limits.
     */
    public BigDecimal getMinPayAmount() {
        if (currentPair == null) {
            return DecimalUtils.toBigDecimal("0");
        }

        if (payCurrency.equals(currentPair.getQuote_currency())) {
            return DecimalUtils.toBigDecimal(currentPair.getQuote_min_amount());
        } else {
            return DecimalUtils.toBigDecimal(currentPair.getBase_min_amount());
        }
    }

    public BigDecimal getMaxPayAmount() {
        if (currentPair == null) {
            return DecimalUtils.toBigDecimal("0");
        }

        if (payCurrency.equals(currentPair.getQuote_currency())) {
            return DecimalUtils.toBigDecimal(currentPair.getQuote_max_amount());
        } else {
            return DecimalUtils.toBigDecimal(currentPair.getBase_max_amount());
        }
    }

    public int getPayPrecisionOrDefault() {
        int precision = getPayPrecision();
        if (precision == 0) {
            precision = 4;
        }
        return precision;
    }

    /**
     * Builds the quote request and records the normalised input and the edited side, which the
     * countdown needs for its re-query. Side "0" (paying quote) puts a pay-field amount in quote
     * and a receive-field amount in base, and side "1" reverses that. Example: pair base B, quote
     * Q, paying Q, 2 typed in receive gives side "0" with base = "2". Returns null without a pair.
     */
    public final QueryTradePriceRequestBean buildQueryRequest(boolean isPay, String inputAmount) {
        if (currentPair == null) {
            return null;
        }
        inputAmount = NumberParser.normalizeNumber(inputAmount);
        this.inputAmount = inputAmount;// 输入的数值, 记录后用于在countdown结束的时候查询
        this.payEdited = isPay;
        QueryTradePriceRequestBean exchangeRequest = new QueryTradePriceRequestBean();
        exchangeRequest.setPair(currentPair.getPair());

        if (payCurrency.equals(currentPair.getQuote_currency())) {  // 如果支出的币种为报价币种, 则方向为0
            exchangeRequest.setSide("0");
            if (isPay) {
                exchangeRequest.setQuote(inputAmount);
            } else {
                exchangeRequest.setBase(inputAmount);
            }
        } else {  // 支出币种为交易币种, 则方向为1
            exchangeRequest.setSide("1");
            if (isPay) {
                exchangeRequest.setBase(inputAmount);
            } else {
                exchangeRequest.setQuote(inputAmount);
            }
        }

        return exchangeRequest;
    }

    /**
     * With isLoadPair, assets are reloaded quietly without a pair reload or loading indicator.
     * Cashier mode is refreshed in either case.
     */
    public void refreshBalances(boolean isLoadPair) {
        if (isLoadPair){
            loadAssets(false,false);
        }

        if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")){
            loadCashierBalance();
        }
    }

    /**
     * Captures payCurrency when the request is sent and stamps it onto the result, so a balance
     * that arrives after the pay currency changed is recognised as stale by getAvailableBalance.
     */
    public void loadCashierBalance() {
        if (view != null) {
            view.showLoading();
        }
        final String requestCurrency = payCurrency;
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", requestCurrency);
        map.put("business", "flash_exchange");
        TradeApi api = CallbackApiClient.getInstance().createService(TradeApi.class);
        String url = UrlBuilder.build("wallet/client/cashier/assets");
        api.getCashierBalance(url, map).enqueue(new BaseCallback<BaseModel<CashierDataBean>>() {
            @Override
            public void onError(int code, String reason) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.showError(reason);
            }

            @Override
            public void onSuccess(Response<BaseModel<CashierDataBean>> response) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                BaseModel<CashierDataBean> model = response.body();
                if (model == null || model.data == null) {
                    return;
                }

                cashierData = model.data;
                cashierData.setCurrency(requestCurrency);
                if (currentPair != null) {
                    view.updateBalance();
                }
            }
        });
    }

    /**
     * For a SwapFragment, shows min ~ max ranges for both fields from the pair limits, formatted
     * with four grouped decimals and trailing zeros stripped. For an AlgoFragment, converts the
     * USD limits into the pay currency using its USD index rate with float division. Example:
     * minUsd 10 and rate 2.5 give "4.0", formatted at the pay precision rounding up. Only the
     * minimum is shown there; when the index rate is missing, the previous payRangeHint is sent
     * again.
     */
    public final void updateHint() {
        LogUtils.d("trace3",
                "presenter-->updateHint, " + (currentPair == null));
        if (view == null) {
            return;
        }

        if (currentPair == null) {
            view.updateHint("", "");
            return;
        }

        if (view instanceof SwapFragment) {
            LogUtils.d("trace3",
                    "presenter-->instanceof SwapFragment");
            payRangeHint =
                    AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(getMinPayAmount().toString())) + " ~ " +
                            AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(getMaxPayAmount().toString()));

            receiveRangeHint =
                    AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(getMinReceiveAmount().toString())) + " ~ " +
                            AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(getMaxReceiveAmount().toString()));

            view.updateHint(payRangeHint, receiveRangeHint);
        } else if (view instanceof AlgoFragment) {
            LogUtils.d("trace3",
                    "presenter-->instanceof AlgoFragment: " + minUsd + "; " + (matrixIndexList == null));
            if(minUsd == null || maxUsd == null){
                return;
            }

            if(matrixIndexList != null){
                MatrixIndexBean payCurrencyIndex = matrixIndexList.getUSDIndex(payCurrency);
                MatrixIndexBean receiveCurrencyIndex = matrixIndexList.getUSDIndex(receiveCurrency);

                if(payCurrencyIndex != null && !TextUtils.isEmpty(payCurrencyIndex.getRate())) {
                    float rate = Float.parseFloat(payCurrencyIndex.getRate());
                    // 将美元限额换算为支付币种数量
                    minAmountText = NumberUtil.INSTANCE.formatDecimal("" + minUsd / rate, getPayPrecision(),RoundingMode.UP, true);
                    maxAmountText = NumberUtil.INSTANCE.formatDecimal("" + maxUsd / rate, getPayPrecision(),RoundingMode.UP, true);

                    payRangeHint = minAmountText;
                }
                view.updateHint(payRangeHint, "");
            }
        }
    }

    /**
     * Same fallback as getPayPrecisionOrDefault, except that getReceivePrecision already returns 4
     * without a pair.
     */
    public int getReceivePrecisionOrDefault() {
        int precision = getReceivePrecision();
        if (precision == 0) {
            precision = 4;
        }
        return precision;
    }

    /**
     * Receive limits mirror the pay limits: paying the quote currency means receiving base, so the
     * base limits apply, and the quote limits apply otherwise.
     */
    public BigDecimal getMaxReceiveAmount() {
        if (currentPair == null) {
            return DecimalUtils.toBigDecimal("0");
        }
        if (payCurrency.equals(currentPair.getQuote_currency())) { // 如果支出的币种为报价币种, 则收取的币种为基础币种
            return DecimalUtils.toBigDecimal(currentPair.getBase_max_amount());
        } else {
            return DecimalUtils.toBigDecimal(currentPair.getQuote_max_amount());
        }
    }

    public BigDecimal getMinReceiveAmount() {
        if (TextUtils.isEmpty(payCurrency)) {
            return DecimalUtils.toBigDecimal("0");
        }

        if (payCurrency.equals(currentPair.getQuote_currency())) { // 如果支出的币种为报价币种, 则收取的币种为基础币种
            return DecimalUtils.toBigDecimal(currentPair.getBase_min_amount());
        } else {
            return DecimalUtils.toBigDecimal(currentPair.getQuote_min_amount());
        }
    }

    /**
     * Returns 4 without a pay currency or pair, unlike getPayPrecision, which returns 0 in that
     * case.
     */
    public int getReceivePrecision() {
        if (TextUtils.isEmpty(payCurrency) || currentPair == null) {
            return 4;
        }

        if (payCurrency.equals(currentPair.getQuote_currency())) {
            return currentPair.getBase_precision();
        } else {
            return currentPair.getQuote_precision();
        }
    }

    /**
     * Drops the quote and countdown, then clears both amount fields and the timer text and lets
     * the view recompute its button state.
     */
    public void resetPayAmount() {
        cancelCountdown();
        if (view == null) {
            return;
        }
        view.updatePayAmount("", "");
        view.updateToAmount("", "");
        view.updateTimer("");
        view.refreshBtnStatus();
    }

    /**
     * Fetches the algo order configuration. The USD limits and hints are updated only when both
     * limits are present, while updateAlgoConfig receives the data either way.
     */
    public void loadAlgoConfig(){
        if(view != null){
            view.showLoading();
        }
        TradeApi api = CallbackApiClient.getInstance().createService(TradeApi.class);
        String url = UrlBuilder.build("/trader/v2/orders/algo/config");
        api.fetchAlgoConfig(url).enqueue(new BaseCallback<BaseModel<AlgoConfigModel>>() {
            @Override
            public void onError(int code, String reason) {
                if(view == null){
                    return;
                }
                view.dismissLoading();
                view.showError(reason);
            }

            @Override
            public void onSuccess(Response<BaseModel<AlgoConfigModel>> response) {
                if(view == null){
                    return;
                }
                view.dismissLoading();
                BaseModel<AlgoConfigModel> model = response.body();
                if(model == null || model.data == null){
                    return;
                }

                AlgoConfigModel data = model.data;
                if(!TextUtils.isEmpty(data.getMin_usd()) && !TextUtils.isEmpty(data.getMax_usd())){
                    minUsd = Integer.valueOf(model.data.getMin_usd());
                    maxUsd = Integer.valueOf(model.data.getMax_usd());
                    updateHint();
                }

                view.updateAlgoConfig(data);
            }
        });
    }

    public int getPayPrecisionCapped() {
        int precision = getPayPrecision();
        if (precision > 8) {
            precision = 8;
        }
        return precision;
    }

    /**
     * Chooses the balance text for a field: type 0 is available, 1 is settling, and any other
     * value uses the cashier balance. All of these texts are based on the pay currency. The
     * isPay=true variants cap the balance at maxAmountText, and the isPay=false variants cap it at
     * the pair's maximum pay amount.
     */
    public String getDisplayAmount(boolean isPay, int type) {
        if (isPay) {
            switch (type) {
                case 0:
                    return getPayBalanceText();
                case 1:
                    return getSettlingPayText();
            }
            return getCashierMaxText();
        } else {
            switch (type) {
                case 0:
                    return getAvailableReceiveText();
                case 1:
                    return getSettlingAmountText();
            }
            return getCashierReceiveText();
        }
    }

    /**
     * When the balance is above the cap, the cap is shown instead. Example: a balance of 500 with
     * a cap of 300 shows "300". Otherwise the balance is formatted with formatDigitsDown at the
     * pay precision.
     */
    public final String getPayBalanceText() {
        AssetBean asset = getAsset(payCurrency);
        if (asset == null) {
            return "";
        }
        BigDecimal balance = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(asset.getAvbBalance()));
        BigDecimal maxBalance = DecimalUtils.toBigDecimal(getMaxAmountText());

        if (balance.compareTo(maxBalance) > 0) {
            return NumberParser.normalizeNumber(AmountFormat.stripTrailingZeros(maxBalance.toString()));
        } else {
            return NumberParser.normalizeNumber(AmountFormat.stripTrailingZeros(
                    AmountFormat.formatDigitsDown(balance.toString(), getPayPrecision(), 0, "0", false)));
        }
    }

    public final String getSettlingPayText() {
        AssetBean asset = getAsset(payCurrency);
        if (asset == null) {
            return "";
        }
        BigDecimal balance = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(asset.getSettling()));
        BigDecimal maxBalance = DecimalUtils.toBigDecimal(getMaxAmountText());

        if (balance.compareTo(maxBalance) > 0) {
            return AmountFormat.stripTrailingZeros(maxBalance.toString());
        } else {
            return AmountFormat.stripTrailingZeros(AmountFormat.formatDigitsDown(balance.toString(), getPayPrecision(), 0, "0", false));
        }
    }

    public final String getAvailableReceiveText() {
        AssetBean asset = getAsset(payCurrency);
        if (asset == null) {
            return "";
        }
        BigDecimal balance = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(asset.getAvbBalance()));
        BigDecimal maxBalance = getMaxPayAmount();

        if (balance.compareTo(maxBalance) > 0) {
            return NumberParser.normalizeNumber(AmountFormat.stripTrailingZeros(maxBalance.toString()));
        } else {
            return NumberParser.normalizeNumber(AmountFormat.stripTrailingZeros(
                    AmountFormat.formatDigitsDown(balance.toString(), getPayPrecision(), 0, "0", false)));
        }
    }

    public final String getSettlingAmountText() {
        AssetBean asset = getAsset(payCurrency);
        if (asset == null) {
            return "";
        }
        BigDecimal balance = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(asset.getSettling()));
        BigDecimal maxBalance = getMaxPayAmount();

        if (balance.compareTo(maxBalance) > 0) {
            return AmountFormat.stripTrailingZeros(maxBalance.toString());
        } else {
            return AmountFormat.stripTrailingZeros(AmountFormat.formatDigitsDown(balance.toString(), getPayPrecision(), 0, "0", false));
        }
    }

    /**
     * Cashier total capped at the pair's maximum pay amount. Below the cap it uses grouped
     * formatting at the pay precision rather than the normalised form of the asset-based texts.
     */
    public final String getCashierReceiveText(){
        if (cashierData == null){
            return "";
        }
        BigDecimal balance = DecimalUtils.toBigDecimal(cashierData.getTotal());
        BigDecimal settlingBalance = getMaxPayAmount();

        int precision = getPayPrecision();
        if (balance.compareTo(settlingBalance) > 0) {
            return AmountFormat.stripTrailingZeros(settlingBalance.toString());
        } else {
            return AmountFormat.formatDigitsGrouping(balance.toString(), precision, 0, false);
        }
    }

    public final String getCashierMaxText(){
        if (cashierData == null){
            return "";
        }
        BigDecimal balance = DecimalUtils.toBigDecimal(cashierData.getTotal());
        BigDecimal settlingBalance = DecimalUtils.toBigDecimal(getMaxAmountText());

        int precision = getPayPrecision();
        if (balance.compareTo(settlingBalance) > 0) {
            return AmountFormat.stripTrailingZeros(settlingBalance.toString());
        } else {
            return AmountFormat.formatDigitsGrouping(balance.toString(), precision, 0, false);
        }
    }

    /**
     * Sends the view the index rate oriented from the pay currency to the receive currency. When
     * the stored index runs the other way, the rate is inverted as 1/rate with 12 decimals; for
     * example, an index of 4 becomes 0.25. When no usable index exists, it sends "".
     */
    public final void updatePairRate() {
        String rate;
        MatrixIndexBean pairIndex;
        if (matrixIndexList != null
                && (pairIndex = matrixIndexList.getPairIndex(payCurrency, receiveCurrency)) != null
                && !TextUtils.isEmpty(pairIndex.getRate())) {
            if (pairIndex.isSameDirection(payCurrency, receiveCurrency)) {
                rate = pairIndex.getRate();
            } else {
                rate = DecimalUtils.divideDown("1", pairIndex.getRate(), 12);
            }
        } else {
            rate = "";
        }

        if (view != null) {
            view.updatePairRate(rate);
        }
    }

    public String getReceiveRangeHint() {
        return receiveRangeHint;
    }

    public void setPayEdited(boolean payEdited) {
        this.payEdited = payEdited;
    }

    public MatrixIndexListBean getMatrixIndexList() {
        return matrixIndexList;
    }

    public void clearMatrixIndex(){
        matrixIndexList = null;
    }

    public String getPayRangeHint() {
        return payRangeHint;
    }

    /**
     * Stores the response data even when it is null; refreshDcaView ignores a null or empty list.
     */
    public void loadDcaPairs(){
        TradeApi api = CallbackApiClient.getInstance().createService(TradeApi.class);
        String url = UrlBuilder.build("fairy/v1/guest/anon/aip/pair");
        api.fetchDcaPairs(url).enqueue(new BaseCallback<BaseModel<List<DcaPairBean>>>() {
            @Override
            public void onError(int code, String reason) {
                if(view == null){
                    return;
                }
                view.showError(reason);
            }

            @Override
            public void onSuccess(Response<BaseModel<List<DcaPairBean>>> response) {
                if(response.body() == null){
                    return;
                }
                dcaPairs = response.body().data;
                refreshDcaView();
            }
        });
    }

    /**
     * Shows the recurring-purchase entry when some pair has the receive currency as base and lists
     * the pay currency among its quotes. With no list, it returns without touching the view, so
     * the earlier shown state stays.
     */
    public void refreshDcaView(){
        if(dcaPairs == null || dcaPairs.size() == 0){
            return;
        }
        boolean isShow = false;
        for(DcaPairBean bean : dcaPairs){
            if(bean.base_currency.equals(getReceiveCurrency())){
                for(QuoteCurrency quoteBean : bean.quote_currency){
                    if(quoteBean.currency.equals(getPayCurrency())){
                        isShow = true;
                        break;
                    }
                }
            }
        }

        if(view != null){
            view.paddingDcaView(isShow);
        }
    }

    /**
     * The widget is read before the closed check, so dragWidget is set even when nothing is pushed
     * to the view.
     */
    public void loadDragWidget(){
        dragWidget = InvestAppRouter.getInvestAppProvider().getWidget(3);
        if(AppInitializer.isWidgetClosed(3)){
            return;
        }

        if(view != null){
            view.paddingDragWidget(dragWidget);
        }
    }

    /**
     * The announcement key depends on the fragment type; any other view gets no announcement.
     */
    public void refreshAnnouncement(){
       if(view instanceof SwapFragment){
           PerPageAnnouncementItemBean announcementItemBean = InvestAppRouter.getInvestAppProvider().getAnnouncement("6");
           if(view != null){
               view.updateAnnouncement(announcementItemBean);
           }
       }else if(view instanceof AlgoFragment){
           PerPageAnnouncementItemBean announcementItemBean = InvestAppRouter.getInvestAppProvider().getAnnouncement("9");
           if(view != null){
               view.updateAnnouncement(announcementItemBean);
           }
       }
    }

    public boolean isDirectionForward() {
        return directionForward;
    }

    public void setDirectionForward(boolean directionForward) {
        this.directionForward = directionForward;
    }

    /**
     * Chooses which currency is the single unit in the quoted-rate label. With directionForward
     * true, that is the receive currency when the pay currency is a stablecoin or BTC within such
     * a pair, and the pay currency in every other case; directionForward false swaps the two.
     */
    public String getPairRateLabel() {
        boolean isStable = app.main.base.trade.price.CurrencyUtil.hasStablecoin(payCurrency, receiveCurrency);
        boolean isBtc = app.main.base.trade.price.CurrencyUtil.hasBtc(payCurrency, receiveCurrency);

        String payLabel = CurrencyUtil.getCurrencyName(payCurrency);
        String receiveLabel = CurrencyUtil.getCurrencyName(receiveCurrency);

        if (isStable) {
            if (app.main.base.trade.price.CurrencyUtil.isStablecoin(payCurrency)) {
                return "1 " + (directionForward ? receiveLabel : payLabel);
            } else {
                return "1 " + (!directionForward ? receiveLabel : payLabel);
            }
        } else if (isBtc) {
            if (payCurrency.equals("BTC")) {
                return "1 " + (directionForward ? receiveLabel : payLabel);
            } else {
                return "1 " + (!directionForward ? receiveLabel : payLabel);
            }
        } else {
            return "1 " + (!directionForward ? receiveLabel : payLabel);
        }
    }

    /**
     * Produces the amount that goes with getPairRateLabel, from the raw bid/ask quantities. It
     * uses the same branches, with the division operands, precision and currency label chosen so
     * the amount is expressed in the side that is not the unit. Only the non-BTC-pay branch of a
     * BTC pair formats with formatMaxDigits instead of formatRange.
     */
    public String getAmountLabel() {
        boolean isStable = app.main.base.trade.price.CurrencyUtil.hasStablecoin(payCurrency, receiveCurrency);
        boolean isBtc = app.main.base.trade.price.CurrencyUtil.hasBtc(payCurrency, receiveCurrency);

        String payLabel = CurrencyUtil.getCurrencyName(payCurrency);
        String receiveLabel = CurrencyUtil.getCurrencyName(receiveCurrency);

        if (isStable) {
            if (app.main.base.trade.price.CurrencyUtil.isStablecoin(payCurrency)) {
                String avgPrice = AmountFormat.divideScaled(directionForward ? bidPrice : askPrice, directionForward ? askPrice : bidPrice, directionForward ? getPayPrecisionOrDefault() : getReceivePrecisionOrDefault());
                String format = AmountFormat.formatRange(avgPrice, directionForward ? getPayPrecisionOrDefault() : getReceivePrecisionOrDefault(), 0);
                return format + " " + (!directionForward ? receiveLabel : payLabel);
            } else {
                String avgPrice = AmountFormat.divideScaled(directionForward ? askPrice : bidPrice, directionForward ? bidPrice : askPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault());
                String format = AmountFormat.formatRange(avgPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault(), 0);
                return format + " " + (directionForward ? receiveLabel : payLabel);
            }
        } else if (isBtc) {
            if (payCurrency.equals("BTC")) {
                String avgPrice = AmountFormat.divideScaled(directionForward ? bidPrice : askPrice, directionForward ? askPrice : bidPrice, directionForward ? getPayPrecisionOrDefault() : getReceivePrecisionOrDefault());
                String format = AmountFormat.formatRange(avgPrice, directionForward ? getPayPrecisionOrDefault() : getReceivePrecisionOrDefault(), 0);
                return format + " " + (!directionForward ? receiveLabel : payLabel);
            } else {
                String avgPrice = AmountFormat.divideScaled(directionForward ? askPrice : bidPrice, directionForward ? bidPrice : askPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault());
                String format = AmountFormat.formatMaxDigits(avgPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault());
                return format + " " + (directionForward ? receiveLabel : payLabel);
            }
        } else {
            String avgPrice = AmountFormat.divideScaled(directionForward ? askPrice : bidPrice, directionForward ? bidPrice : askPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault());
            String format = AmountFormat.formatRange(avgPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault(), 0);
            return format + " " + (directionForward ? receiveLabel : payLabel);
        }
    }

    /**
     * Same unit choice as getPairRateLabel, but it returns "" until index rates are loaded.
     */
    public String getIndexRateLabel() {
        if(matrixIndexList == null){
            return "";
        }

        boolean isStable = app.main.base.trade.price.CurrencyUtil.hasStablecoin(payCurrency, receiveCurrency);
        boolean isBtc = app.main.base.trade.price.CurrencyUtil.hasBtc(payCurrency, receiveCurrency);

        String payLabel = CurrencyUtil.getCurrencyName(payCurrency);
        String receiveLabel = CurrencyUtil.getCurrencyName(receiveCurrency);

        if (isStable) {
            if (app.main.base.trade.price.CurrencyUtil.isStablecoin(payCurrency)) {
                return "1 " + (directionForward ? receiveLabel : payLabel);
            } else {
                return "1 " + (!directionForward ? receiveLabel : payLabel);
            }
        } else if (isBtc) {
            if (payCurrency.equals("BTC")) {
                return "1 " + (directionForward ? receiveLabel : payLabel);
            } else {
                return "1 " + (!directionForward ? receiveLabel : payLabel);
            }
        } else {
            return "1 " + (!directionForward ? receiveLabel : payLabel);
        }
    }

    /**
     * Index counterpart of getAmountLabel. A non-empty rawRate replaces the stored index rate, and
     * either one is inverted as 1/rate with 12 decimals when the index is stored opposite to pay
     * to receive. The branches then divide against "1" with the same operand order and precisions,
     * formatting with formatDigits except in the last branch, which uses formatRange.
     */
    public String getIndexRateDisplay(@Nullable String rawRate){
        if(matrixIndexList == null){
            return "";
        }

        MatrixIndexBean pairIndex = matrixIndexList.getPairIndex(payCurrency, receiveCurrency);
        if(pairIndex == null){
            return "";
        }

        boolean isStable = app.main.base.trade.price.CurrencyUtil.hasStablecoin(payCurrency, receiveCurrency);
        boolean isBtc = app.main.base.trade.price.CurrencyUtil.hasBtc(payCurrency, receiveCurrency);

        String payLabel = CurrencyUtil.getCurrencyName(payCurrency);
        String receiveLabel = CurrencyUtil.getCurrencyName(receiveCurrency);

        String currentPairRate = "";
        if(pairIndex.isSameDirection(payCurrency, receiveCurrency)) {
            currentPairRate = TextUtils.isEmpty(rawRate) ? pairIndex.getRate() : rawRate;
        }else{
            currentPairRate = TextUtils.isEmpty(rawRate) ? DecimalUtils.divideDown("1", pairIndex.getRate(), 12) : DecimalUtils.divideDown("1", rawRate, 12);
        }

        if (isStable) {
            if (app.main.base.trade.price.CurrencyUtil.isStablecoin(payCurrency)) {
                String avgPrice = AmountFormat.divideScaled(directionForward ? currentPairRate : "1", directionForward ? "1" :  currentPairRate , directionForward ? getPayPrecisionOrDefault() : getReceivePrecisionOrDefault());
                String format = AmountFormat.formatDigits(avgPrice, directionForward ? getPayPrecisionOrDefault() : getReceivePrecisionOrDefault(), 0);
                return format + " " + (!directionForward ? receiveLabel : payLabel);
            } else {
                String avgPrice = AmountFormat.divideScaled(directionForward ? "1" : currentPairRate , directionForward ? currentPairRate : "1" , directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault());
                String format = AmountFormat.formatDigits(avgPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault(), 0);
                return format + " " + (directionForward ? receiveLabel : payLabel);
            }
        } else if (isBtc) {
            if (payCurrency.equals("BTC")) {
                String avgPrice = AmountFormat.divideScaled(directionForward ? currentPairRate : "1", directionForward ? "1" :  currentPairRate , directionForward ? getPayPrecisionOrDefault() : getReceivePrecisionOrDefault());
                String format = AmountFormat.formatDigits(avgPrice, directionForward ? getPayPrecisionOrDefault() : getReceivePrecisionOrDefault(), 0);
                return format + " " + (!directionForward ? receiveLabel : payLabel);
            } else {
                String avgPrice = AmountFormat.divideScaled(directionForward ? "1" : currentPairRate , directionForward ? currentPairRate : "1" , directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault());
                String format = AmountFormat.formatDigits(avgPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault(), 0);
                return format + " " + (directionForward ? receiveLabel : payLabel);
            }
        } else {
            String avgPrice = AmountFormat.divideScaled(directionForward ? "1" : currentPairRate , directionForward ? currentPairRate : "1" , directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault());
            String format = AmountFormat.formatRange(avgPrice, directionForward ? getReceivePrecisionOrDefault() : getPayPrecisionOrDefault(), 0);
            return format + " " + (directionForward ? receiveLabel : payLabel);
        }
    }

    public String getMinAmountText() {
        return minAmountText;
    }

    public String getMaxAmountText() {
        return maxAmountText;
    }

    public String getPayCurrency() {
        return payCurrency;
    }

    public String getReceiveCurrency() {
        return receiveCurrency;
    }

    public TradePairItemBean getCurrentPair() {
        return currentPair;
    }

    public boolean isRateInverted() {
        return rateInverted;
    }

    public void setRateInverted(boolean rateInverted) {
        this.rateInverted = rateInverted;
    }

    public void setTimerStopped(boolean timerStopped) {
        this.timerStopped = timerStopped;
    }

    public QueryPairPriceBean.DataBean getQueryPriceData() {
        return queryPriceData;
    }

    public ArrayList<AssetBean> getAssets(){
        return assets;
    }

    public void setPayCurrency(String payCurrency) {
        this.payCurrency = payCurrency;
    }

    public void setReceiveCurrency(String receiveCurrency) {
        this.receiveCurrency = receiveCurrency;
    }

    /**
     * Submits an algorithmic order with the same pair, zero-amount and balance checks as
     * confirmExchange, but it needs no live quote. Paying the quote currency sends side 0 with an
     * "amount" taken from qty_quote; otherwise it sends side 1 with a "qty" taken from qty_base.
     * Optional schedule fields are added only when set. Failures end in updateStatus(2, ""), and
     * success ends in updateStatus(1, orderId).
     */
    public void submitAlgoOrder(AlgoCreateRequestModel orderBean) {
        if(currentPair == null || view == null || DecimalUtils.isZero(view.getPayContent()) || DecimalUtils.isZero(view.getToContent())){
            return;
        }

        if (TextUtils.isEmpty(getAvailableBalance(view.getUserAccountKind())) ||
                DecimalUtils.compare(view.getPayContent(), getAvailableBalance(view.getUserAccountKind())) > 0) {
            return;
        }

        view.showFullScreenLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("pair", currentPair.getPair());
        map.put("base_symbol", currentPair.getBase_currency());
        map.put("quote_symbol", currentPair.getQuote_currency());
        map.put("business_order_id", AppRouter.getUserInfoProvider().getUserId() + System.currentTimeMillis());

        if (payCurrency.equals(currentPair.getQuote_currency())) {  // 如果支出的币种为报价币种, 则方向为0
            // Here the side is sent as an integer, whereas confirmExchange sets it as the string
            // "0" or "1".
            map.put("side", 0);
            map.put("amount", orderBean.getQty_quote());
        } else {
            map.put("side", 1);
            map.put("qty", orderBean.getQty_base());
        }

        if(orderBean.getAlgo_type() != null){
            map.put("algo_type", orderBean.getAlgo_type());
        }
        if(orderBean.getStart_time() != null){
            map.put("algo_begin_time", orderBean.getStart_time());
        }
        if(orderBean.getDuration() != null){
            map.put("algo_duration", orderBean.getDuration());
        }
        if(orderBean.getAlgo_interval() != null){
            map.put("algo_interval", orderBean.getAlgo_interval());
        }
        // pov_ratio is sent only for algo type 3 and only when a percentage is present.
        if(orderBean.getAlgo_type() != null && orderBean.getAlgo_type() == 3 && orderBean.getPct_volume() != null){
            map.put("pov_ratio", orderBean.getPct_volume());
        }

        TradeApi service = CallbackApiClient.getInstance().createService(TradeApi.class);
        service.createExchangeOrder(UrlBuilder.build("/trader/v2/orders/algo/create"), map).enqueue(new BaseCallback<CreateOrderResultBean>() {

            @Override
            public void onError(int code, String reason) {
                if(view == null){
                    return;
                }

                view.dismissFullScreenLoading();

                // Transport errors show a message and update the status only for codes that
                // TradeErrorUtil marks for direct display; for any other code, only the loading
                // screen is dismissed.
                if (TradeErrorUtil.INSTANCE.isDirectShowErrorToast(code)){
                    String msg = TradeErrorUtil.INSTANCE.getErrorMsg(code,reason);
                    view.showError(msg);
                    view.updateStatus(2, "");
                }
            }

            @Override
            public void onLogicError(Response<CreateOrderResultBean> response) {
                if(view == null){
                    return;
                }

                view.dismissFullScreenLoading();

                CreateOrderResultBean createOrderResultBean = response.body();
                if (createOrderResultBean == null) {
                    return;
                }

                if(view == null){
                    return;
                }

                int code = createOrderResultBean.code;

                // Each business error code selects its own message or dialog, and every branch
                // reports status 2 so the view leaves its submitting state.
                if (TradeErrorUtil.INSTANCE.isDirectShowErrorToast(code)){
                    view.updateStatus(2, "");
                }else if (code == 13020300) {
                    view.showError(ResourceUtil.getString(R.string.trade_rate_past_dual_desc));
                    view.updateStatus(2, "");
                } else if (code == 13082037) {
                    view.showKycLimitDialog();
                    view.updateStatus(2, "");
                } else if (code == 13082047 || code == 13082052 || code == 13082053) {
                    String msg = TradeErrorUtil.INSTANCE.getErrorMsg(createOrderResultBean);
                    view.showCountryLimitDialog(msg);

                    view.updateStatus(2, "");
                }else if (code == 14005008) {
                    view.showClosedDialog();
                    view.updateStatus(2, "");
                }else{
                    view.updateStatus(2, "");
                }
            }

            @Override
            public void onSuccess(Response<CreateOrderResultBean> response) {
                if(view == null){
                    return;
                }

                view.dismissFullScreenLoading();

                CreateOrderResultBean createOrderResultBean = response.body();
                if (createOrderResultBean == null || createOrderResultBean.data == null) {
                    return;
                }

                view.updateStatus(1, createOrderResultBean.data.getOrder_id());
            }
        });

    }

    /**
     * Stops the countdown and drops the view. Requests still in flight are not cancelled, but
     * their callbacks return early because the view is null.
     */
    public void release() {
        cancelCountdown();
        view = null;
    }

    /**
     * Returns "" until loadTradeStatus has stored a configuration.
     */
    public String getRfqRequiredUserKyc() {
        if (tradeStatusConfig == null) {
            return "";
        }

        return tradeStatusConfig.getRfq_required_user_kyc();
    }
}
