/*
 * Shows one reinvest record and, separately, the related orders taken from the record detail
 * response.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_invest.model.ReinvestRecordDetailBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordItemBean;

import java.util.List;

public interface ReinvestDetailView extends BaseViewListener {
    void paddingInfo(ReinvestRecordItemBean data);

    void paddingRelatedOrders(List<ReinvestRecordDetailBean.RelatedOrderBean> relatedOrders);
}
