/*
 * Looks up the provider registered at "/app/meiprovider" through ARouter and casts it to
 * MeAppIprovider on each call.
 */
package app.route;

import com.dornebex.mark.api_me.MeAppIprovider;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConfigStore {

    public static MeAppIprovider getMeAppProvider() {
        return (MeAppIprovider) ARouter.getInstance().build("/app/meiprovider")
                .navigation();
    }
}
