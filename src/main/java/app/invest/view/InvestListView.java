/*
 * Callbacks for a product list screen tied to one category. They deliver the category, an
 * announcement, the current index, the product list and a call to clear it, the first statistics
 * item, a tutorial refresh and a draggable widget.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean;

import java.util.List;

public interface InvestListView extends BaseViewListener {
    void paddingProductInfo(ProductCategoryBean productCategoryBean);

    void updateAnnouncement(PerPageAnnouncementItemBean block);

    void updateCurrIndex(String currIndex);

    void refreshList(List<ProductItemBean> list);

    void clearProductList();

    void updateStatistics(InvestStatisticsItemBean firstI);

    void updateTutorialView();

    void paddingDragWidget(WidgetItemBean data);
}
