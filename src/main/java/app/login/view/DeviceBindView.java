/*
 * Callbacks DeviceBindPresenter uses to report bind and unbind results and to switch between the
 * unbind and code-entry steps.
 */
package app.login.view;

import com.dornebex.frame.BaseViewListener;

public interface DeviceBindView extends BaseViewListener {
    void bindSuccess();

    void unBindSuccess();

    void tokenFail();

    void toUnBind();

    void toGeTwoFaCode();
}
