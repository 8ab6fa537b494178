/*
 * Serves the invest module at ARouter path /app/InvestIprovider by forwarding calls to the home
 * caches and NavigationHelper. The provider keeps no state of its own. Announcements, function
 * icons and widget items live in AnnouncementCache, FunctionIconCache and WidgetItemCache, so a
 * get only sees what an earlier save, or other code writing those caches, put there.
 */
package app.router;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.arouter.InvestAppIprovider;
import com.dornebex.mark.main.WebActivity;

import java.util.List;

import app.home.api.HomeCallback;
import app.home.cache.AnnouncementCache;
import app.home.cache.FunctionIconCache;
import app.home.cache.WidgetItemCache;
import app.home.navigation.NavigationHelper;

// 主Apk实现api暴露的能力
@Route(path = "/app/InvestIprovider")
public class InvestProvider implements InvestAppIprovider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void saveAnnouncements(List<PerPageAnnouncementItemBean> list) {
        // Announcements saved here are read back one at a time by token through getAnnouncement,
        // or as a list by locale through getAnnouncements.
        AnnouncementCache.saveAnnouncements(list);
    }

    @Override
    public void closeWebPage() {
        // No context is passed, so which web screen closes is decided by WebActivity's static
        // finishActivity.
        WebActivity.finishActivity();
    }

    @Override
    public RecyclerView createFunctionIconsView(Context context, List<FunctionIconBean> iconList, boolean isPlacement, HomeCallback callback) {
        return NavigationHelper.createFunctionIconsView(context, iconList, isPlacement, callback);
    }

    @Override
    public WidgetItemBean getWidgetItem(int key) {
        return WidgetItemCache.getWidgetItem(key);
    }

    @Override
    public void handleFunctionIcon(Context context, String token, FunctionIconBean iconBean, FragmentManager manager) {
        NavigationHelper.handleFunctionIconClick(context, token, iconBean, manager);
    }

    @Override
    public PerPageAnnouncementItemBean getAnnouncement(String token) {
        return AnnouncementCache.getAnnouncement(token);
    }

    @Override
    public List<FunctionIconBean> getFunctionIcons(int key) {
       // Icons are stored as one list by saveFunctionIcons but read back here by an integer key.
       return FunctionIconCache.getFunctionIcons(key);
    }

    @Override
    public void saveFunctionIcons(List<FunctionIconBean> itemList) {
        FunctionIconCache.saveFunctionIcons(itemList);
    }

    @Override
    public List<PerPageAnnouncementItemBean> getAnnouncements(String locale) {
        return AnnouncementCache.getAnnouncements(locale);
    }

    @Override
    public void navigateByCode(Context context, FragmentManager manager, int defType, String token) {
        NavigationHelper.navigateByCode(context, manager, defType, token);
    }
}
