/*
 * Callbacks a view implements to receive Algo order details, sub-order data, a termination flag
 * and record lists; the list methods take a loadMore flag along with the data.
 */
package app.trade.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;
import com.dornebex.mark.model_trade.model.AlgoOrderModel;
import com.dornebex.mark.model_trade.model.AlgoSubOrderModel;

import java.util.List;

public interface AlgoRecordsListener extends BaseViewListener {

    void updateAlgoDetail(AlgoOrderModel model);

    void updateAlgoSubOrderList(AlgoSubOrderModel model, boolean loadMore);

    void updateTerminationStatus(boolean isTerminated);

    void updateRecords(List<ExchangeRecordItemBean> records, boolean loadMore);

    void updateAlgoRecords(List<AlgoOrderModel> records, boolean loadMore);
}
