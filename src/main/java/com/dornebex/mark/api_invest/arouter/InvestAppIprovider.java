/*
 * ARouter service contract through which invest screens reach app-level features: cached
 * announcements, widget items and function icons, a RecyclerView that renders icons, icon
 * handling, code-based navigation, and closing open web pages. Implementations supply the abstract
 * methods, and every default is an alternative name that forwards its arguments unchanged. Five of
 * the defaults, for purchase, free trial, order creation, rolling order and state reset, all
 * reduce to closeWebPage, so changing closeWebPage changes each of them.
 */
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

public interface InvestAppIprovider extends IProvider {

    /**
     * Looks up a single announcement by id. getAnnouncements looks up a list by name and may
     * return null, so callers must check its result.
     */
    PerPageAnnouncementItemBean getAnnouncement(String id);
    void saveAnnouncements(List<PerPageAnnouncementItemBean> list);
    @Nullable List<PerPageAnnouncementItemBean> getAnnouncements(String name);

    WidgetItemBean getWidgetItem(int widgetId);

    /**
     * The int argument selects which icon set is returned; saveFunctionIcons and setFunctionIcons
     * write the list back.
     */
    List<FunctionIconBean> getFunctionIcons(int home);
    void saveFunctionIcons(List<FunctionIconBean> list);
    /** Closes the web pages that are open (an invest flow started from one is over). */
    void closeWebPage();

    RecyclerView createFunctionIconsView(Context context, List<FunctionIconBean> functionIcons, boolean canEdit, HomeCallback callback);
    void handleFunctionIcon(Context context, String key, FunctionIconBean bean, FragmentManager fragmentManager);


    /**
     * Navigates by position and key; the four-argument openFunction overload forwards here.
     */
    void navigateByCode(Context context, FragmentManager fragmentManager, int position, String  key);

    // The forms the invest screens call.
    default WidgetItemBean getWidget(int widgetId) { return getWidgetItem(widgetId); }
    default void setAnnouncements(List<PerPageAnnouncementItemBean> list) { saveAnnouncements(list); }
    default void setFunctionIcons(List<FunctionIconBean> list) { saveFunctionIcons(list); }
    default void openFunction(Context context, String key, FunctionIconBean bean, FragmentManager fragmentManager) { handleFunctionIcon(context, key, bean, fragmentManager); }
    /** An order was placed or a trial used: the web page that opened the flow is closed. */
    default void notifyPurchaseSuccess() { closeWebPage(); }
    default void handleFreeTrialOrder() { closeWebPage(); }
    default void onOrderCreated() { closeWebPage(); }
    default void notifyRollingOrderCreated() { closeWebPage(); }
    default void resetInvestState() { closeWebPage(); }
    default void openFunction(Context context, FragmentManager fragmentManager, int position, String key) { navigateByCode(context, fragmentManager, position, key); }
}
