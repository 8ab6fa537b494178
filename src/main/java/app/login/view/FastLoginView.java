/*
 * Callbacks for a login screen covering code countdown, second-factor type display, human-check
 * prompts, wallet binding and token expiry; FastLoginPresenter reports through LoginSuccessView
 * instead.
 */
package app.login.view;

import com.dornebex.frame.BaseViewListener;

public interface FastLoginView extends BaseViewListener {

    void loginSuccess();

    void createLPOAAccountSuccess();

    void updateFATypeView();

    void updateViewByTwoFAType(boolean needTwoFaToReg, String phoneNum);

    void updateGetVCodeView(int second);

    void updateVCodeViewStatus(boolean isClick);

    void getVCodeSuccess();

    void paddingError(String errorText);

    void clearVCode();

    void showNeteaseDunCheck(boolean isTwoFaCheck);

    void showWeb3OperateResult(int errorRes);

    void bindWalletSuccess();

    void showProTokenExpiryDialog();
}
