/*
 * Keeps the user's KYC state in the shared-preferences file "mark_user_data": investor info and
 * the tier bean as stored beans, and the level as an int.
 */
package app.kyc.data;

import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.SPUtil;
import com.dornebex.mark.api_kyc.model.InvestorSaveInfoKycBean;
import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_kyc.model.KycTierBean;

public class KycUserDataStore {
    public static InvestorSaveInfoKycBean getInvestorInfo(){
        return (InvestorSaveInfoKycBean) SPUtil.getBean(ApplicationUtils.getApp(), "mark_user_data", "investorInfo");
    }
    public static KycTierBean getKycTier(){
        return (KycTierBean) SPUtil.getBean(ApplicationUtils.getApp(), "mark_user_data", "userKyc1Bean");
    }
    public static int getKycLevel(){
        // Returns -1 when no level has been saved yet.
        return (int) (SPUtil.get(ApplicationUtils.getApp(),"mark_user_data","userKycLevel",-1));
    }
    public static void saveInvestorInfo(InvestorSaveInfoKycBean investorInfo){
        SPUtil.saveBean(ApplicationUtils.getApp(), "mark_user_data", "investorInfo", investorInfo);
    }
    public static void saveKycTier(KycTierBean kycTierBean){
        SPUtil.saveBean(ApplicationUtils.getApp(), "mark_user_data", "userKyc1Bean", kycTierBean);
    }
    /**
     * A null data does nothing. Otherwise the level is always written but the tier only when
     * present, so a missing tier keeps the last saved one.
     */
    public static void saveKycData(KycBean.DataBean data){
        if (data==null) return;
        saveKycLevel(data.getLevel());
        KycTierBean kycTier = data.getKyc_tier1();
        if (kycTier!=null){
            saveKycTier(kycTier);
        }
    }
    public static void saveKycLevel(int level){
        SPUtil.put(ApplicationUtils.getApp(),"mark_user_data","userKycLevel",level);
    }
}
