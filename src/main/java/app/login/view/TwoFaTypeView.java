/*
 * Callback that redraws the screen for the second-factor type set by TwoFaTypePresenter.
 */
package app.login.view;

import com.dornebex.frame.BaseViewListener;

public interface TwoFaTypeView extends BaseViewListener {

    void updateViewByType(String type);
}
