package drabelio.ap.com.toolkit;

import android.graphics.Color;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.config.ConfigCenter;
import com.ap.drabelio.hot.reload.ViewLoadService;

/**
 * The toolkit's hot-reloadable resources: each accessor asks the hot-reload view service for the themed value and, without one,
 * gives the packaged value written beside it.
 */
public class R2 {

    public static ViewLoadService getViewLoadService() {
        if (BioServiceManager.getCurrentInstance() == null) {
            if (ConfigCenter.getInstance().getApplicationContext() == null) {
                return null;
            }
            return BioServiceManager.getLocalService(ConfigCenter.getInstance().getApplicationContext(),
                    ViewLoadService.class);
        }
        return BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class);
    }

    public static class color {
        public static int titlebar_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return Color.WHITE;
            return service.getColor("titlebar_color", ZR.color.titlebar_color);
        }

        public static int titlebar_split_line_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return 0xFFE5E5E5;
            return service.getColor("titlebar_split_line_color", ZR.color.titlebar_split_line_color);
        }

        public static int brand_text_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return 0xFF999999;
            return service.getColor("brand_text_color", ZR.color.brand_text_color);
        }
    }

}
