/*
 * Retrofit interface for wallet, withdraw, transfer, deposit, fund-flow and related requests. Each
 * method takes its full endpoint through @Url, so the caller chooses the address on every call,
 * and no path is set in the annotations. Map parameters become query strings for GET, or bodies
 * serialized by the Retrofit instance's converter for POST. Each method returns an unexecuted
 * Call, and nothing is sent until the caller runs execute or enqueue. Results are either the
 * generic BaseBean, a BaseModel wrapper around a typed payload, or a dedicated bean.
 */
package app.wallet.provider;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.FeedbackResultBean;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;
import com.dornebex.mark.api_invest.model.OrderListBean;
import com.dornebex.mark.api_login.model.CountryListBean;
import com.dornebex.mark.api_trade.model.AssetDataBean;
import com.dornebex.mark.api_trade.model.BankTokenBean;
import com.dornebex.mark.api_trade.model.CashierDataBean;
import com.dornebex.mark.api_trade.model.CreditFiatBean;
import com.dornebex.mark.api_trade.model.DcaPlanListJavaBean;
import com.dornebex.mark.api_wallet.model.WireAccountListBean;
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean;
import com.dornebex.mark.model_wallet.model.AddressBookBean;
import com.dornebex.mark.model_wallet.model.CheckAddressReturnBean;
import com.dornebex.mark.model_wallet.model.CurrencyTokenListBean;
import com.dornebex.mark.model_wallet.model.DWOptionListBean;
import com.dornebex.mark.model_wallet.model.DWTransInfoBean;
import com.dornebex.mark.model_wallet.model.DepositAddressBean;
import com.dornebex.mark.model_wallet.model.FundFlowInfoBean;
import com.dornebex.mark.model_wallet.model.FundFlowRecordListBean;
import com.dornebex.mark.model_wallet.model.GetAddressResponseBean;
import com.dornebex.mark.model_wallet.model.GetWithdrawVCodeRequestBean;
import com.dornebex.mark.model_wallet.model.KycUsedBean;
import com.dornebex.mark.model_wallet.model.PreWalletResultBean;
import com.dornebex.mark.model_wallet.model.PreWithdrawRequestBean;
import com.dornebex.mark.model_wallet.model.TokenSwithsBean;
import com.dornebex.mark.model_wallet.model.UserKycInfoBean;
import com.dornebex.mark.model_wallet.model.WSWithdrawRequestBean;
import com.dornebex.mark.model_wallet.model.WireBankInfoBean;
import com.dornebex.mark.model_wallet.model.WireDepositLimitBean;
import com.dornebex.mark.model_wallet.model.WireReceiveAccountBean;
import com.dornebex.mark.model_wallet.model.WireWithdrawRiskBean;
import com.dornebex.mark.model_wallet.model.WithdrawAmountLimitBean;
import com.dornebex.mark.model_wallet.model.WithdrawCheckVCodeRequestBean;
import com.dornebex.mark.model_wallet.model.WithdrawResultBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WalletApi {

    /**
     * Returns the untyped BaseBean, so the caller reads the config fields itself.
     */
    @GET
    Call<BaseBean> fetchWalletConfig(
            @Url String url
    );

    /**
     * The coin list arrives as plain strings inside the BaseModel wrapper.
     */
    @GET
    Call<BaseModel<List<String>>> getSupportedCoinList(@Url String url);

    //Fetch address validation results based on the provided parameters
    @GET
    Call<CheckAddressReturnBean> getAddressCheckResult(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Each query map entry is turned into a string parameter, and Retrofit rejects null keys or
     * values with an IllegalArgumentException.
     */
    @GET
    Call<AddressBookBean> getAddressBook(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Same URL-plus-query-map shape as getAddressBook, but the result is the untyped BaseBean.
     */
    @GET
    Call<BaseBean> getWalletBaseInfo(@Url String url, @QueryMap Map<String, Object> params);


    // Fetch a list of Fiat currency tokens
    @GET
    Call<BaseModel<List<CreditFiatBean>>> getCreditFiatList(@Url String url);

    /**
     * Takes no parameters beyond the URL, so any filtering must be in the URL string.
     */
    @GET
    Call<BaseBean> getCheckInfo(
            @Url String url
    );

    // Fetch a list of currency tokens
    @GET
    Call<CurrencyTokenListBean> getCurrencyTokenList(
            @Url String url
    );

    // Retrieve cashier balance information
    @GET
    Call<BaseModel<CashierDataBean>> getCashierBalance(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Returns the untyped BaseBean; getDwTransInfo takes the same arguments but gives a typed
     * DWTransInfoBean.
     */
    @GET
    Call<BaseBean> getDwInfo(
            @Url String url,
            @QueryMap Map<String, Object> params
    );

    /**
     * A GET with only the URL, returning the untyped BaseBean for the caller to read.
     */
    @GET
    Call<BaseBean> checkFiatSupport(
            @Url String url
    );

    @GET
    Call<GetAddressResponseBean> getDepositAddressByToken(@Url String url, @Query("tokenCode") String token);

    /**
     * The map is sent as the POST body through the converter, not as query parameters.
     */
    @POST
    Call<DepositAddressBean> postDepositAddress(@Url String url,@Body Map<String, Object> data);

    /**
     * The payload comes wrapped in BaseModel, unlike getDwInfo, which takes the same arguments.
     */
    @GET
    Call<BaseModel<DWTransInfoBean>> getDwTransInfo(
            @Url String url,
            @QueryMap Map<String, Object> params
    );

    /**
     * getDwOptionSettings and getDwOptionList have identical signatures and result types, so which
     * data comes back depends only on the URL passed.
     */
    @GET
    Call<DWOptionListBean> getDwOptionSettings(
            @Url String url,
            @QueryMap Map<String, Object> params
    );

    @GET
    Call<DWOptionListBean> getDwOptionList(
            @Url String url,
            @QueryMap Map<String, Object> params
    );

    /**
     * Summary data for fund flows; getFundFlowRecords uses the same argument shape for the record
     * list.
     */
    @GET
    Call<BaseModel<FundFlowInfoBean>> getFundFlowInfo(
            @Url String url,
            @QueryMap Map<String, Object> params
    );

    /**
     * Paging or filter values for the records go in the query map.
     */
    @GET
    Call<BaseModel<FundFlowRecordListBean>> getFundFlowRecords(
            @Url String url,
            @QueryMap Map<String, Object> params
    );

    //=====================withdraw api===============================
    @GET
    Call<WithdrawAmountLimitBean> getWithdrawAmountLimit(
            @Url String url,
            @QueryMap Map<String, Object> params
    );

    /**
     * Takes only the URL and returns the token switch settings as one bean.
     */
    @GET
    Call<TokenSwithsBean> getTokenSwitches(
            @Url String url
    );

    /**
     * Sends tokenShowName as its own query parameter rather than through a map.
     */
    @GET
    Call<KycUsedBean> getKycUsed(
            @Url String url,
            @Query("tokenShowName") String tokenShowName
    );

    // Submit new withdrawal data
    @POST
    Call<PreWalletResultBean> preWithdraw(
            @Url String url,
            @Body PreWithdrawRequestBean data
    );

    // Transfer to another user of the platform: the pre-step and the submit
    @POST
    Call<BaseModel<WithdrawInfoBean>> preTransfer(@Url String url, @Body PreWithdrawRequestBean data);

    /**
     * Transfers reuse the withdraw request beans: the pre-step takes PreWithdrawRequestBean as
     * preWithdraw does, and this submit takes WSWithdrawRequestBean as submitWsWithdraw does. Only
     * the URL and response type differ.
     */
    @POST
    Call<BaseModel<Object>> submitTransfer(@Url String url, @Body WSWithdrawRequestBean data);

    /**
     * Shares its request bean with submitTransfer but returns the dedicated WithdrawResultBean.
     */
    @POST
    Call<WithdrawResultBean> submitWsWithdraw(
            @Url String url,
            @Body WSWithdrawRequestBean data
    );

    /**
     * postFormValues, postWithdrawForm and postFormData share the same signature and result type,
     * so their behavior differs only by the URL passed.
     */
    @POST
    Call<BaseBean> postFormValues(
            @Url String url,
            @Body Map<String, Object> data
    );

    @POST
    Call<BaseBean> postWithdrawForm(
            @Url String url,
            @Body Map<String, Object> data
    );

    @POST
    Call<BaseBean> postFormData(
            @Url String url,
            @Body Map<String, Object> data
    );

    //---------------获取提币验证码--------------------------
    @POST
    Call<BaseBean> postWithdrawVCode(
            @Url String url,
            @Body GetWithdrawVCodeRequestBean data
    );

    //---------------校验提币验证码--------------------------
    @POST
    Call<BaseBean> checkWithdrawVCode(
            @Url String url,
            @Body WithdrawCheckVCodeRequestBean data
    );

    /**
     * Like the form posts, but the reply is parsed into BaseModel<Object>, so the payload has no
     * fixed type.
     */
    @POST
    Call<BaseModel<Object>> postGenericData(@Url String url, @Body Map<String, Object> data);

    @POST
    Call<BaseModel<UserKycInfoBean>> postUserKycInfo(@Url String url);


    /**
     * Query values for the plan list go through the map as objects turned into strings.
     */
    @GET
    Call<BaseModel<DcaPlanListJavaBean>> getDcaPlanList(
            @Url String url,
            @QueryMap Map<String,Object> params
    );


    //=====================Other api===============================
    @GET
    Call<CountryListBean> getCountryList(@Url String url);

    /**
     * Asset data arrives wrapped in BaseModel, with filters passed in the query map.
     */
    @GET
    Call<BaseModel<AssetDataBean>> getAssetData(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * The feedback calls take a map of strings rather than objects, so callers must convert values
     * before passing them.
     */
    @GET
    Call<BaseModel<FeedbackSceneBean>> getFeedbackScenes(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Call<BaseModel<FeedbackResultBean>> getFeedbackResults(@Url String url, @QueryMap Map<String, String> map);

    //=====================invest api===============================
    // 获取订单数据
    @GET
    Call<OrderListBean> getOrderList(@Url String url, @QueryMap Map<String, Object> params);


    //=====================wire deposit===============================

    @GET
    Call<WireAccountListBean> getWireAccountList(@Url String url); //wire列表

    //wire充值开关
    @GET
    Call<BaseModel<Boolean>> getBooleanFlag(@Url String url, @QueryMap Map<String, Object> params);

    //银行卡token列表
    @GET
    Call<BaseModel<List<BankTokenBean>>> getBankTokenList(@Url String url);

    //wire充值银行账号
    @GET
    Call<BaseModel<WireReceiveAccountBean>> getWireReceiveAccount(@Url String url, @QueryMap Map<String, Object> params);

    //wire充值额度
    @GET
    Call<BaseModel<WireDepositLimitBean>> getWireDepositLimit(@Url String url, @QueryMap Map<String, Object> params);

    //=====================wire withdraw===============================

    @GET
    Call<BaseModel<WireBankInfoBean>> getWireBankInfo(@Url String url, @QueryMap Map<String, Object> params);

    //wire提币风险等级
    @GET
    Call<BaseModel<WireWithdrawRiskBean>> getWireWithdrawRisk(@Url String url, @QueryMap Map<String, String> map);

}
