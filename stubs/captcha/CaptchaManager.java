/* Stand-in for the captcha service (package captcha, the sign-in captcha SDK wrapper, not served
 * by any registry). The captcha server can't be reached here, so no challenge is ever passed:
 * validate answers failed, as when the user cancels the captcha. */
package captcha;

import android.content.Context;

public final class CaptchaManager {
    private static CaptchaManager instance;

    private CaptchaManager() {
    }

    public static CaptchaManager getInstanceByConfig() {
        if (instance == null) {
            instance = new CaptchaManager();
        }
        return instance;
    }

    public static CaptchaManager getLightInstance() {
        return getInstanceByConfig();
    }

    public static CaptchaManager getDarkInstance() {
        return getInstanceByConfig();
    }

    public static void destroy2() {
        instance = null;
    }

    public void validate(Context context, CaptchaCallback callback) {
        if (callback != null) {
            callback.failed();
        }
    }
}
