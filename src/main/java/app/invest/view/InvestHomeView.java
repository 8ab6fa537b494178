/*
 * Contract for the invest home screen, filled by a presenter. The presenter pushes function icons,
 * VIP data, a draggable widget, statistics, pawn products grouped by map key, an announcement, and
 * per-app product and dual product lists, and toggles a full-screen loader. The last three
 * callbacks carry no data: they only signal that widget loading finished, that data should
 * refresh, or that global configs changed.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsBean;
import com.dornebex.mark.api_invest.model.PawnInvestProductBean;
import com.dornebex.mark.common.model.VIPInfoBean;
import com.dornebex.mark.model_invest.model.DualV2ProductDataBean;

import java.util.List;
import java.util.Map;

public interface InvestHomeView extends BaseViewListener {

    void showFunctionIcons(List<FunctionIconBean> functionIconBeans);

    void showVipInfo(VIPInfoBean.DataBean dataBean);

    void paddingDragWidget(WidgetItemBean dragWidget);

    /**
     * The from and maxAPY values travel as separate strings alongside the statistics list.
     */
    void showInvestStatistics(List<InvestStatisticsBean> list, String from, String maxAPY);

    void showPawnProducts(Map<String, List<PawnInvestProductBean>> list);

    void updateAnnouncement(PerPageAnnouncementItemBean announcement);

    /**
     * Both product and dual lists arrive keyed by an appId, so one screen can hold several lists.
     */
    void showProductLists(String appId, List<ProductItemBean> data);

    void showDualProducts(String appId, List<DualV2ProductDataBean> data);

    void showFullScreenLoading();

    void dismissFullScreenLoading();

    // What the invest tab (InvestFragment) answers besides.
    void notifyGetWidgetDone();

    void updateData();

    void updateViewsByGlobalConfigs();
}
