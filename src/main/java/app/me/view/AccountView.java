/*
 * View callbacks for an account screen: filling in wallet and user info, refreshing fingerprint
 * state, returning to login, and reporting an unbind result.
 */
package app.me.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;

public interface AccountView extends BaseViewListener {

    void paddingWalletUserInfo(WalletUserInfoBean bean);

    void updateFingerprint();

    void paddingUserInfo(UserInfoBean userInfoBean);

    void logoutToLogin();

    void unBindSuccess(boolean unbind);
}
