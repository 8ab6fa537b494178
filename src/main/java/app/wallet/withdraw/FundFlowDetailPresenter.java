/*
 * Drives a fund-flow bill detail screen: initExtras fills the bill identity from a Bundle, then
 * requestFundFlowInfo fetches the bill into fundFlowInfo. Depending on fundFlowType, it then
 * chains confirm-count, address-book, user-rating and transaction-info requests. Each request
 * shows loading through the FundFlowDetailListener and reports results back through its callbacks.
 * Responses are kept in public fields (fundFlowInfo, dwTransInfo, feedbackResult, feedbackScene)
 * that later requests and getters read. loadUserRating and submitFeedback read fundFlowInfo, so
 * they need the bill to be loaded first.
 */
package app.wallet.withdraw;

import android.os.Bundle;
import android.text.TextUtils;

import app.decimal.DecimalUtils;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import wallet.cache.CurrencyTokenCache;
import app.wallet.provider.WalletApi;
import app.wallet.listener.FundFlowDetailListener;

import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_common.model.FeedbackResultBean;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.AddressBookBean;
import com.dornebex.mark.model_wallet.model.AddressItemBean;
import com.dornebex.mark.model_wallet.model.DWOptionItemBean;
import com.dornebex.mark.model_wallet.model.DWOptionListBean;
import com.dornebex.mark.model_wallet.model.DWTransInfoBean;
import com.dornebex.mark.model_wallet.model.FundFlowInfoBean;
import com.dornebex.mark.model_wallet.model.WireBankInfoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 功能说明：详情页presenter层
 */
public class FundFlowDetailPresenter {

    /**
     * Every asynchronous handler below reports to this listener, so it must outlive the pending
     * requests.
     */
    public final FundFlowDetailListener view;
    public FundFlowInfoBean fundFlowInfo;
    public DWTransInfoBean dwTransInfo;
    /**
     * Starts empty so the equals checks in the request methods can run before initExtras; codes
     * 2001 to 2004 choose which follow-up requests and view updates happen.
     */
    public String fundFlowType = "";//记录账单流水类型
    public String txName = "";
    public String currency;
    public String amount = "";

    public int direction;
    public FundFlowItemBean fundFlowBean;
    public String bizSerialNumber;
    public String txHash;

    public FeedbackSceneBean feedbackScene;  // 反馈场景
    public FeedbackResultBean feedbackResult;// 反馈结果
    public String score = "3";               //反馈分数，默认3
    public boolean feedbackSubmitted = false;         //是否提交过反馈
    public String remark;                    //备注
    public boolean showDone;                 //是否显示完成

    public FundFlowDetailPresenter(FundFlowDetailListener view) {
        this.view = view;
    }

    public FundFlowItemBean getFundFlowItem() {
        return fundFlowBean;
    }

    public FeedbackSceneBean getFeedbackScene() {
        return feedbackScene;
    }

    public String getTxName() {
        return txName;
    }

    public String getTxType() {
        return fundFlowType;
    }

