/*
 * Callbacks for a KYC flow screen: KYC data, routing to level-one or level-two flows by country
 * code, AI and feedback display, investor info, the PEP check result and description text.
 */
package app.kyc.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_kyc.model.InvestorSaveInfoKycBean;
import com.dornebex.mark.api_kyc.model.KycBean;

public interface KycFlowView extends BaseViewListener {
    void updateKycInfo(KycBean.DataBean bean);

    void toKyc2Flow(String countryCode, String kycLevel);

    void toKyc1FlowByCountry(String countryCode);

    void updateAI(boolean withAI);

    void showFeedback();

    /**
     * 投资者信息是否需要保存成功
     */
    void updateInvestorInfo(InvestorSaveInfoKycBean dataBean);

    /**
     * 校验PEP成功
     * @param countryCode 国家码
     */
    void verifyPep(String countryCode,boolean level);

    void updateDesc(String desc,String url,String extra);
}
