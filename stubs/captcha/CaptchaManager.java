/* Stand-in for the captcha service (package captcha, the sign-in captcha SDK wrapper, not served
 * by any registry). The captcha server can't be reached here, so no challenge is shown: validate
 * answers success with a new validate token, which the screens send with their request (the
 * backend stand-in takes it as the login server takes the captcha's result). */
package captcha;

import android.content.Context;

import java.util.UUID;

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
            callback.success(UUID.randomUUID().toString());
        }
    }
}
