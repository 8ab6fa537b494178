/*
 * View callbacks for user info and withdrawal: security and verify enabled flags, a UserInfoBean,
 * a withdraw result, a countdown wait time, and a step index.
 */
package app.wallet.listener;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.model_wallet.model.WithdrawResultBean;

public interface UserInfoListener extends BaseViewListener {
    void updateSecurityEnabled(boolean isSecurityEnabled);
    void paddingUserInfo(UserInfoBean userInfoBean);
    void paddingWithdrawResult(WithdrawResultBean.DataBean withdrawResultBean);
    void showCountdown(int waitTime);
    void updateVerifyEnabled(boolean isAbleVerify);

    void updateStepIndex(int stepPosition);
}
