/*
 * Drives the account tab of the main screen. It binds the tab's views and click handlers, asks
 * MePresenter for user, KYC, membership, coupon, activity and message data, and renders each
 * result through the UserProfileView callbacks. initView must run first, because every handler and
 * callback uses the views it binds. getData then refreshes local flags and, for a signed-in user
 * whose request is not throttled, creates the presenter once and starts its fetches. Actions that
 * need a session send guests to login with a request code, and onActivityResult resumes the same
 * action when login returns RESULT_OK. The safeTipLayout tag ("kyc", "kyc3" or "safe") is shared
 * state that several callbacks set and the tip's click handler reads.
 */
package com.dornebex.mark.model_me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applanga.android.Applanga;
import com.dornebex.frame.AppConfig;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_kyc.model.InvestorSaveInfoKycBean;
import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_me.model.MembershipInfoBean;
import com.dornebex.mark.api_me.model.ReferralInfoBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.common_base.dialog.DepositSafeDialog;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.dialog.FeedbackKYCPassDialog;
import com.dornebex.mark.model_me.model.MemberCouponListBean;
import com.dornebex.mark.model_me.ui.AccountSecurityActivity;
import com.dornebex.mark.model_me.ui.HelpCenterActivity;
import com.dornebex.mark.model_me.ui.MessageCenterActivity;
import com.dornebex.mark.model_me.ui.MultiMessageCenterActivity;
import com.dornebex.mark.model_me.ui.ReferrerInfoActivity;
import com.dornebex.mark.model_me.ui.SettingActivity;

import java.util.List;

import kotlin.Unit;

import pl.droidsonroids.gif.GifImageView;

import app.route.me.DialogManager;
import app.prefs.MarkDataStore;
import app.decimal.DecimalUtils;
import app.core.AppConfigHelper;
import app.core.RxEventBus;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.resource.TimeUtils;
import app.resource.UrlBuilder;
import app.resource.ViewUtil;
import app.home.router.HomeRouter;
import app.document.ModelInvestRouter;
import app.util.misc.RoundedImageLoader;
import app.account.security.MePresenter;
import app.me.view.UserProfileView;

public class MeFragment extends BaseFragment implements UserProfileView {
    /**
     * Created lazily in refreshUserStatusData, and only for a signed-in user, so it stays null
     * while the fragment has only seen a guest.
     */
    public MePresenter presenter;
    /**
     * Non-null only while the first-visit deposit safety dialog from updateSafeTip is open.
     * showLoading2 holds back the coupon-expiring dialog while it is set.
     */
    public DepositSafeDialog safeDialog;
    public ImageView accountIconImage;
    public View userInfoLayout;
    public LinearLayout guestTopLayout;
    public View memberLabelLayout;
    public ImageView levelIconImage;
    public TextView levelPointText;
    public TextView timeText;
    public TextView kycScheduleText;
    public TextView kycToVerifyText;
    public ImageView settingImage;
    public LinearLayout inviteFriendsLayout;
    public TextView inviteFriendsDescText;
    public GifImageView inviteGifImage;
    public View safeTipLayout;
    public ImageView kycIV;
    public ImageView avatarImage;
    public TextView accountTitle;
    public TextView uidText;
    public LinearLayout premiumLayout;
    public RelativeLayout referralLayout;
    public View memberLabelBg;
    public ImageView memberLevelImage;
    public LinearLayout newcomerGiftLayout;
    public TextView newcomerGiftDescText;
    public LinearLayout giftCardLayout;
    public ImageView messageImage;
    public View memberLoginView;

    /**
     * Pull-to-refresh handler; it forces a user status refresh, unlike updateData.
     */
    private void refreshData() {
        getData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {
        getData(true);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The refresh gesture is enabled only for a signed-in user; updateData re-applies this
        // whenever the tab is refreshed.
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_me);
        refreshLayout.setOnRefreshListener(this::refreshData);
        refreshLayout.setEnabled(isUserRequest());

        // These two binders must run before the next lines, because guestTopLayout and the views
        // used by updateSafeTip are assigned inside bindInfoViews.
        bindMemberViews(view);
        bindInfoViews(view);

        settingImage = view.findViewById(R.id.iv_me_setting);
        settingImage.setOnClickListener(this::onSettingClick);
        guestTopLayout.setOnClickListener(this::onGuestTopClick);

        // Each "USERINFO" message carries the new display name as a String in obj. It is stored in
        // the user info provider first, and the title is then read back from there, so both stay
        // in step.
        RxEventBus.getInstance().<android.os.Message>register("USERINFO").subscribe(message -> {
            AppRouter.getUserInfoProvider().setDisplayName((String) message.obj);
            Applanga.r(accountTitle,AppRouter.getUserInfoProvider().getDisplayName());
        });
    }

