/*
 * Declares the Retrofit calls used by the account and me screens. Every method takes its full
 * endpoint through @Url, so the caller decides the path (the presenters build it with
 * UrlBuilder.buildUrl). GET methods pass their parameters as query strings; POST methods send a
 * map or bean as the request body. Each method returns an unexecuted Call that callers such as the
 * security presenters enqueue with a BaseCallback.
 */
package app.me;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.AppConfigBean;
import com.dornebex.mark.api_common.model.FeedbackResultBean;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;
import com.dornebex.mark.api_me.model.AnnouncementListBean;
import com.dornebex.mark.api_me.model.GABindRequestBean;
import com.dornebex.mark.api_me.model.GASecretKeyBean;
import com.dornebex.mark.api_me.model.MembershipInfoBean;
import com.dornebex.mark.api_me.model.ReferralInfoBean;
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean;
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.common_base.model.CheckVersionBean;
import com.dornebex.mark.model_me.model.ChangeFundPWRequestBean;
import com.dornebex.mark.model_me.model.GetActivityBean;
import com.dornebex.mark.model_me.model.MemberCouponListBean;
import com.dornebex.mark.model_me.model.MsgLogBean;
import com.dornebex.mark.model_me.model.SetFundPwdRequestBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit API interface for the "me" feature module.
 */
public interface MeApi {

    @GET
    Call<BaseModel<FeedbackSceneBean>> getFeedbackScenes(@Url String url, @QueryMap Map<String, String> paramMap);

    /**
     * The presenters use this for wallet/user/getVerifyCode, passing
     * GetVCodeRequestBean.getParams() as the body.
     */
    @POST
    Call<BaseBean> postFeedback(@Url String url, @Body Map<String, Object> paramMap);

    /**
     * Only the type query parameter is added, and Retrofit leaves it out when type is null.
     */
    @GET
    Call<GetActivityBean> getActivityConfig(@Url String url, @Query("type") String type);

    @POST
    Call<BaseModel<WalletUserInfoBean>> postWalletUserInfo(@Url String url, @Body Map<String, String> paramMap);

    /**
     * ChangeLoginPasswordPresenter.updatePassword posts to wallet/user/updatePwd through this,
     * with a mixed map that holds an Integer twoFaType.
     */
    @POST
    Call<BaseBean> postCreateOrder(@Url String url, @Body Map<String, Object> paramMap);

    @GET
    Call<BaseModel<ReferralInfoBean>> getReferralInfo(@Url String url);

    @GET
    Call<AnnouncementListBean> getAnnouncements(@Url String url, @QueryMap Map<String, Object> paramMap);

    /**
     * BindMailPresenter.bindEmail uses this for wallet/user/bindEmail.
     */
    @POST
    Call<BaseBean> postUserAction(@Url String url, @Body Map<String, Object> paramMap);

    @POST
    Call<BaseBean> postSecurityAction(@Url String url, @Body Map<String, Object> paramMap);

    @POST
    Call<CheckVersionBean> postCheckVersion(@Url String url, @Body Map<String, Object> paramMap);

    @GET
    Call<MembershipInfoBean> getMembershipInfo(@Url String url);

    @GET
    Call<BaseModel<ExchangeTransferOrderListBean>> getExchangeTransferOrders(@Url String url, @QueryMap Map<String, Object> paramMap);

    /**
     * Takes a String-only map; setLoginPassword uses it for the third-party set-login-password
     * endpoint.
     */
    @POST
    Call<BaseBean> postUserUpdate(@Url String url, @Body Map<String, String> paramMap);

    @POST
    Call<BaseModel<WalletUserInfoBean>> postWalletUserUpdate(@Url String url, @Body Map<String, String> paramMap);

    /**
     * Posts with no body, so the URL alone carries the request.
     */
    @POST
    Call<GASecretKeyBean> postGASecretKey(@Url String url);

    @GET
    Call<BaseModel<FeedbackResultBean>> getFeedbackResult(@Url String url, @QueryMap Map<String, String> paramMap);

    /**
     * The bean arrives after ChangeFundPasswordPresenter has run both passwords through PwdUtil,
     * signed the bean and AES-encrypted both fields.
     */
    @POST
    Call<BaseBean> postChangeFundPassword(@Url String url, @Body ChangeFundPWRequestBean bean);

    @POST
    Call<BaseBean> postGABind(@Url String url, @Body GABindRequestBean bean);

    @GET
    Call<BaseModel<MsgLogBean>> getMsgLog(@Url String url, @QueryMap Map<String, Object> paramMap);

    @GET
    Call<BaseModel<AppConfigBean>> getAppConfig(@Url String url);

    @GET
    Call<MemberCouponListBean> getMemberCoupons(@Url String url);

    /**
     * Posts with no body, so the URL alone carries the request.
     */
    @POST
    Call<BaseBean> postVerify(@Url String url);

    /**
     * Sets the fund password for the current user.
     */
    @POST
    Call<BaseBean> postSetFundPassword(@Url String url, @Body SetFundPwdRequestBean bean);

    @GET
    Call<BaseModel<BNOrderRecordListDataBean>> getBNOrderRecords(@Url String url, @QueryMap Map<String, Object> paramMap);
}
