/*
 * View callbacks for a settings screen: the version notice and update dialog, cache clearing,
 * language change and logout results.
 */
package app.me.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.common_base.model.CheckVersionBean;

public interface SettingsView extends BaseViewListener {

    void updateVersionNoticeView(boolean noticeVisible);

    void showVersionDialog(CheckVersionBean.DataBean dataBean);

    void clearCacheFinish(boolean clearCache);
    void changeLangSuccess();
    void logoutSuccess();
}
