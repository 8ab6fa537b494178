/*
 * Callbacks that Kyc1Presenter uses to show the restored front and back ID data and to report a
 * successful level-one submission.
 */
package app.kyc.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_kyc.model.IDCardBackBean;
import com.dornebex.mark.api_kyc.model.IDCardFrontBean;

public interface IdCardInfoView extends BaseViewListener {
    /**
     * 前面识别成功
     */
    void paddingFront(IDCardFrontBean.DataBean dataBean);

    /**
     * 后面识别成功
     */
    void paddingBack(IDCardBackBean.DataBean dataBean);

    /**
     * 提交成功
     */
    void submitSuccess();
}
