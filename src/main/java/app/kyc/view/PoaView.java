/*
 * Callbacks that PoaPresenter drives: the start and end of the file upload, and success of the
 * level-two or level-three save.
 */
package app.kyc.view;

import com.dornebex.frame.BaseViewListener;

public interface PoaView extends BaseViewListener {

    /**
     * 开始上传POA
     */
    void startUploadPOA();

    /**
     * 结束上传POA
     *
     * @param isSuccess 是否上传成功
     */
    void uploadPOAEnd(boolean isSuccess);

    /**
     * 保存Kyc2成功
     */
    void saveKyc2Success();

    /**
     * 保存Kyc3成功
     */
    void saveKyc3Success();

}
