/*
 * Receives pages of fund transaction records with an isLoadMore flag, plus a notice when a
 * cancellation succeeds.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;

import java.util.List;

public interface FundTransRecordView extends BaseViewListener {
    void paddingList(List<FundTransRecordBean> list, boolean isLoadMore);

    void cancelSuccess();
}
