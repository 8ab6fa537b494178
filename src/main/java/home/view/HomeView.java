/*
 * Callbacks through which home data reaches the screen. Each method hands over one piece that has
 * already been fetched, such as announcements, products, hot trades, calendar entries, VIP and
 * referral info, banners or reports, along with loading and refresh signals. Because it extends
 * BaseViewListener, any implementer must also meet that contract.
 */
package home.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_home.model.FeaturedModuleItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.api_me.model.MessageItemBean;
import com.dornebex.mark.api_me.model.ReferralInfoBean;
import com.dornebex.mark.common.model.VIPInfoBean;
import com.dornebex.mark.model_home.model.BannerPositionBean;
import com.dornebex.mark.model_home.model.CalendarItemDataBean;
import com.dornebex.mark.model_home.model.DualTop24Bean;
import com.dornebex.mark.model_home.model.HomeDualProductDataBean;
import com.dornebex.mark.model_home.model.HomeFlexiSavingBean;
import com.dornebex.mark.model_home.model.HomeModuleItemBean;
import com.dornebex.mark.model_home.model.HomeReportDataBean;
import com.dornebex.mark.model_home.model.HotTradeBean;
import com.dornebex.mark.model_home.model.ResearchReportItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The interface Home view.
 */
public interface HomeView extends BaseViewListener {


    void updateAnnouncement(PerPageAnnouncementItemBean announcement);


    /**
     * Visibility arrives as a String, not a boolean, so the implementer decides which text values
     * mean shown.
     */
    void updateBuyCryptoVisible(String isShow);


    void updateKycRisk();


    void showMessages(List<MessageItemBean> messages);


    void showMessage(String body);

    void showFundProducts(List<FundProductBean> dataBean);

    /**
     * This method and the five other showHotTradesFor methods take the same list type. They differ
     * only in which method is called, so an implementer keeps the lists apart by method.
     */
    void showHotTradesForHome(List<HotTradeBean> hotTradeBeans);

    void showHotTradesForSection(List<HotTradeBean> hotTradeBeans);

    void showHotTradesForIndex(List<HotTradeBean> hotTradeBeans);

    void showHotTradesForRanking(List<HotTradeBean> hotTradeBeans);

    void showHotTradesForTab(List<HotTradeBean> hotTradeBeans);

    void showFlexiSaving(HomeFlexiSavingBean homeFlexiSavingBean);

    void showHotTradesForSpotlight(List<HotTradeBean> hotTradeBeans);

    /**
     * Takes the nested Product type, not the HomeDualProductDataBean list that getDualProducts
     * returns, so the caller must pull the products out of the data beans first.
     */
    void showDualProducts(List<HomeDualProductDataBean.Product> products);

    /**
     * Takes the 24-hour dual list together with the URL that the same response carries.
     */
    void showDualTop24(List<DualTop24Bean> total24Hour, String url);

    void showFeaturedProducts(List<String> feast_navigation, Map<String, ArrayList<FeaturedProductBean>> feastMap);

    void showResearchReports(List<ResearchReportItemBean> reportBeans);

    void showFeaturedModules(String headModule, List<FeaturedModuleItemBean> featureModules);

    void showCalendarItems(List<CalendarItemDataBean> items);

    void showCalendarItem(CalendarItemDataBean dataBean);

    /**
     * Takes the inner DataBean rather than the whole VIPInfoBean that getVipInfo returns, so the
     * caller unwraps the response before calling.
     */
    void showVipInfo(VIPInfoBean.DataBean vipInfoBean);

    void showReferralInfo(ReferralInfoBean referralInfo);

    void paddingDragWidget(WidgetItemBean widgetItem);

    /**
     * showReportsByDate and showReports take the same element type, so only the choice of method
     * tells the two uses apart.
     */
    void showReportsByDate(List<HomeReportDataBean.HomeReportBean> reports);

    void showReports(List<HomeReportDataBean.HomeReportBean> reports);

    void showFunctionIcons(List<FunctionIconBean> icons);

    void showModuleItems(List<HomeModuleItemBean> items);

    void showBanners(List<BannerPositionBean> bannerListBean);

    void setHeaderVisible(boolean isVisible);

    /**
     * Pairs with dismissFullScreenLoading; an overlay shown here stays until that matching call is
     * made.
     */
    void showFullScreenLoading();


    void dismissFullScreenLoading();

    void onRefreshComplete();

    void refreshHome();
}
