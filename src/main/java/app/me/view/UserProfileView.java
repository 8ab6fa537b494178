/*
 * View callbacks for a profile screen that receive referral, membership, user, investor, KYC,
 * Google Authenticator and coupon data. It also declares showError2, showLoading2 and
 * dismissLoading2 alongside the callbacks inherited from BaseViewListener.
 */
package app.me.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_kyc.model.InvestorSaveInfoKycBean;
import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_me.model.MembershipInfoBean;
import com.dornebex.mark.api_me.model.ReferralInfoBean;
import com.dornebex.mark.model_me.model.MemberCouponListBean;

public interface UserProfileView extends BaseViewListener {

    void showReferralInfo(ReferralInfoBean bean);

    void showMembershipInfo(MembershipInfoBean.DataBean data);

    void updateUserInfo(UserInfoBean userInfoBean);

    void updateInvestorInfo(InvestorSaveInfoKycBean investorInfoBean);

    void updateKycInfo(KycBean.DataBean data);

    void showInviteFriends();

    /**
     * Takes a boxed Boolean, so callers may pass null.
     */
    void setGAEnabled(Boolean enabled);

    void showMemberCoupons(MemberCouponListBean bean);

    void showError2(String msg);

    void dismissLoading2();

    void showLoading2();
}
