/*
 * Single callback through which a featured order record is shown on screen.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;

public interface FeaturedRecordView extends BaseViewListener {
    void paddingRecordInfo(FeaturedOrderItemBean item);
}
