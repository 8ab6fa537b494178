/*
 * Under ARouter path /app/meiprovider, getProviderName returns the result of
 * AppConfigHelper.networkCheck unchanged; init does nothing.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_me.MeAppIprovider;

import app.core.AppConfigHelper;

@Route(path = "/app/meiprovider")
public class MeProvider implements MeAppIprovider {
    @Override
    public void init(Context context) {
    }

    @Override
    public String getProviderName() {
        return AppConfigHelper.networkCheck();
    }
}
