/*
 * Callback that Kyc1SubmitPresenter invokes after a successful save.
 */
package app.kyc.view;

import com.dornebex.frame.BaseViewListener;

public interface Kyc1SubmitView extends BaseViewListener {
    void submitSuccess();
}