    /**
     * 加载银行账户详情
     *
     * @param bankAccountId
     */
    public void requestAccountNumber(String bankAccountId) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("bank_account_id", bankAccountId);
        // Error responses clear loading and show the message; a null body or null data only clears
        // loading, and nothing is shown.
        CallbackApiClient.getInstance().create(WalletApi.class).getWireBankInfo(UrlBuilder.buildUrl("wallet/fiat-dw/wt-bank"), params).enqueue(new BaseCallback<BaseModel<WireBankInfoBean>>() {
            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(Response<BaseModel<WireBankInfoBean>> response) {
                view.dismissLoading();
                if (response.body() == null) {
                    return;
                }
                WireBankInfoBean data = response.body().data;
                if (data == null) {
                    return;
                }
                // Account type 2 shows the IBAN and any other type shows the account number; for
                // example, a type-1 account with number 123456 displays 123456.
                String accountNumber = data.getAccount_type() == 2 ? data.getIban() : data.getAccount_number();
                view.showAccountNumber(accountNumber);
            }
        });
    }

    /**
     * 加载 用户评分
     */
    public void loadUserRating() {
        view.showLoading();
        Map<String, String> params = new HashMap<>();
        // Type 2001 maps to scene deposit_1_1_001 and 2002 to withdraw_1_1_001, the same mapping
        // used by loadFeedbackScene and submitFeedback; other types send no request.
        if (fundFlowType.equals("2001")) {
            params.put("sceneNo", "deposit_1_1_001");
        } else if (fundFlowType.equals("2002")) {
            params.put("sceneNo", "withdraw_1_1_001");
        } else {
            return;
        }
        // Reads fundFlowInfo, so this must run after requestFundFlowInfo has stored the bill.
        params.put("orderNumber", fundFlowInfo.getBizSerialNumber());
        CallbackApiClient.getInstance().create(WalletApi.class).getFeedbackResults(UrlBuilder.buildUrl("wallet/user/rating/get-user-rating"), params).enqueue(new BaseCallback<BaseModel<FeedbackResultBean>>() {
            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(Response<BaseModel<FeedbackResultBean>> response) {
                view.dismissLoading();
                if (response.body() == null) {
                    return;
                }
                // The result is stored even when it is null. feedbackSubmitted turns true only when a score
                // came back. The scene is loaded afterwards in every non-null-body case, so the
                // feedback UI can show either way.
                feedbackResult = response.body().data;
                if (feedbackResult != null && feedbackResult.getScore() != null) {
                    feedbackSubmitted = true;
                }
                loadFeedbackScene();
            }
        });
    }

    public boolean isShowDone() {
        return showDone;
    }

    /**
     * Values come from the serialized fundFlowBean when present, and from separate string keys
     * otherwise; txName, currency and isShowDone are always read from the loose keys.
     */
    public void initExtras(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        fundFlowBean = (FundFlowItemBean) arguments.getSerializable("fundFlowBean");
        if (fundFlowBean != null) {
            fundFlowType = fundFlowBean.getTxType();
            direction = fundFlowBean.getDirection();
            bizSerialNumber = fundFlowBean.getBizSerialNumber();
            amount = fundFlowBean.getAmount();
        } else {
            bizSerialNumber = arguments.getString("bizSerialNumber");
            fundFlowType = arguments.getString("fundFlowType");
            amount = arguments.getString("amount");
            // Only a loose amount argument goes through scaleUpPlain; an amount taken from
            // fundFlowBean is kept as given.
            amount = DecimalUtils.scaleUpPlain(amount);
        }
        // When no txName is passed, requestFundFlowInfo later fills txName, currency and amount
        // from the bill.
        txName = arguments.getString("txName");
        currency = arguments.getString("currency");
        showDone = arguments.getBoolean("isShowDone");
    }

    public void setFeedbackScore(String score) {
        this.score = score;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 提交反馈信息
     */
    public void submitFeedback() {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        if (fundFlowType.equals("2001")) {
            params.put("sceneNo", "deposit_1_1_001");
        } else if (fundFlowType.equals("2002")) {
            params.put("sceneNo", "withdraw_1_1_001");
        } else {
            return;
        }
        // The score defaults to "3" until setFeedbackScore is called.
        params.put("score", score);
        // Needs fundFlowInfo loaded, like loadUserRating; the order number is the bill's serial,
        // not the bizSerialNumber argument.
        params.put("orderNumber", fundFlowInfo.getBizSerialNumber());
        CallbackApiClient.getInstance().create(WalletApi.class).postGenericData(UrlBuilder.buildUrl("wallet/user/rating/add-user-rating"), params).enqueue(new BaseCallback<BaseModel<Object>>() {
            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(Response<BaseModel<Object>> response) {
                // The success toast is shown whatever the body contains.
                ToastUtil.showToast(ResourceUtil.getString(R.string.feedback_successful));
                view.dismissLoading();
            }
        });
    }

    /**
     * 判断提币地址是否在地址簿中
     */
    public void checkAddressInBook() {
        // Without a currency, no request is made and the add-to-book view is never updated.
        if (TextUtils.isEmpty(currency)) return;
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("currency", currency);
        CallbackApiClient.getInstance().create(WalletApi.class).getAddressBook(UrlBuilder.buildUrl("uc/v1/withdraw-address"), params).enqueue(new BaseCallback<AddressBookBean>() {
            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(Response<AddressBookBean> response) {
                view.dismissLoading();
                AddressBookBean bean = response.body();
                if (bean != null && bean.data != null) {
                    // If the bill has not loaded yet, the address book result is dropped and the
                    // view is left as it was.
                    if (fundFlowInfo == null) return;
                    String toAddress = fundFlowInfo.getToAddress();
                    boolean inAddressBook = false;
                    String note = "";
                    // Matching is an exact string compare and the first match wins; for example,
                    // toAddress "0xabc" against entries "0xABC" and "0xabc" matches only the
                    // second, and its note is passed on.
                    if (!TextUtils.isEmpty(toAddress) && bean.data.addresses != null) {
                        for (AddressItemBean item : bean.data.addresses) {
                            if (toAddress.equals(item.getAddress())) {
                                inAddressBook = true;
                                note = item.getNote();
                                break;
                            }
                        }
                    }
                    view.updateAddToBookAddressView(inAddressBook, note);
                }
            }
        });
    }

    public String getAmount() {
        return amount;
    }

    /**
     * 获取交易浏览器地址
     */
    public String getExplorerUrl() {
        if (dwTransInfo == null) return "";
        String webUrl = "";
        String wu = dwTransInfo.getWebUrl();
        if (!TextUtils.isEmpty(wu)) {
            webUrl = wu;
        }

        if (webUrl.startsWith("http")) {
            return webUrl;
        }
        return "";
    }

    public String getCurrency() {
        if (TextUtils.isEmpty(currency)) return "";
        return currency;
    }

    public String getTokenName() {
        if (fundFlowInfo == null) return "";
        return fundFlowInfo.getToken_name();
    }

    public String getChain() {
        if (fundFlowInfo == null || fundFlowInfo.getExt() == null) return "";
        return fundFlowInfo.getExt().getChain();
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    /**
     * 请求提币确认数
     */
    public void loadWithdrawConfirmNum(String tokenName) {
        if (TextUtils.isEmpty(tokenName)) return;
        view.showLoading();
        // tokenCode is added only when the currency cache has an entry for this currency;
        // otherwise the option list is requested with no parameters.
        CurrencyTokenItemBean tokenBean = CurrencyTokenCache.getInstance().findByCurrency(currency);
        Map<String, Object> params = new HashMap<>();
        if (tokenBean != null) {
            String tokenCode = tokenBean.getTokenCode(tokenName);
            params.put("tokenCode", tokenCode);
        }
        CallbackApiClient.getInstance().create(WalletApi.class).getDwOptionList(UrlBuilder.buildUrl("wallet/client/anon/DwOption"), params).enqueue(new BaseCallback<DWOptionListBean>() {
            @Override
            public void onError(int code, String errorMsg) {
                // Failures only clear loading; the confirm info is not shown and no error is
                // reported.
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<DWOptionListBean> response) {
                view.dismissLoading();
                DWOptionListBean bean = response.body();
                if (bean == null) return;
                if (bean.data == null) return;
                for (DWOptionItemBean item : bean.data) {
                    // The first option whose tokenNameSymbol equals tokenName supplies the
                    // withdrawal confirm count; if none matches, the view is not updated.
                    if (item.getTokenNameSymbol().equals(tokenName)) {
                        view.paddingConfirmInfo(fundFlowInfo, item.getWdConfirmNum());
                        break;
                    }
                }
            }
        });
    }

    /**
     * 加载交易信息
     */
    public void loadTransInfo() {
        // Without a serial number there is nothing to look up, so no request is sent.
        if (TextUtils.isEmpty(bizSerialNumber)) return;
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("bizSerialNumber", bizSerialNumber);
        CallbackApiClient.getInstance().create(WalletApi.class).getDwTransInfo(UrlBuilder.buildUrl("wallet/client/nodeDwTranxsInfo"), params).enqueue(new BaseCallback<BaseModel<DWTransInfoBean>>() {
            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<BaseModel<DWTransInfoBean>> response) {
                view.dismissLoading();
                if (response.body() == null) return;
                dwTransInfo = response.body().data;
                if (dwTransInfo == null) return;
                // Types 2001 and 2002 toggle the explorer button based on getExplorerUrl; 2003
                // shows the source account and 2004 the destination account, and other types
                // update nothing.
                if (fundFlowType.equals("2001")|| fundFlowType.equals("2002")) {
                    view.updateCheckExplorerVisible(!TextUtils.isEmpty(getExplorerUrl()));
                } else if (fundFlowType.equals("2003")) {
                    view.updateAddr(dwTransInfo.getFromAccount(), fundFlowType);
                } else if (fundFlowType.equals("2004")) {
                    view.updateAddr(dwTransInfo.getToAccount(), fundFlowType);
                }
            }
        });
    }

    public FundFlowInfoBean getFeedbackOrder() {
        return fundFlowInfo;
    }

    public int getDirection() {
        return direction;
    }

    public String getFeedbackScore() {
        return score;
    }

    /**
     * Called after loadUserRating succeeds; it stores the scene so getFeedbackScene can return it,
     * and hands the scene to the view.
     */
    public void loadFeedbackScene() {
        view.showLoading();
        Map<String, String> params = new HashMap<>();
        if (fundFlowType.equals("2001")) {
            params.put("sceneNo", "deposit_1_1_001");
        } else if (fundFlowType.equals("2002")) {
            params.put("sceneNo", "withdraw_1_1_001");
        } else {
            return;
        }
        CallbackApiClient.getInstance().create(WalletApi.class).getFeedbackScenes(UrlBuilder.buildUrl("wallet/user/rating/get-scene"), params).enqueue(new BaseCallback<BaseModel<FeedbackSceneBean>>() {
            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(Response<BaseModel<FeedbackSceneBean>> response) {
                view.dismissLoading();
                if (response.body() == null || response.body().data == null) {
                    return;
                }
                feedbackScene = response.body().data;
                view.showFeedback(feedbackScene);
            }
        });
    }

    /**
     * 加载账单详情
     */
    public void requestFundFlowInfo() {
        view.showLoading();
        String billId;
        try {
            // The serial is URL-encoded as UTF-8 before it is sent; for example, "A B/1" becomes
            // "A+B%2F1". If encoding fails, the raw serial is used.
            billId = URLEncoder.encode(bizSerialNumber, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            billId = bizSerialNumber;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizSerialNumber", billId);
        CallbackApiClient.getInstance().create(WalletApi.class).getFundFlowInfo(UrlBuilder.buildUrl("wallet/client/billInfo"), params).enqueue(new BaseCallback<BaseModel<FundFlowInfoBean>>() {

            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(Response<BaseModel<FundFlowInfoBean>> response) {
                BaseModel<FundFlowInfoBean> body = response.body();
                if (body == null || body.data == null) {
                    // Passing null lets the view render its empty state when the bill is missing.
                    view.paddingData(null);
                    view.dismissLoading();
                    return;
                }
                fundFlowInfo = body.data;
                // Only when txName was not passed do currency and amount also come from the bill;
                // otherwise the argument values stay.
                if (TextUtils.isEmpty(txName)) {
                    txName = fundFlowInfo.getTxTypeName();
                    currency = fundFlowInfo.getCurrency();
                    amount = fundFlowInfo.getAmount();
                }

                view.paddingData(fundFlowInfo);
                // An empty type means no follow-up requests are made.
                if (TextUtils.isEmpty(fundFlowType)) {
                    view.dismissLoading();
                    return;
                }

                //充币：请求确认数与评分
                if (fundFlowType.equals("2001")) {
                    loadWithdrawConfirmNum(fundFlowInfo.getToken_name());
                    // When showDone is set, the rating and feedback requests are skipped.
                    if (!showDone) {
                        loadUserRating();
                    }
                }
                //是否在地址簿请求
                if (fundFlowType.equals("2002")) {
                    checkAddressInBook();
                    if (!showDone) {
                        loadUserRating();
                    }
                }
                // Runs for every non-empty type; each follow-up request shows and dismisses
                // loading on its own.
                loadTransInfo();
                view.dismissLoading();
            }
        });
    }
}
