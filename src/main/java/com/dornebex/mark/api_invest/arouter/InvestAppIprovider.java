package com.dornebex.mark.api_invest.arouter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;

import java.util.List;

import app.home.api.HomeCallback;

/**
 * Router service holding cached announcements and function icons for the home screen.
 */
public interface InvestAppIprovider extends IProvider {

    PerPageAnnouncementItemBean getAnnouncement(String id);
    void setAnnouncements(List<PerPageAnnouncementItemBean> list);
    /**
     * May return null when nothing is cached under the name, so callers must check before use.
     */
    @Nullable List<PerPageAnnouncementItemBean> getAnnouncements(String name);

    WidgetItemBean getWidgetItem(int widgetId);

    List<FunctionIconBean> getFunctionIcons(int home);
    void setFunctionIcons(List<FunctionIconBean> list);
    void refreshData();

    RecyclerView createFunctionIconView(Context context, List<FunctionIconBean> functionIcons, boolean canEdit, HomeCallback callback);
    void onFunctionIconClick(Context context, String key, FunctionIconBean bean, FragmentManager fragmentManager);


    /**
     * Opens the function at the given position; a key is passed along with the position.
     */
    void openFunction(Context context, FragmentManager fragmentManager, int position, String  key);

    // The forms the invest screens call.
    default WidgetItemBean getWidget(int widgetId) { return getWidgetItem(widgetId); }
    default void saveAnnouncements(List<PerPageAnnouncementItemBean> list) { setAnnouncements(list); }
    default void saveFunctionIcons(List<FunctionIconBean> list) { setFunctionIcons(list); }
    default void openFunction(Context context, String key, FunctionIconBean bean, FragmentManager fragmentManager) { onFunctionIconClick(context, key, bean, fragmentManager); }
    /** An order was placed or a trial used: the invest pages reload their data. */
    default void notifyPurchaseSuccess() { refreshData(); }
    default void handleFreeTrialOrder() { refreshData(); }
    default void onOrderCreated() { refreshData(); }
    default void notifyRollingOrderCreated() { refreshData(); }
    default void resetInvestState() { refreshData(); }
    default void openTab(Context context, FragmentManager fragmentManager, int position, String key) { openFunction(context, fragmentManager, position, key); }
}