    public final void bindMemberViews(View view) {
        memberLabelLayout = view.findViewById(R.id.layout_me_member_label);
        memberLabelBg = view.findViewById(R.id.bg_me_member_label);
        memberLevelImage = view.findViewById(R.id.memberLevel);
        levelIconImage = view.findViewById(R.id.levelIconIV);
        levelPointText = view.findViewById(R.id.levelPointTV);
        memberLoginView = view.findViewById(R.id.tv_me_member_login);
        timeText = view.findViewById(R.id.timeTV);
        memberLabelLayout.setOnClickListener(this::onMembershipClick);
    }

    public final void bindInfoViews(View view) {
        accountIconImage = view.findViewById(R.id.accountIV);
        kycIV = view.findViewById(R.id.kycIV);
        userInfoLayout = view.findViewById(R.id.ll_me_user_info);
        guestTopLayout = view.findViewById(R.id.ll_me_guest_top);
        safeTipLayout = view.findViewById(R.id.llSafeTip);
        accountTitle = view.findViewById(R.id.tv_me_account_title);
        avatarImage = view.findViewById(R.id.avatar_iv);
        uidText = view.findViewById(R.id.tvUid);
        kycScheduleText = view.findViewById(R.id.tv_me_kyc_schedule);
        kycToVerifyText = view.findViewById(R.id.tv_me_kyc_to_verify);
        premiumLayout = view.findViewById(R.id.ll_me_premium);

        // Wiring happens after every view above is found, and bindServiceSection runs last because
        // it reads premiumLayout, which is assigned a few lines earlier.
        messageImage = view.findViewById(R.id.priceNotifyIV);
        messageImage.setOnClickListener(this::onMessageClick);
        userInfoLayout.setOnClickListener(v -> DialogManager.openUserProfile());
        uidText.setOnClickListener(this::onUserIdCopyClick);
        safeTipLayout.setOnClickListener(this::onSafeTipClick);
        bindKycSection(view);
        bindServiceSection(view);
    }

    private void onUserIdCopyClick(View v) {
        CopyUtil.copyString(mActivity, AppRouter.getUserInfoProvider().getUserId(), Applanga.d(getResources(), R.string.address_had_copied));
    }

    private void bindKycSection(View view) {
        view.findViewById(R.id.ll_me_kyc).setOnClickListener(this::onKycClick);
        // Runs during binding, so the safety tip and, on the very first visit, a security dialog
        // can appear before any data has loaded.
        updateSafeTip();
        view.findViewById(R.id.llAccount).setOnClickListener(this::onAccountSecurityClick);
        view.findViewById(R.id.ll_me_help_center).setOnClickListener(this::onHelpCenterClick);
    }

    private void bindServiceSection(View view) {
        inviteFriendsLayout = view.findViewById(R.id.ll_me_invite_friends);
        inviteFriendsDescText = view.findViewById(R.id.tv_me_invite_friends_desc);
        inviteGifImage = view.findViewById(R.id.gif_me_invite_friends);
        inviteFriendsLayout.setOnClickListener(this::onInviteFriendsClick);
        view.findViewById(R.id.ll_me_coupons).setOnClickListener(this::onCouponClick);
        premiumLayout.setOnClickListener(v -> ModelInvestRouter.openSpecialOffers());
        newcomerGiftLayout = view.findViewById(R.id.ll_me_newcomer_gift);
        newcomerGiftLayout.setOnClickListener(this::onNewcomerGiftClick);
        newcomerGiftDescText = view.findViewById(R.id.tv_me_newcomer_gift_desc);
        giftCardLayout = view.findViewById(R.id.ll_me_gift_card);
        // The gift card label text comes from remote config once at bind time, while the row's
        // visibility is decided later in refreshUserStatusData.
        Applanga.r((TextView) view.findViewById(R.id.tv_me_gift_card),AppConfigHelper.giftCardDesc());
        giftCardLayout.setOnClickListener(this::onGiftCardClick);
        referralLayout = view.findViewById(R.id.rlMeReferral);
        referralLayout.setOnClickListener(this::onReferralClick);
    }

