/*
 * Per-side error display for IdCardOcrPresenter; an empty message clears that side's error.
 */
package app.kyc.view;

import com.dornebex.frame.BaseViewListener;

public interface IdCardOcrView extends BaseViewListener {
    /**
     * 前面识别错误
     */
    void paddingFrontError(String msg);

    void paddingBackError(String msg);
}
