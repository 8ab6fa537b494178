package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_invest.model.ReinvestRecordItemBean;

import java.util.List;

/**
 * 复投记录View
 */
public interface ReinvestRecordView extends BaseViewListener {
    /**
     * 更新记录列表
     *
     * @param list         List
     * @param isStockNotAD boolean
     */
    void updateRecordList(List<ReinvestRecordItemBean> list, boolean isStockNotAD);

    /**
     * 更新全部关闭视图
     *
     * @param allSelected boolean
     */
    void updateCloseAllView(boolean allSelected);

}
