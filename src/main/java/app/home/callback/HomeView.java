/*
 * Declares the callbacks the home presenter drives: showing alert, popup, VIP and version dialogs,
 * signalling refreshed announcements or widgets, and starting clipboard parsing.
 */
package app.home.callback;

import com.dornebex.mark.api_me.model.MembershipInfoBean;
import com.dornebex.mark.common_base.model.CheckVersionBean;
import com.dornebex.mark.model_coupons.model.ActivityItemBean;
import com.dornebex.mark.model_home.model.HomeAnonActiveBean;

public interface HomeView {
    void parseClipboard(Boolean hasToken);

    void showAlertActivity(ActivityItemBean bean);

    void showHomeAnonAlertActivity(HomeAnonActiveBean bean);

    void notifyGlobalConfigChanged();

    void notifyGetWidgetDone();

    void showVIPDialog(MembershipInfoBean.DataBean bean);

    void showVersionDialog(CheckVersionBean.DataBean bean);
}
