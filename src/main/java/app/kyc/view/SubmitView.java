/*
 * A single success callback, the same shape as Kyc1SubmitView.
 */
package app.kyc.view;

import com.dornebex.frame.BaseViewListener;

public interface SubmitView extends BaseViewListener {
    void submitSuccess();
}
