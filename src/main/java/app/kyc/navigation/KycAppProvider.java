package app.kyc.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.SPUtil;
import com.dornebex.mark.api_kyc.KycAppIprovider;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_kyc.model.KycTierBean;
import com.dornebex.mark.model_kyc.ui.KYCActivity;

import app.core.AppConfigHelper;
import app.kyc.data.KycUserDataStore;
import app.navigation.AppRouter;
import app.ui.message.WalletRouter;

/**
 * The app side of the KYC flow, found by the KYC screens through KycAppRouterCommon.impl.
 */
@Route(path = "/app/kycpage3")
public class KycAppProvider implements KycAppIprovider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void clearKycSession() {
        SPUtil.remove(ApplicationUtils.getApp(), "mark_user_data", "userKyc1Bean");
        SPUtil.remove(ApplicationUtils.getApp(), "mark_user_data", "investorInfo");
    }

    /**
     * kycType goes to the KYC screen as its "origin"; the screen takes no URL, so kycUrl is unused.
     */
    @Override
    public void launchKycActivity(Context context, boolean isNewTask, String kycType, String kycUrl) {
        Intent intent = new Intent(context, KYCActivity.class);
        intent.putExtra("origin", kycType);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void resetKycState() {
        KycUserDataStore.saveKycLevel(-1);
    }

    /** The stored tier's extra_info (K1_SAVE_SUCCESS, K1_HUMAN_LATER ...), or null if none is stored. */
    @Override
    public String getKycStatus() {
        KycTierBean tier = KycUserDataStore.getKycTier();
        return tier == null ? null : tier.getExtra_info();
    }

    /** The server's configured KYC waiting text; empty when the config has none. */
    @Override
    public String getManualReviewDescribe() {
        return AppConfigHelper.kycWaitingTips();
    }

    /** The risk assessment page, as the home screen's KYC risk banner opens it. */
    @Override
    public void startKycRisk() {
        AppRouter.openWeb(AppConfigHelper.experienceGuideUrl(), "", true, false);
    }

    @Override
    public void showKycGuide() {
        KycAppRouterCommon.INSTANCE.toKYCActivity(false);
    }

    @Override
    public void openAddressBook(Activity activity, boolean isSelect, String currency, String tokenName) {
        if (!isSelect) {
            WalletRouter.openAddressBook(currency, 0);
            return;
        }
        // To choose: the tapped address comes back to the withdraw page as request 6002.
        ARouter.getInstance().build("/model_wallet/addressBook").withString("currency", currency).withInt("type", 1)
                .withString("tokenName", tokenName).navigation(activity, 6002);
    }
}
