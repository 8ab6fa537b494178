/*
 * Shows one fund transaction together with its product, and is told when cancelling that
 * transaction succeeds.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;

public interface FundTransDetailView extends BaseViewListener {
    void paddingInfo(FundProductBean fundProductBean, FundTransRecordBean fundTransRecordBean);

    void cancelSuccess();
}
