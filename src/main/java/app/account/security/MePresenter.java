package app.account.security;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.FeedbackResultBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_coupons.model.CouponListBean;
import com.dornebex.mark.model_db.AppDatabase;
import com.dornebex.mark.api_kyc.model.InvestorSaveInfoBaseBean;
import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_login.model.UserStatusResponseBean;
import com.dornebex.mark.api_me.model.ActivityBean;
import com.dornebex.mark.api_me.model.MembershipInfoBean;
import com.dornebex.mark.api_me.model.ReferralInfoBean;
import com.dornebex.mark.model_me.model.GetActivityBean;
import com.dornebex.mark.model_me.model.MemberCouponListBean;
import com.dornebex.mark.model_me.model.MessageBean;
import com.dornebex.mark.model_me.model.MsgLogBean;
import com.dornebex.mark.model_me.status.MessagePageViewModel;
import com.dornebex.mark.model_me.status.SubscribeAlertViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.coupon.CouponApi;
import app.kyc.data.KycApi;
import app.kyc.data.KycUserDataStore;
import app.login.data.LoginApi;
import app.me.MeApi;
import app.me.view.UserProfileView;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import retrofit2.Response;
import wallet.cache.CouponUtils;

/**
 * The me tab's data: the user's status, KYC level and investor state, membership and its coupons,
 * the invite-friends activity, the user's coupons, the referral state, the rating prompts and the
 * unread-message badge.
 */
public class MePresenter {
    /** A stored coupon is shown in the expiry notice once it has less than this left (3 days). */
    public static final long EXPIRING_WITHIN = 3L * 24 * 60 * 60 * 1000;

    public final UserProfileView view;
    /** The coupons that expire soon, until the notice has shown them. */
    public List<CouponItemBean> coupons;
    private UserInfoBean userInfo;
    private MembershipInfoBean.DataBean membership;
    private ActivityBean inviteActivity;

    public MePresenter(UserProfileView view) {
        this.view = view;
    }

    public UserInfoBean getCurrentUserInfo() {
        return userInfo != null ? userInfo : AppRouter.getUserInfoProvider().getUserInfo();
    }

    public MembershipInfoBean.DataBean getMembership() {
        return membership;
    }

    /** The invite activity's page, a path that may name the user ({user_id}). */
    public String getFlashText() {
        return inviteActivity == null || inviteActivity.getFlash() == null ? "" : inviteActivity.getFlash();
    }

    public boolean isInviteFriendsEnabled() {
        return inviteActivity != null && "1".equals(inviteActivity.getDisplay());
    }

