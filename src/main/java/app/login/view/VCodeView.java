/*
 * Callbacks for a verification-code screen: countdown and button state, notices, errors, clearing
 * input, human-check prompts, and success reported with the code type.
 */
package app.login.view;

import com.dornebex.frame.BaseViewListener;

public interface VCodeView extends BaseViewListener {

    void clearVCode();

    void updateNotice(String noticeText);

    void updateGetVCodeView(int second);

    void updateVCodeViewStatus(boolean isClick);

    void showNeteaseDunCheck();

    void showCheckNeteaseDunCheck(String token);

    void checkVCodeSuccess(int vCodeType);

    void paddingError(String errorText);
}
