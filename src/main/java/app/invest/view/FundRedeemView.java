/*
 * Contract for a fund redemption screen. The presenter reads the share entered through
 * getInputShare and pushes fund info, forecast and holding texts, loading state and the resulting
 * redemption record.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;

public interface FundRedeemView extends BaseViewListener {
    void paddingFundInfo(FundProductBean fundProductBean);

    String getInputShare();

    void showFSLoading();

    void dismissFSLoading();

    void paddingForecast(String content);

    void paddingStatisticsInfo(String currentHolding);

    void paddingShareDesc(boolean isTradePage);

    void redeemSuccess(FundTransRecordBean data);
}
