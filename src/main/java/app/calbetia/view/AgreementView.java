/*
 * View contract that receives agreement text from AgreementPresenter.
 */
package app.calbetia.view;

import com.dornebex.frame.BaseViewListener;

/**
 * 显示理财的协议
 */
public interface AgreementView extends BaseViewListener {
    void paddingAgreement(String content);
}