    private void onSettingClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        SettingActivity.startActivity(mActivity, 0);
    }

    private void onGuestTopClick(View view) {
        // Unlike most handlers, the guest header and the membership label debounce on their own
        // view through isDoubleClick rather than the global fast-click check.
        if (isDoubleClick(guestTopLayout)) {
            return;
        }
        // After a successful login, request code 3005 makes onActivityResult reload all data with
        // a forced refresh.
        toLoginResult(3005);
    }

    private void onMessageClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // Guests go to login with 3055, and onActivityResult opens the same message center once
        // login succeeds.
        if (isUserRequest()) {
            MultiMessageCenterActivity.startActivity(mActivity);
        } else {
            toLoginResult(3055);
        }
    }

    private void onSafeTipClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // The tag is the one last written by updateSafeTip or updateKycInfo. "kyc3" also stores
        // investor status "1" before opening KYC, so later renders in updateKycInfo pick the
        // second professional-investor text.
        if ("kyc".equals(safeTipLayout.getTag().toString())) {
            KycAppRouterCommon.INSTANCE.toKYCActivity(false);
        } else if ("kyc3".equals(safeTipLayout.getTag().toString())) {
            UserPrefs.setInvestoreStatus("1");
            KycAppRouterCommon.INSTANCE.toKYCActivity(false);
        } else if ("safe".equals(safeTipLayout.getTag().toString())) {
            // This local dialog shadows the field, so opening it here leaves the safeDialog field,
            // and with it the showLoading2 gate, unchanged.
            DepositSafeDialog safeDialog = new DepositSafeDialog();
            safeDialog.show(getChildFragmentManager());
        }
    }

    private void onKycClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        GATrackEventUtil.INSTANCE.trackProHomeClick("Me", "KYC", "KYC", 0, "NULL", "NULL");
        if (isUserRequest()) {
            // A user with LPOA disabled gets an error message instead of the KYC screen; the gift
            // card row applies the same rule.
            if (AppRouter.getUserInfoProvider().isLpoaDisabled()) {
                showError(Applanga.d(this, R.string.lpoa_disabled_notice));
                return;
            }
            KycAppRouterCommon.INSTANCE.toKYCActivity(false);
        } else {
            toLoginResult(3007);
        }
    }

    private void onAccountSecurityClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        GATrackEventUtil.INSTANCE.trackProHomeClick("Me", "AccountSecurity", "AccountSecurity", 0, "NULL", "NULL");
        if (isUserRequest()) {
            // Passes the presenter's current user info, while the login-return path for 3039 in
            // onActivityResult reads it from the user info provider instead.
            AccountSecurityActivity.startActivity(mActivity, presenter.getCurrentUserInfo(), 0);
        } else {
            toLoginResult(3039);
        }
    }

    private void onHelpCenterClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        GATrackEventUtil.INSTANCE.trackProHomeClick("Me", "SupportAndCommunity", "SupportAndCommunity", 0, "NULL", "NULL");
        HelpCenterActivity.startActivity(mActivity);
    }

    private void onInviteFriendsClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        GATrackEventUtil.INSTANCE.trackProHomeClick("Me", "InviteFriends", "InviteFriends", 0, "NULL", "NULL");
        if (isUserRequest()) {
            GATrackEventUtil.INSTANCE.start().sendEvent("invite_friend_click");
            // The invite page URL is built from the presenter's flash text, so it reflects the
            // last data the presenter loaded.
            AppRouter.openWeb(UrlBuilder.getUserUrl(presenter.getFlashText()), Applanga.d(mActivity.getResources(), R.string.invite_friends), false, false);
        } else {
            toLoginResult(3005);
        }
    }

    private void onCouponClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        GATrackEventUtil.INSTANCE.trackProHomeClick("Me", "Coupon", "Coupon", 0, "NULL", "NULL");
        if (isUserRequest()) {
            CouponsRouterCommon.INSTANCE.toCouponListActivity();
        } else {
            toLoginResult(3009);
        }
    }

    private void onMembershipClick(View view) {
        if (isDoubleClick(memberLabelLayout)) {
            return;
        }
        GATrackEventUtil.INSTANCE.trackProHomeClick("Me", "Membership", "Membership", 0, "NULL", "NULL");
        if (isUserRequest()) {
            openMembership();
        } else {
            toLoginResult(3023);
        }
    }

    private void onNewcomerGiftClick(View view) {
        // No fast-click guard here. This handler and onGiftCardClick both send guests to login
        // with 3005, which only reloads data after login and does not reopen the page.
        GATrackEventUtil.INSTANCE.trackProHomeClick("Me", "GiftCard", "GiftCard", 0, "NULL", "NULL");
        if (isUserRequest()) {
            AppRouter.openWeb(AppConfigHelper.mxNewbieUrl(), "", false, false);
        } else {
            toLoginResult(3005);
        }
    }

    private void onGiftCardClick(View view) {
        if (isUserRequest()) {
            if (AppRouter.getUserInfoProvider().isLpoaDisabled()) {
                showError(Applanga.d(this, R.string.lpoa_disabled_notice));
                return;
            }
            // Opens the gift card page and passes AppConfig.isDebug as the third openWeb argument,
            // where the other pages pass false.
            AppRouter.openWeb(AppConfigHelper.giftCardUrl(), "", AppConfig.isDebug, false);
        } else {
            toLoginResult(3005);
        }
    }

    private void onReferralClick(View view) {
        // Only starts the request; the fragment decides where to navigate in showReferralInfo.
        presenter.fetchReferralInfo();
    }

    /**
     * Shows the coupon-expiring dialog for the coupons the presenter cached, at most once per
     * cached list. It clears presenter.coupons after showing, so later calls from updateData or
     * dismissSafeDialog do nothing until the presenter fills the list again.
     */
    @Override
    public void showLoading2() {
        if (presenter == null) {
            return;
        }
        List<CouponItemBean> list=presenter.coupons;
        if (null != list && list.size()!=0) {
            // tab 4: the me tab is the one shown
            if (HomeRouter.fetchHomeProvider().getHeaderHeight(mActivity) == 4){
                // While the security dialog is open the list is kept, so dismissSafeDialog can
                // show it right after that dialog closes.
                if (safeDialog == null) {
                    CouponsRouterCommon.INSTANCE.getImpl().showCouponExpiringNoticeDialog(getChildFragmentManager(), list);
                    presenter.coupons=null;
                }
            }

        }
    }

    @Override
    public void dismissLoading2() {
        // Guarded because refreshUserStatusData calls this for guests, possibly when the fragment
        // is not attached.
        if (!isAdded()) {
            return;
        }
        toLoginResult(0);
    }

    @Override
    public void showError2(String msg) {
        // The message becomes the scene of the feedback dialog, matching the scene ids this
        // fragment passes to fetchUserRating.
        new FeedbackKYCPassDialog().setScene(msg).show(getChildFragmentManager());
        // The main screen's bottom tabs stay locked for 500 ms while the feedback dialog appears.
        HomeRouter.fetchHomeProvider().openSettleRecord(mActivity,500L);
    }

    @Override
    public void setGAEnabled(Boolean enable) {
        // Swaps the message icon for the variant with a red dot when enabled.
        if (enable) {
            messageImage.setImageResource(R.drawable.btn40_message_red_point);
        } else {
            messageImage.setImageResource(R.drawable.btn40_message);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateKycInfo(KycBean.DataBean bean) {
        if (!isAdded()) {
            return;
        }
        // Level 0 shows the "to verify" prompt and blanks the level label. Any other level shows
        // "Lv. N", e.g. level 2 gives "Lv. 2".
        if (bean.getLevel() == 0) {
            Applanga.r(kycScheduleText,"");
            kycScheduleText.setVisibility(View.GONE);
            kycToVerifyText.setVisibility(View.VISIBLE);
        } else {
            kycScheduleText.setVisibility(View.VISIBLE);
            kycToVerifyText.setVisibility(View.GONE);
            Applanga.r(kycScheduleText,"Lv. " + bean.getLevel());
        }

        // Levels 0 and 1 get the red KYC icon; 2 and above get the normal one.
        if (bean.getLevel() < 2) {
            kycIV.setImageResource(R.drawable.ic_kyc_red);
        } else {
            kycIV.setImageResource(R.drawable.ic_me_kyc);
        }
        // The tip is touched here only for security-verified users. Unverified users keep the
        // "safe" tip set by updateSafeTip, so the two methods never fight over it.
        if (AppRouter.getUserInfoProvider().isSecurityVerified()) {
            if (AppRouter.getUserInfoProvider().isLpoaDisabled()) {
                safeTipLayout.setVisibility(View.GONE);
            } else if (bean.getLevel() < 2) {
                safeTipLayout.setTag("kyc");
                Applanga.q((TextView) safeTipLayout.findViewById(R.id.sageTipTV),R.string.please_verify_your_identity);
                safeTipLayout.setVisibility(View.VISIBLE);
            } else if (bean.getLevel() == 3) {
                safeTipLayout.setTag("kyc3");
                if ("1".equals(UserPrefs.getInvestoreStatus())) {
                    Applanga.q((TextView) safeTipLayout.findViewById(R.id.sageTipTV),R.string.kyc_tip_professional_investor2);
                } else {
                    Applanga.q((TextView) safeTipLayout.findViewById(R.id.sageTipTV),R.string.kyc_tip_professional_investor);
                }
                safeTipLayout.setVisibility(View.VISIBLE);
            } else {
                safeTipLayout.setVisibility(View.GONE);
            }
        }

        // A rating request goes out only if the tier was updated within the last 24 h (86,400,000
        // ms) and its preference flag allows it. For example, an update 3 h ago gives cur =
        // 10,800,000, which is in range. A timestamp in the future gives cur <= 0, which is
        // skipped.
        if (bean.getLevel() == 2) {
            long updateTime = TimeUtils.parseTimestamp(bean.getKyc_tier2().getUpdated_at());
            long cur = System.currentTimeMillis() - updateTime;
            if (UserPrefs.isFeedbackShowKyc2Pass() && cur > 0 && cur < 24 * 60 * 60 * 1000) {
                presenter.fetchUserRating("kyc_2_2_002");
            }
        }
        if (bean.getLevel() == 3) {
            long updateTime = TimeUtils.parseTimestamp(bean.getKyc_tier3().getUpdated_at());
            long cur = System.currentTimeMillis() - updateTime;

            if (UserPrefs.isFeedbackShowKyc3Pass() && cur > 0 && cur < 24 * 60 * 60 * 1000) {
                presenter.fetchUserRating("kyc_3_2_001");
            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMembershipInfo(MembershipInfoBean.DataBean membership) {
        if (!isAdded()) {
            return;
        }
        // A null membership leaves level empty; for a signed-in user it then falls back to "1".
        String level = "";
        if (membership != null) {
            level = membership.getLevel();
        }
        memberLabelLayout.setVisibility(View.VISIBLE);
        if (isUserRequest()) {
            memberLoginView.setVisibility(View.GONE);
            memberLevelImage.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(level)) {
                level = "1";
            }
            // Only "1" to "5" have a badge. Any other value leaves the previous image in place.
            switch (level) {
                case "1":
                    memberLevelImage.setImageResource(R.drawable.v1_small2);
                    break;
                case "2":
                    memberLevelImage.setImageResource(R.drawable.v2_small2);
                    break;
                case "3":
                    memberLevelImage.setImageResource(R.drawable.v3_small2);
                    break;
                case "4":
                    memberLevelImage.setImageResource(R.drawable.v4_small2);
                    break;
                case "5":
                    memberLevelImage.setImageResource(R.drawable.v5_small2);
                    break;
            }
            levelPointText.setVisibility(View.VISIBLE);
            if (membership != null) {
                // The text is built from wealth points and next-level points. At level 5
                // everything from the last "/" onward is dropped, so only the part before it
                // remains.
                String leveltext = String.format(Applanga.d(this,R.string.fortune_rate_key), membership.getWealth_points(), membership.getNext_level_points());
                if ("5".equals(level)) {
                    leveltext = leveltext.substring(0, leveltext.lastIndexOf("/"));
                }
                Applanga.r(levelPointText,leveltext);
            }
            // Level "1" keeps the base label background and icon; every higher level gets the
            // alternate pair.
            if (level.equals("1")) {
                levelIconImage.setImageResource(R.drawable.member_m);
                memberLabelBg.setBackgroundResource(R.drawable.bg_me_member_label);
            } else {
                levelIconImage.setImageResource(R.drawable.m_v2_5);
                memberLabelBg.setBackgroundResource(R.drawable.bg_me_member_label2);
            }
        } else {
            // Guest state: only the login prompt stays, and the badge image is cleared so a later
            // signed-in render starts from empty.
            memberLabelBg.setBackgroundResource(R.drawable.bg_me_member_label);
            memberLoginView.setVisibility(View.VISIBLE);
            memberLevelImage.setVisibility(View.GONE);
            memberLevelImage.setImageResource(0);
            levelPointText.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMemberCoupons(MemberCouponListBean data) {
        // Reads the membership the presenter already holds, so this only fills details for data
        // that showMembershipInfo has already rendered.
        MembershipInfoBean.DataBean membership = presenter.getMembership();
        if (!isAdded()) {
            return;
        }
        if (membership == null) {
            return;
        }
        if (TextUtils.isEmpty(AppConfigHelper.memberUrl())) {
            return;
        }
        // An empty level or level "1" never shows the expiry line.
        if (TextUtils.isEmpty(membership.getLevel()) || "1".equals(membership.getLevel())) {
            timeText.setVisibility(View.GONE);
            return;
        }
        int leftDay = membership.getLeftDay();
        // Only in the last 1 to 5 days before expiry is the points text replaced. Unclaimed
        // coupons take priority, with a singular or plural notice. With no coupons, zero wealth
        // points shows the expiry date; otherwise the points text is rebuilt.
        if (leftDay <= 5 && leftDay > 0) {
            if (data != null) {
                int couponsCount = data.getCanReceiveNum();
                if (couponsCount > 0) {
                    if (couponsCount == 1) {
                        Applanga.r(levelPointText,String.format(Applanga.d(this,R.string.expiring_unreceived_coupon_notice),couponsCount + ""));
                    } else {
                        Applanga.r(levelPointText,String.format(Applanga.d(this,R.string.expiring_unreceived_coupons_notice),couponsCount + ""));
                    }
                } else {
                    String wealth_points = membership.getWealth_points();
                    if (DecimalUtils.isZero(wealth_points)) {
                        String time = TimeUtils.formatDate(membership.getExpired_time());
                        Applanga.r(levelPointText,Applanga.d(mActivity,R.string.expire_on) + " " + time);
                    } else {
                        String leveltext = String.format(Applanga.d(this,R.string.fortune_rate_key),wealth_points, membership.getNext_level_points());
                        Applanga.r(levelPointText,leveltext);
                    }
                }
            }
        }
        // If the expiry line is already visible it is left as is, so it is not rewritten or
        // counted again.
        if (timeText.getVisibility() == View.VISIBLE) {
            return;
        }
        // The preference decides whether the reminder may show now, and setShowMemberExpiringTime
        // records each showing. For example, leftDay = 1 uses the "day" word and leftDay = 3 uses
        // "days"; 0 or 6 hides the line.
        if (!UserPrefs.shouldShowMemberExpiring()) {
            timeText.setVisibility(View.GONE);
            return;
        }
        if (leftDay <= 5 && leftDay > 0) {
            timeText.setVisibility(View.VISIBLE);
            String msg;

            if (leftDay == 1) {
                msg = String.format(Applanga.d(this,R.string.coupon_expiring_in_days), leftDay + " " + Applanga.d(this,R.string.day));
            } else {
                msg = String.format(Applanga.d(this,R.string.coupon_expiring_in_days), leftDay + " " + Applanga.d(this,R.string.days));
            }
            Applanga.r(timeText,msg);
            UserPrefs.setShowMemberExpiringTime();
        } else {
            timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReferralInfo(ReferralInfoBean data) {
        // The native referrer screen opens only when applying is not allowed and audit status is
        // 1; every other case opens the affiliate web page.
        if (data.getCan_apply()) {
            AppRouter.openWeb(AppConfigHelper.affiliateH5Url(), "", false, false);
        } else {
            if (data.getAudit_status() == 1) {
                ReferrerInfoActivity.Companion.startActivity(mActivity);
            } else {
                AppRouter.openWeb(AppConfigHelper.affiliateH5Url(), "", false, false);
            }
        }
    }

    @Override
    public void updateInvestorInfo(InvestorSaveInfoKycBean bean) {
        if (bean == null) {
            return;
        }
        // Acts only when the tip is tagged "kyc3". A null tag means updateKycInfo or updateSafeTip
        // has not tagged it yet.
        if (safeTipLayout.getTag() == null) {
            return;
        }
        // Statuses 2, 3, 5 and 6 hide the professional-investor tip. Status 1 and status 4 both
        // store investor status "1" but show different texts. Any other status changes nothing.
        if (bean.getStatus() == 2
                || bean.getStatus() == 3
                || bean.getStatus() == 5
                || bean.getStatus() == 6
        ) {
            if ("kyc3".equals(safeTipLayout.getTag().toString())) {
                safeTipLayout.setVisibility(View.GONE);
            }
        } else if (bean.getStatus() == 1) {
            if ("kyc3".equals(safeTipLayout.getTag().toString())) {
                UserPrefs.setInvestoreStatus("1");
                Applanga.q((TextView) safeTipLayout.findViewById(R.id.sageTipTV),R.string.kyc_tip_professional_investor2);
            }
        } else if (bean.getStatus() == 4) {
            if ("kyc3".equals(safeTipLayout.getTag().toString())) {
                UserPrefs.setInvestoreStatus("1");
                Applanga.q((TextView) safeTipLayout.findViewById(R.id.sageTipTV),R.string.kyc_tip_professional_investor3);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUserInfo(UserInfoBean bean) {
        if (!isAdded()) {
            return;
        }
        // Avatar, UID and name come from the shared user info provider; the bean itself only
        // decides whether the referral row is shown.
        RoundedImageLoader.loadImageFromString(avatarImage, AppRouter.getUserInfoProvider().getAvatarUrl(), R.mipmap.user_avatar_default);
        Applanga.r(uidText,"UID:" + AppRouter.getUserInfoProvider().getUserId());
        Applanga.r(accountTitle,AppRouter.getUserInfoProvider().getDisplayName());

        if (AppRouter.getUserInfoProvider().isPremiumUser()) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }

        if (bean.isDisplay_affiliate()) {
            referralLayout.setVisibility(View.VISIBLE);
        }else{
            referralLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showInviteFriends() {
        if (!isAdded()) {
            return;
        }
        // The invite row needs both the presenter's flag and the provider's permission. Its
        // description is refreshed each time it becomes visible.
        if (presenter.isInviteFriendsEnabled() && AppRouter.getUserInfoProvider().canInviteFriends()) {
            inviteFriendsLayout.setVisibility(View.VISIBLE);
            updateInviteFriendsDesc();
        } else {
            inviteFriendsLayout.setVisibility(View.GONE);
        }
    }

    public final void getData(boolean forceUserStatus) {
        refreshUserStatusData(forceUserStatus);
    }

    /**
     * Local flags and remote config are applied on every call, guest or not. Network requests
     * follow only for a signed-in user.
     */
    private void refreshUserStatusData(boolean forceUserStatus) {
        if (MarkDataStore.isHasNewVersion()) {
            settingImage.setImageResource(R.drawable.ic_setting_red_point);
        } else {
            settingImage.setImageResource(R.drawable.ic_setting);
        }
        // Check newcomer activity
        if(!TextUtils.isEmpty(AppConfigHelper.mxNewbieUrl())){
            // This row is only ever made visible here and never hidden, so it stays until the view
            // is rebuilt.
            newcomerGiftLayout.setVisibility(View.VISIBLE);
            Applanga.r(newcomerGiftDescText,AppConfigHelper.mxNewbieDesc());
        }
        // Check gift card activity
        if(!TextUtils.isEmpty(AppConfigHelper.giftCardUrl())
                && AppRouter.getUserInfoProvider().isGiftCardEligible()){
            giftCardLayout.setVisibility(View.VISIBLE);
        }else{
            giftCardLayout.setVisibility(View.GONE);
        }
        // Guests stop here, so no presenter is created and none of the fetches below run.
        if (AppRouter.getUserInfoProvider().isGuest()) {
            dismissLoading2();
            return;
        }
        userInfoLayout.setVisibility(View.VISIBLE);
        guestTopLayout.setVisibility(View.GONE);

        // Throttled by the base class; the timestamp is recorded before the requests, so calls
        // that arrive while they are in flight are also throttled.
        if (!isCanRequestGetData()) return;
        lastRequestTime = System.currentTimeMillis();
        if (presenter == null) {
            presenter = new MePresenter(this);
        }
        // forceUserStatus is true for first load, pull-to-refresh and the 3005 login return, and
        // false from updateData.
        presenter.refreshUserStatus(forceUserStatus);
        presenter.fetchKycAudit();
        presenter.fetchMembershipInfo();
        presenter.fetchActivities();
        presenter.loadNewCoupons();
        presenter.cacheCoupons();
        presenter.refreshMessageBadges();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result resumes an action. Each code matches the one a click handler
        // passed when it sent a guest to login, and the same action is then performed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3005:
                    getData(true);
                    break;
                case 3023:
                    openMembership();
                    break;
                case 3055:
                    MultiMessageCenterActivity.startActivity(mActivity);
                    break;
                case 3010:
                    MessageCenterActivity.startActivity(mActivity);
                    break;
                case 3009:
                    CouponsRouterCommon.INSTANCE.toCouponListActivity();
                    break;
                case 3007:
                    KycAppRouterCommon.INSTANCE.toKYCActivity(false);
                    break;
                case 3006:
                    ModelInvestRouter.openInvestStatistics();
                    break;
                case 3039:
                    // Reads user info from the provider and skips the screen when none is stored
                    // yet.
                    if (AppRouter.getUserInfoProvider().getUserInfo() != null) {
                        AccountSecurityActivity.startActivity(mActivity, (AppRouter.getUserInfoProvider().getUserInfo()), 0);
                    }
                    break;
            }
        }
    }

    public final void openMembership() {
        AppRouter.openWeb(AppConfigHelper.memberUrl(), "", false, false);
    }

    @Override
    public void updateData() {
        // The refresh layout can be null if this runs before initView has bound it.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(isUserRequest());
        }
        getData(false);
        // Replays a coupon dialog still pending, for example one held back earlier by the security
        // dialog or by the tab check.
        if (presenter != null && presenter.coupons != null) {
            this.showLoading2();
        }
        updateSafeTip();
    }

    public final void updateSafeTip() {
        // For an unverified user on the first visit, the first-visit flag is cleared before any
        // dialog, so the prompt appears once.
        if (!AppRouter.getUserInfoProvider().isSecurityVerified()) {
            if (UserPrefs.isFirstToMe()) {
                UserPrefs.markFirstToMeNo();

                // LPOA-disabled users get a notice dialog instead, and the method returns before
                // any tip is set, leaving it hidden.
                if (AppRouter.getUserInfoProvider().isLpoaDisabled()) {
                    safeTipLayout.setVisibility(View.GONE);
                    CommonDialog commonDialog = new CommonDialog();
                    commonDialog.setTitle(Applanga.d(this, R.string.security_settings));
                    commonDialog.setContent(Applanga.d(this, R.string.security_settings_lpoa));
                    commonDialog.setButtonContent(Applanga.d(this, R.string.got_it));
                    commonDialog.show(getChildFragmentManager());
                    return;
                }

                // Kept in the field so showLoading2 can wait for it; dismissSafeDialog clears it
                // on close.
                safeDialog = new DepositSafeDialog();
                safeDialog.setCloseListener(
                        this::dismissSafeDialog
                );
                safeDialog.show(getChildFragmentManager());
            }

            if (AppRouter.getUserInfoProvider().isLpoaDisabled()) {
                safeTipLayout.setVisibility(View.GONE);
                return;
            }
            // Unverified users see a red account icon and the "safe" tip, which opens the deposit
            // safety dialog when tapped.
            accountIconImage.setImageResource(R.drawable.icon_account_red);
            Applanga.q((TextView) safeTipLayout.findViewById(R.id.sageTipTV),R.string.please_verify_your_security_settings);
            safeTipLayout.setTag("safe");
            safeTipLayout.setVisibility(View.VISIBLE);

        } else {
            // Verified users get the blue icon and no tip here; updateKycInfo may show a KYC tip
            // afterwards.
            accountIconImage.setImageResource(R.drawable.icon_account_blue);
            safeTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Close callback of the security dialog: clears the gate, then shows any coupon dialog that
     * was held back.
     */
    public Unit dismissSafeDialog() {
        safeDialog = null;
        showLoading2();
        return null;
    }

    public final void updateInviteFriendsDesc() {
        // An empty remote description shows the animated GIF with blank text; a non-empty one
        // shows the text and hides the GIF.
        String remid = AppConfigHelper.referralDesc();
        if (TextUtils.isEmpty(remid)) {
            inviteGifImage.setVisibility(View.VISIBLE);
            Applanga.r(inviteFriendsDescText,"");
        } else {
            inviteGifImage.setVisibility(View.GONE);
            Applanga.r(inviteFriendsDescText,remid);
        }
    }
}
