/*
 * Single callback FastLoginPresenter fires once the user status has loaded.
 */
package app.login.view;

import com.dornebex.frame.BaseViewListener;

public interface LoginSuccessView extends BaseViewListener {
    void loginSuccess();
}
