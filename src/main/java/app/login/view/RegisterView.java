/*
 * Callbacks for registration and password-reset results and for a not-in-whitelist dialog.
 */
package app.login.view;

import com.dornebex.frame.BaseViewListener;

public interface RegisterView extends BaseViewListener {
    void registerSuccess();
    
    void resetSuccess(String pwd);

    void showNotInWhitelistDialog();
}