    /** The user's status; without force a loaded status is shown again without a call. */
    public void refreshUserStatus(boolean force) {
        if (!force && userInfo != null) {
            view.updateUserInfo(userInfo);
            return;
        }
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .getUserStatus(UrlBuilder.build("app/v1/user/status"))
                .enqueue(new BaseCallback<UserStatusResponseBean>() {
                    @Override
                    public void onSuccess(Response<UserStatusResponseBean> response) {
                        view.dismissLoading();
                        UserStatusResponseBean bean = response.body();
                        if (bean == null || bean.data == null) return;
                        userInfo = bean.data;
                        AppRouter.getUserInfoProvider().updateUserInfo(bean.data);
                        view.updateUserInfo(bean.data);
                        view.showInviteFriends();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onKickedOut(String reason) {
                        super.onKickedOut(reason);
                        view.dismissLoading2();
                    }
                });
    }

    /** The KYC level, and at level 3 the professional-investor application. */
    public void fetchKycAudit() {
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getKycInfo(UrlBuilder.buildUrl("audit/v1/audit"))
                .enqueue(new BaseCallback<KycBean>() {
                    @Override
                    public void onSuccess(Response<KycBean> response) {
                        KycBean bean = response.body();
                        if (bean == null || bean.data == null) return;
                        KycUserDataStore.saveKycData(bean.data);
                        view.updateKycInfo(bean.data);
                        if (bean.data.getLevel() == 3) {
                            fetchInvestorInfo();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    private void fetchInvestorInfo() {
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getInvestorSaveInfo(UrlBuilder.build("ai/v1/action/get-ai"))
                .enqueue(new BaseCallback<InvestorSaveInfoBaseBean>() {
                    @Override
                    public void onSuccess(Response<InvestorSaveInfoBaseBean> response) {
                        InvestorSaveInfoBaseBean bean = response.body();
                        if (bean == null || bean.data == null) return;
                        KycUserDataStore.saveInvestorInfo(bean.data);
                        view.updateInvestorInfo(bean.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /** The membership level and points, then its coupons. */
    public void fetchMembershipInfo() {
        CallbackApiClient.getInstance().createService(MeApi.class)
                .getMembershipInfo(UrlBuilder.buildUrl("mark/v1/member/info"))
                .enqueue(new BaseCallback<MembershipInfoBean>() {
                    @Override
                    public void onSuccess(Response<MembershipInfoBean> response) {
                        MembershipInfoBean bean = response.body();
                        membership = bean == null ? null : bean.data;
                        view.showMembershipInfo(membership);
                        fetchMemberCoupons();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.showMembershipInfo(null);
                    }
                });
    }

    private void fetchMemberCoupons() {
        CallbackApiClient.getInstance().createService(MeApi.class)
                .getMemberCoupons(UrlBuilder.buildUrl("mark/v1/member/coupons"))
                .enqueue(new BaseCallback<MemberCouponListBean>() {
                    @Override
                    public void onSuccess(Response<MemberCouponListBean> response) {
                        view.showMemberCoupons(response.body());
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /** The invite-friends activity: whether it runs, and its code. */
    public void fetchActivities() {
        CallbackApiClient.getInstance().createService(MeApi.class)
                .getActivityConfig(UrlBuilder.buildUrl("app/v1/activities"), "invite")
                .enqueue(new BaseCallback<GetActivityBean>() {
                    @Override
                    public void onSuccess(Response<GetActivityBean> response) {
                        GetActivityBean bean = response.body();
                        inviteActivity = bean == null ? null : bean.data;
                        view.showInviteFriends();
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /** The user's coupons, kept on the device (CouponUtils) for the screens that offer them. */
    public void loadNewCoupons() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", "1");
        CallbackApiClient.getInstance().createService(CouponApi.class)
                .getAchievedCoupons(UrlBuilder.buildUrl("mark/v1/finance/user/coupon/achieve"), params)
                .enqueue(new BaseCallback<CouponListBean>() {
                    @Override
                    public void onSuccess(Response<CouponListBean> response) {
                        CouponListBean bean = response.body();
                        if (bean == null) return;
                        CouponUtils.clearAll();
                        CouponUtils.saveValidCoupons(bean.data);
                        cacheCoupons();
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /** Picks the kept coupons that expire soon for the expiry notice, and shows it. */
    public void cacheCoupons() {
        List<CouponItemBean> expiring = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (CouponItemBean coupon : AppDatabase.getDB().couponItemBeanDao().queryBuilder()) {
            long deadline = Long.parseLong(coupon.getDeadline());
            if (deadline > now && deadline - now < EXPIRING_WITHIN) {
                expiring.add(coupon);
            }
        }
        coupons = expiring.isEmpty() ? null : expiring;
        view.showLoading2();
    }

    /** Opens the referral page or the referrer's page, as the user's referral state says. */
    public void fetchReferralInfo() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(MeApi.class)
                .getReferralInfo(UrlBuilder.getUrl("affiliate/v1/info"))
                .enqueue(new BaseCallback<BaseModel<ReferralInfoBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<ReferralInfoBean>> response) {
                        view.dismissLoading();
                        if (response.body() == null || response.body().data == null) return;
                        view.showReferralInfo(response.body().data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    /** Asks for a rating of a scene (a KYC level passed) that the user has not rated yet. */
    public void fetchUserRating(String scene) {
        Map<String, String> params = new HashMap<>();
        params.put("sceneNo", scene);
        CallbackApiClient.getInstance().createService(MeApi.class)
                .getFeedbackResult(UrlBuilder.getUrl("wallet/user/rating/get-user-rating"), params)
                .enqueue(new BaseCallback<BaseModel<FeedbackResultBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<FeedbackResultBean>> response) {
                        if (response.body() != null && response.body().data == null) {
                            view.showError2(scene);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /** The red point on the message icon: the newest price alert is still unread. */
    public void refreshMessageBadges() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", 1);
        CallbackApiClient.getInstance().createService(MeApi.class)
                .getMsgLog(UrlBuilder.getUrl("/msgr/v1/message/logs"), params)
                .enqueue(new BaseCallback<BaseModel<MsgLogBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<MsgLogBean>> response) {
                        MsgLogBean logs = response.body() == null ? null : response.body().data;
                        List<MessageBean> list = logs == null ? null : logs.getList();
                        view.setGAEnabled(list != null && !list.isEmpty()
                                && !MessagePageViewModel.Companion.isRead(SubscribeAlertViewModel.class, list.get(0).getId()));
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}
