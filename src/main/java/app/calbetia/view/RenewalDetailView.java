/*
 * View contract for the order detail screen: record, renewal and product info, agreement PDFs,
 * redeem records, the newbie share poster and auto-renew results.
 */
package app.calbetia.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean;
import com.dornebex.mark.model_calbetia.model.FixedProductBean;
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean;
import com.dornebex.mark.model_calbetia.model.TDPDFAgreementListBean;
import com.dornebex.mark.model_calbetia.model.TDRedeemOrderItemBean;

import java.util.List;

/**
 * 理财详情页的操作
 */
public interface RenewalDetailView extends BaseViewListener {
    void updateRecordInfo(FixedOrderDetailBean bean);

    void updateAgreementView(TDPDFAgreementListBean data);

    void updateRedeemDetail(List<TDRedeemOrderItemBean> result);

    void paddingRenewalInfo(FixedOrderDetailBean bean);

    void paddingProductInfo(FixedProductBean beanProduct);

    /**
     * Takes the reward-detail payload, the same type that StatisticsPresenter loads.
     */
    void showNewbieSharePoster(NewbieWelfareProfitBean data);

    void manageRenewalStatusSuccess();
}
